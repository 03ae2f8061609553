package app.nav;

import app.model.HomeItem;

import java.util.List;

import q.a.a.a.d;

import r.o.c.i;

public interface Navigator {

  Class<?> getSearchActivity();

  List<HomeItem> getMenuItems();

  boolean isEnabled();

  final class NavigatorHolder {

    public static final NavigatorHolder INSTANCE = new NavigatorHolder();

    /**
     * Wraps NavigatorFactory. getNavigator() reads its value from this holder, and
     * NavigatorFactory supplies a NavigatorImpl.
     */
    public static final r.c navigatorLazy = d.A(NavigatorFactory.INSTANCE);

    public final Navigator getNavigator() {
      return (Navigator) navigatorLazy.getValue();
    }

    public static final class NavigatorFactory extends i implements r.o.b.a {
      public static final NavigatorFactory INSTANCE = new NavigatorFactory();

      public NavigatorFactory() {
        super(0);
      }

      @Override
      public Object b() {
        return new NavigatorImpl();
      }
    }
  }

  /**
   * Shared entry point that callers such as LoadDataCoroutine reach through
   * Navigator.Companion.getNavigator().
   */
  NavigatorHolder Companion = NavigatorHolder.INSTANCE;
}
