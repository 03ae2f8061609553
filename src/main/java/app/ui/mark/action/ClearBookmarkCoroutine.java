/*
 * Coroutine body that wipes saved bookmarks. It writes an empty string under book_mark_data in the
 * activity's browser store, then empties the adapter's list and refreshes it. Running on the main
 * dispatcher matters because the adapter is notified from inside the body. invokeSuspend is the
 * entry the coroutine machinery resumes; invoke performs the same steps directly instead of going
 * through create.
 */
package app.ui.mark.action;

import com.meta.browser.ui.mark.MarkActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.meta.browser.ui.mark.MarkActivity$clearBookMark$1", f = "MarkActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearBookmarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarkActivity activity;

    // 创建一个构造方法
    public ClearBookmarkCoroutine(MarkActivity activity, Continuation completion) {
        // Arity 2 matches the Function2 shape: a receiver plus a continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The coroutine machinery calls this per launch to get a fresh instance bound to the
        // completion; the activity reference is shared.
        return (Continuation<Unit>) (Continuation) new ClearBookmarkCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        MarkActivity markActivity = this.activity;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        MarkActivity.prefsOf(markActivity).getBrowserStore().kv.putString("book_mark_data", "");
        markActivity.getAdapter().getData().clear();
        markActivity.getAdapter().notifyDataSetChanged();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before anything is cleared.
        ResultKt.throwOnFailure(result);
        // 清空保存的书签数据并刷新列表
        MarkActivity.prefsOf(this.activity).getBrowserStore().kv.putString("book_mark_data", "");
        // The whole list is emptied at once, so notifyDataSetChanged redraws it fully rather than
        // notifying single removals.
        this.activity.getAdapter().getData().clear();
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
