/*
 * Click listener that dismisses the BottomMenuDialog passed to its constructor, regardless of
 * which view was clicked.
 */
package app.ui.mark.action;

import android.view.View;

import app.image.BottomMenuDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomMenuDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    // 创建一个构造方法
    public DismissClickListener(BottomMenuDialog dialog) {
        this.dialog = dialog;
    }
}
