// Stand-in for the QQ sign-in SDK's UserInfo (com.tencent.connect, not served): QQ's profile request. There is no
// QQ server here, so it is answered with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, token.isSessionValid() ? "QQ server unreachable" : "no QQ session", null));
    }
}
