/*
 * Describes one payment for which payment information is requested: the payment number, the
 * transaction source and its type, the payment method, the payer, the amount, a return address,
 * and subject and body text. Each of the nine fields is a separate string set without checks.
 */
package com.garvevo.mylapp.model.request;

/**
 * 获取支付信息
 */
public class HttpRequestPayUrl extends HttpRequestBase {

    private String payNum;
    private String transSrc;
    private String transSrcType;
    private String payWayCode;
    private String userId;
    /**
     * The amount is text, so its precision and format are exactly what the caller supplies; for
     * example, "0.10" stays "0.10" rather than becoming 0.1.
     */
    private String amount;
    /**
     * returnUrl is stored verbatim; no encoding is applied here.
     */
    private String returnUrl;
    private String subject;
    private String body;

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getTransSrc() {
        return transSrc;
    }

    public void setTransSrc(String transSrc) {
        this.transSrc = transSrc;
    }

    public String getTransSrcType() {
        return transSrcType;
    }

    public void setTransSrcType(String transSrcType) {
        this.transSrcType = transSrcType;
    }

    public String getPayWayCode() {
        return payWayCode;
    }

    public void setPayWayCode(String payWayCode) {
        this.payWayCode = payWayCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
