/*
 * Builds a Koin module that registers MetaKvStore as a single definition made by CacheFactory. The
 * module is built when the class loads: module() runs CacheModuleInit with the new module as its
 * receiver. invoke takes options from the module and the root scope as the qualifier, builds the
 * bean definition, and adds it to the module's definition set.
 */
package app.di;

import app.storage.MetaKvStore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

public final class CacheModule {

  public static final Module cacheModule = org.koin.dsl.ModuleKt.module(false, false, CacheModuleInit.INSTANCE);

  public static final class CacheModuleInit extends Lambda implements Function1 {
    public static final CacheModuleInit INSTANCE = new CacheModuleInit();

    public CacheModuleInit() {
      super(1);
    }

    @Override
    public Object invoke(Object o) {
      Module module = (Module) o;
      Intrinsics.checkNotNullParameter(module, "$receiver");
      CacheFactory definitionFactory = CacheFactory.INSTANCE;

      Options options = module.makeOptions(false, false);
      Qualifier qualifier = module.getRootScope();
      // Declares MetaKvStore under the module's qualifier, with CacheFactory as the factory, the
      // Single kind and the options from module.makeOptions(false, false).
      BeanDefinition beanDefinition = Definitions.INSTANCE.createSingle(
          Reflection.getOrCreateKotlinClass(MetaKvStore.class), null, definitionFactory, options,
          CollectionsKt.emptyList(), qualifier);
      // Until the definition is added to this set, a Koin container loaded with cacheModule has no
      // way to resolve MetaKvStore.
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
      // Function1 has to return a value, so the Unit singleton stands in for Kotlin's no-result
      // return.
      return Unit.INSTANCE;
    }
  }
}
