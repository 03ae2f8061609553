// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The dialog that offers the QQ app for download.
package com.tencent.open;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public final class TDialog extends Dialog {
    /**
     * Ignores action, listener and token, which the SDK dialog uses.
     */
    public TDialog(Activity activity, String action, String url, IUiListener listener, QQToken token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(url);
        setContentView(text);
    }
}
