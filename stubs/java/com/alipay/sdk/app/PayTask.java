// Stand-in for Alipay's PayTask (com.alipay.sdk.app, not served; the service can't be had). Nothing
// is paid: payV2 answers resultStatus 6001 (cancelled) unless a test has called setPaid(true); then
// it answers 9000 with a pay response made from the order's biz_content (out_trade_no, total_amount).
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** 测试用: 之后的 payV2 是否按已支付回答 */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        JSONObject response = new JSONObject();
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("biz_content")) {
                    JSONObject biz = new JSONObject(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    response.put("out_trade_no", biz.optString("out_trade_no"));
                    response.put("total_amount", biz.optString("total_amount"));
                }
            }
            response.put("code", "10000").put("msg", "Success");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
        } catch (Exception e) {
            result.put("result", "");
        }
        result.put("resultStatus", "9000");
        result.put("memo", "");
        return result;
    }
}
