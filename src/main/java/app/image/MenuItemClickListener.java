/*
 * Forwards a menu item click to the handler stored under its view id in the dialog's
 * clickListeners, then dismisses the dialog if dismissOnClick is set.
 */
package app.image;

import android.view.View;

public class MenuItemClickListener implements View.OnClickListener {
    public final BottomMenuDialog dialog;
    public final int viewId;

    public MenuItemClickListener(BottomMenuDialog dialog, int viewId) {
        this.dialog = dialog;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        this.dialog.clickListeners.get(this.viewId).onClick(v);
        if (this.dialog.dismissOnClick) {
            this.dialog.dismiss();
        }

    }
}
