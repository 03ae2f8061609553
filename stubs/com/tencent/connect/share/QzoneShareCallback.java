// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. Called with the images once they are ready, then shares through the QQ app.
package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;

import java.util.ArrayList;

public final class QzoneShareCallback {
    private final QzoneShare share;
    private final IUiListener listener;
    private final Bundle params;
    private final Activity activity;

    public QzoneShareCallback(QzoneShare share, IUiListener listener, Bundle params, Activity activity) {
        this.share = share;
        this.listener = listener;
        this.params = params;
        this.activity = activity;
    }

    public void onImagesReady(int code, ArrayList<String> images) {
        if (images != null) {
            params.putStringArrayList("imageUrl", images);
        }
        new QQShare(share.mToken).shareToQQ(activity, params, listener);
    }
}
