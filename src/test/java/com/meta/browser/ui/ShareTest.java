/*
 * Checks sharing from a page's share dialog through ShareActivity to the WeChat and QQ calls. The
 * page's dialog only forwards title, link and platform name as extras. ShareActivity then either
 * builds a WeChat request for its api field or hands a bundle to the QQ share classes, whose
 * listener ends in a success or failure toast. A dynamic proxy plays the WeChat api and records
 * each request in sent, and installQq registers the QQ app with Robolectric's package manager, so
 * each test picks which apps look present.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;
import com.meta.browser.ui.share.ShareActivity;
import com.meta.browser.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J8: sharing a page. */
public class ShareTest extends AppTest {
    /**
     * Requests given to the proxy's sendReq, in call order; JUnit makes a new test instance per
     * method, so each test starts with an empty list.
     */
    private final List<Object> sent = new ArrayList<>();

    /** A WeChat api as the SDK gives it when WeChat is installed: it takes what is sent. */
    private IWXAPI weChat() {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
            (proxy, method, args) -> {
                // Only sendReq is recorded. Every method returning a primitive boolean answers
                // true, so install checks made through the api pass, and all other methods return
                // null.
                if (method.getName().equals("sendReq")) {
                    sent.add(args[0]);
                }
                return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });
    }

    /**
     * Registers a package under the QQ app's package name with the given version name, so QQ
     * shares no longer fail as not installed.
     */
    private static void installQq(String version) {
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.versionName = version;
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(getApplicationContext().getPackageManager()).installPackage(qq);
    }

    /** Taps a row of the page's share dialog and returns what the page started. */
    private static Intent share(WebActivity page, int row) {
        // Opens the share dialog through the page menu only when no showing dialog has the row, so
        // it works whether the last tap left the dialog up or closed it.
        if (dialogView(page) == null || dialogView(page).findViewById(row) == null) {
            WebTest.menu(page, R.id.ll_share);
        }
        click(dialogView(page).findViewById(row));
        idle(0);
        // Gives null when the tap started nothing, which the tests treat as a refused share.
        return nextStarted(page);
    }

    /**
     * Only create() is run, which is where the QQ tests see the share begin and end in a toast;
     * the activity is never resumed.
     */
    private static ShareActivity shareActivity(String title, String link, String platform) {
        Intent intent = new Intent(getApplicationContext(), ShareActivity.class)
            .putExtra("webTitle", title).putExtra("webLink", link).putExtra("shareFlatForm", platform);
        return Robolectric.buildActivity(ShareActivity.class, intent).create().get();
    }

    @Test
    public void shareDialogHandsThePageToShareActivity() {
        WebActivity page = WebTest.page("https://example.org/", "Example", false);
        WebTest.menu(page, R.id.ll_share);
        // Replaces the api the page already made, so the check made when the row is tapped sees
        // the proxy.
        page.api = weChat();
        Intent intent = share(page, R.id.tv_wechat);
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Example", intent.getStringExtra("webTitle"));
        assertEquals("https://example.org/", intent.getStringExtra("webLink"));
        assertEquals("微信", intent.getStringExtra("shareFlatForm"));

        // The more row goes to the system chooser titled with the dialog's heading, wrapping a
        // text intent whose text starts with the link, a space and a newline.
        Intent more = share(page, R.id.tv_more);
        assertEquals("分享到", more.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = more.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://example.org/ \n"));
    }

    @Test
    public void eachPlatformNeedsItsApp() {
        WebActivity page = WebTest.page("https://example.org/", "Example", false);
        // The rows and the expected toasts line up by index: the first two rows need WeChat and
        // the last two need QQ.
        int[] rows = {R.id.tv_wechat, R.id.tv_wechat_zone, R.id.tv_qq_zone, R.id.tv_qq};
        String[] absent = {"未安装微信客户端！", "未安装微信客户端！", "未安装QQ客户端！", "未安装QQ客户端！"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(null, share(page, rows[i]));
            assertEquals(absent[i], ShadowToast.getTextOfLatestToast());
        }
        page.api = weChat();
        installQq("8.9.0");
        String[] platforms = {"微信", "朋友圈", "QQ空间", "QQ"};
        // With both apps present, each row forwards its own platform name, which ShareActivity
        // branches on.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(platforms[i], share(page, rows[i]).getStringExtra("shareFlatForm"));
        }
    }

    @Test
    public void weChatRequestCarriesThePage() {
        ShareActivity activity = shareActivity("Example", "https://example.org/", "朋友圈");
        activity.weixinApi = weChat();
        // Scene 1 is sent first, so sent.get(0) is the moments request and sent.get(1) the chat
        // one; 1 maps to the timeline scene and 0 to the session scene.
        activity.shareToWeChat(1);
        activity.shareToWeChat(0);
        SendMessageToWX.Req moments = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(1)).scene);
        assertEquals("Example", moments.message.title);
        // The description wraps the title in the app's fixed sentence.
        assertEquals("我分享了【Example】, 快来看吧！", moments.message.description);
        assertEquals("https://example.org/", ((WXWebpageObject) moments.message.mediaObject).webpageUrl);
        assertEquals((byte) 0xFF, moments.message.thumbData[0]);
        assertEquals((byte) 0xD8, moments.message.thumbData[1]);
    }

    @Test
    public void qqSharesReportThroughTheListener() throws Exception {
        // Before QQ is installed a friend share fails, and so does a Qzone share with an empty
        // link.
        shareActivity("Example", "https://example.org/", "QQ");
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());

        shareActivity("Example", "", "QQ空间");
        assertEquals("分享失败！", ShadowToast.getTextOfLatestToast());

        installQq("8.9.0");
        StringBuilder title = new StringBuilder();
        // A 250-character title shows truncation: the QQ app receives exactly 200 characters.
        for (int i = 0; i < 250; i++) {
            title.append('t');
        }
        ShareActivity qzone = shareActivity(title.toString(), "https://example.org/", "QQ空间");
        // The Qzone share finishes through a message posted back to the main looper, so the test
        // polls up to 100 rounds of a 10 ms sleep and a looper drain, about one second, stopping
        // once a start appears.
        for (int i = 0; i < 100 && shadowOf(qzone).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent toQq = nextStarted(qzone);
        assertEquals("com.tencent.mobileqq", toQq.getPackage());
        assertEquals(200, toQq.getStringExtra(Intent.EXTRA_SUBJECT).length());
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());

        // Even with no extras, a ShareActivity that is paused after setup finishes itself.
        ActivityController<ShareActivity> paused = Robolectric.buildActivity(ShareActivity.class).setup().pause();
        assertTrue(paused.get().isFinishing());
    }
}
