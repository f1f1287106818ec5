/*
 * Holds one order record as mostly String fields plus a nested list of line items, each an
 * OrderItemListBean with two double prices and string details. Apart from MEMO, every accessor is
 * a plain getter or setter. MEMO is stored as raw text through setMEMO, but getMEMO never returns
 * that text. On each call it cuts the brace-delimited part out of the string, turns it into a JSON
 * array, parses it with Gson into Memo objects and hands back the first one whose type is "2". The
 * order and its items implement Serializable, so they can pass through Java serialization.
 */
package com.garvevo.mylapp.model.response;

import android.text.TextUtils;

import com.garvevo.mylapp.model.request.Memo;
import com.garvevo.mylapp.tools.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized OrderBean data readable after compatible
     * edits to the class; changing this number makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = -3463814467692157857L;
    private String ORG_NAME;
    private String RN;
    private String STATUS;
    private String USER_MOBILE;
    private String CONSUME_USER_MOBILE;
    private String ORDER_ID;
    private String ACTIVATE_USER_MOBILE;
    private String DEL_FLAG;
    private String CONSUME_USER_DBID;
    /**
     * When Gson fills these String fields it accepts a JSON string or a JSON number alike and
     * keeps the value's text; nothing in this class parses them.
     */
    private String ACTUAL_GRAND;
    private String ORDER_WAY;
    private String ORDER_TYPE;
    private String BIZ_TYPE;
    private String ORDER_UNIQUE_ID;
    private String PRODUCT_DBID;

    private String ORDER_NAME;
    private String ORDERTIME;
    private String TRANS_CODE;
    private String TRADE_TYPE;
    private String PAY_WAY;
    private String PAY_WAY_ID;
    private String PAY_WAY_NAME;
    private String ORDER_WAY_NAME;
    private String CHECK_CREATE_TIME;
    private String REG_WAY_ID;
    private String ACTIVATE_USER_DBID;
    private String PAY_UNIQUE_ID;
    private String STD_GRAND;
    private String EXTERNAL_ITEM_ID;
    private String CREATE_TIME;
    private String ORDER_DBID;
    private String TRANS_DATE;
    /**
     * BIZ_DBID is the only primitive field of the order, so it reads 0 when absent, while the
     * String fields read null.
     */
    private long BIZ_DBID;
    private String DLOGCAL_STATUS;
    /**
     * Stays null when absent. Java serialization of an order also writes this list, so its
     * elements must be Serializable; OrderItemListBean is.
     */
    private List<OrderItemListBean> orderItemList;
    /**
     * Raw memo text; no getter returns it as a string, only the parsed view from getMEMO.
     */
    private String MEMO;




    /**
     * Parses the JSON objects embedded in MEMO and returns the first entry of type "2", or null.
     */
    public Memo getMEMO() {
        // Returns null for null or empty text, for text with no "{", or for text whose last "}"
        // comes before its first "{". For "}x{", indexOf("{") is 2 and lastIndexOf("}") is 0, so
        // the test 0 > 2 fails.
        if (!TextUtils.isEmpty(MEMO) && MEMO.indexOf("{") >= 0 && MEMO.lastIndexOf("}") > MEMO.indexOf("{")) {
            // Keeps everything from the first "{" through the last "}" (hence the +1, since
            // substring's end is exclusive). Text outside is dropped, but whatever lies between
            // objects is kept: "ab{A}__,__{B}cd" becomes "{A}__,__{B}".
            String replaceMemo = MEMO.substring(MEMO.indexOf("{"), MEMO.lastIndexOf("}") + 1);
            // The brackets let a single object parse as a one-element list and several objects as
            // a longer one, so one TypeToken covers both cases.
            String gsonStr = "[" + replaceMemo + "]";
            // replaceAll treats "__,__" as a regex, but it holds no special characters, so every
            // literal occurrence becomes a comma, even one inside a string value; the example
            // turns into "[{A},{B}]".
            gsonStr = gsonStr.replaceAll("__,__",",");
            // The logged text is exactly what Gson parses next.
            Logger.e(gsonStr);
            // The anonymous TypeToken subclass keeps the List<Memo> element type that a plain
            // class literal would erase. Text that is not valid JSON makes Gson throw
            // JsonSyntaxException, which is not caught here and reaches the caller. Each call
            // parses anew, so the returned Memo objects are fresh and editing them never alters
            // MEMO.
            List<Memo> mMsgList = new Gson().fromJson(gsonStr, new TypeToken<List<Memo>>() {
            }.getType());
            for (int i = 0; i < mMsgList.size(); i++) {
                // Scans in list order and returns the earliest entry whose type equals "2"
                // exactly. In "[{A},{B}]" with A typed "1" and B typed "2", B is returned and any
                // later entry typed "2" is ignored.
                if (mMsgList.get(i).getType().equals("2")) {
                    return mMsgList.get(i);
                }
            }
            // Reached when parsing succeeds but no entry has type "2". The caller gets the same
            // null as for unusable text, so it cannot tell the two cases apart.
            return null;

        }
        return null;
    }

    /**
     * Only stores the text; parsing waits for getMEMO, so malformed memo text is accepted here and
     * fails only when it is read.
     */
    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }

    public String getDLOGCAL_STATUS() {
        return DLOGCAL_STATUS;
    }

    public void setDLOGCAL_STATUS(String DLOGCAL_STATUS) {
        this.DLOGCAL_STATUS = DLOGCAL_STATUS;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getTRANS_DATE() {
        return TRANS_DATE;
    }

    public void setTRANS_DATE(String TRANS_DATE) {
        this.TRANS_DATE = TRANS_DATE;
    }

    public String getORDER_DBID() {
        return ORDER_DBID;
    }

    public void setORDER_DBID(String ORDER_DBID) {
        this.ORDER_DBID = ORDER_DBID;
    }

    public long getBIZ_DBID() {
        return BIZ_DBID;
    }

    public void setBIZ_DBID(long BIZ_DBID) {
        this.BIZ_DBID = BIZ_DBID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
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

    public String getCHECK_CREATE_TIME() {
        return CHECK_CREATE_TIME;
    }

    public void setCHECK_CREATE_TIME(String CHECK_CREATE_TIME) {
        this.CHECK_CREATE_TIME = CHECK_CREATE_TIME;
    }

    public String getACTIVATE_USER_DBID() {
        return ACTIVATE_USER_DBID;
    }

    public void setACTIVATE_USER_DBID(String ACTIVATE_USER_DBID) {
        this.ACTIVATE_USER_DBID = ACTIVATE_USER_DBID;
    }

    public String getREG_WAY_ID() {
        return REG_WAY_ID;
    }

    public void setREG_WAY_ID(String REG_WAY_ID) {
        this.REG_WAY_ID = REG_WAY_ID;
    }

    public String getUSER_MOBILE() {
        return USER_MOBILE;
    }

    public void setUSER_MOBILE(String USER_MOBILE) {
        this.USER_MOBILE = USER_MOBILE;
    }

    public String getPAY_WAY_ID() {
        return PAY_WAY_ID;
    }

    public void setPAY_WAY_ID(String PAY_WAY_ID) {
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

    public String getORDERTIME() {
        return ORDERTIME;
    }

    public void setORDERTIME(String ORDERTIME) {
        this.ORDERTIME = ORDERTIME;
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

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * One line item of the order. REAL_PRICE and UNIT_PRICE are doubles that read 0.0 when unset,
     * while quantity, discount and the ids stay text.
     */
    public static class OrderItemListBean implements Serializable {

        private double REAL_PRICE;
        private double UNIT_PRICE;
        private String PRODUCT_NAME;
        private String ACTIVATE_USER_DBID;
        private String ORDER_ITEM_SEQ;
        private String ORDER_UNIQUE_ID;
        private String PRODUCT_DBID;
        private String HLINK_TO;
        private String DISCOUNT;
        private String ORDER_ITEM_DBID;
        private String ORDER_DBID;
        private String QUANTITY;
        private List<orderItemExtBean> orderItemExtList;

        /**
         * Starts as "", so an item whose type was never set returns an empty string rather than
         * null.
         */
        private String ORDER_ITEM_TYPE="";


        public List<orderItemExtBean> getOrderItemExtList() {
            return orderItemExtList;
        }

        public String getORDER_ITEM_TYPE() {
            return ORDER_ITEM_TYPE;
        }

        public void setORDER_ITEM_TYPE(String ORDER_ITEM_TYPE) {
            this.ORDER_ITEM_TYPE = ORDER_ITEM_TYPE;
        }

        public void setOrderItemExtList(List<orderItemExtBean> orderItemExtList) {
            this.orderItemExtList = orderItemExtList;
        }

        public String getORDER_DBID() {
            return ORDER_DBID;
        }

        public void setORDER_DBID(String ORDER_DBID) {
            this.ORDER_DBID = ORDER_DBID;
        }

        public double getREAL_PRICE() {
            return REAL_PRICE;
        }

        public void setREAL_PRICE(double REAL_PRICE) {
            this.REAL_PRICE = REAL_PRICE;
        }

        public double getUNIT_PRICE() {
            return UNIT_PRICE;
        }

        public void setUNIT_PRICE(double UNIT_PRICE) {
            this.UNIT_PRICE = UNIT_PRICE;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getACTIVATE_USER_DBID() {
            return ACTIVATE_USER_DBID;
        }

        public void setACTIVATE_USER_DBID(String ACTIVATE_USER_DBID) {
            this.ACTIVATE_USER_DBID = ACTIVATE_USER_DBID;
        }

        public String getORDER_ITEM_SEQ() {
            return ORDER_ITEM_SEQ;
        }

        public void setORDER_ITEM_SEQ(String ORDER_ITEM_SEQ) {
            this.ORDER_ITEM_SEQ = ORDER_ITEM_SEQ;
        }

        public String getORDER_UNIQUE_ID() {
            return ORDER_UNIQUE_ID;
        }

        public void setORDER_UNIQUE_ID(String ORDER_UNIQUE_ID) {
            this.ORDER_UNIQUE_ID = ORDER_UNIQUE_ID;
        }

        public String getPRODUCT_DBID() {
            return PRODUCT_DBID;
        }

        public void setPRODUCT_DBID(String PRODUCT_DBID) {
            this.PRODUCT_DBID = PRODUCT_DBID;
        }

        public String getHLINK_TO() {
            return HLINK_TO;
        }

        public void setHLINK_TO(String HLINK_TO) {
            this.HLINK_TO = HLINK_TO;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getORDER_ITEM_DBID() {
            return ORDER_ITEM_DBID;
        }

        public void setORDER_ITEM_DBID(String ORDER_ITEM_DBID) {
            this.ORDER_ITEM_DBID = ORDER_ITEM_DBID;
        }

        public String getQUANTITY() {
            return QUANTITY;
        }

        public void setQUANTITY(String QUANTITY) {
            this.QUANTITY = QUANTITY;
        }
    }
}
