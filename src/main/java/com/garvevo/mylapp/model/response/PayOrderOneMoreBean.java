/*
 * Holds four camelCase values at the top level and a nested RESULTMAPBean of uppercase order
 * fields, alongside whatever BaseBean carries. Every accessor reads or writes its field directly.
 * No code copies or compares values between the two levels, so orderUniqueId and ORDER_UNIQUE_ID,
 * or amount and the two GRAND values, agree only if whoever fills them sets both. The decimal
 * values use boxed Double and can therefore be null.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class PayOrderOneMoreBean extends BaseBean {

    /**
     * Boxed Double, so it can be null; assigning getAmount() to a double while it is null throws
     * NullPointerException during unboxing.
     */
    private Double amount;
    private String payNum;
    private String orderUniqueId;
    /**
     * Null until setRESULT_MAP is called; check it before reading nested fields.
     */
    private RESULTMAPBean RESULT_MAP;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getOrderUniqueId() {
        return orderUniqueId;
    }

    public void setOrderUniqueId(String orderUniqueId) {
        this.orderUniqueId = orderUniqueId;
    }

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Declared after the RESULT_MAP accessors; Java allows fields anywhere in the class body, and
     * this one has no initializer, so its position has no effect.
     */
    private String transSrc;

    public String getTransSrc() {
        return transSrc;
    }

    public void setTransSrc(String transSrc) {
        this.transSrc = transSrc;
    }

    /**
     * Static nested, so it is created without an enclosing PayOrderOneMoreBean; its fields are
     * split between the top of the class and a block after the accessors.
     */
    public static class RESULTMAPBean {
        /**
         * The int IDs read 0 until set, so an absent ID looks like 0 rather than null, unlike the
         * Double fields.
         */
        private int ACTIVATE_USER_DBID;
        private int ORDER_DBID;

        public int getORDER_DBID() {
            return ORDER_DBID;
        }

        public void setORDER_DBID(int ORDER_DBID) {
            this.ORDER_DBID = ORDER_DBID;
        }

        /**
         * The time fields are kept as text with no parsing, so any ordering or date arithmetic
         * must parse them first.
         */
        private String CREATE_TIME;

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        /**
         * RN is an int here but a String in OrgConditionResponse, so the same key needs conversion
         * between the two beans.
         */
        private int RN;

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        private String STATUS;

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }
        private int REG_WAY_ID;
        /**
         * The mobile numbers are plain strings with no format check, and ACTIVATE_USER_MOBILE and
         * CONSUME_USER_MOBILE are set independently.
         */
        private String CONSUME_USER_MOBILE;
        private String EXTERNAL_ITEM_ID;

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

        /**
         * STD_GRAND and ACTUAL_GRAND are boxed Doubles, so either may be null; in binary floating
         * point, adding 0.1 and 0.2 gives 0.30000000000000004, so round before comparing or
         * showing totals.
         */
        private Double STD_GRAND;

        public Double getSTD_GRAND() {
            return STD_GRAND;
        }

        public void setSTD_GRAND(Double STD_GRAND) {
            this.STD_GRAND = STD_GRAND;
        }

        private String PAY_UNIQUE_ID;

        public String getPAY_UNIQUE_ID() {
            return PAY_UNIQUE_ID;
        }

        public void setPAY_UNIQUE_ID(String PAY_UNIQUE_ID) {
            this.PAY_UNIQUE_ID = PAY_UNIQUE_ID;
        }

        private int UPDATE_BY;

        public int getUPDATE_BY() {
            return UPDATE_BY;
        }

        public void setUPDATE_BY(int UPDATE_BY) {
            this.UPDATE_BY = UPDATE_BY;
        }

        private String CHECK_CREATE_TIME;

        public String getCHECK_CREATE_TIME() {
            return CHECK_CREATE_TIME;
        }

        public void setCHECK_CREATE_TIME(String CHECK_CREATE_TIME) {
            this.CHECK_CREATE_TIME = CHECK_CREATE_TIME;
        }

        public int getACTIVATE_USER_DBID() {
            return ACTIVATE_USER_DBID;
        }

        public void setACTIVATE_USER_DBID(int ACTIVATE_USER_DBID) {
            this.ACTIVATE_USER_DBID = ACTIVATE_USER_DBID;
        }

        public int getREG_WAY_ID() {
            return REG_WAY_ID;
        }

        public void setREG_WAY_ID(int REG_WAY_ID) {
            this.REG_WAY_ID = REG_WAY_ID;
        }

        /**
         * Reads PAY_WAY_ID from the block at the end of this class; PAY_WAY and PAY_WAY_NAME are
         * separate strings, and no code links them to this int.
         */
        public int getPAY_WAY_ID() {
            return PAY_WAY_ID;
        }

        public void setPAY_WAY_ID(int PAY_WAY_ID) {
            this.PAY_WAY_ID = PAY_WAY_ID;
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

        public int getCONSUME_USER_DBID() {
            return CONSUME_USER_DBID;
        }

        public void setCONSUME_USER_DBID(int CONSUME_USER_DBID) {
            this.CONSUME_USER_DBID = CONSUME_USER_DBID;
        }

        public Double getACTUAL_GRAND() {
            return ACTUAL_GRAND;
        }

        public void setACTUAL_GRAND(Double ACTUAL_GRAND) {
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

        public int getPRODUCT_DBID() {
            return PRODUCT_DBID;
        }

        public void setPRODUCT_DBID(int PRODUCT_DBID) {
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

        /**
         * The fields from here on back the accessors above; methods may use instance fields
         * declared later in the class, and none of these has an initializer, so moving them
         * changes nothing.
         */
        private String UPDATE_TIME;
        private int PRODUCT_DBID;
        private String ORDER_NAME;
        private String ORDER_ID;
        private String TRANS_CODE;
        private String ACTIVATE_USER_MOBILE;
        /**
         * DEL_FLAG is a free string, and no method here interprets its values.
         */
        private String DEL_FLAG;
        private String ORDER_TYPE;
        private String PAY_WAY;
        private String TRADE_TYPE;
        private int CONSUME_USER_DBID;
        private Double ACTUAL_GRAND;
        private int PAY_WAY_ID;
        private String PAY_WAY_NAME;
        private String ORDER_WAY;
        private String BIZ_TYPE;
        private String ORDER_WAY_NAME;
        private String ORDER_UNIQUE_ID;

    }
}
