/*
 * Gives the crash reporter extra text made of fixed key lines plus the network type, which
 * NetworkMonitor reads afresh on each callback. The same text is also logged at debug level before
 * it is returned.
 */
package app.crash;

import com.umeng.umcrash.UMCrashCallback;

import app.image.NetworkMonitor;
import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class CrashInfoProvider implements UMCrashCallback {
  public static final CrashInfoProvider INSTANCE = new CrashInfoProvider();

  @Override
  public final String onCallback() {
    String output = "mainActFragStack:\nbuild:2021_08_09_21_03\nversion:2005402\nkernel:unknow\nnet:"
        + NetworkMonitor.instance.refreshNetworkType()
        + "\nflavor:anyType,false";
    Intrinsics.checkNotNullExpressionValue(output, "builder.toString()");
    Timber.d(StringHelper.concat("um_user_string, ", output));
    return output;
  }
}
