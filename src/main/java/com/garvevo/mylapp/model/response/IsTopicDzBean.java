/*
 * Holds one topic record for a query reply. On top of BaseBean, the outer bean keeps a single
 * RESULTMAPBean whose thirty fields describe the topic, its poster and its counters. Each field is
 * only stored and returned by its own setter and getter, and none is computed from another. Paired
 * fields such as IS_ATTENTION and IS_ATTENTION_STRING therefore agree only if the code that fills
 * them sets both. Unset Strings read as null and unset ints as 0.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 查询是否点赞
 * 
 */
public class IsTopicDzBean extends BaseBean {

    /**
     * Null until setRESULT_MAP runs, so readers must check it before reaching any nested field.
     */
    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * 查询我的话题链接实体
     *
     */
    public static class RESULTMAPBean {
        private String TOPICS_USER_NAME_CN; //  发布用户名
        /**
         * Kept as a String, not an int, so checks must compare against text such as "1"; when
         * never set it is null rather than 0.
         */
        private String IS_ATTENTION;//是否关注 1关注 0未关注
        private String NAME_CN;//发布用户名
        private String MOBILE;//发布手机号码
        private String LOGON_ACCT;//发布邮箱账号
        private String IS_ATTENTION_STRING;//关注状态描述
        /**
         * A String flag like IS_ATTENTION; this class never looks at any date, so the one-month
         * test is not made here.
         */
        private String IS_NEW_TOPIC;	// 	是否在当前时间1个月之内
        private String IS_NEW_TOPIC_STRING;// 是否在当前时间1个月之内
        private String IMG_ICON;        //	发布话题用户头像地址
        private String REL_TIME;	//	回复时间
        private String TOPICS_TYPE_NAME;	//	话题类型
        private String TOPICS_TYPE_ID;		//	话题类型ID
        private String TOPICS_CONTENT;	//	话题内容
        private String TOPICS_TITLE;	//	话题标题
        private String TOPICS_ID;		// 话题id
        /**
         * SEX and TOPICS_USER_SEX are both ints that read 0 when never set. That matches the first
         * code of the 0/1 coding in the comment, so an absent value cannot be told apart from that
         * code.
         */
        private int SEX;				//	发布话题用户性别 0女1男
        private int TOPICS_USER_SEX;	//	发布话题用户性别 0女1男
        /**
         * USER_ID and TOPICS_USER_ID are separate ints; they hold the same value only if the code
         * that fills them sets both.
         */
        private int USER_ID;       //发布用户ID
        /**
         * REL_USER_COUNT, ALL_USER_REL_COUNT, ANSWER_COUNT and ALL_ANSWER_COUNT are independent
         * ints. No total is summed here, so an ALL_ count is not checked to be at least its
         * matching count.
         */
        private int REL_USER_COUNT;		//	回帖数
        /**
         * TOPICS_VISIT_COUNT and VISIT_COUNT below have separate getters; reading the wrong one
         * returns 0 if only the other was set.
         */
        private int TOPICS_VISIT_COUNT;//	浏览数
        private int ANSWER_COUNT;				//	回复数
        private int VISIT_COUNT;				//	浏览数
        private int ALL_USER_REL_COUNT;		//	回帖数
        private int ALL_ANSWER_COUNT;
        private int USER_TYPE_ID;
        /**
         * NICK_NAME, NAME_CN and TOPICS_USER_NAME_CN are three separate fields; any left unset
         * reads null, so a caller falling back between them must test each.
         */
        private String NICK_NAME; //  用户昵称
        private int    TOPICS_USER_ID;		//	发布话题用户id
        private int    TOPICS_USER_TYPE_ID;	//	发布话题用户用户身份ID ？
        /**
         * Distinct from IMG_ICON above; the two are stored and returned separately.
         */
        private String TOPICS_USER_IMG_ICON; // 发布话题用户头像地址
        private String OID;	//到医院门诊显示卡
	
        /**
         * The getter and setter pairs below follow no field order; each one only returns or
         * replaces its own field.
         */
        public int getVISIT_COUNT() {
            return VISIT_COUNT;
        }
        public void setVISIT_COUNT(int VISIT_COUNT) {
            this.VISIT_COUNT = VISIT_COUNT;
        }
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getTOPICS_TYPE_ID() {
            return TOPICS_TYPE_ID;
        }

        public void setTOPICS_TYPE_ID(String TOPICS_TYPE_ID) {
            this.TOPICS_TYPE_ID = TOPICS_TYPE_ID;
        }

        public String getTOPICS_USER_NAME_CN() {
            return TOPICS_USER_NAME_CN;
        }

        public void setTOPICS_USER_NAME_CN(String TOPICS_USER_NAME_CN) {
            this.TOPICS_USER_NAME_CN = TOPICS_USER_NAME_CN;
        }

