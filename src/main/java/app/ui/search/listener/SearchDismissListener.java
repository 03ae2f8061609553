/*
 * Each time a popup window closes, resets AnyBrowserSearchActivity's window alpha to 1.0, full
 * opacity, through setWindowAlpha.
 */
package app.ui.search.listener;

import android.widget.PopupWindow;

import com.meta.browser.ui.search.AnyBrowserSearchActivity;

public final class SearchDismissListener implements PopupWindow.OnDismissListener {
    public final AnyBrowserSearchActivity activity;

    @Override
    public final void onDismiss() {
        this.activity.setWindowAlpha(1.0f);
    }

    // 创建一个构造方法
    public SearchDismissListener(AnyBrowserSearchActivity activity) {
        this.activity = activity;
    }
}
