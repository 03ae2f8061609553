/*
 * Supplies the lazy value for the home screen's MetaKvStore by asking the globally started Koin
 * container.
 */
package com.meta.browser.ui.main;

import app.storage.MetaKvStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * Looks up MetaKvStore in the global Koin root scope with no qualifier or parameters.
 */
public final class PreferencesFactory extends Lambda implements Function0 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override
    public Object invoke() {
        // Every invoke repeats the lookup, and caching is left to the Lazy that wraps INSTANCE.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MetaKvStore.class), null, null);
    }

    public PreferencesFactory() {
        super(0);
    }
}
