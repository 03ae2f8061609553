package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a v.a.b.a.a built from the owner's ViewModelStore. Modes 0 and 1 do the same thing, and
 * any other mode throws a NullPointerException.
 */
public final class ViewModelStoreInitializer extends Lambda implements Function0<v.a.b.a.a> {
    public final int mode;
    public final Object jObject;

    public ViewModelStoreInitializer(int mode, Object jObject) {
        super(0);
        this.mode = mode;
        this.jObject = jObject;
    }

    @Override
    public final v.a.b.a.a invoke() {
        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) jObject;
                // The store is read on every invoke, so jObject must be a ViewModelStoreOwner
                // whose store can be used at that time.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new v.a.b.a.a(viewModelStore, null, 2);
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) jObject;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new v.a.b.a.a(viewModelStore, null, 2);
            }
            default: {
                throw null;
            }
        }
    }
}
