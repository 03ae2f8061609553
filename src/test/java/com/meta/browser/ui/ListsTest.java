/*
 * Checks the bookmark and history screens: rows built from JSON stored before the screen opens,
 * opening a row in WebActivity, clearing the list through a confirm dialog, and an empty list for
 * missing or unreadable data. The store is written first because each screen reads it when it is
 * created. list() then lays the RecyclerView out, so its rows exist as child views. Dialog taps go
 * through dialogView after idle(0) has let the dialog fragment show.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.StatusBarHelper;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.history.HistoryActivity;
import com.meta.browser.ui.mark.MarkActivity;
import com.meta.browser.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J9 and J10: the bookmark and history lists. */
public class ListsTest extends AppTest {
    /**
     * Two entries as a JSON array of title and url objects, the format both stores are read in.
     */
    private static final String TWO = "[{\"title\":\"One\",\"url\":\"https://one.example/\"},{\"title\":\"Two\",\"url\":\"https://two.example/\"}]";

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.lv_book_main);
        // Measuring and laying out at 480 by 800 makes RecyclerView create its row views; without
        // this, getChildCount stays 0.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String row(RecyclerView list, int position) {
        // tv_short_url shows the entry's title, as the assertions show.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_short_url)).getText().toString();
    }

    @Test
    public void bookmarksListOpensAndClears() {
        store().getBrowserStore().setBookmarkData(TWO);
        MarkActivity marks = Robolectric.buildActivity(MarkActivity.class).setup().get();
        RecyclerView list = list(marks);
        assertEquals(2, list.getChildCount());
        assertEquals("One", row(list, 0));
        assertEquals("Two", row(list, 1));
        // The root is padded down by the status bar height, so the content starts below the bar.
        assertEquals(StatusBarHelper.INSTANCE.getStatusBarHeight(marks), marks.getBinding().root.getPaddingTop());

        list.getChildAt(1).performClick();
        Intent open = nextStarted(marks);
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://two.example/", open.getStringExtra("url"));
        // A bookmark opens with an empty title and hide false; a history row, further down, passes
        // its title.
        assertEquals("", open.getStringExtra("title"));
        assertFalse(open.getBooleanExtra("hide", true));

        click(marks.findViewById(R.id.clear_allbook));
        // idle(0) runs the tasks already posted without advancing the clock, so the dialog is
        // showing before it is searched.
        idle(0);
        click(dialogView(marks).findViewById(R.id.tv_cancel));
        idle(0);
        // Cancel leaves both bookmarks in place.
        assertEquals(2, marks.getAdapter().getData().size());
        click(marks.findViewById(R.id.clear_allbook));
        idle(0);
        click(dialogView(marks).findViewById(R.id.tv_confirm));
        idle(0);
        // Confirming writes an empty string rather than removing the key, since a missing key
        // would yield the null default here.
        assertEquals("", store().getBrowserStore().kv.getString("book_mark_data", null));
        assertEquals(0, list(marks).getChildCount());

        click(marks.findViewById(R.id.iv_back));
        // The back button finishes the screen.
        assertTrue(marks.isFinishing());
    }

    @Test
    public void historyListOpensAndClears() {
        store().getBrowserStore().setHistoryData(TWO);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = list(history);
        assertEquals("One", row(list, 0));
        list.getChildAt(0).performClick();
        Intent open = nextStarted(history);
        assertEquals("https://one.example/", open.getStringExtra("url"));
        // History passes the row's title along, unlike bookmarks.
        assertEquals("One", open.getStringExtra("title"));

        click(history.findViewById(R.id.clear_allbook));
        idle(0);
        click(dialogView(history).findViewById(R.id.tv_confirm));
        idle(0);
        assertEquals("", store().getBrowserStore().kv.getString("history_data", null));
        assertEquals(0, history.getAdapter().getData().size());
    }

    @Test
    public void emptyOrUnreadableStoreLeavesTheListEmpty() {
        MarkActivity empty = Robolectric.buildActivity(MarkActivity.class).setup().get();
        assertEquals(0, empty.getAdapter().getData().size());
        // Malformed JSON must not crash the screen: it opens with no rows and stays open.
        store().getBrowserStore().setHistoryData("{unreadable");
        HistoryActivity unreadable = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(0, unreadable.getAdapter().getData().size());
        assertFalse(unreadable.isFinishing());
    }
}
