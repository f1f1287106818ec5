/*
 * Models a topic detail reply. The outer bean extends BaseBean and carries one nested
 * RESULTMAPBean under RESULT_MAP, which holds all the topic's values. Callers reach any topic
 * value in two steps: getRESULT_MAP(), then the nested getter. If RESULT_MAP was never set, the
 * first step returns null and the second throws a NullPointerException. The nested class only
 * stores what its setters receive and computes nothing itself.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class TopicDetailBean extends BaseBean{

    /**
     * The single holder for the whole topic record. It stays null until setRESULT_MAP is called,
     * so check it before reading nested values.
     */
    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Declared static so it can be created without an enclosing TopicDetailBean instance. A
     * reflective parser such as Gson needs this to build the class on its own.
     */
    public static class RESULTMAPBean {
        private String STATUS;
        /**
         * USER_ID and USER_TYPE_ID are int here, while TopicCommentListBean and
         * TopicsAnswerByConditionResponse keep them as String. Comparing ids across these beans
         * needs a conversion such as String.valueOf.
         */
        private int USER_ID;
        private String LOGON_ACCT;
        private int SEX;
        private int USER_TYPE_ID;
        private String NAME_CN;
        private String MOBILE;
        private String TOPICS_ID;
        private String PUB_TIME;
        private String PUB_CHECK_TIME;
        private String STATUS_STRING;
        private String TOPICS_TYPE_ID;
        private String TOPICS_TYPE_NAME;
        /**
         * IS_ESSENCE and IS_TOP are Strings, not booleans, so any test on them compares text with
         * equals. IS_ESSENCE_STRING is a separate field, and no setter keeps it in step with
         * IS_ESSENCE.
         */
        private String IS_ESSENCE;
        private String IS_ESSENCE_STRING;
        private String OP_TIME;
        /**
         * The count fields are primitive ints. A count that was never set reads 0 rather than null
         * and can't be told apart from a real zero.
         */
        private int VISIT_COUNT;
        private int ANSWER_COUNT;
        private String TOPICS_CONTENT;
        private int OP_USER_ID;
        private String OP_USER_NAME;
        private String IS_TOP;
        private String TOPICS_TITLE;
        /**
         * REL_USER_COUNT, ALL_USER_REL_COUNT, ALL_VISIT_COUNT and ALL_ANSWER_COUNT are stored
         * apart from VISIT_COUNT and ANSWER_COUNT. Nothing here sums or derives one count from
         * another.
         */
        private int REL_USER_COUNT;
        private int ALL_USER_REL_COUNT;
        private int ALL_VISIT_COUNT;
        private int ALL_ANSWER_COUNT;
        private String TOPICS_TYPE_IMG;
        /**
         * TOPICS_ANSWER_PUB_TIME is kept as raw text like PUB_TIME and the other times, so any
         * date handling parses it where it is used.
         */
        private String TOPICS_ANSWER_PUB_TIME;
        private String NICK_NAME;

        /**
         * The getters follow a different order from the field list, but each field still has
         * exactly one getter and one setter.
         */
        public int getVISIT_COUNT() {
            return VISIT_COUNT;
        }

        public void setVISIT_COUNT(int VISIT_COUNT) {
            this.VISIT_COUNT = VISIT_COUNT;
        }

        public String getIS_TOP() {
            return IS_TOP;
        }

        public void setIS_TOP(String IS_TOP) {
            this.IS_TOP = IS_TOP;
        }

        public String getTOPICS_TYPE_ID() {
            return TOPICS_TYPE_ID;
        }

        public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
            this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
        }

        public int getANSWER_COUNT() {
            return ANSWER_COUNT;
        }

        public void setANSWER_COUNT(int ANSWER_COUNT) {
            this.ANSWER_COUNT = ANSWER_COUNT;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        /**
         * OP_USER_ID is an int here, while TopicsAnswerByConditionResponse holds OP_USER_ID as a
         * String.
         */
        public int getOP_USER_ID() {
            return OP_USER_ID;
        }

        public void setOP_USER_ID(int OP_USER_ID) {
            this.OP_USER_ID = OP_USER_ID;
        }

        public String getLOGON_ACCT() {
            return LOGON_ACCT;
        }

        public void setLOGON_ACCT(String LOGON_ACCT) {
            this.LOGON_ACCT = LOGON_ACCT;
        }

        public String getTOPICS_TYPE_IMG() {
            return TOPICS_TYPE_IMG;
        }

        public void setTOPICS_TYPE_IMG(String TOPICS_TYPE_IMG) {
            this.TOPICS_TYPE_IMG = TOPICS_TYPE_IMG;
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

        public int getREL_USER_COUNT() {
            return REL_USER_COUNT;
        }

        public void setREL_USER_COUNT(int REL_USER_COUNT) {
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

        /**
         * A 0 result may mean USER_ID was never set, because the primitive field defaults to 0.
         */
        public int getUSER_ID() {
            return USER_ID;
        }

        public void setUSER_ID(int USER_ID) {
            this.USER_ID = USER_ID;
        }

        public int getALL_USER_REL_COUNT() {
            return ALL_USER_REL_COUNT;
        }

        public void setALL_USER_REL_COUNT(int ALL_USER_REL_COUNT) {
            this.ALL_USER_REL_COUNT = ALL_USER_REL_COUNT;
        }

        public int getALL_VISIT_COUNT() {
            return ALL_VISIT_COUNT;
        }

        public void setALL_VISIT_COUNT(int ALL_VISIT_COUNT) {
            this.ALL_VISIT_COUNT = ALL_VISIT_COUNT;
        }

        public int getALL_ANSWER_COUNT() {
            return ALL_ANSWER_COUNT;
        }

        public void setALL_ANSWER_COUNT(int ALL_ANSWER_COUNT) {
            this.ALL_ANSWER_COUNT = ALL_ANSWER_COUNT;
        }

        public int getUSER_TYPE_ID() {
            return USER_TYPE_ID;
        }

        public void setUSER_TYPE_ID(int USER_TYPE_ID) {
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
    }
}
