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
 * Click handler for the web page screen. activity must be a WebActivity, and modes outside 0 and 1
 * throw a NullPointerException.
 */
public final class WebToolbarClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object activity;

    public WebToolbarClickListener(int i, Object activity) {
        super(1);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View view) {
        switch (mode) {
            case 0: {
                WebActivity webActivity = (WebActivity) activity;
                webActivity.onActionClick();
                return Unit.INSTANCE;
            }
            case 1: {
                WebActivity webActivity2 = (WebActivity) activity;
                (webActivity2.api = WXAPIFactory.createWXAPI(webActivity2, "YOUR_APP_ID")).registerApp("YOUR_APP_ID");
                // createWXAPI and the call on its result run before this try, so their failures are
                // not caught below.
                try {
                    // Bottom menu: each item id is bound to its action
                    BottomMenuDialog dialog = new BottomMenuDialog();
                    dialog.layoutId = R.layout.dialog_menu;
                    dialog.setCancelable(Boolean.TRUE);
                    dialog.gravityMode = 2;
                    dialog.clickListeners.put(R.id.ll_reload, new WebMenuClickListener(2, webActivity2));
                    dialog.clickListeners.put(R.id.ll_copy_url, new WebMenuClickListener(3, webActivity2));
                    dialog.clickListeners.put(R.id.ll_clear_cache, new WebMenuClickListener(4, webActivity2));
                    dialog.clickListeners.put(R.id.ll_add, new WebMenuClickListener(5, webActivity2));
                    dialog.clickListeners.put(R.id.ll_browser, new WebMenuClickListener(6, webActivity2));
                    dialog.clickListeners.put(R.id.ll_bookmark, new WebMenuClickListener(7, webActivity2));
                    dialog.clickListeners.put(R.id.ll_download, new WebMenuClickListener(8, webActivity2));
                    dialog.clickListeners.put(R.id.ll_share, new WebMenuClickListener(9, webActivity2));
                    // Cancel gets the dialog itself rather than the activity, so mode 11 acts on
                    // the dialog.
                    dialog.clickListeners.put(R.id.tv_cancel, new WebMenuClickListener(11, dialog));
                    dialog.clickListeners.put(R.id.ll_setting, new WebMenuClickListener(10, webActivity2));
                    dialog.clickListeners.put(R.id.ll_history, new WebMenuClickListener(0, webActivity2));
                    dialog.clickListeners.put(R.id.ll_exit, new WebMenuClickListener(1, webActivity2));
                    dialog.showIn(webActivity2);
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
