/*
 * Saves the engine chosen in a selection menu and shows it, or closes that menu. Each engine
 * branch writes the engine's string resource into the browser store reached through the
 * SettingActivity's settings, then sets the tvSearchEngine label, so the stored value is updated
 * before the screen. One listener is made per option, and the kind fixed at construction picks the
 * branch.
 */
package app.ui.setting.engine;

import android.view.View;
import android.widget.TextView;

import app.image.BottomMenuDialog;

import com.browser.hzh.any.R;
import com.meta.browser.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 to 3 save a search engine and show it. Kind 4 closes the dialog. activity is a
 * SettingActivity for 0 to 3 and a BottomMenuDialog for 4.
 */
public final class EngineSelectListener implements View.OnClickListener
{

    public final int kind;
    /**
     * Typed as Object because it holds one of two unrelated types, and pairing it with the wrong
     * kind throws ClassCastException at click time.
     */
    public final Object activity;

    @Override
    public final void onClick(View view)
    {
        // Each case returns, so no branch falls through into the next.
        switch (kind)
        {
            case 0:
            {
                SettingActivity settingActivity = (SettingActivity) activity;
                // The same string resource is saved and shown, so the setting and the label always
                // match.
                settingActivity.getSettings().getBrowserStore().setSearchEngine(settingActivity.getString(R.string.engine_baidu));

                TextView engineView = settingActivity.getBinding().tvSearchEngine;
                // Throws NullPointerException naming the binding field if the label is missing,
                // after the engine has already been saved.
                Intrinsics.checkNotNullExpressionValue(engineView, "binding.tvSearchEngine");
                engineView.setText(settingActivity.getString(R.string.engine_baidu));
                return;
            }
            case 1:
            {
                SettingActivity settingActivity = (SettingActivity) activity;
                // Same steps as kind 0, using the engine_biying resource.
                settingActivity.getSettings().getBrowserStore().setSearchEngine(settingActivity.getString(R.string.engine_biying));

                TextView engineView = settingActivity.getBinding().tvSearchEngine;
                Intrinsics.checkNotNullExpressionValue(engineView, "binding.tvSearchEngine");
                engineView.setText(settingActivity.getString(R.string.engine_biying));
                return;
            }
            case 2:
            {
                SettingActivity settingActivity = (SettingActivity) activity;
                settingActivity.getSettings().getBrowserStore().setSearchEngine(settingActivity.getString(R.string.engine_sougou));

                TextView engineView = settingActivity.getBinding().tvSearchEngine;
                Intrinsics.checkNotNullExpressionValue(engineView, "binding.tvSearchEngine");
                // getResources().getString returns the same text as the activity's getString used
                // in cases 0 and 1.
                engineView.setText(settingActivity.getResources().getString(R.string.engine_sougou));
                return;
            }
            case 3:
            {
                SettingActivity settingActivity = (SettingActivity) activity;
                // Mirrors kind 2, using the engine_shenma resource.
                settingActivity.getSettings().getBrowserStore().setSearchEngine(settingActivity.getString(R.string.engine_shenma));

                TextView engineView = settingActivity.getBinding().tvSearchEngine;
                Intrinsics.checkNotNullExpressionValue(engineView, "binding.tvSearchEngine");
                engineView.setText(settingActivity.getResources().getString(R.string.engine_shenma));
                return;
            }
            case 4:
                ((BottomMenuDialog) activity).dismiss();
                return;
            default:

            // Any other kind throws NullPointerException.
            throw null;
        }
    }

    /**
     * No range or type check runs here, so kinds outside 0 to 4 reach the default branch when
     * clicked.
     */
    public EngineSelectListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
