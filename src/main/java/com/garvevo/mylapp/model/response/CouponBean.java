/*
 * Holds one coupon's data as fourteen private fields behind plain getters and setters, mixing
 * ints, Strings, a boxed Double and untyped Object fields. It extends BaseBean without a type
 * argument, so BaseBean is used as a raw type here.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;

public class CouponBean extends BaseBean implements Serializable{

    private int COUNT_PER_USER;
    /**
     * REDUCTION_AMOUNT is a String while the minimum amount is a Double, so comparing or
     * subtracting them needs Double.parseDouble first, for example "5" becomes 5.0.
     */
    private String REDUCTION_AMOUNT;
    /**
     * The Object-typed fields accept any value, so a reader must check the runtime type, such as
     * with instanceof String, before using one.
     */
    private Object EXPIRE_IMG_URL;
    private String END_TIME;
    /**
     * MIN_USE_AMOUNT is a boxed Double that may be null, and assigning a null getMIN_USE_AMOUNT()
     * result to a double throws NullPointerException.
     */
    private Double MIN_USE_AMOUNT;
    private String COUPON_EXPLAIN;
    private String START_TIME;
    private Object RECEIE_IMG_URL;
    /**
     * The int ids and COUNT_PER_USER read 0 until set, so 0 also stands for never set.
     */
    private int COUPON_ID;
    private Object ORG_ID;
    private Object USE_IMG_URL;
    private String COUPON_NAME;
    private Object ORG_NAME;
    private int LIST_ID;

    /**
     * The accessors come in a different order from the fields, and that order has no effect.
     */
    public Object getRECEIE_IMG_URL() {
        return RECEIE_IMG_URL;
    }

    public void setRECEIE_IMG_URL(Object RECEIE_IMG_URL) {
        this.RECEIE_IMG_URL = RECEIE_IMG_URL;
    }

    public Object getUSE_IMG_URL() {
        return USE_IMG_URL;
    }

    public void setUSE_IMG_URL(Object USE_IMG_URL) {
        this.USE_IMG_URL = USE_IMG_URL;
    }

    public Object getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(Object ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public String getCOUPON_NAME() {
        return COUPON_NAME;
    }

    public void setCOUPON_NAME(String COUPON_NAME) {
        this.COUPON_NAME = COUPON_NAME;
    }

    public int getCOUPON_ID() {
        return COUPON_ID;
    }

    public void setCOUPON_ID(int COUPON_ID) {
        this.COUPON_ID = COUPON_ID;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public Object getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(Object ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getCOUPON_EXPLAIN() {
        return COUPON_EXPLAIN;
    }

    public void setCOUPON_EXPLAIN(String COUPON_EXPLAIN) {
        this.COUPON_EXPLAIN = COUPON_EXPLAIN;
    }

    public Double getMIN_USE_AMOUNT() {
        return MIN_USE_AMOUNT;
    }

    public void setMIN_USE_AMOUNT(Double MIN_USE_AMOUNT) {
        this.MIN_USE_AMOUNT = MIN_USE_AMOUNT;
    }

    public int getCOUNT_PER_USER() {
        return COUNT_PER_USER;
    }

    public void setCOUNT_PER_USER(int COUNT_PER_USER) {
        this.COUNT_PER_USER = COUNT_PER_USER;
    }

    public Object getEXPIRE_IMG_URL() {
        return EXPIRE_IMG_URL;
    }

    public void setEXPIRE_IMG_URL(Object EXPIRE_IMG_URL) {
        this.EXPIRE_IMG_URL = EXPIRE_IMG_URL;
    }

    public String getREDUCTION_AMOUNT() {
        return REDUCTION_AMOUNT;
    }

    public void setREDUCTION_AMOUNT(String REDUCTION_AMOUNT) {
        this.REDUCTION_AMOUNT = REDUCTION_AMOUNT;
    }

    public int getLIST_ID() {
        return LIST_ID;
    }

    public void setLIST_ID(int LIST_ID) {
        this.LIST_ID = LIST_ID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }
}
