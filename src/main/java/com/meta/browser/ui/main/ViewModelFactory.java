package com.meta.browser.ui.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home.click.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ViewModelStoreInitializer;

/**
 * Resolves HomeViewModel from Koin. If the owner is a ComponentCallbacks, a scope tied to the
 * owner is chosen first. Otherwise the global Koin instance is used.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        KClass clazz = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        if (storeOwner instanceof ComponentCallbacks) {
            ComponentCallbacks componentCallbacks = (ComponentCallbacks) storeOwner;
            v.a.c.n.a scope;
            if (componentCallbacks instanceof v.a.a.c.a) {
                scope = ((v.a.a.c.a) componentCallbacks).a();
            } else if (componentCallbacks instanceof v.a.c.d.b) {
                scope = ((v.a.c.d.b) componentCallbacks).a();
            } else {
                v.a.c.a koin;
                if (componentCallbacks instanceof v.a.c.d.a) {
                    koin = ((v.a.c.d.a) componentCallbacks).b();
                } else {
                    koin = v.a.c.e.a.a;
                    if (koin == null) {
                        // Thrown when the owner offers no Koin of its own and the global Koin has
                        // not been set.
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                }
                scope = koin.a.a();
            }
            return q.a.a.a.d.t(scope, null, null, new ViewModelStoreInitializer(0, storeOwner), clazz, null);
        }
        v.a.c.a koin = v.a.c.e.a.a;
        if (koin == null) {
            // Owners that are not ComponentCallbacks always use the global Koin, which must
            // already be started.
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return q.a.a.a.d.t(koin.a.a(), null, null, new ViewModelStoreInitializer(1, storeOwner), clazz, null);
    }

    public ViewModelFactory(ViewModelStoreOwner storeOwner, v.a.c.l.a qualifier, Function0 parameters) {
        super(0);
        this.owner = storeOwner;
    }
}
