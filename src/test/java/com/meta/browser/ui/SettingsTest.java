/*
 * Drives the settings screen under Robolectric and checks what other screens rely on. It covers
 * the version and engine labels, the agreement rows opening WebActivity, and feedback copying the
 * mail address. It covers the engine picker storing a choice that the search screen then uses, the
 * two switches writing their flags, and the background restore clearing the path the home screen
 * reads. Each test builds a fresh SettingActivity, and all of them read results back from the
 * shared store() after a click or after idle(0).
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.main.BrowserHomeActivity;
import com.meta.browser.ui.search.AnyBrowserSearchActivity;
import com.meta.browser.ui.setting.SettingActivity;
import com.meta.browser.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J11: settings. */
public class SettingsTest extends AppTest {
    /**
     * setup() runs the activity through to resumed, so its views and listeners are ready to click;
     * every call makes a new instance over the same store.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Taps the search row, then runs queued main-thread work with idle(0) so the picker dialog is
     * showing before the row is looked up in it.
     */
    private static TextView engineRow(SettingActivity settings, int row) {
        click(settings.findViewById(R.id.cl_search));
        idle(0);
        return dialogView(settings).findViewById(row);
    }

    @Test
    public void settingsShowAndOpenTheirPages() {
        SettingActivity settings = settings();
        // A fresh store holds no engine choice, so the label shows the default one.
        assertEquals("1.0.1", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("百度", ((TextView) settings.findViewById(R.id.tv_search_engine)).getText().toString());
        // Each pair is a row id and the string resource its page must carry as title, so one loop
        // checks both agreement rows.
        int[][] rowTitles = {{R.id.cl_privacy, R.string.app_protocol_private}, {R.id.cl_protocol, R.string.app_protocol_user}};
        for (int[] row : rowTitles) {
            click(settings.findViewById(row[0]));
            Intent page = nextStarted(settings);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(settings.getString(row[1]), page.getStringExtra("title"));
            // Because the default is true, a missing extra fails here, so the page must be sent
            // hide explicitly false, which keeps its menu button shown.
            assertFalse(page.getBooleanExtra("hide", true));
        }
        String mail = ((TextView) settings.findViewById(R.id.tv_mail)).getText().toString();
        click(settings.findViewById(R.id.cl_feedback));
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mail, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(settings.getString(R.string.copy_clip_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenEngineIsStoredShownHighlightedAndSearchedWith() {
        SettingActivity settings = settings();
        TextView baidu = engineRow(settings, R.id.tv_baidu);
        // The stored engine, here the default, is marked in the picker by the colour color_0E83FB.
        assertEquals(settings.getColor(R.color.color_0E83FB), baidu.getCurrentTextColor());
        // Picking another engine must store it, update the label and close the dialog, all by the
        // time idle(0) returns.
        click(dialogView(settings).findViewById(R.id.tv_shenma));
        idle(0);
        assertEquals("神马", store().getBrowserStore().getSearchEngine());
        assertEquals("神马", ((TextView) settings.findViewById(R.id.tv_search_engine)).getText().toString());
        assertTrue(dialogView(settings) == null);

        // Reopening the picker moves the highlight to the new choice and takes it off the old one.
        TextView shenma = engineRow(settings, R.id.tv_shenma);
        assertEquals(settings.getColor(R.color.color_0E83FB), shenma.getCurrentTextColor());
        assertTrue(settings.getColor(R.color.color_0E83FB) != ((TextView) dialogView(settings).findViewById(R.id.tv_baidu)).getCurrentTextColor());
        // Cancel closes the dialog and leaves the stored engine as it was.
        click(dialogView(settings).findViewById(R.id.tv_cancel));
        idle(0);
        assertTrue(dialogView(settings) == null);
        assertEquals("神马", store().getBrowserStore().getSearchEngine());

        // A new search screen reads the stored engine, so submitting "tea" builds that engine's
        // query url with the term after q=.
        AnyBrowserSearchActivity search = Robolectric.buildActivity(AnyBrowserSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edit_url)).setText("tea");
        click(search.findViewById(R.id.btn_submit));
        assertEquals("http://m.sm.cn/s?q=tea", nextStarted(search).getStringExtra("url"));
    }

    @Test
    public void switchesFlipTheirFlags() {
        SettingActivity settings = settings();
        SwitchCompat noPicture = settings.findViewById(R.id.switch_nopicture);
        SwitchCompat noHistory = settings.findViewById(R.id.switch_nohistory);
        // The tests tap the row, not the switch; each tap flips both the switch and the stored
        // flag and shows a matching on or off toast.
        assertFalse(noPicture.isChecked());
        click(settings.findViewById(R.id.cl_nopicture));
        assertTrue(noPicture.isChecked());
        assertTrue(store().getBrowserStore().isNoPicMode());
        assertEquals("智能无图已开启", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.cl_nopicture));
        assertFalse(store().getBrowserStore().isNoPicMode());
        assertEquals("智能无图已关闭", ShadowToast.getTextOfLatestToast());

        click(settings.findViewById(R.id.cl_nohistory));
        assertTrue(noHistory.isChecked());
        // The flag is checked under its raw key no_history, the same key WebTest sets to stop
        // history being recorded.
        assertTrue(store().getBrowserStore().kv.getBoolean("no_history", false));
        assertEquals("无痕模式已开启", ShadowToast.getTextOfLatestToast());
        // A newly built settings screen shows the switch on, so the state comes from the store,
        // not from the old activity.
        assertTrue(((SwitchCompat) settings().findViewById(R.id.switch_nohistory)).isChecked());
        click(settings.findViewById(R.id.cl_nohistory));
        assertFalse(noHistory.isChecked());
        assertEquals("无痕模式已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoredBackgroundIsPlainOnTheHomeScreen() {
        // Seeds a picked image path so the restore has something to clear.
        store().getBrowserStore().kv.putString("imagePath", "/sdcard/picked.png");
        click(settings().findViewById(R.id.cl_noback));
        assertEquals("还原背景成功", ShadowToast.getTextOfLatestToast());
        BrowserHomeActivity home = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        // After the restore the home screen sees an empty path and uses a plain background whose
        // colour -1 is 0xFFFFFFFF, opaque white.
        assertEquals("", home.imagePath);
        assertEquals(-1, ((ColorDrawable) home.getBinding().linearLayoutMain.getBackground()).getColor());
    }
}
