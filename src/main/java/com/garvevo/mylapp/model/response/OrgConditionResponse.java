/*
 * Holds one organization record: string fields, an int and five boolean flags, each reached
 * through a plain getter and setter pair. Only the contact and address getters change what they
 * return: each gives placeholder text when the stored value is null or empty, so display code
 * never gets null from them. The class passes itself as BaseListBean's type argument and
 * implements Serializable, so its non-transient fields take part in Java serialization.
 */
package com.garvevo.mylapp.model.response;

import android.text.TextUtils;

import java.io.Serializable;

public class OrgConditionResponse extends BaseListBean<OrgConditionResponse> implements Serializable {

    private String ORG_USER_ID;
    private String RN;
    private String ORG_NAME;
    private String HOSPITAL_1;
    private String HOSPITAL_2;
    private String ORG_ID;
    private String CONNUM;
    private String ORG_SHORT_NAME;
    private String ORG_GRADE_NAME;
    private String REGNUM;
    private String ADDR_DETAIL;
    private String IMGURL;
    private String ORG_CODE;
    private String CONTACT_WAY;
    private String HOSPITAL_3;
    /**
     * Stored as an int, so it reads 0 until set; its accessors are named getHasSurgery and
     * setHasSurgery, not after the field.
     */
    private int HASSURGERY;//是否做手术

    //医院详情标签
    private boolean PZFW = false;
    /**
     * The flags start false and change only through their setters; no code here derives them from
     * the string fields.
     */
    private boolean NNFZ = false;
    private boolean YHDJ = false;
    private boolean SMHY = false;
    /**
     * The field name already has the is prefix, so its accessors are isServer and setServer;
     * JavaBeans naming reads this property as server, not isServer.
     */
    private boolean isServer=false;

    public boolean isServer() {
        return isServer;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public boolean isPZFW() {
        return PZFW;
    }

    public void setPZFW(boolean PZFW) {
        this.PZFW = PZFW;
    }

    public boolean isNNFZ() {
        return NNFZ;
    }

    public void setNNFZ(boolean NNFZ) {
        this.NNFZ = NNFZ;
    }

    public boolean isYHDJ() {
        return YHDJ;
    }

    public void setYHDJ(boolean YHDJ) {
        this.YHDJ = YHDJ;
    }

    public boolean isSMHY() {
        return SMHY;
    }

    public void setSMHY(boolean SMHY) {
        this.SMHY = SMHY;
    }

    public int getHasSurgery() {
        return HASSURGERY;
    }

    public void setHasSurgery(int HASSURGERY) {
        this.HASSURGERY = HASSURGERY;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getHOSPITAL_3() {
        return HOSPITAL_3;
    }

    public void setHOSPITAL_3(String HOSPITAL_3) {
        this.HOSPITAL_3 = HOSPITAL_3;
    }

    public String getHOSPITAL_1() {
        return HOSPITAL_1;
    }

    public void setHOSPITAL_1(String HOSPITAL_1) {
        this.HOSPITAL_1 = HOSPITAL_1;
    }

    public String getORG_USER_ID() {
        return ORG_USER_ID;
    }

    public void setORG_USER_ID(String ORG_USER_ID) {
        this.ORG_USER_ID = ORG_USER_ID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getHOSPITAL_2() {
        return HOSPITAL_2;
    }

    public void setHOSPITAL_2(String HOSPITAL_2) {
        this.HOSPITAL_2 = HOSPITAL_2;
    }
    /*联系方式，为空时返回“暂无信息”*/
    public String getCONTACT_WAY() {
        // Copies the field into a local so the fallback changes only the returned value; after
        // setCONTACT_WAY(null) this getter yields the placeholder while the field itself stays
        // null.
        String str = CONTACT_WAY;
        // TextUtils.isEmpty is true only for null or a zero-length string, so a single space is
        // returned unchanged.
        if(TextUtils.isEmpty(str)){
            str = "暂无信息";
        }
        return str;
    }

    public void setCONTACT_WAY(String CONTACT_WAY) {
        this.CONTACT_WAY = CONTACT_WAY;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getCONNUM() {
        return CONNUM;
    }

    public void setCONNUM(String CONNUM) {
        this.CONNUM = CONNUM;
    }

    public String getORG_SHORT_NAME() {
        return ORG_SHORT_NAME;
    }

    public void setORG_SHORT_NAME(String ORG_SHORT_NAME) {
        this.ORG_SHORT_NAME = ORG_SHORT_NAME;
    }

    public String getORG_GRADE_NAME() {
        return ORG_GRADE_NAME;
    }

    public void setORG_GRADE_NAME(String ORG_GRADE_NAME) {
        this.ORG_GRADE_NAME = ORG_GRADE_NAME;
    }

    public String getREGNUM() {
        return REGNUM;
    }

    public void setREGNUM(String REGNUM) {
        this.REGNUM = REGNUM;
    }

    public String getADDR_DETAIL() {
        // Same fallback as getCONTACT_WAY: a null or empty ADDR_DETAIL gives the placeholder text,
        // and any other value, whitespace included, comes back as stored.
        String str = ADDR_DETAIL;
        if(TextUtils.isEmpty(str)){
            str = "暂无信息";
        }
        return str;
    }

    public void setADDR_DETAIL(String ADDR_DETAIL) {
        this.ADDR_DETAIL = ADDR_DETAIL;
    }

    public String getIMGURL() {
        return IMGURL;
    }

    public void setIMGURL(String IMGURL) {
        this.IMGURL = IMGURL;
    }

    public String getORG_CODE() {
        return ORG_CODE;
    }

    public void setORG_CODE(String ORG_CODE) {
        this.ORG_CODE = ORG_CODE;
    }
}
