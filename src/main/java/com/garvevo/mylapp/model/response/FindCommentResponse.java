/*
 * Carries one entry of a topic listing, mostly as string fields with plain accessors. It declares
 * itself as the type argument of BaseListBean. Most getters only return their field, but getImgArr
 * parses the JSON array held in TOPICS_ATTR into TOPICS objects and turns each one into an
 * ImageInfo. getAnswerStr substitutes fixed placeholder text when no answer is stored. Counts and
 * ids are kept as strings, with ALL_VISIT_COUNT starting at "0" and SEX at 3, so these two have a
 * value before any setter runs.
 */
package com.garvevo.mylapp.model.response;

import android.text.TextUtils;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.tools.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindCommentResponse extends BaseListBean<FindCommentResponse> {


    private String TOPICS_CONTENT;

    private String TOPICS_TITLE;

    private String TOPICS_ID;

    private String TOPICS_ATTR;

    private String TOPICS_TYPE_ID;

    private String TOPICS_TYPE_NAME;

    private String TOPICS_TYPE_IMG;

    private String USER_ID;

    private String ALL_USER_REL_COUNT;

    private String ALL_ANSWER_COUNT;

    private String LOGON_ACCT;

    private String REL_USER_COUNT;

    private String ANSWER_COUNT;

    private String RN;

    private String PUB_TIME;

    private String OP_TIME;

    private String STATUS;

    private String NAME_CN;

    private String STATUS_STRING;

    /**
     * Defaults to 3 instead of 0, so getSEX reports 3 until setSEX is called.
     */
    private int SEX = 3;

    private String NICK_NAME;

    private String MOBILE;

    private String USER_TYPE_ID;

    private String PUB_CHECK_TIME;

    private String OP_USER_NAME;

    private String IS_ESSENCE;

    private String IS_ESSENCE_STRING;

    private String VISIT_COUNT;

    private String IMG_ICON;

    private String TOPICS_ANSWER_PUB_TIME;

    /**
     * Raw stored answer text; it is read only through getAnswerStr, which replaces a null or empty
     * value with placeholder text.
     */
    private String answerStr;

    /**
     * Starts as the string "0" rather than null, so a caller that displays or parses this count
     * before setALL_VISIT_COUNT runs gets "0".
     */
    private String ALL_VISIT_COUNT = "0";

    public String getTOPICS_TYPE_IMG() {
        return TOPICS_TYPE_IMG;
    }

    public void setTOPICS_TYPE_IMG(String TOPICS_TYPE_IMG) {
        this.TOPICS_TYPE_IMG = TOPICS_TYPE_IMG;
    }

    /**
     * Rebuilds the list on every call from the current TOPICS_ATTR text, so changes to TOPICS_ATTR
     * show up the next time it is called and each caller gets its own new list. Elements keep the
     * order of the JSON array, and SORT plays no part in that order.
     */
    public List<ImageInfo> getImgArr() {
        List<ImageInfo> imgarr=new ArrayList<>();
        // A TOPICS_ATTR that StringUtils.isEmpty reports as empty skips parsing entirely, and the
        // method returns an empty list rather than null.
        if (!StringUtils.isEmpty(TOPICS_ATTR)) {
            // The anonymous TypeToken subclass keeps the generic type List<TOPICS>, which
            // List.class alone would lose to erasure, so Gson builds TOPICS elements. Text that is
            // not valid JSON makes Gson throw, and nothing here catches it, so the exception
            // reaches the caller.
            List<TOPICS> mTopics= AppContext.createGson().fromJson(TOPICS_ATTR, new TypeToken<List<TOPICS>>(){}.getType());
            // Gson yields null when the text is the JSON literal null, so both a null result and
            // an empty array leave imgarr empty.
            if (mTopics!=null&&mTopics.size()>0){
                for (TOPICS topics:mTopics){
                    ImageInfo info = new ImageInfo();
                    // The thumbnail and the full-size image get the same address: the
                    // AppContext.ImageUrl() prefix joined directly to the entry's URL. For
                    // example, a prefix B and URL "a.jpg" give B + "a.jpg" for both, with no
                    // separator added.
                    info.setThumbnailUrl(AppContext.ImageUrl()+topics.getURL());
                    info.setBigImageUrl(AppContext.ImageUrl()+topics.getURL());
                    imgarr.add(info);
                }
            }
        }
        // Never null; callers can iterate the result without a null check.
        return imgarr;
    }

    public void setImgArr(List<String> imgArr) {
        ImgArr = imgArr;
    }

    private List<String> ImgArr;

    public String getALL_VISIT_COUNT() {
        return ALL_VISIT_COUNT;
    }

    public void setALL_VISIT_COUNT(String ALL_VISIT_COUNT) {
        this.ALL_VISIT_COUNT = ALL_VISIT_COUNT;
    }

    public String getTOPICS_ATTR() {
        return TOPICS_ATTR;
    }

    public void setTOPICS_ATTR(String TOPICS_ATTR) {
        this.TOPICS_ATTR = TOPICS_ATTR;
    }

    public String getIMG_ICON() {
        return IMG_ICON;
    }

    public void setIMG_ICON(String IMG_ICON) {
        this.IMG_ICON = IMG_ICON;
    }

    public String getAnswerStr() {
        // TextUtils.isEmpty is true for both null and "", so either gives the fixed placeholder;
        // any other value, including whitespace such as " ", is returned unchanged.
        return TextUtils.isEmpty(answerStr)?"暂无回答":answerStr;
    }

    public void setAnswerStr(String answerStr) {
        this.answerStr = answerStr;
    }

    public String getVISIT_COUNT() {
        return VISIT_COUNT;
    }

    public void setVISIT_COUNT(String VISIT_COUNT) {
        this.VISIT_COUNT = VISIT_COUNT;
    }

    public String getTOPICS_TYPE_ID() {
        return TOPICS_TYPE_ID;
    }

    public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
        this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getANSWER_COUNT() {
        return ANSWER_COUNT;
    }

    public void setANSWER_COUNT(String ANSWER_COUNT) {
        this.ANSWER_COUNT = ANSWER_COUNT;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getLOGON_ACCT() {
        return LOGON_ACCT;
    }

    public void setLOGON_ACCT(String LOGON_ACCT) {
        this.LOGON_ACCT = LOGON_ACCT;
    }

    public String getTOPICS_ANSWER_PUB_TIME() {
        return TOPICS_ANSWER_PUB_TIME;
    }

    public void setTOPICS_ANSWER_PUB_TIME(String TOPICS_ANSWER_PUB_TIME) {
        this.TOPICS_ANSWER_PUB_TIME = TOPICS_ANSWER_PUB_TIME;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getREL_USER_COUNT() {
        return REL_USER_COUNT;
    }

    public void setREL_USER_COUNT(String REL_USER_COUNT) {
        this.REL_USER_COUNT = REL_USER_COUNT;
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

    public String getTOPICS_TYPE_NAME() {
        return TOPICS_TYPE_NAME;
    }

    public void setTOPICS_TYPE_NAME(String TOPICS_TYPE_NAME) {
        this.TOPICS_TYPE_NAME = TOPICS_TYPE_NAME;
    }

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

    public String getALL_USER_REL_COUNT() {
        return ALL_USER_REL_COUNT;
    }

    public void setALL_USER_REL_COUNT(String ALL_USER_REL_COUNT) {
        this.ALL_USER_REL_COUNT = ALL_USER_REL_COUNT;
    }

    public String getALL_ANSWER_COUNT() {
        return ALL_ANSWER_COUNT;
    }

    public void setALL_ANSWER_COUNT(String ALL_ANSWER_COUNT) {
        this.ALL_ANSWER_COUNT = ALL_ANSWER_COUNT;
    }

    public String getUSER_TYPE_ID() {
        return USER_TYPE_ID;
    }

    public void setUSER_TYPE_ID(String USER_TYPE_ID) {
        this.USER_TYPE_ID = USER_TYPE_ID;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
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

    public String getTOPICS_CONTENT() {
        return TOPICS_CONTENT;
    }

    public void setTOPICS_CONTENT(String TOPICS_CONTENT) {
        this.TOPICS_CONTENT = TOPICS_CONTENT;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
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


    /**
     * Element type that getImgArr fills from the TOPICS_ATTR JSON. Of its three fields only URL is
     * read there; SORT and TYPE are kept but not used to order or filter images.
     */
    public class TOPICS implements Serializable{
        /**
         * A fixed serialVersionUID keeps serialized TOPICS readable across builds as long as this
         * value is unchanged, instead of relying on an id computed from the class structure.
         */
        private static final long serialVersionUID = 2628950427986345349L;

        private String SORT;

        private String URL;

        private String TYPE;

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }

}
