package app.ui.search.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.browser.hzh.any.R;
import com.meta.browser.ui.search.AnyBrowserSearchActivity;

import app.util.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One click handler for the search screen. The mode picks the action, and in every mode host must
 * be an AnyBrowserSearchActivity.
 */
public final class SearchViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final Object host;

    public SearchViewClickListener(int mode, Object host) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke(View view) {
        // Modes outside 0 to 2 reach the default branch, where throw null raises a
        // NullPointerException.
        switch(mode) {
            case 0: {
                // Shows the search engine picker below the engine selector
                AnyBrowserSearchActivity webView = (AnyBrowserSearchActivity) host;
                View inflate = LayoutInflater.from(webView).inflate(R.layout.dialog_engines, null, false);
                // -2 means wrap-content for both width and height, and true makes the popup
                // focusable.
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                popupWindow.showAsDropDown(webView.getBinding().engineSelector, 0, 0);
                webView.setWindowAlpha(0.6f);
                View findViewById = inflate.findViewById(R.id.tv_baidu);
                // Indices 0 to 6 follow the order of the entries below and are passed unchanged to
                // selectEngine. If the views are reordered, each index must stay with its own
                // entry.
                ViewHelper.setOnClick(findViewById, 0, new AnyBrowserEngineSelectListener(0, webView, popupWindow), 1);
                View findViewById2 = inflate.findViewById(R.id.tv_biying);
                ViewHelper.setOnClick(findViewById2, 0, new AnyBrowserEngineSelectListener(1, webView, popupWindow), 1);
                View findViewById3 = inflate.findViewById(R.id.tv_sougou);
                ViewHelper.setOnClick(findViewById3, 0, new AnyBrowserEngineSelectListener(2, webView, popupWindow), 1);
                View findViewById4 = inflate.findViewById(R.id.tv_shenma);
                ViewHelper.setOnClick(findViewById4, 0, new AnyBrowserEngineSelectListener(3, webView, popupWindow), 1);
                View findViewById5 = inflate.findViewById(R.id.tv_zhihu);
                ViewHelper.setOnClick(findViewById5, 0, new AnyBrowserEngineSelectListener(4, webView, popupWindow), 1);
                View findViewById6 = inflate.findViewById(R.id.tv_douban);
                ViewHelper.setOnClick(findViewById6, 0, new AnyBrowserEngineSelectListener(5, webView, popupWindow), 1);
                View findViewById7 = inflate.findViewById(R.id.tv_bilibili);
                ViewHelper.setOnClick(findViewById7, 0, new AnyBrowserEngineSelectListener(6, webView, popupWindow), 1);
                popupWindow.setOnDismissListener(new SearchDismissListener(webView));
                return Unit.INSTANCE;
            }
            case 1: {
                AnyBrowserSearchActivity webView2 = (AnyBrowserSearchActivity) host;
                TextView textView = webView2.getBinding().btnSubmit;
                CharSequence text = textView.getText();
                // The submit button's label decides the action. 取消 hides the keyboard and closes
                // the activity, 搜索 submits the search, and any other label does nothing.
                if ("取消".contentEquals(text)) {
                    // Hide the keyboard while the view is still attached, before the activity
                    // finishes.
                    ViewHelper.hideKeyboard(view);
                    webView2.finish();
                } else {
                    TextView textView2 = webView2.getBinding().btnSubmit;
                    CharSequence text2 = textView2.getText();
                    if ("搜索".contentEquals(text2)) {
                        AnyBrowserSearchActivity.search(webView2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnyBrowserSearchActivity anyBrowserSearchActivity = (AnyBrowserSearchActivity) host;
                EditText editText = anyBrowserSearchActivity.getBinding().editUrl;
                // Clears the text in place, so the EditText keeps the same Editable.
                editText.getText().clear();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
