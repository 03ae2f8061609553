// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The share to a QQ friend.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.SystemUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQShare {
    public final QQToken mToken;

    public QQShare(QQToken token) {
        this.mToken = token;
    }

    /** Hands the share to the QQ app, or tells the listener that the app is absent. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (SystemUtils.getAppVersionName(activity, "com.tencent.mobileqq") == null) {
            listener.onError(new UiError(-6, "未安装手Q", null));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, params.getString("title"))
            .putExtra(Intent.EXTRA_TEXT, params.getString("summary") + " " + params.getString("targetUrl"));
        activity.startActivity(intent);
        // This stub reports success right after starting QQ; the real SDK calls onComplete only
        // once QQ returns a result to the activity.
        listener.onComplete(params);
    }
}
