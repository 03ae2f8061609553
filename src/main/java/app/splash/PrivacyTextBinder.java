/*
 * Fills the message view of an inflated bottom dialog with the localized privacy text and makes
 * two bracketed titles in it clickable. The first 《…》 gets a UserAgreementSpan and the last gets a
 * PrivacyPolicySpan. Setting LinkMovementMethod is what lets taps reach those spans.
 */
package app.splash;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.browser.hzh.any.R;
import com.meta.browser.ui.splash.SplashActivity;

import app.image.BottomMenuDialog;

// 定义 PrivacyTextBinder 类
public final class PrivacyTextBinder implements BottomMenuDialog.OnInflateListener {
    public final SplashActivity activity;

    @Override
    public final void onInflated(View view) {
        String content = this.activity.getString(R.string.privacy_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this.activity);
        // 第一对书名号标出用户协议，最后一对标出隐私政策
        builder.setSpan(userAgreementSpan, content.indexOf("《"), content.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyPolicySpan(this.activity), content.lastIndexOf("《"), content.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView messageView = (TextView)view.findViewById(R.id.tv_dialog_message);
        messageView.setText(builder);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 创建一个构造方法
    public PrivacyTextBinder(SplashActivity activity) {
        this.activity = activity;
    }
}
