/*
 * Request for checking coupons for a user and a product against a use amount, paged by STARTROW
 * and ROWNUM, with status defaulting to "5".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestCheckCoupon extends HttpRequestBase {

    private String userId;
    private String productId;
    private String useAmount;
    /**
     * status is the only field with a default, and setStatus can replace it, unlike the fixed
     * status in HttpRequestGetCallPeriod.
     */
    private String status = "5";

    /**
     * The paging fields use uppercase names, unlike the camel-case fields above, and both start
     * null.
     */
    private String STARTROW;
    private String ROWNUM;

    public String getSTARTROW() {
        return STARTROW;
    }

    public void setSTARTROW(String STARTROW) {
        this.STARTROW = STARTROW;
    }

    public String getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(String ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
