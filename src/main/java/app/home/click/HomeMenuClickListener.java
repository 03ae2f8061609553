package app.home.click;

import android.content.Context;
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
 * Click handler for the home screen menu. In every mode activity must be a BrowserHomeActivity,
 * and modes outside 0 to 3 throw a NullPointerException.
 */
public final class HomeMenuClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object activity;

    public HomeMenuClickListener(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        switch(mode) {
            case 0: {
                Context context = (BrowserHomeActivity) activity;

                Intent intent = new Intent();
                intent.setClass(context, SettingActivity.class);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                BrowserHomeActivity browser = (BrowserHomeActivity) activity;
                // The gallery opens only when checkStoragePermission returns true. Otherwise this
                // click does nothing more.
                if (BrowserHomeActivity.checkStoragePermission(browser, 1002)) {
                    browser.openGallery2();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BrowserHomeActivity webView4 = (BrowserHomeActivity) activity;
                // This flow uses request code 1001 and the gallery uses 1002. The scanner result
                // comes back under 1003. Keep all three codes distinct.
                if (BrowserHomeActivity.checkStoragePermission(webView4, 1001)) {
                    // 摄像头识别
                    BrowserHomeActivity browserHomeActivity = (BrowserHomeActivity) activity;
                    Intent intent2 = new Intent();
                    intent2.setClass(browserHomeActivity, CaptureActivity.class);
                    browserHomeActivity.startActivityForResult(intent2, 1003);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (BrowserHomeActivity) activity;

                Intent intent = new Intent();
                // The target class is looked up from the Navigator on each click, not when the
                // listener is created.
                Class navigator = Navigator.Companion.getNavigator().getSearchActivity();
                intent.setClass(context, navigator);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

}
