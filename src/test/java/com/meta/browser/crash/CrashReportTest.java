/*
 * Checks that the crash report names the current network type, and how NetworkMonitor turns
 * connectivity state into labels and caches them. Each test sets the shadow ConnectivityManager's
 * active and per-type network info through use(). It then either raises a crash through the
 * default uncaught-exception handler and reads the UMCrash log, or calls refreshNetworkType
 * directly. The monitor keeps its label for 500 ms of the main looper's fake clock, so tests idle
 * between changes to let the next refresh see them.
 */
package com.meta.browser.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.image.NetworkMonitor;

import com.meta.browser.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** J12: the crash report's details, with the network type. */
public class CrashReportTest extends AppTest {
    /**
     * Shadow of the connectivity service of the Application that NetworkMonitor holds, so changes
     * made here reach what the monitor reads.
     */
    private ShadowConnectivityManager network;

    @Before
    public void connect() {
        // NetworkMonitor keeps the Application that Koin held when it was first used, and the time of
        // its last refresh, across this process's tests; each test's clock starts anew.
        network = shadowOf((ConnectivityManager) NetworkMonitor.application.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Zero, together with the 1000 ms idle below, puts the clock more than the 500 ms cache
        // window past the last refresh, so each test's first refresh reads the network afresh.
        NetworkMonitor.lastUpdateTime = 0;
        idle(1000);
    }

    private void use(int type, int subtype) {
        // A negative type stands for no connection, in which case the active info is null.
        NetworkInfo info = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype,
            true, NetworkInfo.State.CONNECTED);
        network.setActiveNetworkInfo(info);
        // Only the slot matching the chosen type holds the info; for example, use(TYPE_WIFI, 0)
        // leaves the mobile slot null, and the wifi-plus-mobile case sets that slot afterwards.
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, type == ConnectivityManager.TYPE_MOBILE ? info : null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, type == ConnectivityManager.TYPE_WIFI ? info : null);
    }

    @Test
    public void crashReportCarriesTheNetworkType() {
        use(ConnectivityManager.TYPE_WIFI, 0);
        // Calls the process's default uncaught-exception handler directly, as a crash on this
        // thread would, without the thread actually dying.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // The first UMCrash entry is the report; passing it to assertTrue prints the whole report
        // if the check fails.
        String report = ShadowLog.getLogsForTag("UMCrash").get(0).msg;
        // The network label sits on its own line after the net: prefix.
        assertTrue(report, report.contains("\nnet:wifi\n"));
    }

    @Test
    public void networkTypeByConnectionAndMobileSubtype() {
        use(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        // A mobile connection is labelled by its subtype: LTE gives 4G, and NR gives 5G once the
        // cache has lapsed.
        assertEquals("4G", NetworkMonitor.instance.refreshNetworkType());
        // Each 500 ms idle lets the cached label expire before the next change is read.
        idle(500);
        use(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR);
        assertEquals("5G", NetworkMonitor.instance.refreshNetworkType());
        idle(500);
        use(-1, 0);
        // With no active network, the label is the string unknow, spelled as the code returns it.
        assertEquals("unknow", NetworkMonitor.instance.refreshNetworkType());
        idle(500);
        // Wifi is active while mobile data stays connected beside it.
        use(ConnectivityManager.TYPE_WIFI, 0);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // Wifi wins when it is the active network, even with a connected mobile network beside it.
        assertEquals("wifi", NetworkMonitor.instance.refreshNetworkType());
    }

    @Test
    public void labelIsCachedFor500Millis() {
        use(ConnectivityManager.TYPE_WIFI, 0);
        assertEquals("wifi", NetworkMonitor.instance.refreshNetworkType());
        use(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        idle(499);
        // At 499 ms the change to mobile is not seen yet, and the cached wifi label comes back.
        assertEquals("wifi", NetworkMonitor.instance.refreshNetworkType());
        idle(1);
        // One more millisecond, 500 in all, expires the cache, and the EDGE subtype reads as 2G.
        assertEquals("2G", NetworkMonitor.instance.refreshNetworkType());
    }
}
