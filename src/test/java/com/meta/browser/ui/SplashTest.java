/*
 * Follows the start flow: launch() opens the splash screen, which on a first run shows a privacy
 * dialog. Its confirm button stores agree_privacy, and after a short delay the screen starts the
 * home screen and finishes. A later run skips the dialog, and the dialog's two clickable spans
 * open the agreement pages in WebActivity.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.main.BrowserHomeActivity;
import com.meta.browser.ui.web.WebActivity;

import org.junit.Test;

/** J1: start and privacy consent. */
public class SplashTest extends AppTest {
    @Test
    public void firstRunAgreeStoresConsentAndGoesHome() throws Exception {
        Activity splash = launch();
        // Consent is read under the raw key agree_privacy with false as default, so a fresh store
        // means a first run.
        assertFalse(store().getBrowserStore().kv.getBoolean("agree_privacy", false));
        dialogView(splash).findViewById(R.id.tv_confirm).performClick();
        // The flag is written during the click itself, before any idling.
        assertTrue(store().getBrowserStore().kv.getBoolean("agree_privacy", false));
        // Nothing has started after 50 ms of idling, and the home screen has started after 110 ms,
        // so the delay lies between the two.
        idle(50);
        assertNull(nextStarted(splash));
        idle(60);
        assertEquals(BrowserHomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunShowsNoDialogAndGoesHome() throws Exception {
        // With consent already stored there is no dialog, and 110 ms of idling reaches the home
        // screen.
        store().getBrowserStore().kv.putBoolean("agree_privacy", true);
        Activity splash = launch();
        idle(110);
        assertNull(dialogView(splash));
        assertEquals(BrowserHomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void privacyTextSpansOpenTheirPages() throws Exception {
        Activity splash = launch();
        TextView message = dialogView(splash).findViewById(R.id.tv_dialog_message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two spans in order, the user agreement then the privacy policy, each covering
        // its bracketed title.
        assertEquals(2, spans.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());

        spans[0].onClick(message);
        Intent agreement = nextStarted(splash);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("/use_policy.html"));
        assertEquals(splash.getString(R.string.app_protocol_user), agreement.getStringExtra("title"));
        // Agreement pages open with hide false, so the page keeps its menu.
        assertFalse(agreement.getBooleanExtra("hide", true));

        spans[1].onClick(message);
        Intent policy = nextStarted(splash);
        assertTrue(policy.getStringExtra("url").endsWith("/privacy_policy.html"));
        assertEquals(splash.getString(R.string.app_protocol_private), policy.getStringExtra("title"));
    }
}
