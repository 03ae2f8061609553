/*
 * Resolves HomeViewModel through Koin for a given ViewModelStoreOwner and picks the Koin scope by
 * the owner's type. An owner that implements ComponentCallbacks uses its own scope if it is a
 * ScopeActivity or KoinScopeComponent; otherwise it uses the root scope of its own Koin or of the
 * global Koin. Any other owner uses the global root scope. BrowserHomeActivity wraps this in a
 * lazy, so resolution runs once, on first use.
 */
package com.meta.browser.ui.main;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import app.home.click.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.scope.ScopeActivity;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.KoinScopeComponent;
import org.koin.core.scope.Scope;

import app.di.ViewModelStoreInitializer;

public final class ViewModelFactory extends Lambda implements Function0 {
    /**
     * Provides the view model store and is also handed to ViewModelStoreInitializer.
     */
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = this.owner;
        KClass clazz = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        // ScopeActivity is checked before KoinScopeComponent, so its own getScope takes
        // precedence.
        if (storeOwner instanceof ComponentCallbacks) {
            ComponentCallbacks componentCallbacks = (ComponentCallbacks) storeOwner;
            Scope scope;
            if (componentCallbacks instanceof ScopeActivity) {
                scope = ((ScopeActivity) componentCallbacks).getScope();
            } else if (componentCallbacks instanceof KoinScopeComponent) {
                scope = ((KoinScopeComponent) componentCallbacks).getScope();
            } else {
                Koin koin;
                if (componentCallbacks instanceof KoinComponent) {
                    koin = ((KoinComponent) componentCallbacks).getKoin();
                } else {
                    koin = GlobalContext.INSTANCE.getOrNull();
                    // Without a started Koin there is no root scope, so both global paths throw
                    // IllegalStateException.
                    if (koin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                }
                scope = koin.getScopeRegistry().getRootScope();
            }
            // The other arguments are null, so the view model is resolved with no qualifier or
            // parameters.
            return ScopeExtKt.getViewModel(scope, null, null, new ViewModelStoreInitializer(0, storeOwner), clazz, null);
        }
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // Same lookup as the component path, except that the owner is wrapped with mode 1 instead
        // of 0.
        return ScopeExtKt.getViewModel(koin.getScopeRegistry().getRootScope(), null, null, new ViewModelStoreInitializer(1, storeOwner), clazz, null);
    }

    public ViewModelFactory(ViewModelStoreOwner storeOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = storeOwner;
    }
}
