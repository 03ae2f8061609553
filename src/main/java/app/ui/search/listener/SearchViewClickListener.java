/*
 * Handles three clicks on the search screen, chosen by the mode given at construction: opening a
 * focusable engine picker popup under the engine selector, acting on the submit button by its
 * current label, and clearing the URL field. The picker dims the host window to 0.6 alpha. It
 * links each engine entry to an AnyBrowserEngineSelectListener that gets an index from 0 to 6, the
 * host and the popup, and it attaches a SearchDismissListener for the host.
 */
package app.ui.search.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.browser.hzh.any.R;
import com.meta.browser.ui.search.AnyBrowserSearchActivity;

import app.util.ViewHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One click handler for the search screen AnyBrowserSearchActivity. The mode picks the action.
 */
public final class SearchViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final AnyBrowserSearchActivity host;

    public SearchViewClickListener(int mode, AnyBrowserSearchActivity host) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke(View view) {
        switch(mode) {
            case 0: {
                // Shows the search engine picker below the engine selector
                View popupView = LayoutInflater.from(host).inflate(R.layout.dialog_engines, null, false);
                // true makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Offsets of 0, 0 place the popup directly under the selector's bottom-left
                // corner.
                popupWindow.showAsDropDown(host.getBinding().engineSelector, 0, 0);
                // The window stays dimmed until something resets the alpha, and the only hook
                // attached here for that is the dismiss listener set below.
                host.setWindowAlpha(0.6f);
                // Engine indexes follow the order of these calls, from 0 for tv_baidu to 6 for
                // tv_bilibili. The 0 and 1 arguments go to ViewHelper.setOnClick unchanged in
                // every call.
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_baidu), 0, new AnyBrowserEngineSelectListener(0, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_biying), 0, new AnyBrowserEngineSelectListener(1, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_sougou), 0, new AnyBrowserEngineSelectListener(2, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_shenma), 0, new AnyBrowserEngineSelectListener(3, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_zhihu), 0, new AnyBrowserEngineSelectListener(4, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_douban), 0, new AnyBrowserEngineSelectListener(5, host, popupWindow), 1);
                ViewHelper.setOnClick(popupView.findViewById(R.id.tv_bilibili), 0, new AnyBrowserEngineSelectListener(6, host, popupWindow), 1);
                popupWindow.setOnDismissListener(new SearchDismissListener(host));
                return Unit.INSTANCE;
            }
            case 1: {
                CharSequence text = host.getBinding().btnSubmit.getText();
                // contentEquals compares characters, so it works for whatever CharSequence type
                // getText returns. The keyboard is hidden through the clicked view before the
                // activity finishes.
                if ("取消".contentEquals(text)) {
                    ViewHelper.hideKeyboard(view);
                    host.finish();
                } else {
                    // The label is read again here, and any label other than these two makes the
                    // click do nothing.
                    if ("搜索".contentEquals(host.getBinding().btnSubmit.getText())) {
                        AnyBrowserSearchActivity.search(host);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Clears the existing editable text in place instead of setting a new value.
                host.getBinding().editUrl.getText().clear();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
