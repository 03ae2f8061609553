/*
 * A Function1 click handler for BrowserSearchActivity. The kind fixed at construction selects the
 * action, and param is the clicked View. Kind 0 builds the engine popup and wires each of its
 * seven entries to a BrowserEngineSelectListener that receives the same popup window. Kind 1
 * decides what to do from the submit button's label, and kind 2 acts on the URL field in place.
 */
package app.ui.search.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.util.ViewHelper;

import com.browser.hzh.any.R;
import com.meta.browser.ui.search.BrowserSearchActivity;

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
    public final BrowserSearchActivity activity;
    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                // A param that is not a View fails here with a ClassCastException.
                Intrinsics.checkNotNullParameter((View) param, "it");

                View popupView = LayoutInflater.from(activity).inflate(R.layout.dialog_engines, null, false);
                // true makes the popup focusable, so it takes touches and the back key.
                PopupWindow browserEngineWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                browserEngineWindow.showAsDropDown(activity.getBinding().engineSelector, 0, 0);
                // The activity window is dimmed to 0.6 while the popup is shown.
                activity.setWindowAlpha(0.6F);

                View baiduView = popupView.findViewById(R.id.tv_baidu);
                // The entries get indices 0 to 6 in this order, from tv_baidu through tv_bilibili,
                // and each index goes to its own listener instance.
                ViewHelper.setOnClick(baiduView, 0, new BrowserEngineSelectListener(0, activity, browserEngineWindow), 1);

                View biyingView = popupView.findViewById(R.id.tv_biying);
                ViewHelper.setOnClick(biyingView, 0, new BrowserEngineSelectListener(1, activity, browserEngineWindow), 1);

                View sougouView = popupView.findViewById(R.id.tv_sougou);
                ViewHelper.setOnClick(sougouView, 0, new BrowserEngineSelectListener(2, activity, browserEngineWindow), 1);

                View shenmaView = popupView.findViewById(R.id.tv_shenma);
                ViewHelper.setOnClick(shenmaView, 0, new BrowserEngineSelectListener(3, activity, browserEngineWindow), 1);

                View zhihuView = popupView.findViewById(R.id.tv_zhihu);
                ViewHelper.setOnClick(zhihuView, 0, new BrowserEngineSelectListener(4, activity, browserEngineWindow), 1);

                View doubanView = popupView.findViewById(R.id.tv_douban);
                ViewHelper.setOnClick(doubanView, 0, new BrowserEngineSelectListener(5, activity, browserEngineWindow), 1);

                View bilibiliView = popupView.findViewById(R.id.tv_bilibili);
                ViewHelper.setOnClick(bilibiliView, 0, new BrowserEngineSelectListener(6, activity, browserEngineWindow), 1);

                // Set after showing, so it runs on any dismissal, including the back key that the
                // focusable popup receives.
                browserEngineWindow.setOnDismissListener(new BrowserSearchDismissListener(activity));
                return Unit.INSTANCE;
            }
            case 1: {

                View v = (View) param;
                Intrinsics.checkNotNullParameter(v, "it");
                // The label decides the action by comparing it with two fixed strings. The first
                // match hides the keyboard and finishes the activity; the second calls search. A
                // label matching neither does nothing.
                CharSequence text = activity.getBinding().btnSubmit.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.btnSubmit.text");
                if ("\u53d6\u6d88".contentEquals(text)) {
                    ViewHelper.hideKeyboard(v);
                    activity.finish();
                } else {
                    CharSequence text2 = activity.getBinding().btnSubmit.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "binding.btnSubmit.text");
                    if ("\u641c\u7d22".contentEquals(text2)) {
                        BrowserSearchActivity.search(activity);
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // clear() empties the Editable in place, so the field keeps the same text object
                // and its listeners.
                activity.getBinding().editUrl.getText().clear();

                return Unit.INSTANCE;
            }
            default:

                // A kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }

    public BrowserSearchClickFunction(int kind, BrowserSearchActivity activity) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }
}
