package app.di;

import app.storage.KvStore;

import r.k;
import r.l.e;
import r.o.b.l;
import r.o.c.h;
import r.o.c.i;
import r.o.c.o_2;

public final class CacheModule {

  /**
   * Built once when the class loads, from CacheModuleInit below.
   */
  public static final v.a.c.j.a cacheModule = q.a.a.a.d.F(false, false, CacheModuleInit.INSTANCE, 3);

  public static final class CacheModuleInit extends i implements l {
    public static final CacheModuleInit INSTANCE = new CacheModuleInit();

    public CacheModuleInit() {
      super(1);
    }

    @Override
    public Object k(Object o) {
      v.a.c.j.a module = (v.a.c.j.a) o;
      h.e(module, "$receiver");
      CacheFactory definitionFactory = CacheFactory.INSTANCE;

      v.a.c.f.d options = module.a(false, false);
      v.a.c.l.a qualifier = module.a;
      // Declares KvStore under the module's qualifier, with CacheFactory as the factory, the
      // Single kind and the options from module.a(false, false).
      v.a.c.f.a beanDefinition =
          new v.a.c.f.a<>(qualifier, o_2.a(KvStore.class), null, definitionFactory, v.a.c.f.c.Single,
              e.a_4, options, null, 128);
      q.a.a.a.d.a(module.d, beanDefinition);
      return k.a;
    }
  }
}
