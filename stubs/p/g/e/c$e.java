// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The SDK's report of a failed check, written to the log.
package p.g.e;

import android.util.Log;

public final class c$e {
    private static final c$e INSTANCE = new c$e();

    public static c$e a() {
        return INSTANCE;
    }

    public void b(int type, String event, String code, String appId, String shareType, long time,
                  int count, int rate, String detail) {
        Log.i("openSDK_LOG.Report", event + " " + code + " " + appId + " " + detail);
    }
}
