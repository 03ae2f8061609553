package app.di;

import app.storage.KvStore;

import r.o.b.p_2;
import r.o.c.h;
import r.o.c.i;

/**
 * Definition factory that ignores its scope and parameter arguments and returns a new KvStore on
 * every call.
 */
public final class CacheFactory extends i implements p_2 {
  public static final CacheFactory INSTANCE = new CacheFactory();

  public CacheFactory() {
    super(2);
  }

  @Override
  public Object g(Object o, Object o1) {
    v.a.c.n.a scope = (v.a.c.n.a) o;
    v.a.c.k.a parameters = (v.a.c.k.a) o1;
    h.e(scope, "$receiver");
    h.e(parameters, "it");
    return new KvStore();
  }
}
