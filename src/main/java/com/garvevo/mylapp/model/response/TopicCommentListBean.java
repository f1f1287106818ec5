/*
 * Holds one comment record from a topic-answer comment list. It has only fields and matching
 * getters and setters, and no other logic. It extends BaseListBean with itself as the type
 * argument, so whatever list handling that base offers is typed to this bean. Nearly every value
 * is a String, including ids and times, so callers compare and parse them as text. Only RN and SEX
 * are int, and each reads 0 when never set.
 */
package com.garvevo.mylapp.model.response;

public class TopicCommentListBean extends BaseListBean<TopicCommentListBean> {

    /**
     * Gson, which this package uses to parse JSON, matches fields by their declared names by
     * default. Renaming any of these upper-case fields can therefore leave it unset after parsing.
     */
    private String COMMENT_CONTENT;
    /**
     * RN is an int here but a String in TopicsAnswerByConditionResponse, so values can't be passed
     * between the two beans without converting them.
     */
    private int RN;
    private String STATUS;
    private String USER_ID;
    /**
     * TO_USER_ID, TO_NICK_NAME, TO_USER_MOBILE, TO_USER_LOGON_ACCT and TO_USER_NAME_CN sit beside
     * the unprefixed user fields as a second, separate set. The bean never copies one set into the
     * other.
     */
    private String TO_USER_ID;
    private String TOPICS_ANSWER_ID;
    private String TO_NICK_NAME;
    private String NICK_NAME;
    private String LOGON_ACCT;
    private String USER_TYPE_ID;
    private String PUB_TIME;
    private String TO_USER_MOBILE;
    private String TO_USER_LOGON_ACCT;
    private String OP_TIME;
    /**
     * STATUS and STATUS_STRING are stored independently, and setting one leaves the other
     * unchanged.
     */
    private String STATUS_STRING;
    private String MOBILE;
    private String IMG_ICON;
    private String ANSWER_COMMENT_ID;
    /**
     * SEX is a primitive int, so a record without it reads 0. In TopicsAnswerByConditionResponse
     * the same field starts at 3.
     */
    private int SEX;
    private String PUB_CHECK_TIME;
    private String NAME_CN;
    private String TO_USER_NAME_CN;
    private String TOPICS_TITLE;
    private String TOPICS_ID;

    /**
     * Each accessor stores and returns the value exactly as given, with no null check or trimming,
     * so a null stays null.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getTO_USER_NAME_CN() {
        return TO_USER_NAME_CN;
    }

    public void setTO_USER_NAME_CN(String TO_USER_NAME_CN) {
        this.TO_USER_NAME_CN = TO_USER_NAME_CN;
    }

    public String getCOMMENT_CONTENT() {
        return COMMENT_CONTENT;
    }

    public void setCOMMENT_CONTENT(String COMMENT_CONTENT) {
        this.COMMENT_CONTENT = COMMENT_CONTENT;
    }

    /**
     * Returns 0, not null, when RN was never set, because the field is primitive.
     */
    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTO_USER_ID() {
        return TO_USER_ID;
    }

    public void setTO_USER_ID(String TO_USER_ID) {
        this.TO_USER_ID = TO_USER_ID;
    }

    public String getTOPICS_ANSWER_ID() {
        return TOPICS_ANSWER_ID;
    }

    public void setTOPICS_ANSWER_ID(String TOPICS_ANSWER_ID) {
        this.TOPICS_ANSWER_ID = TOPICS_ANSWER_ID;
    }

    public String getTO_NICK_NAME() {
        return TO_NICK_NAME;
    }

    public void setTO_NICK_NAME(String TO_NICK_NAME) {
        this.TO_NICK_NAME = TO_NICK_NAME;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getLOGON_ACCT() {
        return LOGON_ACCT;
    }

    public void setLOGON_ACCT(String LOGON_ACCT) {
        this.LOGON_ACCT = LOGON_ACCT;
    }

    public String getUSER_TYPE_ID() {
        return USER_TYPE_ID;
    }

    public void setUSER_TYPE_ID(String USER_TYPE_ID) {
        this.USER_TYPE_ID = USER_TYPE_ID;
    }

    public String getPUB_TIME() {
        return PUB_TIME;
    }

    public void setPUB_TIME(String PUB_TIME) {
        this.PUB_TIME = PUB_TIME;
    }

    public String getTO_USER_MOBILE() {
        return TO_USER_MOBILE;
    }

    public void setTO_USER_MOBILE(String TO_USER_MOBILE) {
        this.TO_USER_MOBILE = TO_USER_MOBILE;
    }

    public String getTO_USER_LOGON_ACCT() {
        return TO_USER_LOGON_ACCT;
    }

    public void setTO_USER_LOGON_ACCT(String TO_USER_LOGON_ACCT) {
        this.TO_USER_LOGON_ACCT = TO_USER_LOGON_ACCT;
    }

    public String getOP_TIME() {
        return OP_TIME;
    }

    public void setOP_TIME(String OP_TIME) {
        this.OP_TIME = OP_TIME;
    }

    public String getSTATUS_STRING() {
        return STATUS_STRING;
    }

    public void setSTATUS_STRING(String STATUS_STRING) {
        this.STATUS_STRING = STATUS_STRING;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public String getANSWER_COMMENT_ID() {
        return ANSWER_COMMENT_ID;
    }

    public void setANSWER_COMMENT_ID(String ANSWER_COMMENT_ID) {
        this.ANSWER_COMMENT_ID = ANSWER_COMMENT_ID;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getPUB_CHECK_TIME() {
        return PUB_CHECK_TIME;
    }

    public void setPUB_CHECK_TIME(String PUB_CHECK_TIME) {
        this.PUB_CHECK_TIME = PUB_CHECK_TIME;
    }

    public String getNAME_CN() {
        return NAME_CN;
    }

    public void setNAME_CN(String NAME_CN) {
        this.NAME_CN = NAME_CN;
    }

    public String getTOPICS_TITLE() {
        return TOPICS_TITLE;
    }

    public void setTOPICS_TITLE(String TOPICS_TITLE) {
        this.TOPICS_TITLE = TOPICS_TITLE;
    }

    public String getTOPICS_ID() {
        return TOPICS_ID;
    }

    public void setTOPICS_ID(String TOPICS_ID) {
        this.TOPICS_ID = TOPICS_ID;
    }
}
