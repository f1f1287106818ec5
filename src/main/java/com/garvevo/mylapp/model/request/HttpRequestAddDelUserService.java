/*
 * Holds a user id, a type code and an ST_RANK value alongside the inherited service and method.
 * Which operation runs depends on the method string the caller sets, not on this class.
 */
package com.garvevo.mylapp.model.request;

/**
 * 添加/删除用户服务（method: insertUserCustom 等）
 */
public class HttpRequestAddDelUserService extends HttpRequestBase {

    private String userId;
    private String typeCode;
    private String ST_RANK;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getST_RANK() {
        return ST_RANK;
    }

    public void setST_RANK(String ST_RANK) {
        this.ST_RANK = ST_RANK;
    }
}
