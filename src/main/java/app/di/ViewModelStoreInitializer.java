package app.di;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelOwner;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a ViewModelOwner built from the owner's ViewModelStore. Modes 0 and 1 do the same thing, and
 * any other mode throws a NullPointerException.
 */
public final class ViewModelStoreInitializer extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final int mode;
    public final Object jObject;

    public ViewModelStoreInitializer(int mode, Object jObject) {
        super(0);
        this.mode = mode;
        this.jObject = jObject;
    }

    @Override
    public final ViewModelOwner invoke() {
        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) jObject;
                // The store is read on every invoke, so jObject must be a ViewModelStoreOwner
                // whose store can be used at that time.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new ViewModelOwner(viewModelStore, null);
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) jObject;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new ViewModelOwner(viewModelStore, null);
            }
            default: {
                throw null;
            }
        }
    }
}
