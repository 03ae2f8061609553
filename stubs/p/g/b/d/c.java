// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The share to a QQ friend.
package p.g.b.d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import p.g.f.a;

public class c {
    public final p.g.f.b.Token a_4;

    public c(p.g.f.b.Token token) {
        this.a_4 = token;
    }

    /** Hands the share to the QQ app, or tells the listener that the app is absent. */
    public void f(Activity activity, Bundle params, a listener) {
        if (p.d.a.a.a.D(activity, "com.tencent.mobileqq") == null) {
            listener.a(new p.g.f.c(-6, "未安装手Q", null));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mobileqq").setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, params.getString("title"))
            .putExtra(Intent.EXTRA_TEXT, params.getString("summary") + " " + params.getString("targetUrl"));
        activity.startActivity(intent);
        listener.b(params);
    }
}
