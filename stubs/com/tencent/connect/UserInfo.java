// Stand-in for the QQ sign-in SDK's UserInfo (com.tencent.connect, not served): QQ's profile request. There is no
// QQ server here: a valid session of the account a test signed in (Tencent.signIn) gets its profile, on the main
// thread; anything else an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token.isSessionValid() && token.getProfile() != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(token.getProfile()));
        } else {
            listener.onError(new UiError(-1, token.isSessionValid() ? "QQ server unreachable" : "no QQ session", null));
        }
    }
}
