// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. Prepares the images off the main thread; they are passed on as they are.
package com.tencent.connect.share;

import java.util.ArrayList;

public final class ScaleCompressImageTask implements Runnable {
    private final ArrayList<String> images;
    private final ImageHandler handler;

    public ScaleCompressImageTask(ArrayList<String> images, ImageHandler handler) {
        this.images = images;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.obtainMessage(0, images).sendToTarget();
    }
}
