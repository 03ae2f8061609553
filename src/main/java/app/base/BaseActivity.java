/*
 * Base activity that uses a subclass's ViewBinding root as its content and owns a LifecycleHolder
 * from onCreate to onDestroy. onCreate creates the holder before it asks for the binding. onResume
 * picks the status bar style each time the activity comes back to the front. onDestroy sends
 * ON_DESTROY to the holder's registry and then drops the holder, and getBindingOrThrow fails
 * outside that window.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewbinding.ViewBinding;

import com.meta.browser.ui.history.HistoryActivity;

import app.image.StatusBarHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements LayoutInflaterProvider {

  /**
   * Non-null only between onCreate and onDestroy, so read it through getBindingOrThrow.
   */
  @Nullable public LifecycleHolder lifecycleHolder;

  public abstract ViewBinding getBinding();

  public boolean isRegisterable() {
    // False only for HistoryActivity and its subclasses; every other activity counts as
    // registerable.
    return !(this instanceof HistoryActivity);
  }

  @Override
  public LayoutInflater provideInflater() {
    LayoutInflater layoutInflater = this.getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    return layoutInflater;
  }

  public LifecycleHolder getBindingOrThrow() {
    LifecycleHolder lifecycleHolder = this.lifecycleHolder;
    // Null before onCreate has run or after onDestroy, so callers must stay inside that window.
    if (lifecycleHolder == null) {
      throw new IllegalStateException("view not create or destory");
    }
    return lifecycleHolder;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assigned before getBinding, so getBinding may already call getBindingOrThrow.
    this.lifecycleHolder = new LifecycleHolder();
    ViewBinding binding = this.getBinding();
    this.setContentView(binding.getRoot());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Checked on every resume: HistoryActivity gets the light status bar cleared, and all others
    // get it set.
    if (isRegisterable()) {
      StatusBarHelper.INSTANCE.setLightStatusBar(this);
    } else {
      StatusBarHelper.INSTANCE.clearLightStatusBar(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LifecycleHolder lifecycleHolder = this.lifecycleHolder;
    // getValue forces the lazy registry, so a registry that was never read is created in CREATED
    // here and then destroyed at once.
    if (lifecycleHolder != null) {
      ((LifecycleRegistry) lifecycleHolder.lifecycleRegistry.getValue())
          .handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    this.lifecycleHolder = null;
  }
}
