package app.home.click;

import app.nav.Navigator;

import o.p.q_2;

import r.k;
import r.m.j.a.h;
import r.o.b.p_2;

/**
 * Fills the view model's list with the navigator's menu items. g and l do the same work.
 */
@r.m.j.a.e(c = "com.meta.browser.ui.main.HomeViewModel$loadData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCoroutine extends h implements p_2 {

  public final HomeViewModel viewModel;

  @Override
  public final Object g(Object scope, Object o2) {
    r.m.d completion = (r.m.d) o2;
    r.o.c.h.e(completion, "completion");
    completion.d();
    k unit = k.a;
    q.a.a.a.d.U(unit);
    ((q_2) viewModel.liveDataLazy.getValue()).j(Navigator.Companion.getNavigator().getMenuItems());
    return unit;
  }

  @Override
  public final Object l(Object result) {
    q.a.a.a.d.U(result);
    ((q_2) viewModel.liveDataLazy.getValue()).j(Navigator.Companion.getNavigator().getMenuItems());
    return k.a;
  }

  public LoadDataCoroutine(HomeViewModel viewModel, r.m.d completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final r.m.d<k> a(Object scope, r.m.d<?> completion) {
    r.o.c.h.e(completion, "completion");
    // Each start gets its own instance, bound to the same view model.
    r.m.d<k> continuation = (r.m.d<k>) (r.m.d) new LoadDataCoroutine(viewModel, completion);
    return continuation;
  }
}
