/*
 * Fixed Navigator implementation. It finds the search activity by class name, builds a new list of
 * three menu items on every call, and always reports that it is enabled.
 */
package app.nav;

import com.browser.hzh.any.R;

import app.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class NavigatorImpl implements Navigator {

  @Override
  public Class<?> getSearchActivity() {
    try {
      // forName throws ClassNotFoundException if no class has this name. The catch passes that
      // exception to the caller unchanged.
      Class<?> activityClass = Class.forName("com.meta.browser.ui.search.AnyBrowserSearchActivity");
      Intrinsics.checkNotNullExpressionValue(activityClass, "Class.forName(\"com.meta.…nyBrowserSearchActivity\")");
      return activityClass;
    } catch (Throwable throwable) {
      // sneakyThrow always throws, so this throw never runs. It lets the compiler see that the
      // method ends here.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public List<HomeItem> getMenuItems() {
    // Each call returns a new list, so a caller that changes it does not affect the items later
    // calls return.
    List<HomeItem> list = new ArrayList<HomeItem>();
    list.add(new HomeItem("", R.drawable.ic_background, "换肤"));
    list.add(new HomeItem("com.meta.browser.ui.setting.SettingActivity", R.drawable.ic_menu, "设置"));
    list.add(new HomeItem("com.meta.browser.ui.mark.MarkActivity", R.drawable.ic_main_bookmark, "书签"));
    return list;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so this rethrows the original object whatever its type.
    // The RuntimeException return type lets callers write throw at the call site.
    throw (T) thrown;
  }
}
