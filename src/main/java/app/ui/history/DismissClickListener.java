/*
 * Click listener that only dismisses its BottomMenuDialog. It ignores which view was clicked, so
 * it can be set on any view.
 */
package app.ui.history;

import android.view.View;

import app.image.BottomMenuDialog;

public final class DismissClickListener implements View.OnClickListener {

  public final BottomMenuDialog dialog;

  public DismissClickListener(BottomMenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
