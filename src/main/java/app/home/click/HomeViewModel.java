package app.home.click;

import androidx.lifecycle.LiveData;

import app.model.HomeItem;

import java.util.List;

import o.p.q_2;
import o.p.w_2;

import r.g;
import r.o.c.i;

public class HomeViewModel extends w_2 {

  public final r.c liveDataLazy = q.a.a.a.d.A(LiveDataFactory.INSTANCE);
  /**
   * liveData is the value read from liveDataLazy at construction. LoadDataCoroutine posts through
   * liveDataLazy.
   */
  public final LiveData<List<HomeItem>> liveData = (q_2) ((g) liveDataLazy).getValue();

  public static final class LiveDataFactory extends i implements r.o.b.a {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
      super(0);
    }

    @Override
    public Object b() {
      return new q_2<>();
    }
  }
}
