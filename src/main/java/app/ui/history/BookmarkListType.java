package app.ui.history;

import app.model.HistoryEntry;

import java.util.List;

/**
 * Subclassed only to fix the type argument List<HistoryEntry>. It adds no members.
 */
public final class BookmarkListType extends p.d.c.b0.a<List<HistoryEntry>> {
}
