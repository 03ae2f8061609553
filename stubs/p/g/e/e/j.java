// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The SDK's checks on share parameters.
package p.g.e.e;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class j {
    /** The app's own name. */
    public static String h(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? null : label.toString();
    }

    public static boolean m(String text) {
        return TextUtils.isEmpty(text);
    }

    /** True when the QQ app is absent or older than version. */
    public static boolean n(Context context, String version) {
        return p.d.a.a.a.s(p.d.a.a.a.D(context, "com.tencent.mobileqq"), version) < 0;
    }

    public static boolean l() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean p(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean f(String path) {
        return path != null && new File(path).exists();
    }

    /** text cut to at most length characters. */
    public static String r(String text, int length, String charset, String suffix) {
        return text.length() > length ? text.substring(0, length) : text;
    }
}
