/*
 * Exercises WebActivity and its menu against Robolectric's shadow WebView. page() opens a url with
 * a title and the hide flag, and ShareTest uses it too. Tests drive the page through its
 * WebViewClient and DownloadListener callbacks or through menu(), and read results from views,
 * started intents, toasts, the clipboard and the store. History and bookmarks are kept as JSON
 * strings under store keys, so history() and bookmarks() parse them with the app's Gson and type
 * tokens to compare whole lists.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.image.GsonHolder;
import app.model.Bookmark;
import app.model.HistoryEntry;
import app.ui.json.BookmarkItemListTypeToken;
import app.ui.json.PageListTypeToken;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.history.HistoryActivity;
import com.meta.browser.ui.mark.MarkActivity;
import com.meta.browser.ui.setting.SettingActivity;
import com.meta.browser.ui.web.WebActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** J6 and J7: a page and its menu. */
public class WebTest extends AppTest {
    /**
     * Runs the page to resumed, so the url has already been given to the WebView; hide true hides
     * the menu button.
     */
    static WebActivity page(String url, String title, boolean hide) {
        Intent intent = new Intent(getApplicationContext(), WebActivity.class)
            .putExtra("url", url).putExtra("title", title).putExtra("hide", hide);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * The shadow records loads, back and reload calls, cache clearing and the clients the page
     * set.
     */
    private static ShadowWebView web(WebActivity page) {
        return shadowOf(WebActivity.getWebView(page));
    }

    /** Opens the page menu and taps one of its rows. */
    static void menu(WebActivity page, int row) {
        // Taps the more button only when no dialog is up, so several rows can be tapped while the
        // menu stays open; if another dialog is showing, the row must belong to it.
        if (dialogView(page) == null) {
            click(page.findViewById(R.id.iv_more));
            idle(0);
        }
        click(dialogView(page).findViewById(row));
        idle(0);
    }

    private static List<HistoryEntry> history() {
        // Gson gives null for an empty or missing entry rather than an empty list, and the tests
        // assert that null as "nothing recorded".
        return GsonHolder.gson.fromJson(store().getBrowserStore().kv.getString("history_data", ""), new PageListTypeToken().getType());
    }

    private static List<Bookmark> bookmarks() {
        return GsonHolder.gson.fromJson(store().getBrowserStore().kv.getString("book_mark_data", ""), new BookmarkItemListTypeToken().getType());
    }

    @Test
    public void pageLoadsUnderItsTitleAndIsRecorded() {
        WebActivity page = page("https://example.org/", "Example", false);
        assertEquals("https://example.org/", web(page).getLastLoadedUrl());
        assertEquals("Example", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_more).getVisibility());
        // The shadow WebView does not really load, so onPageFinished is called by hand; this is
        // when the visit is recorded, as one entry with the page's title and url.
        web(page).getWebViewClient().onPageFinished(WebActivity.getWebView(page), "https://example.org/");
        assertEquals(Arrays.asList(new HistoryEntry("Example", "https://example.org/")), history());
        // A page opened with hide true hides the menu button.
        assertEquals(View.GONE, page("https://example.org/", "", true).findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    public void noHistoryAndNoPictureModes() {
        // With no_history set before the page opens, a finished load records nothing and the key
        // stays empty.
        store().getBrowserStore().kv.putBoolean("no_history", true);
        WebActivity page = page("https://example.org/", "Example", false);
        web(page).getWebViewClient().onPageFinished(WebActivity.getWebView(page), "https://example.org/");
        assertNull(history());
        // Images load while no_pic_mode is unset; a new page is opened after the flag is set to
        // see images blocked.
        assertFalse(WebActivity.getWebView(page).getSettings().getBlockNetworkImage());
        store().getBrowserStore().kv.putBoolean("no_pic_mode", true);
        assertTrue(WebActivity.getWebView(page("https://example.org/", "", false)).getSettings().getBlockNetworkImage());
    }

    @Test
    public void backGoesBackOrCloses() {
        WebActivity page = page("https://example.org/", "", false);
        // Back steps back in the WebView while it can go back, and finishes the page only when it
        // cannot.
        web(page).setCanGoBack(true);
        click(page.findViewById(R.id.fl_back));
        assertEquals(1, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        web(page).setCanGoBack(false);
        click(page.findViewById(R.id.fl_back));
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherSchemesGoToOtherApps() {
        WebActivity page = page("https://example.org/", "", false);
        // A tel link is taken over (true) and handed on as ACTION_VIEW with the same uri; an https
        // link gives false, so the WebView loads it itself.
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(WebActivity.getWebView(page), "tel:10086"));
        Intent call = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:10086", call.getDataString());
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(WebActivity.getWebView(page), "https://example.org/a"));
    }

    @Test
    public void downloadAsksFirst() {
        WebActivity page = page("https://example.org/", "Files", false);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE));
        // A download first asks in a dialog; cancel closes it and queues nothing.
        web(page).getDownloadListener().onDownloadStart("https://example.org/a.apk", "", "", "application/octet-stream", 10);
        idle(0);
        click(dialogView(page).findViewById(R.id.tv_cancel));
        idle(0);
        assertNull(dialogView(page));
        assertEquals(0, downloads.getRequestCount());

        web(page).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "", "", "application/pdf", 10);
        idle(0);
        // Confirm queues one request at once, before any idling.
        click(dialogView(page).findViewById(R.id.tv_confirm));
        assertEquals(1, downloads.getRequestCount());
        // The queued request is read from ShadowDownloadManager's static requestMap by reflection,
        // since only the shadow holds it.
        Map<Long, DownloadManager.Request> requests = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        DownloadManager.Request request = requests.values().iterator().next();
        assertEquals("https://example.org/a.pdf", shadowOf(request).getUri().toString());
        assertEquals("Files", shadowOf(request).getTitle().toString());
        // The file is named after the url's last path segment, and the request carries the page
        // title.
        assertEquals("a.pdf", shadowOf(request).getDestination().getLastPathSegment());
    }

    @Test
    public void addBookmarkKeepsOneOfEach() {
        WebActivity page = page("https://example.org/", "Example", false);
        menu(page, R.id.ll_add);
        assertEquals("书签添加成功！", ShadowToast.getTextOfLatestToast());
        // A repeat add of the same page leaves one entry, and a second page is appended after the
        // first, so order is insertion order.
        menu(page, R.id.ll_add);
        assertEquals(Arrays.asList(new Bookmark("Example", "https://example.org/")), bookmarks());
        menu(page("https://example.com/", "Other", false), R.id.ll_add);
        assertEquals(Arrays.asList(new Bookmark("Example", "https://example.org/"), new Bookmark("Other", "https://example.com/")), bookmarks());

        // Adding over unreadable bookmark data leaves stored data that parses to null, not a list
        // with the new bookmark.
        store().getBrowserStore().setBookmarkData("{unreadable");
        menu(page, R.id.ll_add);
        assertNull(bookmarks());
    }

    @Test
    public void menuRowsReachTheirTargets() {
        WebActivity page = page("https://example.org/", "Example", false);
        menu(page, R.id.ll_history);
        assertEquals(HistoryActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // After the menu has been used, the page holds a WeChat api, which ShareTest swaps for its
        // proxy.
        assertTrue(page.api != null);
        menu(page, R.id.ll_bookmark);
        assertEquals(MarkActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        menu(page, R.id.ll_setting);
        assertEquals(SettingActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // Opening in a browser goes through a chooser that wraps a view intent for the page url.
        menu(page, R.id.ll_browser);
        Intent chooser = nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://example.org/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        menu(page, R.id.ll_download);
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted(page).getAction());

        // Reload calls the WebView once and toasts, copy puts the url on the clipboard, and clear
        // cache clears the WebView's cache and toasts.
        menu(page, R.id.ll_reload);
        assertEquals(1, web(page).getReloadInvocations());
        assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
        menu(page, R.id.ll_copy_url);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu(page, R.id.ll_clear_cache);
        assertTrue(web(page).wasClearCacheCalled());
        assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());

        menu(page, R.id.ll_share);
        assertTrue(dialogView(page).findViewById(R.id.tv_wechat) != null);
        // Two cancels are needed before no dialog remains: the first closes the share dialog, the
        // second the menu under it.
        click(dialogView(page).findViewById(R.id.tv_cancel));
        idle(0);
        click(dialogView(page).findViewById(R.id.tv_cancel));
        idle(0);
        assertNull(dialogView(page));
    }
}
