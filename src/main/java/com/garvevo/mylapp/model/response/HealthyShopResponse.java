/*
 * Represents one hit from the healthy-shop search, and extends BaseListBean typed on itself. Every
 * field is a String, including PERCENT, PRODUCT_NUM, CONNUM and PRICE_AMOUNT, so arithmetic or
 * numeric sorting needs parsing first. An unset field reads as null. Product details, organization
 * id, name, address and contact, code, status, HLINK_TO and a row number sit side by side, each
 * with a paired getter and setter.
 */
package com.garvevo.mylapp.model.response;

/**
 * 健康超市项目搜索返回参数实体
 *
 */
public class HealthyShopResponse  extends BaseListBean<HealthyShopResponse>
{



	/**CODE*/
	private String CODE;

	/**
	 * These getters sit above the fields they read, which is legal because Java resolves fields
	 * anywhere in the class body.
	 */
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

	/**
	 * No format is enforced here. Double.parseDouble on this value throws NumberFormatException
	 * for text it cannot read and NullPointerException for null.
	 */
	public String getPERCENT() {
		return PERCENT;
	}

	public void setPERCENT(String PERCENT) {
		this.PERCENT = PERCENT;
	}

	/**
	 * PRODUCT_NUM is text, so "10" sorts before "9" unless it is parsed first.
	 */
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

	/**PRODUCT_NAME*/
	private String PRODUCT_NAME;
	/**DESCRIPTION*/
	private String DESCRIPTION;
	/**ORG_NAME*/
	private String ORG_NAME;
	/**PERCENT*/
	private String PERCENT;
	/**PRODUCT_NUM*/
	private String PRODUCT_NUM;
	/**PRODUCT_CODE*/
	private String PRODUCT_CODE;
	/**RN*/
	private String RN;
	/**HLINK_TO*/
	private String HLINK_TO;
	/**STATUS*/
	private String STATUS;
	/**CONTACT_WAY*/
	private String CONTACT_WAY;
	/**ORG_ADDR*/
	private String ORG_ADDR;
	/**ORG_ID*/
	private String ORG_ID;
	/**CONNUM*/
	private String CONNUM;
	/**MC_PRODUCT_ID*/
	private String MC_PRODUCT_ID;
	/**PRICE_AMOUNT*/
	private String PRICE_AMOUNT;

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
	 * To add prices exactly, wrap the value in new BigDecimal(getPRICE_AMOUNT()). That constructor
	 * throws NumberFormatException on non-numeric text and NullPointerException on null.
	 */
	public String getPRICE_AMOUNT() {
		return PRICE_AMOUNT;
	}

	public void setPRICE_AMOUNT(String PRICE_AMOUNT) {
		this.PRICE_AMOUNT = PRICE_AMOUNT;
	}

	/**
	 * Returns the raw CODE string untouched. It is null until setCODE has been called.
	 */
	public String getCODE() {
		return CODE;
	}

	public void setCODE(String CODE) {
		this.CODE = CODE;
	}
	/**
	 * Because RN is a String, sorting rows by it as text puts "10" before "2", so parse it first
	 * for numeric order.
	 */
	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}


}
