package com.meta.browser.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.browser.hzh.any.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StringHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import me.drakeet.support.toast.ToastCompat;

import p.g.e.b$h;
import p.g.e.c$e;
import p.g.e.e.j;

import timber.log.Timber;

/**
 * A short-lived screen that reads the title, link and platform from its extras and starts one
 * share to WeChat chat, WeChat Moments, QQ or Qzone. It closes as soon as it is paused.
 */
public final class ShareActivity extends AppCompatActivity {
    public static p.g.f.b tencentApi;
    public IWXAPI weixinApi;
    public String sharePlatform;
    public String webLink;
    public String webTitle;
    public String shareSummary;
    /**
     * Shows a short toast for failure, success and cancel. Only the QQ and Qzone paths receive
     * this listener.
     */
    public p.g.f.a shareListener = new p.g.f.a() {
        @Override
        public void a(p.g.f.c error) {
            ShareActivity shareActivity = ShareActivity.this;
            Intrinsics.checkNotNullParameter(shareActivity, "context");
            if ("分享失败！".length() != 0) {
                ToastCompat.makeText(shareActivity, "分享失败！", 0).show();
            }
        }

        @Override
        public void b(Object response) {
            ShareActivity shareActivity = ShareActivity.this;
            Intrinsics.checkNotNullParameter(shareActivity, "context");
            if ("分享成功！".length() != 0) {
                ToastCompat.makeText(shareActivity, "分享成功！", 0).show();
            }
        }

        @Override
        public void onCancel() {
            ShareActivity shareActivity = ShareActivity.this;
            Intrinsics.checkNotNullParameter(shareActivity, "context");
            if ("分享取消！".length() != 0) {
                ToastCompat.makeText(shareActivity, "分享取消！", 0).show();
            }
        }
    };

