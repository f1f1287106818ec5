/*
 * Describes one organisation record with its product lists, and carries two parallel sets of
 * descriptive fields. One set is upper case, such as ORG_NAME, ADDR_DETAIL and HOSPITAL_1; the
 * other is camel case, such as orgName, addr and hospital_1. The two sets are separate storage and
 * no code copies values between them, so a caller must read from whichever set was filled. Most
 * accessors pass values straight through, but getCONTACT_WAY, getADDR_DETAIL and getAddr return a
 * fixed placeholder string when the stored value is null or empty. Two nested classes describe
 * product entries: one with int numeric fields, and one that holds everything as String.
 */
package com.garvevo.mylapp.model.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Unlike HistoryListBean, this class and its nested classes do not implement Serializable, so Java
 * object serialization of an instance as written throws NotSerializableException.
 */
public class HospitalBean {

    /**
     * HOSPITAL_1 to HOSPITAL_3 are different fields from hospital_1 to hospital_3 declared further
     * down. Java names are case-sensitive, so both triples exist side by side, each with its own
     * accessors.
     */
    private String HOSPITAL_3;
    private String ORG_USER_ID;
    private String HOSPITAL_1;
    private String HOSPITAL_2;
    /**
     * RN is a String here and in ProductListBean but an int in surgeryProductListBean; each is
     * passed through unchanged.
     */
    private String RN;
    /**
     * IMGURL_LIST is a single String rather than a list, and this class never splits it into
     * separate entries.
     */
    private String IMGURL_LIST;
    private String ORG_CODE;
    private String ORG_SHORT_NAME;
    /**
     * productList and surgeryProductList hold different nested types. They are set independently
     * and stay null until a setter fills them.
     */
    private List<ProductListBean> productList;
    private String IMGURL;
    private String ORG_GRADE_NAME;
    private String CONTACT_WAY;
    /**
     * ORG_ID is a String here and in ProductListBean but an int in surgeryProductListBean, so
     * matching products to this organisation by that field requires converting one side.
     */
    private String ORG_ID;
    /**
     * CONNUM and REGNUM are returned exactly as stored, with no placeholder for null or empty
     * values, unlike the contact and address getters.
     */
    private String CONNUM;
    private String REGNUM;
    private String ADDR_DETAIL;
    private String ORG_NAME;
    /**
     * isServer and the four flags below start false and change only through their setters; nothing
     * here derives them from the product lists or any other field.
     */
    private boolean isServer = false;
    private List<surgeryProductListBean> surgeryProductList;

    private boolean PZFW = false;
    private boolean NNFZ = false;
    private boolean YHDJ = false;
    private boolean SMHY = false;

    public String getORG_NAME() {
        return ORG_NAME;
    }

