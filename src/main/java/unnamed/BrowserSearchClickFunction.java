package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.search.listener.BrowserSearchDismissListener;

import com.browser.hzh.any.R;
import com.meta.browser.ui.search.BrowserSearchActivity;

import java.util.Objects;

/**
 * Kind 0 opens the engine popup, kind 1 acts on the submit button's label, and kind 2 empties the
 * URL field. Every kind returns r.k.a.
 */
public final class BrowserSearchClickFunction extends r.o.c.i implements r.o.b.l {


    public final int kind;
    public final Object activity;
    @Override
    public final Object k(Object param) {
        switch (this.kind) {
            case 0: {
                r.o.c.h.e((View) param, "it");

                BrowserSearchActivity activity = (BrowserSearchActivity) this.activity;
                Objects.requireNonNull(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_engines, null, false);
                // -2 is WRAP_CONTENT for both width and height. true makes the popup focusable, so
                // it takes touches and the back key.
                PopupWindow browserEngineWindow = new PopupWindow(inflate, -2, -2, true);
                browserEngineWindow.showAsDropDown(activity.createBinding().engineSelector, 0, 0);
                // Dims the activity while the popup is up. The dismiss listener set below is
                // handed the activity.
                activity.setWindowAlpha(0.6F);

                View baiduView = inflate.findViewById(R.id.tv_baidu);
                r.o.c.h.d(baiduView, "view.findViewById<TextView>(R.id.tv_baidu)");
                // Indices 0 to 6 follow the order the views are looked up here. Each listener also
                // gets the popup window.
                p.d.a.a.a.e0(baiduView, 0, new BrowserEngineSelectListener(0, activity, browserEngineWindow), 1);

                View biyingView = inflate.findViewById(R.id.tv_biying);
                r.o.c.h.d(biyingView, "view.findViewById<TextView>(R.id.tv_biying)");
                p.d.a.a.a.e0(biyingView, 0, new BrowserEngineSelectListener(1, activity, browserEngineWindow), 1);

                View sougouView = inflate.findViewById(R.id.tv_sougou);
                r.o.c.h.d(sougouView, "view.findViewById<TextView>(R.id.tv_sougou)");
                p.d.a.a.a.e0(sougouView, 0, new BrowserEngineSelectListener(2, activity, browserEngineWindow), 1);

                View shenmaView = inflate.findViewById(R.id.tv_shenma);
                r.o.c.h.d(shenmaView, "view.findViewById<TextView>(R.id.tv_shenma)");
                p.d.a.a.a.e0(shenmaView, 0, new BrowserEngineSelectListener(3, activity, browserEngineWindow), 1);


                View zhihuView = inflate.findViewById(R.id.tv_zhihu);
                r.o.c.h.d(zhihuView, "view.findViewById<TextView>(R.id.tv_zhihu)");
                p.d.a.a.a.e0(zhihuView, 0, new BrowserEngineSelectListener(4, activity, browserEngineWindow), 1);


                View doubanView = inflate.findViewById(R.id.tv_douban);
                r.o.c.h.d(doubanView, "view.findViewById<TextView>(R.id.tv_douban)");
                p.d.a.a.a.e0(doubanView, 0, new BrowserEngineSelectListener(5, activity, browserEngineWindow), 1);



                View bilibiliView = inflate.findViewById(R.id.tv_bilibili);
                r.o.c.h.d(bilibiliView, "view.findViewById<TextView>(R.id.tv_bilibili)");
                p.d.a.a.a.e0(bilibiliView, 0, new BrowserEngineSelectListener(6, activity, browserEngineWindow), 1);

                // Set after all options are wired, and runs however the popup is closed.
                browserEngineWindow.setOnDismissListener(new BrowserSearchDismissListener(activity));
                return r.k.a;
            }
            case 1: {

                View v = (View) param;
                r.o.c.h.e(v, "it");
                TextView submitButton = ((BrowserSearchActivity) activity).createBinding().btnSubmit;

                r.o.c.h.d(submitButton, "binding.btnSubmit");
                CharSequence text = submitButton.getText();

                r.o.c.h.d(text, "binding.btnSubmit.text");
                // The label decides the action. One literal finishes the activity, the other
                // starts a search, and any other label does nothing.
                if ("\u53d6\u6d88".contentEquals(text)) {
                    p.d.a.a.a.O(v);
                    ((BrowserSearchActivity) activity).finish();
                } else {
                    TextView submitButton2 = ((BrowserSearchActivity) activity).createBinding().btnSubmit;
                    r.o.c.h.d(submitButton2, "binding.btnSubmit");
                    CharSequence text2 = submitButton2.getText();
                    r.o.c.h.d(text2, "binding.btnSubmit.text");
                    if ("\u641c\u7d22".contentEquals(text2)) {
                        BrowserSearchActivity.launchSearch((BrowserSearchActivity) activity);
                    }
                }

                return r.k.a;
            }
            case 2: {
                r.o.c.h.e((View) param, "it");
                EditText editUrl = ((BrowserSearchActivity) activity).createBinding().editUrl;

                r.o.c.h.d(editUrl, "binding.editUrl");
                // Clears the existing Editable in place rather than replacing the text.
                editUrl.getText().clear();

                return r.k.a;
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
