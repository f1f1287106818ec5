/*
 * Holds one row of a user's favorites list, and extends BaseListBean typed on itself. Every value
 * is kept as a String, including the type code, status code and row number, so callers compare or
 * parse them themselves. An unset field reads as null.
 */
package com.garvevo.mylapp.model.response;

/**
 * 获取用户收藏列表返回参数实体
 *
 */
public class GetUserFavorResponse extends BaseListBean<GetUserFavorResponse>  {
    /**主键ID 只有删除收藏时用到  ：OID*/
    private String OID;
    /**收藏ID 详情接口传入的ID  ：FAVOR_ID*/
    private String FAVOR_ID;
    /**用户ID  ：USER_ID*/
    private String USER_ID;
    /**创建时间  ：CREATE_TIME*/
    private String CREATE_TIME;
    /**收藏展示时间  ：FAVOR_VALUE*/
    private String FAVOR_VALUE;
    /**收藏展示时间  ：CREATE_TIME_STRING*/
    private String CREATE_TIME_STRING;
    /**分页查询返回数据顺序  ：RN*/
    private String RN;
    /**收藏类型 1问医读书2药品3问答4专病和专题5病例6诊所健康套餐组合7诊所健康套餐8固定式医疗器械9可穿戴设备10便携式血压计11营养品12商品13视频14问诊  ：FAVOR_TYPE*/
    private String FAVOR_TYPE;
    /**1：正常
     2：删除  ：STATUS*/
    private String STATUS;


    /**
     * OID and FAVOR_ID are two separate ids, so passing one where the other is expected sends the
     * wrong key. The field notes say OID serves deletion and FAVOR_ID serves the detail call.
     */
    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getFAVOR_ID() {
        return FAVOR_ID;
    }

    public void setFAVOR_ID(String FAVOR_ID) {
        this.FAVOR_ID = FAVOR_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getFAVOR_VALUE() {
        return FAVOR_VALUE;
    }

    public void setFAVOR_VALUE(String FAVOR_VALUE) {
        this.FAVOR_VALUE = FAVOR_VALUE;
    }

    public String getCREATE_TIME_STRING() {
        return CREATE_TIME_STRING;
    }

    public void setCREATE_TIME_STRING(String CREATE_TIME_STRING) {
        this.CREATE_TIME_STRING = CREATE_TIME_STRING;
    }

    /**
     * RN is text, so sorting rows by it as strings puts "10" before "9". Parse it with
     * Integer.parseInt before ordering.
     */
    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    /**
     * The type number is stored as text, so a check must be written as
     * "2".equals(getFAVOR_TYPE()). Comparing against the int 2 would not compile, and the
     * constant-first form also avoids a NullPointerException when the field is unset.
     */
    public String getFAVOR_TYPE() {
        return FAVOR_TYPE;
    }

    public void setFAVOR_TYPE(String FAVOR_TYPE) {
        this.FAVOR_TYPE = FAVOR_TYPE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * The value is stored as given, with no check that it is one of the listed codes.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }
}
