/*
 * Gson type token that keeps the generic type List<HistoryEntry> for deserialization.
 */
package app.ui.history;

import app.model.HistoryEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BookmarkListType extends TypeToken<List<HistoryEntry>> {
}
