// Stand-in for the QQ sign-in SDK's Tencent (com.tencent.tauth, not served): keeps the app id and the session
// (access token, expiry, openid) that the app stores. No QQ client is installed here: a login is answered with an
// error, unless a test's own call to signIn put an account on this client, whose session it then answers with
// (on the main thread, as QQ's answer comes back). No activity result is ever QQ's, and sharing always fails.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.Map;

public class Tencent {
    private static boolean permissionGranted;
    private final QQToken token;
    private final Handler main = new Handler(Looper.getMainLooper());
    // What QQ answers a login with for the signed-in account, or null while none is.
    private JSONObject session;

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

    /** Test hook: the account QQ signs in with from now on; its profile is what QQ knows of it. */
    public void signIn(String openId, String accessToken, long expiresInSeconds, String nickname, String avatarUrl) {
        session = new JSONObject(Map.of("ret", 0, "openid", openId, "access_token", accessToken,
                "expires_in", expiresInSeconds));
        token.setProfile(new JSONObject(Map.of("ret", 0, "nickname", nickname, "figureurl_qq_2", avatarUrl)));
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (!permissionGranted || session == null) {
            listener.onError(permissionGranted ? new UiError(-1, "QQ is not installed", null)
                    : new UiError(-1, "privacy permission not granted", null));
            return -1;
        }
        JSONObject answer = session;
        main.post(() -> listener.onComplete(answer));
        return 0;
    }

    public int shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        main.post(() -> listener.onError(new UiError(-1, "QQ is not installed", null)));
        return -1;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Ends the session on this client (its token and openid); the account signed in on QQ stays. */
    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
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
