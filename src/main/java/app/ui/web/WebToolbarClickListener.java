/*
 * One click callback class serves two WebActivity toolbar actions, chosen by mode. Mode 0 calls
 * the activity's onActionClick, which goes back a page or closes the screen. Mode 1 sets up the
 * activity's api field and opens a bottom menu whose rows each get a WebMenuClickListener with its
 * own mode. WebActivity wires mode 0 to the toolbar container and mode 1 to the back button, and
 * an instance can be clicked any number of times.
 */
package app.ui.web;

import android.view.View;

import com.browser.hzh.any.R;
import com.meta.browser.ui.web.WebActivity;

import app.image.BottomMenuDialog;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Click handler for the web page screen's toolbar. Modes outside 0 and 1 throw a
 * NullPointerException.
 */
public final class WebToolbarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final WebActivity activity;

    public WebToolbarClickListener(int mode, WebActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        switch (mode) {
            case 0: {
                activity.onActionClick();
                return Unit.INSTANCE;
            }
            // Each click creates a new api object and stores it in activity.api, replacing the one
            // from an earlier click.
            case 1: {
                (activity.api = WXAPIFactory.createWXAPI(activity, "YOUR_APP_ID")).registerApp("YOUR_APP_ID");
                // createWXAPI and the call on its result run before this try, so their failures are
                // not caught below.
                try {
                    // Bottom menu: each item id is bound to its action
                    BottomMenuDialog dialog = new BottomMenuDialog();
                    dialog.layoutId = R.layout.dialog_menu;
                    // This menu can be cancelled, unlike the consent dialog in SplashActivity.
                    dialog.setCancelable(true);
                    // Mode 2 places the dialog window at the bottom of the screen, as SupportTest
                    // checks.
                    dialog.gravityMode = 2;
                    // Row ids map to modes 0 to 10, each number used once. What each number does
                    // is decided by WebMenuClickListener.
                    dialog.clickListeners.put(R.id.ll_reload, new WebMenuClickListener(2, activity));
                    dialog.clickListeners.put(R.id.ll_copy_url, new WebMenuClickListener(3, activity));
                    dialog.clickListeners.put(R.id.ll_clear_cache, new WebMenuClickListener(4, activity));
                    dialog.clickListeners.put(R.id.ll_add, new WebMenuClickListener(5, activity));
                    dialog.clickListeners.put(R.id.ll_browser, new WebMenuClickListener(6, activity));
                    dialog.clickListeners.put(R.id.ll_bookmark, new WebMenuClickListener(7, activity));
                    dialog.clickListeners.put(R.id.ll_download, new WebMenuClickListener(8, activity));
                    dialog.clickListeners.put(R.id.ll_share, new WebMenuClickListener(9, activity));
                    // Cancel gets the dialog itself rather than the activity, so mode 11 acts on
                    // the dialog.
                    dialog.clickListeners.put(R.id.tv_cancel, new WebMenuClickListener(11, dialog));
                    dialog.clickListeners.put(R.id.ll_setting, new WebMenuClickListener(10, activity));
                    dialog.clickListeners.put(R.id.ll_history, new WebMenuClickListener(0, activity));
                    dialog.clickListeners.put(R.id.ll_exit, new WebMenuClickListener(1, activity));
                    // The dialog and all its listeners are built anew on every click, so nothing
                    // from an earlier menu is reused.
                    dialog.showIn(activity);
                } catch (Throwable e) {
                    // Any failure while building or showing the menu is logged with the class name
                    // and message. The click then returns normally and no menu appears.
                    Timber.d(WebActivity.class.getName(), e.getMessage());
                }
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
