/*
 * Wraps a list of favourite entries together with a separate count. RESULT_COUNT and
 * RESULT_MAP_LIST are set independently, so the count is not derived from the list size and may
 * differ from it.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class UserFavorProductBean extends BaseBean{


	/**
	 * A plain int that defaults to 0; nothing ties it to the size of RESULT_MAP_LIST.
	 */
	private int RESULT_COUNT;
	/**
	 * Null until set. The getter hands back the stored list reference itself, so changes a caller
	 * makes through it show up in this bean.
	 */
	private List<RESULTMAPLISTBean> RESULT_MAP_LIST;
	public int getRESULT_COUNT() {
		return RESULT_COUNT;
	}
	public void setRESULT_COUNT(int rESULT_COUNT) {
		RESULT_COUNT = rESULT_COUNT;
	}
	public List<RESULTMAPLISTBean> getRESULT_MAP_LIST() {
		return RESULT_MAP_LIST;
	}
	public void setRESULT_MAP_LIST(List<RESULTMAPLISTBean> rESULT_MAP_LIST) {
		RESULT_MAP_LIST = rESULT_MAP_LIST;
	}
	
	/**
	 * A static nested type, so entries can be created without an enclosing UserFavorProductBean.
	 * Its identifiers and rank are ints, while times, type and status are Strings.
	 */
	public static class RESULTMAPLISTBean {
		private int OID;
		private String FAVOR_ID;
		/**
		 * An int here, unlike the String USER_ID used in UserInfoBean.
		 */
		private int USER_ID;
		private String CREATE_TIME;
		private int FAVOR_VALUE;
		private String CREATE_TIME_STRING;
		private int RN;
		private String FAVOR_TYPE;
		private String STATUS;

		public int getOID() {
			return OID;
		}

		public void setOID(int OID) {
			this.OID = OID;
		}

		public String getFAVOR_ID() {
			return FAVOR_ID;
		}

		public void setFAVOR_ID(String FAVOR_ID) {
			this.FAVOR_ID = FAVOR_ID;
		}

		public int getUSER_ID() {
			return USER_ID;
		}

		public void setUSER_ID(int USER_ID) {
			this.USER_ID = USER_ID;
		}

		public String getCREATE_TIME() {
			return CREATE_TIME;
		}

		public void setCREATE_TIME(String CREATE_TIME) {
			this.CREATE_TIME = CREATE_TIME;
		}

		public int getFAVOR_VALUE() {
			return FAVOR_VALUE;
		}

		public void setFAVOR_VALUE(int FAVOR_VALUE) {
			this.FAVOR_VALUE = FAVOR_VALUE;
		}

		public String getCREATE_TIME_STRING() {
			return CREATE_TIME_STRING;
		}

		public void setCREATE_TIME_STRING(String CREATE_TIME_STRING) {
			this.CREATE_TIME_STRING = CREATE_TIME_STRING;
		}

		public int getRN() {
			return RN;
		}

		public void setRN(int RN) {
			this.RN = RN;
		}

		public String getFAVOR_TYPE() {
			return FAVOR_TYPE;
		}

		public void setFAVOR_TYPE(String FAVOR_TYPE) {
			this.FAVOR_TYPE = FAVOR_TYPE;
		}

		public String getSTATUS() {
			return STATUS;
		}

		public void setSTATUS(String STATUS) {
			this.STATUS = STATUS;
		}
	}
	
}
