// Stand-in for the Umeng crash reporter (not served, and its service is not reached here): it keeps
// the registered callback and, when the process crashes, logs the callback's text with the crash
// before handing the crash on to the previous handler.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private static UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        if (callback == null) {
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                Log.e("UMCrash", callback.onCallback(), error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
        callback = crashCallback;
    }
}
