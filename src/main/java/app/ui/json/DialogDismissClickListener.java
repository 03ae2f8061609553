/*
 * Click listener that dismisses the BottomMenuDialog given to its constructor. The clicked view is
 * ignored, so one instance can serve any button.
 */
package app.ui.json;

import android.view.View;

import app.image.BottomMenuDialog;

// 创建 DialogDismissClickListener 类
public final class DialogDismissClickListener implements View.OnClickListener {
    public final BottomMenuDialog dialog;

    public DialogDismissClickListener(BottomMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
