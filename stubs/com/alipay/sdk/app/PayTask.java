// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served). There is no Alipay here to pay with, so
// payV2 answers as Alipay does when the payer leaves without paying (resultStatus 6001). Only a test's own call to
// payNext has the next payment go through: the test is told the order's out_trade_no (as Alipay tells the merchant's
// server), then 9000 is answered with the order's out_trade_no and amount.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static volatile Consumer<String> paidNotice;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 is paid; notice gets its out_trade_no before the app gets the answer. */
    public static void payNext(Consumer<String> notice) {
        paidNotice = notice;
    }

    /** Answers at once; the app calls it off the main thread, as Alipay's blocks until its screen closes. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        Consumer<String> notice = paidNotice;
        paidNotice = null;
        if (notice == null) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
            return result;
        }
        // orderInfo is the signed "key=value&..." string; biz_content holds the order as JSON.
        String bizContent = Uri.parse("alipay://pay?" + orderInfo).getQueryParameter("biz_content");
        try {
            JSONObject biz = new JSONObject(String.valueOf(bizContent));
            notice.accept(biz.getString("out_trade_no"));
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("out_trade_no", biz.getString("out_trade_no"))
                    .put("total_amount", biz.getString("total_amount"));
            result.put("resultStatus", "9000");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            result.put("memo", "");
        } catch (JSONException e) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单信息有误");
        }
        return result;
    }
}
