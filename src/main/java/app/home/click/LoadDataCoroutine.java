/*
 * Coroutine body that puts the navigator's menu items into a HomeViewModel's list LiveData. create
 * makes a new instance bound to the same view model for each start. The body reads the shared
 * Navigator through Navigator.Companion, asks it for its menu items and posts them. postValue can
 * be called from any thread, and observers get the value later on the main thread.
 */
package app.home.click;

import app.nav.Navigator;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the view model's list with the navigator's menu items. invoke and invokeSuspend do the same work.
 */
@DebugMetadata(c = "com.meta.browser.ui.main.HomeViewModel$loadData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  // The target model. Posting goes through its lazy, which holds the same object observers see as
  // liveData.
  public final HomeViewModel viewModel;

  @Override
  public final Object invoke(Object scope, Object o2) {
    Continuation completion = (Continuation) o2;
    Intrinsics.checkNotNullParameter(completion, "completion");
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    // Unit is never a failure result, so this check passes and the items are always posted.
    ResultKt.throwOnFailure(unit);
    ((MutableLiveData) viewModel.liveDataLazy.getValue()).postValue(Navigator.Companion.getNavigator().getMenuItems());
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // If the coroutine is resumed with a failure, this throws before anything is posted.
    ResultKt.throwOnFailure(result);
    ((MutableLiveData) viewModel.liveDataLazy.getValue()).postValue(Navigator.Companion.getNavigator().getMenuItems());
    // If several values are posted before the main thread delivers them, only the last one reaches
    // observers.
    return Unit.INSTANCE;
  }

  public LoadDataCoroutine(HomeViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // The new instance keeps the same view model but takes its own completion, so each start posts
    // to the same LiveData.
    Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) new LoadDataCoroutine(viewModel, completion);
    return continuation;
  }
}
