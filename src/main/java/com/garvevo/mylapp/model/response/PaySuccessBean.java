/*
 * Carries a response whose payload is a list of flat records, each record holding thirty-five
 * String values exactly as they were set. PaySuccessBean adds only that list on top of what
 * BaseBean supplies, and the nested RESULTMAPLISTBean is the element type of the list. Every
 * accessor is a plain read or write of one field, with no parsing, validation or cross-field
 * checks, so the bean keeps no invariant of its own. Callers that need numbers or dates from a
 * record must convert the strings themselves and allow for null, since any field never set stays
 * null.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class PaySuccessBean extends BaseBean {

    /**
     * Null until set; nothing here turns a missing list into an empty one, so callers should allow
     * for both null and an empty list before iterating.
     */
    private List<RESULTMAPLISTBean> RESULT_MAP_LIST;

    /**
     * Returns the stored list reference itself rather than a copy, so adding or removing elements
     * through the result changes this bean's list.
     */
    public List<RESULTMAPLISTBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    /**
     * Keeps the passed reference as is, including null, so later changes the caller makes to that
     * list show through getRESULT_MAP_LIST.
     */
    public void setRESULT_MAP_LIST(List<RESULTMAPLISTBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }


    /**
     * Static nested type, so a record needs no enclosing PaySuccessBean instance and can be
     * created on its own. All of its state is String fields with one getter and one setter each,
     * and no method reads more than one field.
     */
    public static class RESULTMAPLISTBean {

        /**
         * Every field is a String and starts as null, so whatever form a value takes it is stored
         * unconverted, and an unset field cannot be told apart from one explicitly set to null.
         */
        private String PAY_UNIQUE_ID;
        private String ACTIVATE_USER_MOBILE;
        /**
         * PAY_STATUS and STATUS are independent fields: setting one never updates the other, so
         * code reading a status must pick which one it means.
         */
        private String PAY_STATUS;
        private String REG_WAY_ID;
        private String ACTUAL_GRAND;
        /**
         * CHECK_CREATE_TIME, CREATE_TIME, TRANS_DATE and UPDATE_TIME are separate strings; the
         * bean neither parses them nor checks any order between them.
         */
        private String CHECK_CREATE_TIME;
        private String PRODUCT_DBID;
        /**
         * ORDER_DBID, ORDER_UNIQUE_ID and ORDER_ID are three separate values with no link enforced
         * here; a record can carry any mix of them, or none.
         */
        private String ORDER_DBID;
        private String CREATE_TIME;
        private String TRADE_TYPE;
        private String TRANS_CODE;
        private String BIZ_DBID;
        private String TRANS_DATE;
        private String BIZ_TYPE;
        /**
         * PAY_WAY_ID, PAY_WAY and PAY_WAY_NAME, like ORDER_WAY and ORDER_WAY_NAME, are stored
         * independently, so a name is never looked up from its identifier and can disagree with it
         * when only one is set.
         */
        private String PAY_WAY_ID;
        private String STD_GRAND;
        private String ACTIVATE_USER_DBID;
        private String ORDER_WAY;
        private String ORG_NAME;
        private String STATUS;
        private String NAME_CN;
        private String CONSUME_USER_DBID;
        private String DEL_FLAG;
        private String CONSUME_USER_MOBILE;
        private String ORDER_UNIQUE_ID;
        private String ORDER_TYPE;
        private String RN;
        private String PAY_WAY_NAME;
        private String ORDER_WAY_NAME;
        private String ORDER_NAME;
        private String UPDATE_BY;
        private String PAY_WAY;
        private String ORDER_ID;
        private String UPDATE_TIME;
        private String EXTERNAL_ITEM_ID;

        /**
         * The accessors follow a different order from the field list above; each getter and setter
         * is tied to its field by name, not by position, so a new field needs both methods written
         * against its exact spelling.
         */
        public String getORDER_DBID() {
            return ORDER_DBID;
        }

        public void setORDER_DBID(String ORDER_DBID) {
            this.ORDER_DBID = ORDER_DBID;
        }

        public String getBIZ_DBID() {
            return BIZ_DBID;
        }

        public void setBIZ_DBID(String BIZ_DBID) {
            this.BIZ_DBID = BIZ_DBID;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public String getRN() {
            return RN;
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

        public String getCONSUME_USER_MOBILE() {
            return CONSUME_USER_MOBILE;
        }

        public void setCONSUME_USER_MOBILE(String CONSUME_USER_MOBILE) {
            this.CONSUME_USER_MOBILE = CONSUME_USER_MOBILE;
        }

        public String getEXTERNAL_ITEM_ID() {
            return EXTERNAL_ITEM_ID;
        }

        public void setEXTERNAL_ITEM_ID(String EXTERNAL_ITEM_ID) {
            this.EXTERNAL_ITEM_ID = EXTERNAL_ITEM_ID;
        }

        public String getTRANS_DATE() {
            return TRANS_DATE;
        }

        public void setTRANS_DATE(String TRANS_DATE) {
            this.TRANS_DATE = TRANS_DATE;
        }

        public String getSTD_GRAND() {
            return STD_GRAND;
        }

        public void setSTD_GRAND(String STD_GRAND) {
            this.STD_GRAND = STD_GRAND;
        }

        public String getPAY_UNIQUE_ID() {
            return PAY_UNIQUE_ID;
        }

        public void setPAY_UNIQUE_ID(String PAY_UNIQUE_ID) {
            this.PAY_UNIQUE_ID = PAY_UNIQUE_ID;
        }

        public String getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(String UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        public String getREG_WAY_ID() {
            return REG_WAY_ID;
        }

        public void setREG_WAY_ID(String REG_WAY_ID) {
            this.REG_WAY_ID = REG_WAY_ID;
        }

        public String getACTIVATE_USER_DBID() {
            return ACTIVATE_USER_DBID;
        }

        public void setACTIVATE_USER_DBID(String ACTIVATE_USER_DBID) {
            this.ACTIVATE_USER_DBID = ACTIVATE_USER_DBID;
        }

        public String getCHECK_CREATE_TIME() {
            return CHECK_CREATE_TIME;
        }

        public void setCHECK_CREATE_TIME(String CHECK_CREATE_TIME) {
            this.CHECK_CREATE_TIME = CHECK_CREATE_TIME;
        }

        public String getPAY_WAY_ID() {
            return PAY_WAY_ID;
        }

        public void setPAY_WAY_ID(String PAY_WAY_ID) {
            this.PAY_WAY_ID = PAY_WAY_ID;
        }

        public String getNAME_CN() {
            return NAME_CN;
        }

        public void setNAME_CN(String NAME_CN) {
            this.NAME_CN = NAME_CN;
        }

        public String getPAY_WAY_NAME() {
            return PAY_WAY_NAME;
        }

        public void setPAY_WAY_NAME(String PAY_WAY_NAME) {
            this.PAY_WAY_NAME = PAY_WAY_NAME;
        }

        public String getORDER_WAY_NAME() {
            return ORDER_WAY_NAME;
        }

        public void setORDER_WAY_NAME(String ORDER_WAY_NAME) {
            this.ORDER_WAY_NAME = ORDER_WAY_NAME;
        }

        public String getCONSUME_USER_DBID() {
            return CONSUME_USER_DBID;
        }

        public void setCONSUME_USER_DBID(String CONSUME_USER_DBID) {
            this.CONSUME_USER_DBID = CONSUME_USER_DBID;
        }

        public String getACTUAL_GRAND() {
            return ACTUAL_GRAND;
        }

        public void setACTUAL_GRAND(String ACTUAL_GRAND) {
            this.ACTUAL_GRAND = ACTUAL_GRAND;
        }

        public String getORDER_WAY() {
            return ORDER_WAY;
        }

        public void setORDER_WAY(String ORDER_WAY) {
            this.ORDER_WAY = ORDER_WAY;
        }

        public String getORDER_TYPE() {
            return ORDER_TYPE;
        }

        public void setORDER_TYPE(String ORDER_TYPE) {
            this.ORDER_TYPE = ORDER_TYPE;
        }

        public String getBIZ_TYPE() {
            return BIZ_TYPE;
        }

        public void setBIZ_TYPE(String BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getORDER_UNIQUE_ID() {
            return ORDER_UNIQUE_ID;
        }

        public void setORDER_UNIQUE_ID(String ORDER_UNIQUE_ID) {
            this.ORDER_UNIQUE_ID = ORDER_UNIQUE_ID;
        }

        public String getUPDATE_TIME() {
            return UPDATE_TIME;
        }

        public void setUPDATE_TIME(String UPDATE_TIME) {
            this.UPDATE_TIME = UPDATE_TIME;
        }

        public String getPAY_STATUS() {
            return PAY_STATUS;
        }

        public void setPAY_STATUS(String PAY_STATUS) {
            this.PAY_STATUS = PAY_STATUS;
        }

        public String getPRODUCT_DBID() {
            return PRODUCT_DBID;
        }

        public void setPRODUCT_DBID(String PRODUCT_DBID) {
            this.PRODUCT_DBID = PRODUCT_DBID;
        }

        public String getORDER_NAME() {
            return ORDER_NAME;
        }

        public void setORDER_NAME(String ORDER_NAME) {
            this.ORDER_NAME = ORDER_NAME;
        }

        public String getORDER_ID() {
            return ORDER_ID;
        }

        public void setORDER_ID(String ORDER_ID) {
            this.ORDER_ID = ORDER_ID;
        }

        public String getTRANS_CODE() {
            return TRANS_CODE;
        }

        public void setTRANS_CODE(String TRANS_CODE) {
            this.TRANS_CODE = TRANS_CODE;
        }

        public String getACTIVATE_USER_MOBILE() {
            return ACTIVATE_USER_MOBILE;
        }

        public void setACTIVATE_USER_MOBILE(String ACTIVATE_USER_MOBILE) {
            this.ACTIVATE_USER_MOBILE = ACTIVATE_USER_MOBILE;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getTRADE_TYPE() {
            return TRADE_TYPE;
        }

        public void setTRADE_TYPE(String TRADE_TYPE) {
            this.TRADE_TYPE = TRADE_TYPE;
        }

        public String getPAY_WAY() {
            return PAY_WAY;
        }

        public void setPAY_WAY(String PAY_WAY) {
            this.PAY_WAY = PAY_WAY;
        }
    }
}
