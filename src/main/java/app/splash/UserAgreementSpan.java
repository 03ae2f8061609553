/*
 * Clickable span for the user agreement link in the splash screen's privacy text. A click opens
 * WebActivity with a fixed agreement page address, a localized title and hide set to false, using
 * the same extra keys as PrivacyPolicySpan.
 */
package app.splash;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.browser.hzh.any.R;
import com.meta.browser.ui.splash.SplashActivity;
import com.meta.browser.ui.web.WebActivity;

// 定义 UserAgreementSpan 类
public final class UserAgreementSpan extends ClickableSpan {
    public final SplashActivity activity;

    // 创建一个构造方法
    public UserAgreementSpan(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("url", "http://www.privacy-host.example/app/userprivacy/use_policy.html");
        intent.putExtra("title", this.activity.getString(R.string.app_protocol_user));
        intent.putExtra("hide", false);
        this.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Called after super so the shared click-text color overrides the default link color;
        // PrivacyPolicySpan uses the same color resource.
        ds.setColor(this.activity.getResources().getColor(R.color.color_privacy_click_text));
    }
}
