/*
 * Wraps the raw map returned by the payment call into two string fields that cannot be changed
 * after construction.
 */
package com.garvevo.mylapp.model.response;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回结果（resultStatus 为 9000 表示支付成功）
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * A null map leaves both fields null, and a missing key likewise yields null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
