/*
 * Checks the two search screens: turning typed text into the address WebActivity opens, choosing
 * an engine from a popup, the submit button's label, clearing and cancelling, and starting a
 * search with Enter. submit() types text, taps the button and checks that WebActivity was started
 * with an empty title and hide false. It returns the address it got, so each test compares only
 * addresses. The engine is read from the store when a screen opens, so tests set it before open().
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.search.AnyBrowserSearchActivity;
import com.meta.browser.ui.search.BrowserSearchActivity;
import com.meta.browser.ui.web.WebActivity;

import app.image.StatusBarHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J4 and J5: the two search screens. */
public class SearchTest extends AppTest {
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String submit(Activity search, String text) {
        ((EditText) search.findViewById(R.id.edit_url)).setText(text);
        // click() resets the debounce, so back-to-back submits in one test all register.
        click(search.findViewById(R.id.btn_submit));
        Intent intent = nextStarted(search);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("", intent.getStringExtra("title"));
        assertFalse(intent.getBooleanExtra("hide", true));
        return intent.getStringExtra("url");
    }

    private static PopupWindow openEngines(Activity search, int engineArea) {
        click(search.findViewById(engineArea));
        // Opening the popup dims the window to alpha 0.6, compared exactly with a delta of 0.
        assertEquals(0.6f, search.getWindow().getAttributes().alpha, 0);
        // The popup is the latest one Robolectric recorded for the application.
        return shadowOf(search.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void searchScreenOpensAddressesAndSearches() {
        AnyBrowserSearchActivity search = open(AnyBrowserSearchActivity.class);
        // Plain words become a query to the default engine, here with word= as the parameter.
        assertEquals("https://m.baidu.com/s?word=hello", submit(search, "hello"));
        assertEquals("http://www.example", submit(search, "www.example"));
        assertEquals("http://example.cn", submit(search, "example.cn"));
        assertEquals("http://192.168.1.1", submit(search, "192.168.1.1"));
        assertEquals("https://example.org/a", submit(search, "https://example.org/a"));

        PopupWindow engines = openEngines(search, R.id.ll_engines);
        click(engines.getContentView().findViewById(R.id.tv_zhihu));
        // Picking an engine closes the popup, restores full alpha and swaps the engine icon.
        assertFalse(engines.isShowing());
        assertEquals(1.0f, search.getWindow().getAttributes().alpha, 0);
        assertEquals(R.drawable.ic_search_zhihu, shadowOf(((ImageView) search.findViewById(R.id.tv_engines)).getDrawable()).getCreatedFromResId());
        // Later searches go to the picked engine's query address.
        assertEquals("https://www.zhihu.com/search?type=content&q=hello", submit(search, "hello"));
    }

    @Test
    public void buttonLabelClearAndCancel() {
        AnyBrowserSearchActivity search = open(AnyBrowserSearchActivity.class);
        TextView button = search.findViewById(R.id.btn_submit);
        EditText field = search.findViewById(R.id.edit_url);
        // With an empty field the button reads 取消 and acts as cancel; typing turns it into 搜索 and
        // shows the clear button.
        assertEquals("取消", button.getText().toString());
        field.setText("a");
        assertEquals("搜索", button.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.clear).getVisibility());
        click(search.findViewById(R.id.clear));
        assertEquals("", field.getText().toString());
        assertEquals("取消", button.getText().toString());
        click(button);
        // Pressing 取消 starts nothing and finishes the screen.
        assertNull(nextStarted(search));
        assertTrue(search.isFinishing());
    }

    @Test
    public void enterSearchesWithTheStoredEngine() {
        store().getBrowserStore().setSearchEngine("必应");
        AnyBrowserSearchActivity search = open(AnyBrowserSearchActivity.class);
        EditText field = search.findViewById(R.id.edit_url);
        field.setText("news");
        // Only the key-down of Enter is dispatched, and that alone starts the search.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The stored engine name picks the address used here.
        assertEquals("https://cn.bing.com/search?q=news", nextStarted(search).getStringExtra("url"));

        store().getBrowserStore().setSearchEngine("unknown");
        // An unknown stored name falls back to the default engine's address.
        assertEquals("https://m.baidu.com/s?word=news", submit(open(AnyBrowserSearchActivity.class), "news"));
    }

    @Test
    public void secondSearchScreenShowsTheEngineByName() {
        store().getBrowserStore().setSearchEngine("搜狗");
        BrowserSearchActivity search = open(BrowserSearchActivity.class);
        TextView engine = search.findViewById(R.id.tv_engines);
        // This screen shows the engine's stored name as text instead of an icon.
        assertEquals("搜狗", engine.getText().toString());
        assertEquals(StatusBarHelper.INSTANCE.getStatusBarHeight(search), search.getBinding().rootView.getPaddingTop());
        assertEquals("https://wap.sogou.com/web/searchList.jsp?keyword=tea", submit(search, "tea"));
        // example.io is taken as an address too, so .cn is not the only ending accepted.
        assertEquals("http://example.io", submit(search, "example.io"));
        // The query is percent-encoded: space becomes %20, & becomes %26 and # becomes %23, so
        // they cannot break the address.
        assertEquals("https://wap.sogou.com/web/searchList.jsp?keyword=a%20b%26c%23d", submit(search, "a b&c#d"));

        PopupWindow engines = openEngines(search, R.id.tv_engines);
        // Here the popup hangs from the engine label itself, and choosing an engine sets the
        // label's text.
        click(engines.getContentView().findViewById(R.id.tv_bilibili));
        assertEquals("Bilibili", engine.getText().toString());
        assertEquals(1.0f, search.getWindow().getAttributes().alpha, 0);
        EditText field = search.findViewById(R.id.edit_url);
        field.setText("cat");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter then searches with the engine just chosen.
        assertEquals("https://search.bilibili.com/all?keyword=cat", nextStarted(search).getStringExtra("url"));

        click(search.findViewById(R.id.clear));
        click(search.findViewById(R.id.btn_submit));
        // Clearing empties the field, so the button cancels and the screen finishes.
        assertTrue(search.isFinishing());
    }
}
