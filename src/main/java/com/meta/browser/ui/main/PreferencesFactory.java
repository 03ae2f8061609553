package com.meta.browser.ui.main;

import com.meta.browser.data.local.KvStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up KvStore in the global Koin root scope with no qualifier or parameters.
 */
public final class PreferencesFactory extends Lambda implements Function0 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override
    public Object invoke() {
        v.a.c.a koin = v.a.c.e.a.a;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.a.a().a(Reflection.getOrCreateKotlinClass(KvStore.class), null, null);
    }

    public PreferencesFactory() {
        super(0);
    }
}
