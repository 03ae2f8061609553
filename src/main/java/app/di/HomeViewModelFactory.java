/*
 * Koin definition factory that checks that its scope and parameter arguments are non-null and then
 * builds a new HomeViewModel on each call.
 */
package app.di;

import app.home.click.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HomeViewModelFactory extends Lambda implements Function2 {
  public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

  public HomeViewModelFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    Scope scope = (Scope) o;
    DefinitionParameters parameters = (DefinitionParameters) o1;
    // Either check throws before any view model is built if its argument is null.
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new HomeViewModel();
  }
}
