// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. Called with the images once they are ready, then shares through the QQ app.
package p.g.b.d;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import p.g.f.a;

public final class d {
    private final e share;
    private final a listener;
    private final Bundle params;
    private final Activity activity;

    public d(e share, a listener, Bundle params, Activity activity) {
        this.share = share;
        this.listener = listener;
        this.params = params;
        this.activity = activity;
    }

    public void b(int code, ArrayList<String> images) {
        if (images != null) {
            params.putStringArrayList("imageUrl", images);
        }
        new c(share.a_4).f(activity, params, listener);
    }
}
