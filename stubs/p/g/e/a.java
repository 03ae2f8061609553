// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), under the names
// that ShareActivity calls. The dialog that offers the QQ app for download.
package p.g.e;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public final class a extends Dialog {
    public a(Activity activity, String action, String url, p.g.f.a listener, p.g.f.b.Token token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(url);
        setContentView(text);
    }
}
