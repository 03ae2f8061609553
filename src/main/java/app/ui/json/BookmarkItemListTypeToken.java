package app.ui.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Bookmark;

// 创建 BookmarkItemListTypeToken 类
public final class BookmarkItemListTypeToken extends TypeToken<List<Bookmark>> {
}
