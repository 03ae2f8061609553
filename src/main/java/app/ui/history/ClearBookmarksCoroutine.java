package app.ui.history;

import app.storage.KvStore;

import com.meta.browser.ui.history.HistoryActivity;

import r.k;
import r.m.j.a.e;
import r.m.j.a.h;
import r.o.b.p_2;

/**
 * Empties the stored history_data string and the adapter's list, then tells the view that
 * everything changed.
 */
@e(c = "com.meta.browser.ui.history.HistoryActivity$clearBookMark$1", f = "HistoryActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearBookmarksCoroutine extends h implements p_2 {

  public final HistoryActivity activity;

  @Override
  public final Object g(Object scope, Object o1) {
    r.m.d completion = (r.m.d) o1;
    r.o.c.h.e(completion, "completion");
    // g repeats l's steps inline instead of going through a(). Any change to what clearing does
    // must be made in both bodies.
    completion.d();
    k unit = k.a;
    q.a.a.a.d.U(unit);
    ((KvStore) activity.prefs.getValue()).getBrowserStore().a.putString("history_data", "");
    // Storage is emptied first, then the in-memory list, and only then is the view refreshed.
    activity.getAdapter().a_4.clear();
    activity.getAdapter().notifyDataSetChanged();
    return unit;
  }

  @Override
  public final Object l(Object result) {
    q.a.a.a.d.U(result);
    ((KvStore) activity.prefs.getValue()).getBrowserStore().a.putString("history_data", "");
    activity.getAdapter().a_4.clear();
    activity.getAdapter().notifyDataSetChanged();
    return k.a;
  }

  public ClearBookmarksCoroutine(HistoryActivity activity, r.m.d completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final r.m.d<k> a(Object scope, r.m.d<?> completion) {
    r.o.c.h.e(completion, "completion");
    // Each start gets its own instance, bound to the same activity and the given completion.
    r.m.d<k> continuation = (r.m.d<k>) (r.m.d) new ClearBookmarksCoroutine(activity, completion);
    return continuation;
  }
}
