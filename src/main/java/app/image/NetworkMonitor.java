/*
 * Classifies the device's connection as Wi-Fi, a mobile generation or unknown, and caches the
 * result in static fields shared by all callers. refreshNetworkType gets a ConnectivityManager
 * from an Application that the static initializer fetches from Koin's root scope, so Koin must be
 * started before this class loads. It picks a connected network and stores the status. For mobile,
 * toNetworkType maps the network subtype to a generation. Calls within 500 ms of the last refresh
 * return the cached label without querying.
 */
package app.image;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;

public final class NetworkMonitor {

    /**
     * Each label is the string that refreshNetworkType returns for that type.
     */
    public enum NetworkType {
        Unknow("unknow"),
        Wifi("wifi"),
        M2G("2G"),
        M3G("3G"),
        M4G("4G"),
        M5G("5G");

        public final String label;

        private NetworkType(String label) {
            this.label = label;
        }
    }

    /**
     * The constructor argument is discarded; only the constant itself is used.
     */
    public enum ConnectionStatus {
        Unknow("unknow"),
        Wifi("wifi"),
        Mobile("mobile"),
        Unavailable("unavailable");

        private ConnectionStatus(String value) {
        }
    }

    public static final NetworkMonitor instance = new NetworkMonitor();

    /**
     * Resolved once when the class loads and reused by every refresh.
     */
    public static final Application application;

    static {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            // Thrown during static initialisation, so it surfaces as ExceptionInInitializerError
            // on the first use of the class.
            throw new IllegalStateException("KoinApplication has not been started");
        }
        application = (Application) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    // network info
    public static volatile ConnectionStatus networkStatus = ConnectionStatus.Unknow;
    public static volatile NetworkType networkType = NetworkType.Unknow;
    /**
     * Holds the elapsedRealtime of the last refresh; starting at 0 makes the first call query,
     * unless the device booted less than 500 ms earlier.
     */
    public static long lastUpdateTime = 0;

    /**
     * 刷新网络并返回网络描述
     */
    public final String refreshNetworkType() {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the window; with the
        // last update at 10000, a call at 10300 returns the cached label and a call at 10600
        // refreshes.
        if (SystemClock.elapsedRealtime() - lastUpdateTime < 500) {
            return networkType.label;
        }

        // Starts as Unavailable, so when no connected network is found the switch below yields
        // Unknow.
        ConnectionStatus connStatus = ConnectionStatus.Unavailable;
        try {
            ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();

                // With no active network, mobile is tried before Wi-Fi.
                if (activeNetInfo == null) {
                    if (mobNetInfo != null && (mobNetInfo.isConnected() || mobNetInfo.isConnectedOrConnecting())) {
                        activeNetInfo = mobNetInfo;
                        connStatus = ConnectionStatus.Mobile;
                    } else if (wifiNetInfo != null && (wifiNetInfo.isConnected() || wifiNetInfo.isConnectedOrConnecting())) {
                        activeNetInfo = wifiNetInfo;
                        connStatus = ConnectionStatus.Wifi;
                    }
                } else {
                    // An active network that is neither connected nor connecting is passed over
                    // for mobile, then Wi-Fi.
                    if (activeNetInfo.isConnected() || activeNetInfo.isConnectedOrConnecting()) {
                        // The active network decides: Mobile when it is the mobile network, else Wifi.
                        connStatus = activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE ? ConnectionStatus.Mobile : ConnectionStatus.Wifi;
                    } else if (mobNetInfo != null && (mobNetInfo.isConnected() || mobNetInfo.isConnectedOrConnecting())) {
                        activeNetInfo = mobNetInfo;
                        connStatus = ConnectionStatus.Mobile;
                    } else if (wifiNetInfo != null && (wifiNetInfo.isConnected() || wifiNetInfo.isConnectedOrConnecting())) {
                        activeNetInfo = wifiNetInfo;
                        connStatus = ConnectionStatus.Wifi;
                    }
                }

                // Reached only when the ConnectivityManager exists; if it is null or an exception
                // is thrown, the previous status and type stay while lastUpdateTime still
                // advances.
                networkStatus = connStatus;

                NetworkType old = networkType;
                switch (networkStatus) {
                    case Wifi:
                        networkType = NetworkType.Wifi;
                        break;
                    case Mobile:
                        // activeNetInfo is the network chosen above, so the generation comes from
                        // the network that produced the Mobile status.
                        networkType = toNetworkType(activeNetInfo);
                        break;
                    default:
                        networkType = NetworkType.Unknow;
                        break;
                }

                Timber.d("sample_network oldType:%s curStatus:%s curType:%s", old, networkStatus, networkType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastUpdateTime = SystemClock.elapsedRealtime();
        return networkType.label;
    }

    /**
     * Maps a mobile NetworkInfo's subtype to a generation; a null info, NETWORK_TYPE_UNKNOWN or
     * any unlisted subtype gives Unknow.
     */
    public final NetworkType toNetworkType(NetworkInfo info) {
        NetworkType netType = NetworkType.Unknow;
        // Boxing lets a null info become a null subtype; the comparisons below then unbox it
        // against the int constants.
        Integer subType = info != null ? Integer.valueOf(info.getSubtype()) : null;
        if (subType != null && subType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            if (subType == TelephonyManager.NETWORK_TYPE_GSM
                    || subType == TelephonyManager.NETWORK_TYPE_EDGE
                    || subType == TelephonyManager.NETWORK_TYPE_GPRS
                    || subType == TelephonyManager.NETWORK_TYPE_CDMA
                    || subType == TelephonyManager.NETWORK_TYPE_1xRTT
                    || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                netType = NetworkType.M2G;
            } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_A
                    || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || subType == TelephonyManager.NETWORK_TYPE_HSUPA
                    || subType == TelephonyManager.NETWORK_TYPE_HSPA
                    || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                    || subType == TelephonyManager.NETWORK_TYPE_EHRPD
                    || subType == TelephonyManager.NETWORK_TYPE_HSPAP
                    || subType == TelephonyManager.NETWORK_TYPE_TD_SCDMA) {
                netType = NetworkType.M3G;
            } else if (subType == TelephonyManager.NETWORK_TYPE_LTE
                    || subType == TelephonyManager.NETWORK_TYPE_IWLAN
                    // 19: LTE carrier aggregation
                    || subType == 19) {
                netType = NetworkType.M4G;
            } else if (subType == TelephonyManager.NETWORK_TYPE_NR) {
                netType = NetworkType.M5G;
            }
        }

        return netType;
    }

}
