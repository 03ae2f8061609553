// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. Prepares the images off the main thread; they are passed on as they are.
package p.g.b.d;

import java.util.ArrayList;

public final class i implements Runnable {
    private final ArrayList<String> images;
    private final h handler;

    public i(ArrayList<String> images, h handler) {
        this.images = images;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.obtainMessage(0, images).sendToTarget();
    }
}
