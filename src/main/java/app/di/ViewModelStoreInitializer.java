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
    public final ViewModelStoreOwner owner;

    public ViewModelStoreInitializer(int mode, ViewModelStoreOwner owner) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final ViewModelOwner invoke() {
        switch (mode) {
            case 0: {
                // The store is read on every invoke, so the owner's store must be usable at that
                // time.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new ViewModelOwner(viewModelStore, null);
            }
            case 1: {
                ViewModelStore viewModelStore = owner.getViewModelStore();
                return new ViewModelOwner(viewModelStore, null);
            }
            default: {
                throw null;
            }
        }
    }
}
