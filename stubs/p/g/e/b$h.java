// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The SDK's log.
package p.g.e;

import android.util.Log;

public final class b$h {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void f(String tag, String message) {
        Log.i(tag, message);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void h(String tag, String message) {
        Log.e(tag, message);
    }
}
