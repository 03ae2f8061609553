/*
 * Shares a web page, described by intent extras, to the target named by the "shareFlatForm" extra,
 * and the activity finishes as soon as it is paused. onCreate reads the title, link and platform,
 * builds the summary, creates the QQ and WeChat SDK clients, then dispatches. The two WeChat keys
 * go through shareToWeChat with a scene number. "QQ" hands a bundle to QQShare. "QQ空间" checks and
 * adjusts a bundle before picking a sending path by the installed QQ version. The QQ client sits
 * in a static field shared by every instance, while the WeChat client belongs to each instance; QQ
 * and Qzone outcomes and check errors are passed to shareListener, and the WeChat path reports
 * nothing.
 */
package com.meta.browser.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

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

import com.tencent.connect.share.ImageHandler;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.connect.share.QzoneShareCallback;
import com.tencent.connect.share.ScaleCompressImageTask;
import com.tencent.open.TDialog;
import com.tencent.open.log.Report;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.SystemUtils;
import com.tencent.open.utils.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import timber.log.Timber;

public final class ShareActivity extends AppCompatActivity {
    /**
     * Static, so a client created by one instance stays visible to later instances, and the null
     * check in onCreate may find one already set.
     */
    public static Tencent tencentApi;
    /**
     * Set in onCreate only if createWXAPI does not throw; shareToWeChat skips sending while it is
     * null.
     */
    public IWXAPI weixinApi;
    /**
     * Read from the "shareFlatForm" extra; any value other than the four keys in onCreate leads to
     * no share at all.
     */
    public String sharePlatform;
    public String webLink;
    public String webTitle;
    /**
     * Built in onCreate by wrapping webTitle in fixed text, and used as both the WeChat
     * description and the QQ/Qzone summary.
     */
    public String shareSummary;
    /**
     * Turns each QQ or Qzone outcome into a short toast, one per callback: failure, success or
     * cancel.
     */
    public IUiListener shareListener = new IUiListener() {
        @Override
        public void onError(UiError error) {
            ToastCompat.makeText(ShareActivity.this, "分享失败！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Object response) {
            ToastCompat.makeText(ShareActivity.this, "分享成功！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            ToastCompat.makeText(ShareActivity.this, "分享取消！", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Builds a web-page message from webLink, webTitle and shareSummary with the launcher icon as
     * thumbnail, and sends it through weixinApi with the given scene.
     */
    public final void shareToWeChat(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = this.webLink;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = this.webTitle;
        message.description = this.shareSummary;
        // checkNotNullExpressionValue throws if the decode returns null, so a missing or
        // undecodable icon ends the method before anything is sent.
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
        // The current time in milliseconds, as text, gives each request its transaction id.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // Only 0 is kept, and any other value becomes 1: "微信" passes 0, the SDK's session scene,
        // and "朋友圈" passes 1, its timeline scene.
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
        if (extras != null) {
            this.webTitle = extras.getString("webTitle");
            this.webLink = extras.getString("webLink");
            this.sharePlatform = extras.getString("shareFlatForm");
            this.shareSummary = StringHelper.finish(StringHelper.builder("我分享了【"), this.webTitle, "】, 快来看吧！");
            try {
                // The QQ client is created before the WeChat one, so if the WeChat calls throw,
                // tencentApi is already set and the QQ paths still work.
                tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
                (this.weixinApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")).registerApp("YOUR_WECHAT_APP_ID");
                // A second createInstance call runs only when the first gave null; if it gives
                // null again, both QQ paths skip sharing.
                if (tencentApi == null) {
                    tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            // A failure from the try block is pulled out here and only logged, so dispatch below
            // goes ahead with whichever clients were set.
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Timber.e(ShareActivity.class.getName(), error.getMessage());
            }
            String platform = this.sharePlatform;
            if (platform == null) {
                return;
            }
            if (platform.equals("朋友圈")) {
                shareToWeChat(1);
            } else if (platform.equals("微信")) {
                shareToWeChat(0);
            } else if (platform.equals("QQ")) {
                // req_type 1 with title, summary, app name from the string resource, target link
                // and one fixed image address forms the plain QQ share request.
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", this.webTitle);
                bundle.putString("summary", this.shareSummary);
                bundle.putString("appName", getString(com.umeng.umzid.R.string.app_name));
                bundle.putString("targetUrl", this.webLink);
                bundle.putString("imageUrl", "http://cdn.example/Browser.png");
                Tencent api = tencentApi;
                if (api != null) {
                    IUiListener listener = this.shareListener;
                    SLog.i("openSDK_LOG.Tencent", "shareToQQ()");
                    // Skipped with no feedback when tencentApi is null; otherwise the SDK reports
                    // the outcome to shareListener.
                    new QQShare(api.getQQToken()).shareToQQ(this, bundle, listener);
                }
            } else if (platform.equals("QQ空间")) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("req_type", 1);
                bundle2.putString("title", this.webTitle);
                bundle2.putString("summary", this.shareSummary);
                bundle2.putString("appName", getString(com.umeng.umzid.R.string.app_name));
                bundle2.putString("targetUrl", this.webLink);
                // The Qzone request takes its image as a list holding one address, not as a single
                // string.
                ArrayList<String> images = new ArrayList<>();
                images.add("http://cdn.example/Browser.png");
                bundle2.putStringArrayList("imageUrl", images);
                Tencent api = tencentApi;
                if (api != null) {
                    IUiListener listener = this.shareListener;
                    SLog.i("openSDK_LOG.Tencent", "shareToQzone()");
                    QzoneShare qzoneShare = new QzoneShare(api.getQQToken());
                    SLog.i("openSDK_LOG.QzoneShare", "shareToQzone() -- start");
                    String title = bundle2.getString("title");
                    String summary = bundle2.getString("summary");
                    String targetUrl = bundle2.getString("targetUrl");
                    ArrayList<String> imageUrls = bundle2.getStringArrayList("imageUrl");
                    // The app's label is preferred. The string resource placed in the bundle
                    // is used only when the label is null.
                    String appName = Util.getApplicationLabel(this);
                    if (appName == null) {
                        appName = bundle2.getString("appName");
                    } else if (appName.length() > 20) {
                        appName = appName.substring(0, 20) + "...";
                    }
                    int reqType = bundle2.getInt("req_type");
                    // Maps req_type to the share type: 1 gives "1", 5 gives "2", 6 gives "4", and
                    // any other value gives "1". With the bundle built above, req_type is 1.
                    qzoneShare.shareType = reqType != 1 ? reqType != 5 ? reqType != 6 ? "1" : "4" : "2" : "1";
                    if (reqType == 1) {
                        qzoneShare.needsTargetUrl = true;
                        qzoneShare.needsTitle = true;
                    } else if (reqType == 5) {
                        // The error is passed to listener with code -5 and the method returns
                        // before anything is sent; the later checks end the same way.
                        Util.notifyError(-5, "请选择支持的分享类型", null, listener);
                        SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型");
                        Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() 请选择支持的分享类型");
                        return;
                    } else if (reqType == 6) {
                        // App sharing needs QQ 5.0.0 or newer; older versions stop here with code
                        // -15.
                        if (Util.isQQVersionBelow(this, "5.0.0")) {
                            Util.notifyError(-15, "手Q版本过低，应用分享只支持手Q5.0及其以上版本", null, listener);
                            SLog.e("openSDK_LOG.QzoneShare", "-->shareToQzone, app share is not support below qq5.0.");
                            Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone, app share is not support below qq5.0.");
                            return;
                        }
                        // For app sharing, the caller's target link is replaced by a fixed jump
                        // address filled with the token's app id and "mqq", and written back to
                        // the bundle.
                        targetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1", qzoneShare.mToken.getAppId(), "mqq");
                        bundle2.putString("targetUrl", targetUrl);
                    } else {
                        boolean needsTargetUrl;
                        // If title and summary are both empty and images are present, targetUrl
                        // is not required. If there are no images, a default title
                        // "来自<appName>的分享" is built and targetUrl becomes required.
                        if (Util.isEmpty(title) && Util.isEmpty(summary)) {
                            if (imageUrls != null && imageUrls.size() != 0) {
                                needsTargetUrl = false;
                            } else {
                                title = StringHelper.concat("来自", appName, "的分享");
                                needsTargetUrl = true;
                            }
                        } else {
                            needsTargetUrl = true;
                        }
                        qzoneShare.needsTargetUrl = needsTargetUrl;
                        qzoneShare.needsTitle = true;
                    }
                    // The SD card matters only for QQ below 4.5.0; newer versions pass this check
                    // even without a card.
                    if (!Util.hasSDCard() && Util.isQQVersionBelow(this, "4.5.0")) {
                        Util.notifyError(-6, "分享图片失败，检测不到SD卡!", null, listener);
                        SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
                        Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "分享图片失败，检测不到SD卡!");
                        return;
                    }
                    // needsTargetUrl controls whether targetUrl must be present and valid. It
                    // is always true for req_type 1.
                    if (qzoneShare.needsTargetUrl) {
                        if (TextUtils.isEmpty(targetUrl)) {
                            Util.notifyError(-5, "targetUrl为必填项，请补充后分享", null, listener);
                            SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                            Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "targetUrl为必填项，请补充后分享");
                            return;
                        }
                        if (!Util.isValidUrl(targetUrl)) {
                            Util.notifyError(-5, "targetUrl有误", null, listener);
                            SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                            Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "targetUrl有误");
                            return;
                        }
                    }
                    // needsTitle is set true on every branch that reaches here, so an empty title
                    // always stops the share.
                    if (qzoneShare.needsTitle && Util.isEmpty(title)) {
                        Util.notifyError(-6, "title不能为空!", null, listener);
                        SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
                        Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() title is null");
                        return;
                    }
                    // Titles over 200 characters and summaries over 600 are replaced with the
                    // result of Util.subString at those limits. Shorter values are left as they are.
                    if (!Util.isEmpty(title) && title.length() > 200) {
                        bundle2.putString("title", Util.subString(title, 200, null, null));
                    }
                    if (!Util.isEmpty(summary) && summary.length() > 600) {
                        bundle2.putString("summary", Util.subString(summary, 600, null, null));
                    }
                    // Writes the possibly cut label back, so it replaces the string resource in
                    // the bundle; an empty name leaves the resource value in place.
                    if (!TextUtils.isEmpty(appName)) {
                        bundle2.putString("appName", appName);
                    }
                    if (imageUrls != null && imageUrls.size() != 0) {
                        // Drop entries that are neither valid URLs nor local files
                        for (int index = 0; index < imageUrls.size(); index++) {
                            String imageUrl = imageUrls.get(index);
                            if (!Util.isValidUrl(imageUrl) && !Util.fileExists(imageUrl)) {
                                imageUrls.remove(index);
                                index--;
                            }
                        }
                        // Failing here needs a non-empty list in which every entry is invalid,
                        // since an absent or empty list skips the whole block.
                        if (imageUrls.size() == 0) {
                            Util.notifyError(-6, "非法的图片地址!", null, listener);
                            SLog.e("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                            Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone() 非法的图片地址!");
                            return;
                        }
                        // Puts the filtered list back so later steps read only the entries that
                        // passed.
                        bundle2.putStringArrayList("imageUrl", imageUrls);
                    }
                    // For QQ 4.6.0 or newer, the images are scaled and compressed on a new thread,
                    // and ImageHandler on the main looper passes the result to QzoneShareCallback,
                    // which holds the bundle and listener for sending.
                    if (!Util.isQQVersionBelow(this, "4.6.0")) {
                        SLog.i("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                        QzoneShareCallback compressCallback = new QzoneShareCallback(qzoneShare, listener, bundle2, this);
                        SLog.d("openSDK_LOG.AsynScaleCompressImage", "batchScaleCompressImage");
                        if (imageUrls == null) {
                            // With no image list there is nothing to compress, so the callback is
                            // called at once with 1 and no paths.
                            compressCallback.onImagesReady(1, null);
                        } else {
                            ImageHandler handler = new ImageHandler(getMainLooper(), compressCallback);
                            new Thread(new ScaleCompressImageTask(imageUrls, handler)).start();
                        }
                    } else if (SystemUtils.compareVersion(SystemUtils.getAppVersionName(this, "com.tencent.mobileqq"), "4.2.0") >= 0 && SystemUtils.compareVersion(SystemUtils.getAppVersionName(this, "com.tencent.mobileqq"), "4.6.0") < 0) {
                        SLog.w("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare");
                        QQShare qqShare = new QQShare(qzoneShare.mToken);
                        if (imageUrls != null && imageUrls.size() > 0) {
                            String firstImage = imageUrls.get(0);
                            // In this fallback, image-only sharing accepts only a local file as
                            // the first image; a network address stops with code -6.
                            if (reqType == 5 && !Util.fileExists(firstImage)) {
                                Util.notifyError(-6, "手Q版本过低，纯图分享不支持网路图片", null, listener);
                                SLog.e("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                Report.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.mToken.getAppId(), String.valueOf(4), SystemClock.elapsedRealtime(), 0, 1, "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                return;
                            }
                            bundle2.putString("imageLocalUrl", firstImage);
                        }
                        // cflag 1 is added only for QQ 4.5.0 or newer within this range.
                        if (!Util.isQQVersionBelow(this, "4.5.0")) {
                            bundle2.putInt("cflag", 1);
                        }
                        qqShare.shareToQQ(this, bundle2, listener);
                    } else {
                        // Any version outside both ranges gets a dialog built from the SDK
                        // download address instead of a share.
                        SLog.w("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog");
                        new TDialog(this, "", qzoneShare.getDownloadUrl(""), null, qzoneShare.mToken).show();
                    }
                    SLog.i("openSDK_LOG.QzoneShare", "shareToQzone() --end");
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }
}
