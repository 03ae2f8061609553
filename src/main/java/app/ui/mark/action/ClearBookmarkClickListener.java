/*
 * Click handler that launches ClearBookmarkCoroutine on the main dispatcher in GlobalScope to
 * clear saved bookmarks, then dismisses the dialog.
 */
package app.ui.mark.action;

import android.view.View;

import com.meta.browser.ui.mark.MarkActivity;

import app.image.BottomMenuDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClearBookmarkClickListener implements View.OnClickListener {
    public final MarkActivity activity;
    public final BottomMenuDialog dialog;

    @Override
    public final void onClick(View view) {
        // 在主线程协程中清空书签
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ClearBookmarkCoroutine(this.activity, null));
        // launch returns without waiting for the coroutine, so the dialog closes whether or not
        // the clearing has run yet.
        this.dialog.dismiss();
    }

    // 创建一个构造方法
    public ClearBookmarkClickListener(MarkActivity activity, BottomMenuDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
