// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. Delivers the prepared images to the callback on the given looper.
package com.tencent.connect.share;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class ImageHandler extends Handler {
    private final QzoneShareCallback callback;

    public ImageHandler(Looper looper, QzoneShareCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        callback.onImagesReady(message.what, (ArrayList<String>) message.obj);
    }
}
