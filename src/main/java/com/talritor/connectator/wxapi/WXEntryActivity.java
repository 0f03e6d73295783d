package com.talritor.connectator.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.utils.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat hands its answers to this app here. A granted sign-in's code goes to LoginActivity
 * through LiveDataBus "LoginCode"; every answer then closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // So that getIntent returns the latest answer, not the intent this screen was started
        // with.
        setIntent(intent);
        handleIntent(intent);
    }

    // An intent that is not WeChat's answer closes the screen at once.
    private void handleIntent(Intent intent) {
        IWXAPI wxApi = BaseApplication.Companion.getWxApi();
        if (wxApi == null || !wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A denied or cancelled sign-in posts nothing, and neither do answers to shares; the login
        // screen only sees this screen close.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // postValue, so observers get the code on the main thread.
            LiveDataBus.INSTANCE.with("LoginCode").postValue(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
