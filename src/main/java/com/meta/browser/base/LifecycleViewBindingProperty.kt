/*
 * Caches a ViewBinding for its owner and clears the cache on lifecycle destroy. getValue returns
 * the cached binding when there is one. Otherwise it gets the lifecycle through getBindingOrThrow,
 * runs the initializer, adds an ON_DESTROY observer that nulls the cache, and stores the result.
 */
package com.meta.browser.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view binding made once by [initializer] while the activity's LifecycleHolder lives, and dropped
 * when that holder is destroyed.
 */
class LifecycleViewBindingProperty<VB : ViewBinding>(private val initializer: () -> VB) :
    ReadOnlyProperty<BaseActivity, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: BaseActivity, property: KProperty<*>): VB {
        // After ON_DESTROY, the next read builds a fresh binding and adds another observer.
        binding?.let { return it }
        val lifecycle = thisRef.getBindingOrThrow().lifecycle
        val created = initializer()
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        binding = created
        return created
    }
}
