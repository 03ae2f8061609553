package app.ui.history;

import android.view.View;

import com.meta.browser.ui.history.HistoryActivity;

import java.util.Objects;

import app.image.BottomMenuDialog;

import r.r.e;

import s.a.f0;
import s.a.p0;
import s.a.s1.k;
import s.a.w_2;

public final class ClearBookmarkClickListener implements View.OnClickListener {

  public final HistoryActivity activity;

  public final BottomMenuDialog dialog;

  @Override
  public final void onClick(View view) {
    HistoryActivity historyActivity = activity;
    e[] delegatedProperties = HistoryActivity.delegatedProperties;
    // Throws NullPointerException here if activity is null, before any clearing is started.
    Objects.requireNonNull(historyActivity);
    p0 scope = p0.a;
    w_2 dispatcher = f0.a;
    // Hands a new ClearBookmarksCoroutine, with no completion, to the launcher, then closes the
    // dialog.
    q.a.a.a.d.z(scope, k.b, 0, new ClearBookmarksCoroutine(historyActivity, null), 2, null);
    dialog.dismiss();
  }

  public ClearBookmarkClickListener(HistoryActivity activity, BottomMenuDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
}
