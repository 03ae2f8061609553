/*
 * Opens a multi-process MMKV store by a fixed ID and hands out a single BrowserKv over it, built
 * on the first getBrowserStore call.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MetaKvStore {

  /**
   * This field initializer runs before the constructor assigns mmkv, so the lazy must stay
   * deferred; building BrowserKv any earlier would pass a null mmkv, which its constructor
   * rejects.
   */
  @NotNull
  public final Lazy browserStoreLazy = LazyKt.lazy((Function0) (new MetaKvStore.BrowserStoreInitializer()));
  @NotNull
  public final MMKV mmkv;

  @NotNull
  public final BrowserKv getBrowserStore() {
    return (BrowserKv) this.browserStoreLazy.getValue();
  }

  private final class BrowserStoreInitializer extends Lambda implements Function0 {
    @NotNull
    @Override
    public final BrowserKv invoke() {
      return new BrowserKv(MetaKvStore.this.mmkv);
    }

    BrowserStoreInitializer() {
      super(0);
    }
  }

  public MetaKvStore() {
    MMKV mmkv = MMKV.mmkvWithID("id_meta_mijia_browser", MMKV.MULTI_PROCESS_MODE);
    // Construction fails at once if MMKV returns null, instead of later at first use.
    Intrinsics.checkNotNull(mmkv);
    Intrinsics.checkNotNullExpressionValue(mmkv, "MMKV.mmkvWithID(\"id_meta\u2026MKV.MULTI_PROCESS_MODE)!!");
    this.mmkv = mmkv;
  }
}
