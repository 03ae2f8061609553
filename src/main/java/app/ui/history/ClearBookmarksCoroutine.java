/*
 * Coroutine body that clears browsing history. It overwrites the value stored under history_data
 * in the activity's browser store, empties the adapter's list in memory, and tells the adapter
 * that its data changed. create makes a new instance bound to the same activity for each start.
 * The caller launches it on the main dispatcher, which is where the adapter changes need to run.
 */
package app.ui.history;

import app.storage.MetaKvStore;

import com.meta.browser.ui.history.HistoryActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.meta.browser.ui.history.HistoryActivity$clearBookMark$1", f = "HistoryActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearBookmarksCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // Gives access to the prefs lazy and the adapter. A running instance keeps the activity
  // reachable until it finishes.
  public final HistoryActivity activity;

  @Override
  public final Object invoke(Object scope, Object o1) {
    Continuation completion = (Continuation) o1;
    Intrinsics.checkNotNullParameter(completion, "completion");
    // invoke repeats invokeSuspend's steps inline instead of going through create(). Any change
    // to what clearing does must be made in both bodies.
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    ResultKt.throwOnFailure(unit);
    ((MetaKvStore) activity.prefs.getValue()).getBrowserStore().kv.putString("history_data", "");
    // The backing list is cleared directly, without going through the adapter's update methods.
    // The next line's notifyDataSetChanged is therefore what makes the RecyclerView redraw as
    // empty.
    activity.getAdapter().getData().clear();
    activity.getAdapter().notifyDataSetChanged();
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A resume that carries a failure throws here, before storage or the list is touched.
    ResultKt.throwOnFailure(result);
    ((MetaKvStore) activity.prefs.getValue()).getBrowserStore().kv.putString("history_data", "");
    activity.getAdapter().getData().clear();
    activity.getAdapter().notifyDataSetChanged();
    return Unit.INSTANCE;
  }

  public ClearBookmarksCoroutine(HistoryActivity activity, Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // The new instance keeps the same activity but takes its own completion.
    Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) new ClearBookmarksCoroutine(activity, completion);
    return continuation;
  }
}
