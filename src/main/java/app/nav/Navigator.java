/*
 * Declares the search activity class, the home menu items and an enabled flag. The Companion
 * holder builds one NavigatorImpl on the first getNavigator() call and returns that same instance
 * after that.
 */
package app.nav;

import app.model.HomeItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public interface Navigator {

  Class<?> getSearchActivity();

  List<HomeItem> getMenuItems();

  boolean isEnabled();

  final class NavigatorHolder {

    public static final NavigatorHolder INSTANCE = new NavigatorHolder();

    /**
     * Kotlin's default lazy is synchronized, so two threads racing on the first call still get a
     * single NavigatorImpl.
     */
    public static final Lazy navigatorLazy = LazyKt.lazy(NavigatorFactory.INSTANCE);

    public final Navigator getNavigator() {
      return (Navigator) navigatorLazy.getValue();
    }

    public static final class NavigatorFactory extends Lambda implements Function0 {
      public static final NavigatorFactory INSTANCE = new NavigatorFactory();

      public NavigatorFactory() {
        super(0);
      }

      @Override
      public Object invoke() {
        return new NavigatorImpl();
      }
    }
  }

  /**
   * This constant aliases the holder singleton so that callers can write
   * Navigator.Companion.getNavigator().
   */
  NavigatorHolder Companion = NavigatorHolder.INSTANCE;
}
