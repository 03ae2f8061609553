/*
 * Click handler for the bookmark menu dialog. It starts ClearBookmarksCoroutine in GlobalScope on
 * the main dispatcher and then closes the dialog. Dispatchers.Main schedules the body to run
 * later, so the dialog is dismissed before any clearing happens.
 */
package app.ui.history;

import android.view.View;

import com.meta.browser.ui.history.HistoryActivity;

import java.util.Objects;

import app.image.BottomMenuDialog;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ClearBookmarkClickListener implements View.OnClickListener {

  public final HistoryActivity activity;

  public final BottomMenuDialog dialog;

  @Override
  public final void onClick(View view) {
    HistoryActivity historyActivity = activity;
    KProperty[] delegatedProperties = HistoryActivity.delegatedProperties;
    // Throws NullPointerException before launching if the listener was built with a null activity.
    Objects.requireNonNull(historyActivity);
    GlobalScope scope = GlobalScope.INSTANCE;
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // The main dispatcher is needed because the body changes the adapter and redraws the list.
    // GlobalScope does not cancel the job when the activity is destroyed.
    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClearBookmarksCoroutine(historyActivity, null));
    dialog.dismiss();
  }

  public ClearBookmarkClickListener(HistoryActivity activity, BottomMenuDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
}
