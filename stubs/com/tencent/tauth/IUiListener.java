// Stand-in for part of the QQ share SDK (not served; the QQ app is absent here), with the members
// that ShareActivity calls. The share listener.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);

    void onComplete(Object response);

    void onCancel();
}
