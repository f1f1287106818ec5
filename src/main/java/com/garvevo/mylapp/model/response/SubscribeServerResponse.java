/*
 * Holds one record of fifteen String fields, each with a get/set pair that stores and returns the
 * value unchanged, so an unset field reads as null. The class extends BaseListBean, passing its
 * own type. No field is checked, converted or derived from another, and no accessor touches more
 * than its own field.
 */
package com.garvevo.mylapp.model.response;

public class SubscribeServerResponse extends BaseListBean<SubscribeServerResponse> {

		/**
		 * Fields and accessors keep upper-case underscore names (getPRODUCT_NAME for
		 * PRODUCT_NAME). JavaBeans-style property names therefore match these keys exactly, and
		 * renaming one changes its property name.
		 */
		private String DESCRIPTION;
		private String PRODUCT_NAME;
		private String ORG_NAME;
		/**
		 * PERCENT and PRICE_AMOUNT are text. Any arithmetic needs parsing by the caller, who must
		 * also handle null and non-numeric strings, and comparing them as strings orders "100"
		 * before "20".
		 */
		private String PERCENT;
		private String PRODUCT_CODE;
		private String RN;
		private String HLINK_TO;
		private String STATUS;
		private String CONTACT_WAY;
		private String ORG_ADDR;
		private String ORG_ID;
		private String CONNUM;
		/**
		 * The name is kept exactly as spelled, including its prefix; binding by name depends on
		 * the accessors matching it.
		 */
		private String MC_PRODUCT_ID;
		private String PRICE_AMOUNT;
		private String CODE;

		public String getDESCRIPTION() {
			return this.DESCRIPTION;
		}

		public void setDESCRIPTION(String DESCRIPTION) {
			this.DESCRIPTION = DESCRIPTION;
		}
		public String getPRODUCT_NAME() {
			return this.PRODUCT_NAME;
		}

		public void setPRODUCT_NAME(String PRODUCT_NAME) {
			this.PRODUCT_NAME = PRODUCT_NAME;
		}
		public String getORG_NAME() {
			return this.ORG_NAME;
		}

		public void setORG_NAME(String ORG_NAME) {
			this.ORG_NAME = ORG_NAME;
		}
		public String getPERCENT() {
			return this.PERCENT;
		}

		public void setPERCENT(String PERCENT) {
			this.PERCENT = PERCENT;
		}
		public String getPRODUCT_CODE() {
			return this.PRODUCT_CODE;
		}

		public void setPRODUCT_CODE(String PRODUCT_CODE) {
			this.PRODUCT_CODE = PRODUCT_CODE;
		}
		public String getRN() {
			return this.RN;
		}

		public void setRN(String RN) {
			this.RN = RN;
		}
		public String getHLINK_TO() {
			return this.HLINK_TO;
		}

		public void setHLINK_TO(String HLINK_TO) {
			this.HLINK_TO = HLINK_TO;
		}
		public String getSTATUS() {
			return this.STATUS;
		}

		public void setSTATUS(String STATUS) {
			this.STATUS = STATUS;
		}
		public String getCONTACT_WAY() {
			return this.CONTACT_WAY;
		}

		public void setCONTACT_WAY(String CONTACT_WAY) {
			this.CONTACT_WAY = CONTACT_WAY;
		}
		public String getORG_ADDR() {
			return this.ORG_ADDR;
		}

		public void setORG_ADDR(String ORG_ADDR) {
			this.ORG_ADDR = ORG_ADDR;
		}
		public String getORG_ID() {
			return this.ORG_ID;
		}

		public void setORG_ID(String ORG_ID) {
			this.ORG_ID = ORG_ID;
		}
		public String getCONNUM() {
			return this.CONNUM;
		}

		public void setCONNUM(String CONNUM) {
			this.CONNUM = CONNUM;
		}
		public String getMC_PRODUCT_ID() {
			return this.MC_PRODUCT_ID;
		}

		public void setMC_PRODUCT_ID(String MC_PRODUCT_ID) {
			this.MC_PRODUCT_ID = MC_PRODUCT_ID;
		}
		public String getPRICE_AMOUNT() {
			return this.PRICE_AMOUNT;
		}

		public void setPRICE_AMOUNT(String PRICE_AMOUNT) {
			this.PRICE_AMOUNT = PRICE_AMOUNT;
		}
		public String getCODE() {
			return this.CODE;
		}

		public void setCODE(String CODE) {
			this.CODE = CODE;
		}


}
