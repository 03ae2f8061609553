// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The SDK's checks on share parameters.
package com.tencent.open.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;

public final class Util {
    /** Tells the listener that a share check failed. */
    public static void notifyError(int code, String message, String detail, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(code, message, detail));
        }
    }

    /** The app's own name. */
    public static String getApplicationLabel(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** True when the QQ app is absent or older than version. */
    public static boolean isQQVersionBelow(Context context, String version) {
        return SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, "com.tencent.mobileqq"), version) < 0;
    }

    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** text cut to at most length characters. */
    public static String subString(String text, int length, String charset, String suffix) {
        // Counts characters and ignores charset and suffix, unlike the SDK, which cuts by encoded
        // bytes and appends suffix.
        return text.length() > length ? text.substring(0, length) : text;
    }
}
