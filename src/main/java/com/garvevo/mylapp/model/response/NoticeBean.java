/*
 * Holds one notice record: eleven String fields, five int fields, and two nested values,
 * PUBLISH_DATE and OP_TIME, each an object wrapping a list of integers under the JSON key "data".
 * Every accessor is a bare getter or setter with no checks or conversion, so the class only
 * carries values between the parsed JSON and its callers. The class and both nested classes
 * implement Serializable, so a record can be passed through Java serialization.
 */
package com.garvevo.mylapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoticeBean  extends BaseListBean<NoticeBean> implements Serializable {

    private String CHANNELNAME;
    private String STATE;
    private String NEWS_TEXT;
    private String EDITOR;
    /**
     * The five int fields (OPERATOR, ORG_ID, RN, NEWS_ID, PUBLISH_MAN) read 0 when never set,
     * which looks the same as a real 0; the String fields read null instead.
     */
    private int OPERATOR;
    /**
     * PUBLISH_DATE and OP_TIME stay null until set, so reaching getDataX() through them needs a
     * null check on the wrapper first.
     */
    private PUBLISHDATEBean PUBLISH_DATE;
    private int ORG_ID;
    private String NEWS_TOPIC;
    private String START_DATE;
    private int RN;
    private OPTIMEBean OP_TIME;
    private String EDIT_DATE;
    private String NEWS_TYPE;
    private int NEWS_ID;
    private String NEWS_IMAGE;
    private int PUBLISH_MAN;
    private String ORIGIN;
    /**
     * PUBLISHTIME is plain text kept apart from the structured PUBLISH_DATE; neither setter
     * touches the other, so the two can disagree.
     */
    private String PUBLISHTIME;

    public String getORIGIN() {
        return ORIGIN;
    }

    public void setORIGIN(String ORIGIN) {
        this.ORIGIN = ORIGIN;
    }

    public String getPUBLISHTIME() {
        return PUBLISHTIME;
    }

    public void setPUBLISHTIME(String PUBLISHTIME) {
        this.PUBLISHTIME = PUBLISHTIME;
    }

    public String getCHANNELNAME() {
        return CHANNELNAME;
    }

    public void setCHANNELNAME(String CHANNELNAME) {
        this.CHANNELNAME = CHANNELNAME;
    }

    public String getNEWS_IMAGE() {
        return NEWS_IMAGE;
    }

    public void setNEWS_IMAGE(String NEWS_IMAGE) {
        this.NEWS_IMAGE = NEWS_IMAGE;
    }

    public int getPUBLISH_MAN() {
        return PUBLISH_MAN;
    }

    public void setPUBLISH_MAN(int PUBLISH_MAN) {
        this.PUBLISH_MAN = PUBLISH_MAN;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getNEWS_TEXT() {
        return NEWS_TEXT;
    }

    public void setNEWS_TEXT(String NEWS_TEXT) {
        this.NEWS_TEXT = NEWS_TEXT;
    }

    public String getEDITOR() {
        return EDITOR;
    }

    public void setEDITOR(String EDITOR) {
        this.EDITOR = EDITOR;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getOPERATOR() {
        return OPERATOR;
    }

    public void setOPERATOR(int OPERATOR) {
        this.OPERATOR = OPERATOR;
    }

    public PUBLISHDATEBean getPUBLISH_DATE() {
        return PUBLISH_DATE;
    }

    public void setPUBLISH_DATE(PUBLISHDATEBean PUBLISH_DATE) {
        this.PUBLISH_DATE = PUBLISH_DATE;
    }

    public int getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(int ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getNEWS_TOPIC() {
        return NEWS_TOPIC;
    }

    public void setNEWS_TOPIC(String NEWS_TOPIC) {
        this.NEWS_TOPIC = NEWS_TOPIC;
    }

    public String getSTART_DATE() {
        return START_DATE;
    }

    public void setSTART_DATE(String START_DATE) {
        this.START_DATE = START_DATE;
    }

    public OPTIMEBean getOP_TIME() {
        return OP_TIME;
    }

    public void setOP_TIME(OPTIMEBean OP_TIME) {
        this.OP_TIME = OP_TIME;
    }

    public String getEDIT_DATE() {
        return EDIT_DATE;
    }

    public void setEDIT_DATE(String EDIT_DATE) {
        this.EDIT_DATE = EDIT_DATE;
    }

    public String getNEWS_TYPE() {
        return NEWS_TYPE;
    }

    public void setNEWS_TYPE(String NEWS_TYPE) {
        this.NEWS_TYPE = NEWS_TYPE;
    }

    public int getNEWS_ID() {
        return NEWS_ID;
    }

    public void setNEWS_ID(int NEWS_ID) {
        this.NEWS_ID = NEWS_ID;
    }

    public static class PUBLISHDATEBean implements Serializable{

        @SerializedName("data")
        private List<Integer> dataX;

        public List<Integer> getDataX() {
            return dataX;
        }

        public void setDataX(List<Integer> dataX) {
            this.dataX = dataX;
        }
    }

    /**
     * Same shape as PUBLISHDATEBean but a distinct type, so an instance of one cannot be assigned
     * to the other's field.
     */
    public static class OPTIMEBean implements Serializable{

        @SerializedName("data")
        private List<Integer> dataX;

        public List<Integer> getDataX() {
            return dataX;
        }

        public void setDataX(List<Integer> dataX) {
            this.dataX = dataX;
        }
    }
}
