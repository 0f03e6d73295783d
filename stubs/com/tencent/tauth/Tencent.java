// Stand-in for the QQ sign-in SDK's Tencent (com.tencent.tauth, not served): keeps the app id and the session
// (access token, expiry, openid) that the app stores. No QQ client is installed here, so a login is answered
// with an error and no activity result is ever QQ's.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** The user's agreement to the privacy terms; the SDK does nothing before it. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(permissionGranted ? new UiError(-1, "QQ is not installed", null)
                : new UiError(-1, "privacy permission not granted", null));
        return -1;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        token.setAccessToken(accessToken, expiresInSeconds);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }
}
