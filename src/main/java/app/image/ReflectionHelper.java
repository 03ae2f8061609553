/*
 * Keeps the results of reflective lookups of Android runtime internals in static fields. On
 * Android P and later, the static initializer calls Class's forName and getDeclaredMethod through
 * reflection to reach VMRuntime and stores its runtime object, logging any failure.
 * getActivityThread lazily loads the ActivityThread class and calls currentActivityThread, caching
 * both values; a failure is logged and leaves the result null.
 */
package app.image;

import android.os.Build;

import java.lang.reflect.Method;

import timber.log.Timber;

public class ReflectionHelper {

    public static Object runtime;

    public static Class<?> activityThreadClass;

    public static Object activityThread;

    static {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Look up VMRuntime through Class's own reflective methods
            try {
                Method forNameMethod = Class.class.getDeclaredMethod("forName", String.class);
                Method getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                Class<?> vmRuntimeClass = (Class<?>) forNameMethod.invoke(null, "dalvik.system.VMRuntime");
                // The null parameter-type array selects the no-argument getRuntime.
                Method getRuntimeMethod = (Method) getDeclaredMethodMethod.invoke(vmRuntimeClass, "getRuntime", null);
                Method setHiddenApiExemptionsMethod = (Method) getDeclaredMethodMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions", new Class[]{String[].class});
                runtime = getRuntimeMethod.invoke(null);
            } catch (Throwable e) {
                // The failure is logged and swallowed, so class initialisation still completes.
                Timber.e(e, "reflect bootstrap failed:");
            }
        }
    }


    public static Object getActivityThread() {
        // Only a non-null result is cached, so a failed lookup is retried on the next call.
        if (activityThread == null) {
            try {
                if (activityThreadClass == null) {
                    try {
                        activityThreadClass = Class.forName("android.app.ActivityThread");
                    } catch (Throwable e) {
                        Timber.e(e);
                    }
                }

                // If loading the class failed, activityThreadClass is null here; the resulting
                // NullPointerException is caught below and the method returns null.
                Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
                // currentActivityThread is static, so it is invoked with a null receiver.
                activityThread = currentActivityThreadMethod.invoke((Object) null);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }

        return activityThread;
    }
}
