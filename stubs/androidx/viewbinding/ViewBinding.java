// Stand-in for androidx.viewbinding.ViewBinding, which no served artifact holds: the one-method
// interface that generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
