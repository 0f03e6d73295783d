// Stand-in for the QQ sign-in SDK's QQToken (com.tencent.connect.auth, not served): one QQ session.
package com.tencent.connect.auth;

import org.json.JSONObject;

public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAt;
    // Stand-in only: the profile of the account signed in on the QQ client (Tencent.signIn), or null.
    private JSONObject profile;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresInSeconds) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public void setProfile(JSONObject profile) {
        this.profile = profile;
    }

    public JSONObject getProfile() {
        return profile;
    }
}
