/*
 * Holds the home screen's item list in a MutableLiveData that LiveDataFactory creates through a
 * Kotlin lazy.
 */
package app.home.click;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class HomeViewModel extends ViewModel {

  public final Lazy liveDataLazy = LazyKt.lazy(LiveDataFactory.INSTANCE);
  /**
   * Reading the lazy here forces it during construction, so liveData and the lazy's value are the
   * same instance: writers post through the lazy and observers read liveData.
   */
  public final LiveData<List<HomeItem>> liveData = (MutableLiveData) liveDataLazy.getValue();

  public static final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();

    public LiveDataFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new MutableLiveData<>();
    }
  }
}
