/*
 * Handles clicks on the home screen menu with a mode fixed at construction, which picks one action
 * on the captured BrowserHomeActivity: opening settings, opening the gallery, launching QR capture
 * for a result, or opening the search screen class that Navigator supplies. The gallery and
 * capture actions run only when the activity's storage permission check, called with its own code,
 * returns true.
 */
package app.home.click;

import android.content.Intent;
import android.view.View;

import com.meta.browser.ui.main.BrowserHomeActivity;
import com.meta.browser.ui.setting.SettingActivity;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import app.nav.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the home screen menu of BrowserHomeActivity. Modes outside 0 to 3 throw a
 * NullPointerException.
 */
public final class HomeMenuClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final BrowserHomeActivity activity;

    public HomeMenuClickListener(int mode, BrowserHomeActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        switch(mode) {
            case 0: {
                Intent intent = new Intent();
                intent.setClass(activity, SettingActivity.class);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // When the check returns false, this click does nothing; 1002 is only passed to
                // the check.
                if (BrowserHomeActivity.checkStoragePermission(activity, 1002)) {
                    activity.openGallery();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Uses code 1001 here, which differs from the gallery case's 1002, so the two
                // checks can be told apart by that value.
                if (BrowserHomeActivity.checkStoragePermission(activity, 1001)) {
                    // 摄像头识别
                    Intent intent = new Intent();
                    intent.setClass(activity, CaptureActivity.class);
                    // Android delivers the capture result with request code 1003, so code that
                    // handles the activity's results must match that value.
                    activity.startActivityForResult(intent, 1003);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intent intent = new Intent();
                // The target class is looked up from the Navigator on each click, not when the
                // listener is created.
                Class navigator = Navigator.Companion.getNavigator().getSearchActivity();
                intent.setClass(activity, navigator);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

}
