// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. Delivers the prepared images to the callback on the given looper.
package p.g.b.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class h extends Handler {
    private final d callback;

    public h(Looper looper, d callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message message) {
        callback.b(message.what, (ArrayList<String>) message.obj);
    }
}