    /**
     * The getter is isServer and the setter is setServer, so under JavaBeans naming the boolean
     * property is server, even though the field is called isServer.
     */
    public boolean isServer() {
        return isServer;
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

    public void setServer(boolean server) {
        isServer = server;
    }

    public List<surgeryProductListBean> getSurgeryProductList() {
        return surgeryProductList;
    }

    public void setSurgeryProductList(List<surgeryProductListBean> surgeryProductList) {
        this.surgeryProductList = surgeryProductList;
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

    public String getHOSPITAL_2() {
        return HOSPITAL_2;
    }

    public void setHOSPITAL_2(String HOSPITAL_2) {
        this.HOSPITAL_2 = HOSPITAL_2;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getIMGURL_LIST() {
        return IMGURL_LIST;
    }

    public void setIMGURL_LIST(String IMGURL_LIST) {
        this.IMGURL_LIST = IMGURL_LIST;
    }

    public String getCONTACT_WAY() {
        // TextUtils.isEmpty is true for both null and zero length, so either case returns the
        // placeholder, while a whitespace-only value is not empty and comes back unchanged. For
        // example, null or "" gives the placeholder, and " " gives " ". Because the getter
        // substitutes, copying a record by get followed by set stores the placeholder as if it
        // were real data.
        return TextUtils.isEmpty(CONTACT_WAY) ? "暂无信息" : CONTACT_WAY;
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
        // Uses the same substitution as getCONTACT_WAY. An empty ADDR_DETAIL reads as the
        // placeholder, so a caller cannot tell an empty address from one that actually holds that
        // text.
        return TextUtils.isEmpty(ADDR_DETAIL) ? "暂无信息" : ADDR_DETAIL;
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

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * Start of the second, camel-case field set. These fields are never kept in step with the
     * upper-case ones; for example, setORG_NAME leaves getOrgName unchanged, and setAddr leaves
     * getADDR_DETAIL unchanged.
     */
    private String orgName;
    private String orgRemark;
    private String contactWay;
    private String id;
    private String orgGradeName;
    private String conNum;
    private String regNum;
    private String addr;
    private String imgurl;
    private String hospital_1;
    private String hospital_2;
    private String hospital_3;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgRemark() {
        return orgRemark;
    }

    public void setOrgRemark(String orgRemark) {
        this.orgRemark = orgRemark;
    }

    /**
     * Unlike getCONTACT_WAY, this returns contactWay as stored, so null and empty values reach the
     * caller unchanged.
     */
    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgGradeName() {
        return orgGradeName;
    }

    public void setOrgGradeName(String orgGradeName) {
        this.orgGradeName = orgGradeName;
    }

    public String getConNum() {
        return conNum;
    }

    public void setConNum(String conNum) {
        this.conNum = conNum;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getAddr() {
        // Returns the placeholder for a null or empty addr, in the same way getADDR_DETAIL does
        // for the upper-case set; getContactWay in this set has no such fallback.
        return TextUtils.isEmpty(addr) ? "暂无信息" : addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getHospital_1() {
        return hospital_1;
    }

    public void setHospital_1(String hospital_1) {
        this.hospital_1 = hospital_1;
    }

    public String getHospital_2() {
        return hospital_2;
    }

    public void setHospital_2(String hospital_2) {
        this.hospital_2 = hospital_2;
    }

    public String getHospital_3() {
        return hospital_3;
    }

    public void setHospital_3(String hospital_3) {
        this.hospital_3 = hospital_3;
    }

    /**
     * Product entry whose counts, IDs and amounts are int, so an unset numeric field reads 0 and
     * cannot be told apart from a real 0, while text fields read null when unset. The class name
     * starts with a lower-case letter and is used as written in the outer list type.
     */
    public static class surgeryProductListBean {
        private String PRODUCT_NAME;
        private String DESCRIPTION;
        private String ORG_NAME;
        /**
         * PERCENT and PRIME_AMOUNT are int here and hold only whole numbers, while the matching
         * fields in ProductListBean are text.
         */
        private int PERCENT;
        private int PRODUCT_TYPE_ID;
        private int PRODUCT_NUM;
        private String PRODUCT_CODE;
        private int RN;
        private String HLINK_TO;
        private String STATUS;
        /**
         * CONTACT_PHONE exists only in this nested class; ProductListBean has CONTACT_WAY but no
         * phone field.
         */
        private String CONTACT_PHONE;
        private String CONTACT_WAY;
        private String ORG_ADDR;
        private int ORG_ID;
        private int CONNUM;
        private int MC_PRODUCT_ID;
        /**
         * The amount field is named PRIME_AMOUNT here and PRICE_AMOUNT in ProductListBean, so code
         * that handles both product types must call the matching accessor for each.
         */
        private int PRIME_AMOUNT;
        private String CODE;

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public int getPERCENT() {
            return PERCENT;
        }

        public void setPERCENT(int PERCENT) {
            this.PERCENT = PERCENT;
        }

        public int getPRODUCT_TYPE_ID() {
            return PRODUCT_TYPE_ID;
        }

        public void setPRODUCT_TYPE_ID(int PRODUCT_TYPE_ID) {
            this.PRODUCT_TYPE_ID = PRODUCT_TYPE_ID;
        }

        public int getPRODUCT_NUM() {
            return PRODUCT_NUM;
        }

        public void setPRODUCT_NUM(int PRODUCT_NUM) {
            this.PRODUCT_NUM = PRODUCT_NUM;
        }

        public String getPRODUCT_CODE() {
            return PRODUCT_CODE;
        }

        public void setPRODUCT_CODE(String PRODUCT_CODE) {
            this.PRODUCT_CODE = PRODUCT_CODE;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getHLINK_TO() {
            return HLINK_TO;
        }

        public void setHLINK_TO(String HLINK_TO) {
            this.HLINK_TO = HLINK_TO;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getCONTACT_PHONE() {
            return CONTACT_PHONE;
        }

        public void setCONTACT_PHONE(String CONTACT_PHONE) {
            this.CONTACT_PHONE = CONTACT_PHONE;
        }

        public String getCONTACT_WAY() {
            return CONTACT_WAY;
        }

        public void setCONTACT_WAY(String CONTACT_WAY) {
            this.CONTACT_WAY = CONTACT_WAY;
        }

        public String getORG_ADDR() {
            return ORG_ADDR;
        }

        public void setORG_ADDR(String ORG_ADDR) {
            this.ORG_ADDR = ORG_ADDR;
        }

        public int getORG_ID() {
            return ORG_ID;
        }

        public void setORG_ID(int ORG_ID) {
            this.ORG_ID = ORG_ID;
        }

        public int getCONNUM() {
            return CONNUM;
        }

        public void setCONNUM(int CONNUM) {
            this.CONNUM = CONNUM;
        }

        public int getMC_PRODUCT_ID() {
            return MC_PRODUCT_ID;
        }

        public void setMC_PRODUCT_ID(int MC_PRODUCT_ID) {
            this.MC_PRODUCT_ID = MC_PRODUCT_ID;
        }

        public int getPRIME_AMOUNT() {
            return PRIME_AMOUNT;
        }

        public void setPRIME_AMOUNT(int PRIME_AMOUNT) {
            this.PRIME_AMOUNT = PRIME_AMOUNT;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }
    }

    /**
     * Product entry that keeps every field as String, including PERCENT, PRODUCT_NUM and
     * PRICE_AMOUNT. Arithmetic on these needs parsing first, and an unset field reads null rather
     * than 0.
     */
    public static class ProductListBean {

        private String ORG_NAME;
        private String PERCENT;
        private String PRODUCT_NUM;
        private String PRODUCT_CODE;
        private String RN;
        private String HLINK_TO;
        private String STATUS;
        private String CONTACT_WAY;
        private String ORG_ADDR;
        private String ORG_ID;
        private String CONNUM;
        private String MC_PRODUCT_ID;
        private String PRICE_AMOUNT;
        private String CODE;
        private String PRODUCT_NAME;
        private String DESCRIPTION;

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public void setDESCRIPTION(String DESCRIPTION) {
            this.DESCRIPTION = DESCRIPTION;
        }

        public String getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public String getPERCENT() {
            return PERCENT;
        }

        public void setPERCENT(String PERCENT) {
            this.PERCENT = PERCENT;
        }

        public String getPRODUCT_NUM() {
            return PRODUCT_NUM;
        }

        public void setPRODUCT_NUM(String PRODUCT_NUM) {
            this.PRODUCT_NUM = PRODUCT_NUM;
        }

        public String getPRODUCT_CODE() {
            return PRODUCT_CODE;
        }

        public void setPRODUCT_CODE(String PRODUCT_CODE) {
            this.PRODUCT_CODE = PRODUCT_CODE;
        }

        public String getRN() {
            return RN;
        }

        public void setRN(String RN) {
            this.RN = RN;
        }

        public String getHLINK_TO() {
            return HLINK_TO;
        }

        public void setHLINK_TO(String HLINK_TO) {
            this.HLINK_TO = HLINK_TO;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getCONTACT_WAY() {
            return CONTACT_WAY;
        }

        public void setCONTACT_WAY(String CONTACT_WAY) {
            this.CONTACT_WAY = CONTACT_WAY;
        }

        public String getORG_ADDR() {
            return ORG_ADDR;
        }

        public void setORG_ADDR(String ORG_ADDR) {
            this.ORG_ADDR = ORG_ADDR;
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

        public String getMC_PRODUCT_ID() {
            return MC_PRODUCT_ID;
        }

        public void setMC_PRODUCT_ID(String MC_PRODUCT_ID) {
            this.MC_PRODUCT_ID = MC_PRODUCT_ID;
        }

        /**
         * Returns PRICE_AMOUNT as raw text with no default, so callers that format or add up
         * prices must parse it and handle null themselves.
         */
        public String getPRICE_AMOUNT() {
            return PRICE_AMOUNT;
        }

        public void setPRICE_AMOUNT(String PRICE_AMOUNT) {
            this.PRICE_AMOUNT = PRICE_AMOUNT;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }
    }
}
