// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. Versions of installed apps.
package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SystemUtils {
    /** Compares dotted versions; an absent version is the lowest. */
    public static int compareVersion(String version, String other) {
        if (version == null) {
            return other == null ? 0 : -1;
        }
        String[] left = version.split("\\.");
        String[] right = other.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int a = i < left.length ? Integer.parseInt(left[i]) : 0;
            int b = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    /** The installed version of packageName, or null when it is absent. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
