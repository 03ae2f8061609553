/*
 * Separate LifecycleOwner whose registry is built lazily and driven by hand. Creation moves the
 * registry to CREATED, and BaseActivity's onDestroy sends ON_DESTROY. Nothing in this class moves
 * it to STARTED or RESUMED.
 */
package app.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleHolder implements LifecycleOwner {

  @Override
  public Lifecycle getLifecycle() {
    // Any call forces the lazy registry into existence.
    return (LifecycleRegistry) this.lifecycleRegistry.getValue();
  }

  public final Lazy lifecycleRegistry;

  public LifecycleHolder() {
    // The registry is created on first access and starts in the CREATED state.
    final class RegistryInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        // The registry names this holder as its owner.
        LifecycleRegistry registry = new LifecycleRegistry(LifecycleHolder.this);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        return registry;
      }

      public RegistryInitializer() {
        super(0);
      }
    }
    this.lifecycleRegistry = LazyKt.lazy(new RegistryInitializer());
  }
}
