/*
 * Represents one answer row from a topic-answer query and extends BaseListBean with itself as the
 * type argument. Most members are plain accessors for the answer's fields. getImageGridArr turns
 * the TOPICS_ANSWER_ATTR text into ninegrid ImageInfo objects. It unquotes the text, parses it
 * with the Gson instance from AppContext.createGson, and prefixes each URL with
 * AppContext.ImageUrl(). A CommentsBean can also be attached through the comments field.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.model.request.HttpRequestUploadImageBean;
import com.garvevo.mylapp.tools.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class TopicsAnswerByConditionResponse extends BaseListBean<TopicsAnswerByConditionResponse>{

    /**
     * RN is a String here but an int in TopicCommentListBean.
     */
    private String RN;
    private String STATUS;
    private String USER_ID;
    private String LOGON_ACCT;
    private String NICK_NAME;
    private String IMG_ICON;
    private String USER_TYPE_ID;
    private String NAME_CN;
    private String MOBILE;
    private String TOPICS_ANSWER_ID;
    private String TOPICS_ANSWER_CONTENT;
    private String TOPICS_ID;
    private String PUB_TIME;
    private String PUB_CHECK_TIME;
    private String STATUS_STRING;
    private String IS_ESSENCE;
    private String IS_ESSENCE_STRING;
    private String OP_TIME;
    private String TOPICS_TITLE;
    /**
     * AGREE_COUNT is an int while COMMENT_COUNT is a String, so the two counts are read and
     * formatted differently.
     */
    private int AGREE_COUNT;
    /**
     * Raw attachment text read by getImageGridArr. It is kept as a String and parsed again on
     * every call rather than stored as a list.
     */
    private String TOPICS_ANSWER_ATTR;
    private String OP_USER_ID;
    private String OP_USER_NAME;
    /**
     * SEX starts at 3 instead of Java's default 0, so an instance whose SEX is never set reports
     * 3. When Gson builds the object through the implicit no-argument constructor, this initial
     * value survives a missing key.
     */
    private int SEX = 3;
    private String COMMENT_COUNT;
    /**
     * IS_ATTENTION is text like the other flags, so it is compared as a string.
     */
    private String IS_ATTENTION;

    public String getIS_ESSENCE_STRING() {
        return IS_ESSENCE_STRING;
    }

    public void setIS_ESSENCE_STRING(String IS_ESSENCE_STRING) {
        this.IS_ESSENCE_STRING = IS_ESSENCE_STRING;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getCOMMENT_COUNT() {
        return COMMENT_COUNT;
    }

    public void setCOMMENT_COUNT(String COMMENT_COUNT) {
        this.COMMENT_COUNT = COMMENT_COUNT;
    }

    public String getRN() {
        return RN;
    }

    public String getIS_ATTENTION() {
        return IS_ATTENTION;
    }

    public void setIS_ATTENTION(String IS_ATTENTION) {
        this.IS_ATTENTION = IS_ATTENTION;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTOPICS_ANSWER_ID() {
        return TOPICS_ANSWER_ID;
    }

    public void setTOPICS_ANSWER_ID(String TOPICS_ANSWER_ID) {
        this.TOPICS_ANSWER_ID = TOPICS_ANSWER_ID;
    }

    public String getOP_USER_ID() {
        return OP_USER_ID;
    }

    public void setOP_USER_ID(String OP_USER_ID) {
        this.OP_USER_ID = OP_USER_ID;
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

    public String getTOPICS_ANSWER_CONTENT() {
        return TOPICS_ANSWER_CONTENT;
    }

    public void setTOPICS_ANSWER_CONTENT(String TOPICS_ANSWER_CONTENT) {
        this.TOPICS_ANSWER_CONTENT = TOPICS_ANSWER_CONTENT;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public int getAGREE_COUNT() {
        return AGREE_COUNT;
    }

    public void setAGREE_COUNT(int AGREE_COUNT) {
        this.AGREE_COUNT = AGREE_COUNT;
    }

    public String getPUB_CHECK_TIME() {
        return PUB_CHECK_TIME;
    }

    public void setPUB_CHECK_TIME(String PUB_CHECK_TIME) {
        this.PUB_CHECK_TIME = PUB_CHECK_TIME;
    }

    public String getOP_USER_NAME() {
        return OP_USER_NAME;
    }

    public void setOP_USER_NAME(String OP_USER_NAME) {
        this.OP_USER_NAME = OP_USER_NAME;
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

    public String getIS_ESSENCE() {
        return IS_ESSENCE;
    }

    public void setIS_ESSENCE(String IS_ESSENCE) {
        this.IS_ESSENCE = IS_ESSENCE;
    }

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public String getTOPICS_ANSWER_ATTR() {
        return TOPICS_ANSWER_ATTR;
    }

    public void setTOPICS_ANSWER_ATTR(String TOPICS_ANSWER_ATTR) {
        this.TOPICS_ANSWER_ATTR = TOPICS_ANSWER_ATTR;
    }

    /**
     * Returns a new list on every call, never null. The list is empty when TOPICS_ANSWER_ATTR is
     * empty or parses to no items. Gson parse errors are not caught here and pass to the caller.
     */
    public List<ImageInfo> getImageGridArr() {
        List<ImageInfo> imgarr = new ArrayList<>();
        if(!StringUtils.isEmpty(TOPICS_ANSWER_ATTR)) {
            // the attachment list may arrive as a quoted JSON array string; unquote it before parsing
            String jsonArr = TOPICS_ANSWER_ATTR.replace("\"[", "[").replace("]\"", "]");
            // The anonymous TypeToken subclass keeps the element type HttpRequestUploadImageBean,
            // which erasure would otherwise drop, so Gson builds those beans instead of generic
            // maps.
            List<HttpRequestUploadImageBean> mTopics = AppContext.createGson().fromJson(jsonArr,
                    new TypeToken<List<HttpRequestUploadImageBean>>() {
                    }.getType());
            // Guards against fromJson returning null, which Gson does for input such as the JSON
            // literal null.
            if (mTopics != null && mTopics.size() > 0) {
                for(HttpRequestUploadImageBean topics:mTopics){
                    ImageInfo info = new ImageInfo();
                    // Both URLs come from the same plain concatenation, with no separator added: a
                    // base of img/ and a URL of a.jpg give img/a.jpg. A null getURL() yields the
                    // base followed by the text null.
                    info.setThumbnailUrl(AppContext.ImageUrl()+topics.getURL());
                    info.setBigImageUrl(AppContext.ImageUrl()+topics.getURL());
                    imgarr.add(info);
                }
            }
        }
        return imgarr;
    }

    /**
     * Declared after the methods, but it is an ordinary field that stays null until setComments is
     * called.
     */
    private CommentsBean comments;

    public CommentsBean getComments() {
        return comments;
    }

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }
}
