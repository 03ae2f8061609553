/*
 * Builds a new BaseModel on each invoke; the activity wraps INSTANCE in a lazy, so each activity
 * gets one model.
 */
package com.meta.browser.ui.main;

import app.home.click.BaseModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuAdapterFactory extends Lambda implements Function0 {
    public static final MenuAdapterFactory INSTANCE = new MenuAdapterFactory();

    @Override
    public Object invoke() {
        return new BaseModel();
    }

    public MenuAdapterFactory() {
        super(0);
    }
}
