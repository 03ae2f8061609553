// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The share to Qzone: the token, the Qzone type, whether a target url is
// needed and whether a title is.
package com.tencent.connect.share;

import com.tencent.connect.auth.QQToken;

public class QzoneShare {
    public final QQToken mToken;
    public String shareType;
    public boolean needsTargetUrl;
    public boolean needsTitle;

    public QzoneShare(QQToken token) {
        this.mToken = token;
    }

    /** The page that offers the QQ app for download. */
    public String getDownloadUrl(String path) {
        return "https://im.qq.com/" + path;
    }
}
