/*
 * Highlights the current search engine in an inflated bottom dialog. It reads the engine name
 * stored in the settings' browser store and maps it to one of four TextViews in the dialog. That
 * view then gets the bg_choose background and a highlight text color.
 */
package app.ui.setting.engine;

import android.view.View;
import android.widget.TextView;

import com.browser.hzh.any.R;
import com.meta.browser.ui.setting.SettingActivity;

import app.image.BottomMenuDialog;

// 定义 SearchEngineHighlighter 类
public final class SearchEngineHighlighter implements BottomMenuDialog.OnInflateListener {
    public final SettingActivity activity;

    @Override
    public final void onInflated(View view) {
        String name = this.activity.getSettings().getBrowserStore().getSearchEngine();
        TextView engineView;
        // A null name and any name outside the four cases both fall back to the same view as the
        // first case, so every path assigns engineView.
        if(name == null) {
            engineView = (TextView)view.findViewById(R.id.tv_baidu);
        } else {
            // Cases match the stored names exactly; for example, a stored name with a trailing
            // space falls to the default branch.
            switch(name) {
                case "百度": {
                    engineView = (TextView)view.findViewById(R.id.tv_baidu);
                    break;
                }
                case "搜狗": {
                    engineView = (TextView)view.findViewById(R.id.tv_sougou);
                    break;
                }
                case "必应": {
                    engineView = (TextView)view.findViewById(R.id.tv_biying);
                    break;
                }
                case "神马": {
                    engineView = (TextView)view.findViewById(R.id.tv_shenma);
                    break;
                }
                default: {
                    engineView = (TextView)view.findViewById(R.id.tv_baidu);
                }
            }
        }
        // Only the chosen view is styled; the other three views are not touched here.
        engineView.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_choose));
        engineView.setTextColor(this.activity.getResources().getColor(R.color.color_0E83FB));
    }

    // 创建一个构造方法
    public SearchEngineHighlighter(SettingActivity activity) {
        this.activity = activity;
    }
}
