package com.talritor.connectator.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.utils.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's pay answer arrives here: its errCode (0 paid, -1 failed, -2 cancelled) goes to
 * PayActivity through LiveDataBus "PayResultCode", then this screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI wxApi = BaseApplication.Companion.getWxApi();
        // Without the WeChat API, or with an intent WeChat can't read, the screen closes and
        // nothing is posted.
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
        // Only pay answers are posted; any other type just closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every outcome is posted, cancel and failure too, so a receiver has to read the code
            // and not take any value as paid.
            LiveDataBus.INSTANCE.with("PayResultCode").postValue(resp.errCode);
        }
        finish();
    }
}
