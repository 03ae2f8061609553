package app.ui.mark.action;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Bookmark;

// 创建 BookmarkListTypeToken 类
public final class BookmarkListTypeToken extends TypeToken<List<Bookmark>> {
}
