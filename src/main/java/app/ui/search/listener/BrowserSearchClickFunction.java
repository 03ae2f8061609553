package app.ui.search.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ViewHelper;

import com.browser.hzh.any.R;
import com.meta.browser.ui.search.BrowserSearchActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 opens the engine popup, kind 1 acts on the submit button's label, and kind 2 empties the
 * URL field. Every kind returns Unit.
 */
public final class BrowserSearchClickFunction extends Lambda implements Function1 {


    public final int kind;
    public final Object activity;
    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) param, "it");

                BrowserSearchActivity activity = (BrowserSearchActivity) this.activity;
                Objects.requireNonNull(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_engines, null, false);
                // -2 is WRAP_CONTENT for both width and height. true makes the popup focusable, so
                // it takes touches and the back key.
                PopupWindow browserEngineWindow = new PopupWindow(inflate, -2, -2, true);
                browserEngineWindow.showAsDropDown(activity.getBinding().engineSelector, 0, 0);
                // Dims the activity while the popup is up. The dismiss listener set below is
                // handed the activity.
                activity.setWindowAlpha(0.6F);

                View baiduView = inflate.findViewById(R.id.tv_baidu);
                Intrinsics.checkNotNullExpressionValue(baiduView, "view.findViewById<TextView>(R.id.tv_baidu)");
                // Indices 0 to 6 follow the order the views are looked up here. Each listener also
                // gets the popup window.
                ViewHelper.setOnClick(baiduView, 0, new BrowserEngineSelectListener(0, activity, browserEngineWindow), 1);

                View biyingView = inflate.findViewById(R.id.tv_biying);
                Intrinsics.checkNotNullExpressionValue(biyingView, "view.findViewById<TextView>(R.id.tv_biying)");
                ViewHelper.setOnClick(biyingView, 0, new BrowserEngineSelectListener(1, activity, browserEngineWindow), 1);

                View sougouView = inflate.findViewById(R.id.tv_sougou);
                Intrinsics.checkNotNullExpressionValue(sougouView, "view.findViewById<TextView>(R.id.tv_sougou)");
                ViewHelper.setOnClick(sougouView, 0, new BrowserEngineSelectListener(2, activity, browserEngineWindow), 1);

                View shenmaView = inflate.findViewById(R.id.tv_shenma);
                Intrinsics.checkNotNullExpressionValue(shenmaView, "view.findViewById<TextView>(R.id.tv_shenma)");
                ViewHelper.setOnClick(shenmaView, 0, new BrowserEngineSelectListener(3, activity, browserEngineWindow), 1);


                View zhihuView = inflate.findViewById(R.id.tv_zhihu);
                Intrinsics.checkNotNullExpressionValue(zhihuView, "view.findViewById<TextView>(R.id.tv_zhihu)");
                ViewHelper.setOnClick(zhihuView, 0, new BrowserEngineSelectListener(4, activity, browserEngineWindow), 1);


                View doubanView = inflate.findViewById(R.id.tv_douban);
                Intrinsics.checkNotNullExpressionValue(doubanView, "view.findViewById<TextView>(R.id.tv_douban)");
                ViewHelper.setOnClick(doubanView, 0, new BrowserEngineSelectListener(5, activity, browserEngineWindow), 1);



                View bilibiliView = inflate.findViewById(R.id.tv_bilibili);
                Intrinsics.checkNotNullExpressionValue(bilibiliView, "view.findViewById<TextView>(R.id.tv_bilibili)");
                ViewHelper.setOnClick(bilibiliView, 0, new BrowserEngineSelectListener(6, activity, browserEngineWindow), 1);

                // Set after all options are wired, and runs however the popup is closed.
                browserEngineWindow.setOnDismissListener(new BrowserSearchDismissListener(activity));
                return Unit.INSTANCE;
            }
            case 1: {

                View v = (View) param;
                Intrinsics.checkNotNullParameter(v, "it");
                TextView submitButton = ((BrowserSearchActivity) activity).getBinding().btnSubmit;

                Intrinsics.checkNotNullExpressionValue(submitButton, "binding.btnSubmit");
                CharSequence text = submitButton.getText();

                Intrinsics.checkNotNullExpressionValue(text, "binding.btnSubmit.text");
                // The label decides the action. One literal finishes the activity, the other
                // starts a search, and any other label does nothing.
                if ("\u53d6\u6d88".contentEquals(text)) {
                    ViewHelper.hideKeyboard(v);
                    ((BrowserSearchActivity) activity).finish();
                } else {
                    TextView submitButton2 = ((BrowserSearchActivity) activity).getBinding().btnSubmit;
                    Intrinsics.checkNotNullExpressionValue(submitButton2, "binding.btnSubmit");
                    CharSequence text2 = submitButton2.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "binding.btnSubmit.text");
                    if ("\u641c\u7d22".contentEquals(text2)) {
                        BrowserSearchActivity.search((BrowserSearchActivity) activity);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                EditText editUrl = ((BrowserSearchActivity) activity).getBinding().editUrl;

                Intrinsics.checkNotNullExpressionValue(editUrl, "binding.editUrl");
                // Clears the existing Editable in place rather than replacing the text.
                editUrl.getText().clear();

                return Unit.INSTANCE;
            }
            default:

                // Any other kind throws NullPointerException.
                throw null;
        }
    }

    public BrowserSearchClickFunction(int kind, Object activity) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }
}
