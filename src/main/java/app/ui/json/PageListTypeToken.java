package app.ui.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.HistoryEntry;

// 创建 PageListTypeToken 类
public final class PageListTypeToken extends TypeToken<List<HistoryEntry>> {
}
