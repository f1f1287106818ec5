/*
 * Holds one staff record as a mutable bean with twenty-one String fields. Each field has a
 * matching get/set pair that stores and returns the value unchanged, with no conversion, checking
 * or derived value. An unset field therefore reads as null. The class passes its own type to
 * BaseBean, and StaffListBean uses it as its element type.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class StaffBean extends BaseBean<StaffBean> {

	/**
	 * Fixed serialization id. Under Java serialization, changing this value makes streams written
	 * with the old value unreadable.
	 */
	private static final long serialVersionUID = -2093511906823530958L;
	/**
	 * Field names keep their upper-case underscore spelling, and the accessors follow it
	 * (getSTAFF_ICON for STAFF_ICON). JavaBeans-style property names therefore come out as these
	 * same upper-case keys, and renaming a field or accessor changes that property name.
	 */
	private String STAFF_ICON;
	private String GOOT_AT;
	private String DEP_ID;
	private String STAFF_NAME;
	private String STAFF_TYPE_NAME;
	private String STAFF_REMARK;
	private String REGNUM;
	private String DEP_NAME;
	private String STAFF_ID;
	/**
	 * Held as a String like every field here, so ordering staff by this value compares text: "10"
	 * sorts before "9" unless callers parse it to a number first.
	 */
	private String SORT_RANK;
	private String STAFF_DESC;
	private String SEX;
	private String ORG_NAME;
	private String DEFAULT_GRADE;
	private String RN;
	private String ORG_ID;
	private String CONNUM;
	private String HAS_CONSULTTEL;
	private String RATES_ID;
	/**
	 * Stored as text. Callers that need arithmetic must parse it and handle null or non-numeric
	 * content themselves, since the setter accepts any string.
	 */
	private String SCORE;
	private String USER_ID;




	public String getHAS_CONSULTTEL() {
		return HAS_CONSULTTEL;
	}

	public void setHAS_CONSULTTEL(String HAS_CONSULTTEL) {
		this.HAS_CONSULTTEL = HAS_CONSULTTEL;
	}

	public String getRATES_ID() {
		return RATES_ID;
	}

	public void setRATES_ID(String RATES_ID) {
		this.RATES_ID = RATES_ID;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String USER_ID) {
		this.USER_ID = USER_ID;
	}

	public String getSCORE() {
		return SCORE;
	}

	public void setSCORE(String SCORE) {
		this.SCORE = SCORE;
	}

	public String getORG_NAME() {
		return ORG_NAME;
	}

	public void setORG_NAME(String ORG_NAME) {
		this.ORG_NAME = ORG_NAME;
	}

	public String getDEFAULT_GRADE() {
		return DEFAULT_GRADE;
	}

	public void setDEFAULT_GRADE(String DEFAULT_GRADE) {
		this.DEFAULT_GRADE = DEFAULT_GRADE;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * The property name is GOOT_AT as spelled. The getter and setter must keep this exact spelling
	 * for name-based binding to reach the field.
	 */
	public String getGOOT_AT() {
		return this.GOOT_AT;
	}

	public void setGOOT_AT(String GOOT_AT) {
		this.GOOT_AT = GOOT_AT;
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
	
	public String getSTAFF_ICON() {
		return this.STAFF_ICON;
	}

	public void setSTAFF_ICON(String STAFF_ICON) {
		this.STAFF_ICON = STAFF_ICON;
	}
	public String getSORT_RANK() {
		return this.SORT_RANK;
	}

	public void setSORT_RANK(String SORT_RANK) {
		this.SORT_RANK = SORT_RANK;
	}
	public String getSTAFF_ID() {
		return this.STAFF_ID;
	}

	public void setSTAFF_ID(String STAFF_ID) {
		this.STAFF_ID = STAFF_ID;
	}
	public String getDEP_ID() {
		return this.DEP_ID;
	}

	public void setDEP_ID(String DEP_ID) {
		this.DEP_ID = DEP_ID;
	}
	public String getDEP_NAME() {
		return this.DEP_NAME;
	}

	public void setDEP_NAME(String DEP_NAME) {
		this.DEP_NAME = DEP_NAME;
	}

	public String getSTAFF_DESC() {
		return this.STAFF_DESC;
	}

	public void setSTAFF_DESC(String STAFF_DESC) {
		this.STAFF_DESC = STAFF_DESC;
	}
	public String getSEX() {
		return this.SEX;
	}

	public void setSEX(String SEX) {
		this.SEX = SEX;
	}

	public String getREGNUM() {
		return this.REGNUM;
	}

	public void setREGNUM(String REGNUM) {
		this.REGNUM = REGNUM;
	}

	public String getSTAFF_NAME() {
		return this.STAFF_NAME;
	}

	public void setSTAFF_NAME(String STAFF_NAME) {
		this.STAFF_NAME = STAFF_NAME;
	}

	public String getSTAFF_TYPE_NAME() {
		return this.STAFF_TYPE_NAME;
	}

	public void setSTAFF_TYPE_NAME(String STAFF_TYPE_NAME) {
		this.STAFF_TYPE_NAME = STAFF_TYPE_NAME;
	}

	public String getSTAFF_REMARK() {
		return this.STAFF_REMARK;
	}

	public void setSTAFF_REMARK(String STAFF_REMARK) {
		this.STAFF_REMARK = STAFF_REMARK;
	}


}