        /**
         * Returns the raw String flag, or null if never set; callers needing a boolean must
         * convert it themselves.
         */
        public String getIS_NEW_TOPIC() {
            return IS_NEW_TOPIC;
        }

        public void setIS_NEW_TOPIC(String IS_NEW_TOPIC) {
            this.IS_NEW_TOPIC = IS_NEW_TOPIC;
        }

        public String getIS_ATTENTION_STRING() {
            return IS_ATTENTION_STRING;
        }

        public void setIS_ATTENTION_STRING(String IS_ATTENTION_STRING) {
            this.IS_ATTENTION_STRING = IS_ATTENTION_STRING;
        }

        public String getTOPICS_USER_IMG_ICON() {
            return TOPICS_USER_IMG_ICON;
        }

        public void setTOPICS_USER_IMG_ICON(String TOPICS_USER_IMG_ICON) {
            this.TOPICS_USER_IMG_ICON = TOPICS_USER_IMG_ICON;
        }

        public int getANSWER_COUNT() {
            return ANSWER_COUNT;
        }

        public void setANSWER_COUNT(int ANSWER_COUNT) {
            this.ANSWER_COUNT = ANSWER_COUNT;
        }

        public String getLOGON_ACCT() {
            return LOGON_ACCT;
        }

        public void setLOGON_ACCT(String LOGON_ACCT) {
            this.LOGON_ACCT = LOGON_ACCT;
        }

        /**
         * Returns 0 both for a stored 0 and for a field that was never set.
         */
        public int getSEX() {
            return SEX;
        }

        public void setSEX(int SEX) {
            this.SEX = SEX;
        }

        public int getTOPICS_USER_SEX() {
            return TOPICS_USER_SEX;
        }

        public void setTOPICS_USER_SEX(int TOPICS_USER_SEX) {
            this.TOPICS_USER_SEX = TOPICS_USER_SEX;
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

        public String getTOPICS_TYPE_NAME() {
            return TOPICS_TYPE_NAME;
        }

        public void setTOPICS_TYPE_NAME(String TOPICS_TYPE_NAME) {
            this.TOPICS_TYPE_NAME = TOPICS_TYPE_NAME;
        }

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

        public int getALL_ANSWER_COUNT() {
            return ALL_ANSWER_COUNT;
        }

        public void setALL_ANSWER_COUNT(int ALL_ANSWER_COUNT) {
            this.ALL_ANSWER_COUNT = ALL_ANSWER_COUNT;
        }

        /**
         * A plain int kept apart from TOPICS_USER_TYPE_ID; both read 0 when never set.
         */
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

        public String getREL_TIME() {
            return REL_TIME;
        }

        public void setREL_TIME(String REL_TIME) {
            this.REL_TIME = REL_TIME;
        }

        public String getTOPICS_CONTENT() {
            return TOPICS_CONTENT;
        }

        public void setTOPICS_CONTENT(String TOPICS_CONTENT) {
            this.TOPICS_CONTENT = TOPICS_CONTENT;
        }

        public int getTOPICS_VISIT_COUNT() {
            return TOPICS_VISIT_COUNT;
        }

        public void setTOPICS_VISIT_COUNT(int TOPICS_VISIT_COUNT) {
            this.TOPICS_VISIT_COUNT = TOPICS_VISIT_COUNT;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getIS_ATTENTION() {
            return IS_ATTENTION;
        }

        public void setIS_ATTENTION(String IS_ATTENTION) {
            this.IS_ATTENTION = IS_ATTENTION;
        }

        public String getIMG_ICON() {
            return IMG_ICON;
        }

        public void setIMG_ICON(String IMG_ICON) {
            this.IMG_ICON = IMG_ICON;
        }

        public String getIS_NEW_TOPIC_STRING() {
            return IS_NEW_TOPIC_STRING;
        }

        public void setIS_NEW_TOPIC_STRING(String IS_NEW_TOPIC_STRING) {
            this.IS_NEW_TOPIC_STRING = IS_NEW_TOPIC_STRING;
        }

        /**
         * Reads 0 when unset, so 0 cannot be told apart from a missing poster id.
         */
        public int getTOPICS_USER_ID() {
            return TOPICS_USER_ID;
        }

        public void setTOPICS_USER_ID(int TOPICS_USER_ID) {
            this.TOPICS_USER_ID = TOPICS_USER_ID;
        }

        public int getTOPICS_USER_TYPE_ID() {
            return TOPICS_USER_TYPE_ID;
        }

        public void setTOPICS_USER_TYPE_ID(int TOPICS_USER_TYPE_ID) {
            this.TOPICS_USER_TYPE_ID = TOPICS_USER_TYPE_ID;
        }


    }
}
