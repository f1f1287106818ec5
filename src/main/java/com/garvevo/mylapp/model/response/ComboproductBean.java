/*
 * Describes a product with its organisation, prices and links, plus two JSON-text fields that
 * getters decode into typed lists on request. PRODUCT_ATTR becomes PRODUCTATTRBean entries through
 * a plain Gson, and SERVICE_DETAIL becomes ServiceDetailBean entries through the Gson that
 * AppContext.createGson() builds. The bean also nests another ComboproductBean in RESULT_MAP, so
 * one class serves both as a product and as a response wrapping one. Each call to either decoding
 * getter parses the current string again.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.tools.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComboproductBean extends BaseListBean<ComboproductBean> implements Serializable {

    private static final long serialVersionUID = -7419071340442107285L;
    private String STATUS;
    private String HLINK_TO;
    private String PRODUCT_CODE;
    private String PERCENT;
    private String ORG_NAME;
    private String PRODUCT_NAME;
    private String PRIME_AMOUNT;
    private String DESCRIPTION;
    /**
     * A float, unlike the String number fields, so a missing value reads 0.0 and cannot be told
     * from a real zero.
     */
    private float EVALUATION_NUM;
    /**
     * Holds JSON array text decoded by getPPRODUCT_ATTRlIST. Setting it changes what the next call
     * of that getter returns.
     */
    private String PRODUCT_ATTR;
    private String RN;

    private String CONTACT_WAY;
    private String ORG_ADDR;
    private String ORG_ID;
    private String CONNUM;
    private String MC_PRODUCT_ID;
    private String PRICE_AMOUNT;
    private String CODE;
    /**
     * JSON array text that getServiceDetail decodes on each call.
     */
    private String SERVICE_DETAIL;
    private List<ServiceDetailBean> serviceDetail;

    /**
     * Overwritten on every getPPRODUCT_ATTRlIST call, so a list passed to the setter lasts only
     * until the next get.
     */
    private List<PRODUCTATTRBean> PPRODUCT_ATTRlIST;

    public List<PRODUCTATTRBean> getPPRODUCT_ATTRlIST() {
        // Decodes PRODUCT_ATTR as a List<PRODUCTATTRBean>; the anonymous TypeToken keeps the
        // element type that erasure would drop. Gson returns null for null or empty text and
        // throws JsonSyntaxException for malformed text, so callers get null, not an empty list,
        // when there are no attributes. Example: [{"SORT":1,"TYPE":"a","URL":"u"}] yields one
        // entry with SORT 1.0.
        Gson gson = new Gson();
        PPRODUCT_ATTRlIST = gson.fromJson(getPRODUCT_ATTR(), new TypeToken<List<PRODUCTATTRBean>>() {
        }.getType());
        return PPRODUCT_ATTRlIST;
    }

    public void setPPRODUCT_ATTRlIST(List<PRODUCTATTRBean> PPRODUCT_ATTRlIST) {
        this.PPRODUCT_ATTRlIST = PPRODUCT_ATTRlIST;
    }

    public String getPRIME_AMOUNT() {
        return PRIME_AMOUNT;
    }

    public void setPRIME_AMOUNT(String PRIME_AMOUNT) {
        this.PRIME_AMOUNT = PRIME_AMOUNT;
    }

    public String getPRODUCT_ATTR() {
        return PRODUCT_ATTR;
    }

    public void setPRODUCT_ATTR(String PRODUCT_ATTR) {
        this.PRODUCT_ATTR = PRODUCT_ATTR;
    }

    public float getEVALUATION_NUM() {
        return EVALUATION_NUM;
    }

    public void setEVALUATION_NUM(float EVALUATION_NUM) {
        this.EVALUATION_NUM = EVALUATION_NUM;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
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

    public List<ServiceDetailBean> getServiceDetail() {
        // Returns a new empty ArrayList when StringUtils.isEmpty reports SERVICE_DETAIL empty, so
        // that path never yields null. Otherwise the text is decoded with AppContext.createGson().
        // The result is built from SERVICE_DETAIL alone as a new list per call, so edits made to
        // it are not kept.
        return StringUtils.isEmpty(SERVICE_DETAIL) ? new ArrayList<ServiceDetailBean>() :
                AppContext.createGson().fromJson(SERVICE_DETAIL, new TypeToken<List<ServiceDetailBean>>() {
                }.getType());
    }

    public void setServiceDetail(List<ServiceDetailBean> serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    /**
     * Another ComboproductBean nested inside this one, null unless set. Each level has its own
     * RESULT_MAP, so chained access must check for null at every step.
     */
    private ComboproductBean RESULT_MAP;

    public ComboproductBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(ComboproductBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }


    /**
     * Static nested, so Gson can create instances without an outer ComboproductBean. Both nested
     * beans implement Serializable, so the outer bean can still be serialized while its list
     * fields hold them. With SORT declared double, a JSON value 2 arrives as 2.0.
     */
    public static class PRODUCTATTRBean implements Serializable {
        private double SORT;
        private String TYPE;
        private String URL;

        public double getSORT() {
            return SORT;
        }

        public void setSORT(double SORT) {
            this.SORT = SORT;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }


    /**
     * Static nested for the same reason. Its fields are public as well as wrapped by accessors, so
     * they can be changed without the setters. Since sort is a String, ordering by it compares
     * text: "10" sorts before "2" unless it is parsed first.
     */
    public static class ServiceDetailBean implements Serializable {

        public String sort;
        public String name;
        public String type;
        public String url;
        public String title;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
