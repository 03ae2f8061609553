/*
 * Wraps one MMKV instance with typed accessors for fixed keys. The engine name and the no-picture
 * flag fall back to defaults when unset, and history and bookmark data are stored as whole
 * strings.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserKv {
  public final MMKV kv;
  public BrowserKv(@NotNull MMKV browserKV) {
    Intrinsics.checkNotNullParameter(browserKV, "browserKV");
    this.kv = browserKV;
  }

  public final String getSearchEngine() {
    // Returns the fixed default until setSearchEngine writes a value, because both use the same
    // key.
    return this.kv.getString("cur_engines", "百度");
  }


  public final boolean isNoPicMode() {
    // Reads false while the key is unset.
    return this.kv.getBoolean("no_pic_mode", false);
  }

  public final void setSearchEngine(String data) {
    this.kv.putString("cur_engines", data);
  }

  public final void setHistoryData(String data) {
    this.kv.putString("history_data", data);
  }

  public final void setBookmarkData(String data) {
    this.kv.putString("book_mark_data", data);
  }
}