    /**
     * Builds a webpage message from webLink, webTitle and shareSummary, with the app icon as
     * thumbnail, and dispatches it through weixinApi.
     */
    public final void shareToWeChat(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = this.webLink;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = this.webTitle;
        message.description = this.shareSummary;
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.app_ic_launcher);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "BitmapFactory.decodeReso…R.mipmap.app_ic_launcher)");
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The launcher icon is JPEG-compressed at quality 85 as the thumbnail. If compression
            // throws, message.thumbData stays unset and sending still goes ahead without a thumbnail.
            decodeResource.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
            message.thumbData = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
        } catch (Exception e) {
            Log.e("MicroMsg.SDK.WXMediaMessage", "setThumbImage exception:" + e.getMessage());
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds as a decimal string. Two sends
        // within the same millisecond get the same id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // Any nonzero scene is sent as 1. onCreate passes 0 for "微信" and 1 for "朋友圈".
        request.scene = scene == 0 ? 0 : 1;
        IWXAPI api = this.weixinApi;
        // weixinApi stays null if initialisation in onCreate threw. In that case this method
        // builds the message and then silently does nothing. The WeChat path never calls
        // shareListener, so the user sees no toast for any WeChat outcome.
        if (api != null) {
            api.sendReq(request);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object result;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // Without extras, nothing is initialised or shared. The activity then only waits to be
        // paused.
        if (extras != null) {
            this.webTitle = extras.getString("webTitle");
            this.webLink = extras.getString("webLink");
            this.sharePlatform = extras.getString("shareFlatForm");
            this.shareSummary = StringHelper.finish(StringHelper.builder("我分享了【"), this.webTitle, "】, 快来看吧！");
            // Initialisation failures are caught and only logged, and dispatch still continues.
            // The QQ branches guard against a null tencentApi. The WeChat branches rely on the
            // null check inside shareToWeChat.
            try {
                tencentApi = p.g.f.b.b("YOUR_QQ_APP_ID", this);
                (this.weixinApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")).registerApp("YOUR_WECHAT_APP_ID");
                // Creation is attempted a second time if the first call returned null. tencentApi
                // is static, so a value created by an earlier instance is overwritten here.
                if (tencentApi == null) {
                    tencentApi = p.g.f.b.b("YOUR_QQ_APP_ID", this);
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Timber.e(ShareActivity.class.getName(), error.getMessage());
            }
            String platform = this.sharePlatform;
            if (platform == null) {
                return;
            }
            // The hash narrows the choice to one candidate. The equals check that follows rejects
            // any other string with the same hash.
            int hashCode = platform.hashCode();
            if (hashCode == 26037480) {
                if (platform.equals("朋友圈")) {
                    shareToWeChat(1);
                }
            } else if (hashCode == 779763) {
                if (platform.equals("微信")) {
                    shareToWeChat(0);
                }
            } else if (hashCode == 2592) {
                if (platform.equals("QQ")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", this.webTitle);
                    bundle.putString("summary", this.shareSummary);
                    bundle.putString("appName", getString(com.umeng.umzid.R.string.app_name));
                    bundle.putString("targetUrl", this.webLink);
                    // QQ takes a single image URL string, while Qzone below takes a list under the
                    // same key.
                    bundle.putString("imageUrl", "http://cdn.example/Browser.png");
                    p.g.f.b api = tencentApi;
                    if (api != null) {
                        p.g.f.a listener = this.shareListener;
                        b$h.f("openSDK_LOG.Tencent", "shareToQQ()");
                        new p.g.b.d.c(api.b_3.a_4).f(this, bundle, listener);
                    }
                }
            } else if (hashCode == 3501274) {
                if (platform.equals("QQ空间")) {
                    Bundle bundle2 = new Bundle();
                    // req_type is always 1 here, so the later branches for 5 and 6 are not reached
                    // from this call. Both the targetUrl check and the title check apply.
                    bundle2.putInt("req_type", 1);
                    bundle2.putString("title", this.webTitle);
                    bundle2.putString("summary", this.shareSummary);
                    bundle2.putString("appName", getString(com.umeng.umzid.R.string.app_name));
                    bundle2.putString("targetUrl", this.webLink);
                    ArrayList<String> images = new ArrayList<>();
                    images.add("http://cdn.example/Browser.png");
                    bundle2.putStringArrayList("imageUrl", images);
                    p.g.f.b api = tencentApi;
                    if (api != null) {
                        p.g.f.a listener = this.shareListener;
                        b$h.f("openSDK_LOG.Tencent", "shareToQzone()");
                        p.g.b.d.e qzoneShare = new p.g.b.d.e(api.b_3.a_4);
                        b$h.f("openSDK_LOG.QzoneShare", "shareToQzone() -- start");
                        String title = bundle2.getString("title");
                        String summary = bundle2.getString("summary");
                        String targetUrl = bundle2.getString("targetUrl");
                        ArrayList<String> imageUrls = bundle2.getStringArrayList("imageUrl");
                        // The name from j.h is preferred. The string resource placed in the bundle
                        // is used only when j.h returns null.
                        String appName = j.h(this);
                        if (appName == null) {
                            appName = bundle2.getString("appName");
                        } else if (appName.length() > 20) {
                            // An app name longer than 20 characters is cut to its first 20 plus
                            // "...". For example, a 25-character name becomes 23 characters.
                            appName = appName.substring(0, 20) + "...";
                        }
                        int reqType = bundle2.getInt("req_type");
                        // Maps req_type to the Qzone type string: 1 gives "1", 5 gives "2", 6
                        // gives "4", and any other value gives "1".
                        qzoneShare.b = reqType != 1 ? reqType != 5 ? reqType != 6 ? "1" : "4" : "2" : "1";
                        if (reqType == 1) {
                            qzoneShare.c = true;
                            qzoneShare.d = true;
                        } else if (reqType == 5) {
                            p.a.a.a.a.f(-5, "请选择支持的分享类型", null, listener);
                            b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型");
                            c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() 请选择支持的分享类型");
                            return;
                        } else if (reqType == 6) {
                            if (j.n(this, "5.0.0")) {
                                p.a.a.a.a.f(-15, "手Q版本过低，应用分享只支持手Q5.0及其以上版本", null, listener);
                                b$h.h("openSDK_LOG.QzoneShare", "-->shareToQzone, app share is not support below qq5.0.");
                                c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone, app share is not support below qq5.0.");
                                return;
                            }
                            targetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1", qzoneShare.a_4.a, "mqq");
                            bundle2.putString("targetUrl", targetUrl);
                        } else {
                            boolean needsTargetUrl;
                            // If title and summary both pass j.m and images are present, targetUrl
                            // is not required. If there are no images, a default title
                            // "来自<appName>的分享" is built and targetUrl becomes required.
                            if (j.m(title) && j.m(summary)) {
                                if (imageUrls != null && imageUrls.size() != 0) {
                                    needsTargetUrl = false;
                                } else {
                                    title = StringHelper.concat("来自", appName, "的分享");
                                    needsTargetUrl = true;
                                }
                            } else {
                                needsTargetUrl = true;
                            }
                            qzoneShare.c = needsTargetUrl;
                            qzoneShare.d = true;
                        }
                        // This check runs after the req_type branch, so errors for req_type 5 and
                        // 6 are reported before it.
                        if (!j.l() && j.n(this, "4.5.0")) {
                            p.a.a.a.a.f(-6, "分享图片失败，检测不到SD卡!", null, listener);
                            b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
                            c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "分享图片失败，检测不到SD卡!");
                            return;
                        }
                        // qzoneShare.c controls whether targetUrl must be present and pass j.p. It
                        // is always true for req_type 1.
                        if (qzoneShare.c) {
                            if (TextUtils.isEmpty(targetUrl)) {
                                p.a.a.a.a.f(-5, "targetUrl为必填项，请补充后分享", null, listener);
                                b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                                c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "targetUrl为必填项，请补充后分享");
                                return;
                            }
                            if (!j.p(targetUrl)) {
                                p.a.a.a.a.f(-5, "targetUrl有误", null, listener);
                                b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                                c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "targetUrl有误");
                                return;
                            }
                        }
                        // The title check comes after the default title may have been built above,
                        // so a generated title satisfies it.
                        if (qzoneShare.d && j.m(title)) {
                            p.a.a.a.a.f(-6, "title不能为空!", null, listener);
                            b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
                            c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() title is null");
                            return;
                        }
                        // Titles over 200 characters and summaries over 600 are replaced with the
                        // result of j.r at those limits. Shorter values are left as they are.
                        if (!j.m(title) && title.length() > 200) {
                            bundle2.putString("title", j.r(title, 200, null, null));
                        }
                        if (!j.m(summary) && summary.length() > 600) {
                            bundle2.putString("summary", j.r(summary, 600, null, null));
                        }
                        // An empty name never overwrites the appName already in the bundle.
                        if (!TextUtils.isEmpty(appName)) {
                            bundle2.putString("appName", appName);
                        }
                        if (imageUrls != null && imageUrls.size() != 0) {
                            // Drop entries that are neither valid URLs nor local files
                            for (int index = 0; index < imageUrls.size(); index++) {
                                String imageUrl = imageUrls.get(index);
                                if (!j.p(imageUrl) && !j.f(imageUrl)) {
                                    // Removing an entry shifts every later entry down one slot, so
                                    // the index steps back to check the element that moved into
                                    // this slot. Without this, the entry right after each removed
                                    // one would never be checked.
                                    imageUrls.remove(index);
                                    index--;
                                }
                            }
                            // If every entry was dropped, the share fails with -6 rather than
                            // going ahead with no images.
                            if (imageUrls.size() == 0) {
                                p.a.a.a.a.f(-6, "非法的图片地址!", null, listener);
                                b$h.h("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                                c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() 非法的图片地址!");
                                return;
                            }
                            bundle2.putStringArrayList("imageUrl", imageUrls);
                        }
                        if (!j.n(this, "4.6.0")) {
                            b$h.f("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                            p.g.b.d.d compressCallback = new p.g.b.d.d(qzoneShare, listener, bundle2, this);
                            b$h.d("openSDK_LOG.AsynScaleCompressImage", "batchScaleCompressImage");
                            // With no image list, the callback runs at once on this thread.
                            // Otherwise the images are processed on a new thread and the result is
                            // posted back through a handler on the main looper.
                            if (imageUrls == null) {
                                compressCallback.b(1, null);
                            } else {
                                p.g.b.d.h handler = new p.g.b.d.h(getMainLooper(), compressCallback);
                                new Thread(new p.g.b.d.i(imageUrls, handler)).start();
                            }
                        } else if (p.d.a.a.a.s(p.d.a.a.a.D(this, "com.tencent.mobileqq"), "4.2.0") >= 0 && p.d.a.a.a.s(p.d.a.a.a.D(this, "com.tencent.mobileqq"), "4.6.0") < 0) {
                            // As its log line says, this band reuses the QQ share request. Only
                            // the first image is passed, as "imageLocalUrl".
                            b$h.g("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare");
                            p.g.b.d.c qqShare = new p.g.b.d.c(qzoneShare.a_4);
                            if (imageUrls != null && imageUrls.size() > 0) {
                                String firstImage = imageUrls.get(0);
                                if (reqType == 5 && !j.f(firstImage)) {
                                    p.a.a.a.a.f(-6, "手Q版本过低，纯图分享不支持网路图片", null, listener);
                                    b$h.h("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                    c$e.a().b(1, "SHARE_CHECK_SDK", "1000", qzoneShare.a_4.a, String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                    return;
                                }
                                bundle2.putString("imageLocalUrl", firstImage);
                            }
                            if (!j.n(this, "4.5.0")) {
                                bundle2.putInt("cflag", 1);
                            }
                            qqShare.f(this, bundle2, listener);
                        } else {
                            b$h.g("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog");
                            // The dialog is shown instead of sharing. The listener gets no
                            // callback on this path.
                            new p.g.e.a(this, "", qzoneShare.a(""), null, qzoneShare.a_4).show();
                        }
                        b$h.f("openSDK_LOG.QzoneShare", "shareToQzone() --end");
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The activity finishes whenever it loses the foreground, for example when the share
        // target opens. Every share therefore starts a fresh instance that reads new extras.
        finish();
    }
}
