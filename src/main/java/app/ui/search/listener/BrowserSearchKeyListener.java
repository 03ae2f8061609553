/*
 * Key listener that starts a BrowserSearchActivity search when Enter is pressed.
 */
package app.ui.search.listener;

import android.view.KeyEvent;
import android.view.View;

import com.meta.browser.ui.search.BrowserSearchActivity;

public final class BrowserSearchKeyListener implements View.OnKeyListener {
    public final BrowserSearchActivity activity;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // 66 is KEYCODE_ENTER and action 0 is ACTION_DOWN, so only the press searches and the
        // release does nothing.
        if(keyCode == 66) {
            if(event.getAction() == 0) {
                BrowserSearchActivity.search(this.activity);
            }
        }
        // Returns false so the event stays unconsumed.
        return false;
    }

    // 创建一个构造方法
    public BrowserSearchKeyListener(BrowserSearchActivity activity) {
        this.activity = activity;
    }
}
