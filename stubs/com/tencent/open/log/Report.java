// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The SDK's report of a failed check, written to the log.
package com.tencent.open.log;

import android.util.Log;

public final class Report {
    private static final Report INSTANCE = new Report();

    public static Report getInstance() {
        return INSTANCE;
    }

    public void report(int type, String event, String code, String appId, String shareType, long time,
                       int count, int rate, String detail) {
        Log.i("openSDK_LOG.Report", event + " " + code + " " + appId + " " + detail);
    }
}
