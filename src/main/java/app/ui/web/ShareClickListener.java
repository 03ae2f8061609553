/*
 * Handles share clicks: the kind selects the target, and activity is a WebActivity for kinds 0 to
 * 4 or a BottomMenuDialog for kind 5, cast in each branch. Kinds 0 and 1 need the IWXAPI client to
 * exist and report its app installed, and kinds 2 and 3 ask WebActivity.appChecker. Those four
 * kinds either pass a platform string from resources to WebActivity.shareText or show a short
 * toast. Kind 4 sends the current page URL through the system chooser, and kind 5 only dismisses
 * the dialog.
 */
package app.ui.web;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.image.BottomMenuDialog;

import com.browser.hzh.any.R;
import com.meta.browser.ui.web.WebActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import me.drakeet.support.toast.ToastCompat;

public final class ShareClickListener implements View.OnClickListener
{

    public final int kind;
    /**
     * Typed as Object because it holds different classes per kind. A mismatch between kind and
     * type fails with a ClassCastException.
     */
    public final Object activity;


    @Override
    public final void onClick(View v)
    {
        switch (kind)
        {
            case 0:
            {
                IWXAPI wechatApi = ((WebActivity) activity).api;
                // The null test runs first, so a missing api shows the message instead of failing.
                if (wechatApi != null && wechatApi.isWXAppInstalled())
                {
                    WebActivity webActivity = (WebActivity) activity;
                    // R.string.wechat here and R.string.wechatTimeLine in kind 1 are the only
                    // difference between the two kinds.
                    String platform = webActivity.getString(R.string.wechat);
                    WebActivity.shareText(webActivity, platform);
                }
                else
                {
                    WebActivity webActivity = (WebActivity) activity;
                    ToastCompat.makeText(webActivity, "未安装微信客户端！", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
            {
                IWXAPI wechatApi = ((WebActivity) activity).api;
                if (wechatApi != null && wechatApi.isWXAppInstalled())
                {
                    WebActivity webActivity = (WebActivity) activity;
                    String platform = webActivity.getString(R.string.wechatTimeLine);
                    WebActivity.shareText(webActivity, platform);
                }
                else
                {
                    WebActivity webActivity = (WebActivity) activity;
                    ToastCompat.makeText(webActivity, "未安装微信客户端！", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2:
            {
                // appChecker is static, so kinds 2 and 3 share one checker across all WebActivity
                // instances.
                if (WebActivity.appChecker.isInstalled((WebActivity)activity))
                {
                    WebActivity webActivity = (WebActivity) activity;
                    // R.string.qzone here and R.string.qq in kind 3 are the only difference
                    // between the two kinds.
                    String platform = webActivity.getString(R.string.qzone);
                    WebActivity.shareText(webActivity, platform);
                }
                else
                {
                    WebActivity webActivity = (WebActivity) activity;
                    ToastCompat.makeText(webActivity, "未安装QQ客户端！", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 3:
            {
                if (WebActivity.appChecker.isInstalled((WebActivity)activity))
                {
                    WebActivity webActivity = (WebActivity) activity;
                    String platform = webActivity.getString(R.string.qq);
                    WebActivity.shareText(webActivity, platform);
                }
                else
                {
                    WebActivity webActivity = (WebActivity) activity;
                    ToastCompat.makeText(webActivity, "未安装QQ客户端！", Toast.LENGTH_SHORT).show();
                }

                return;
            }

            case 4:
            {
                WebActivity webActivity = (WebActivity) activity;
                // WebView.getUrl can return null before a page loads. String concatenation then
                // puts the text "null" in the share.
                String url = WebActivity.getWebView(webActivity).getUrl();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The URL is followed by a space, a newline and a fixed suffix text.
                intent.putExtra(Intent.EXTRA_TEXT, url + " \n分享来自抢手浏览器");
                intent.setType("text/plain");
                // createChooser makes the picker appear on every share, even when a default app is
                // set.
                webActivity.startActivity(Intent.createChooser(intent, "分享到"));
                return;
            }
            case 5:
                ((BottomMenuDialog) activity).dismiss();
                return;
            default:

        }
        // Every case returns, so only kinds outside 0 to 5 reach this line and throw a
        // NullPointerException.
        throw null;
    }

    public ShareClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
