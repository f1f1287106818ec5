/*
 * Holds one topic record as a serializable set of plain fields, each read and written through its
 * own getter and setter with no validation and no logic between calls. Most values are kept as
 * Strings, including counts such as ANSWER_COUNT and ALL_ANSWER_COUNT. Three counts are primitive
 * ints: ALL_VISIT_COUNT, VISIT_COUNT and ALL_USER_REL_COUNT. Raw values and their display strings,
 * such as IS_ESSENCE and IS_ESSENCE_STRING or STATUS and STATUS_STRING, sit in separate fields
 * that nothing here keeps in step.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class TopicsBean implements Serializable{
	/**
	 * Java serialization compares this value when reading a stored instance back. Changing it
	 * makes earlier serialized TopicsBean objects fail to load with an InvalidClassException.
	 */
	private static final long serialVersionUID = -8432227702695951312L;
	/**
	 * The int counters default to 0 when the setter is never called, so a missing value cannot be
	 * told apart from a real zero. The String fields default to null instead.
	 */
	private int ALL_VISIT_COUNT;
	private int VISIT_COUNT;
	private String TOPICS_TYPE_ID;
	private String RN;
	private String STATUS;
	/**
	 * Kept as a String, unlike the int visit counts, so callers must parse it before doing any
	 * arithmetic with it.
	 */
	private String ANSWER_COUNT;
	private String OP_USER_ID;
	private String LOGON_ACCT;
	private String TOPICS_ANSWER_PUB_TIME;
	private String SEX;
	private String REL_USER_COUNT;
	private String NAME_CN;
	private String TOPICS_TITLE;
	private String TOPICS_ID;
	private String IS_ESSENCE;
	private String TOPICS_TYPE_NAME;
	/**
	 * Set on its own and never derived from IS_ESSENCE, so updating one field leaves the other
	 * unchanged.
	 */
	private String IS_ESSENCE_STRING;
	private String USER_ID;
	/**
	 * The third primitive int counter; REL_USER_COUNT, just above, is its String counterpart.
	 */
	private int ALL_USER_REL_COUNT;
	private String ALL_ANSWER_COUNT;
	private String USER_TYPE_ID;
	private String NICK_NAME;
	private String PUB_TIME;
	private String OP_TIME;
	/**
	 * Like IS_ESSENCE_STRING, it is independent of STATUS and must be set by the caller whenever
	 * STATUS changes.
	 */
	private String STATUS_STRING;
	private String TOPICS_CONTENT;
	private String MOBILE;
	private String PUB_CHECK_TIME;
	private String OP_USER_NAME;
	private String TOPICS_TYPE_IMG;
	private String TOPICS_TYPE_DESC;
	
	/**
	 * The accessor names repeat the field names exactly, following the JavaBeans get/set pattern,
	 * so renaming a field also renames its bean property.
	 */
	public int getALL_VISIT_COUNT() {
		return ALL_VISIT_COUNT;
	}
	/**
	 * Each setter only assigns its argument. There is no range check, so negative counts are
	 * stored as given.
	 */
	public void setALL_VISIT_COUNT(int aLL_VISIT_COUNT) {
		ALL_VISIT_COUNT = aLL_VISIT_COUNT;
	}
	public int getVISIT_COUNT() {
		return VISIT_COUNT;
	}
	public void setVISIT_COUNT(int vISIT_COUNT) {
		VISIT_COUNT = vISIT_COUNT;
	}
	public String getTOPICS_TYPE_ID() {
		return TOPICS_TYPE_ID;
	}
	public void setTOPICS_TYPE_ID(String tOPICS_TYPE_ID) {
		TOPICS_TYPE_ID = tOPICS_TYPE_ID;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getANSWER_COUNT() {
		return ANSWER_COUNT;
	}
	public void setANSWER_COUNT(String aNSWER_COUNT) {
		ANSWER_COUNT = aNSWER_COUNT;
	}
	public String getOP_USER_ID() {
		return OP_USER_ID;
	}
	public void setOP_USER_ID(String oP_USER_ID) {
		OP_USER_ID = oP_USER_ID;
	}
	public String getLOGON_ACCT() {
		return LOGON_ACCT;
	}
	public void setLOGON_ACCT(String lOGON_ACCT) {
		LOGON_ACCT = lOGON_ACCT;
	}
	public String getTOPICS_ANSWER_PUB_TIME() {
		return TOPICS_ANSWER_PUB_TIME;
	}
	public void setTOPICS_ANSWER_PUB_TIME(String tOPICS_ANSWER_PUB_TIME) {
		TOPICS_ANSWER_PUB_TIME = tOPICS_ANSWER_PUB_TIME;
	}
	public String getSEX() {
		return SEX;
	}
	public void setSEX(String sEX) {
		SEX = sEX;
	}
	public String getREL_USER_COUNT() {
		return REL_USER_COUNT;
	}
	public void setREL_USER_COUNT(String rEL_USER_COUNT) {
		REL_USER_COUNT = rEL_USER_COUNT;
	}
	public String getNAME_CN() {
		return NAME_CN;
	}
	public void setNAME_CN(String nAME_CN) {
		NAME_CN = nAME_CN;
	}
	public String getTOPICS_TITLE() {
		return TOPICS_TITLE;
	}
	public void setTOPICS_TITLE(String tOPICS_TITLE) {
		TOPICS_TITLE = tOPICS_TITLE;
	}
	public String getTOPICS_ID() {
		return TOPICS_ID;
	}
	public void setTOPICS_ID(String tOPICS_ID) {
		TOPICS_ID = tOPICS_ID;
	}
	public String getIS_ESSENCE() {
		return IS_ESSENCE;
	}
	public void setIS_ESSENCE(String iS_ESSENCE) {
		IS_ESSENCE = iS_ESSENCE;
	}
	public String getTOPICS_TYPE_NAME() {
		return TOPICS_TYPE_NAME;
	}
	public void setTOPICS_TYPE_NAME(String tOPICS_TYPE_NAME) {
		TOPICS_TYPE_NAME = tOPICS_TYPE_NAME;
	}
	public String getIS_ESSENCE_STRING() {
		return IS_ESSENCE_STRING;
	}
	public void setIS_ESSENCE_STRING(String iS_ESSENCE_STRING) {
		IS_ESSENCE_STRING = iS_ESSENCE_STRING;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public int getALL_USER_REL_COUNT() {
		return ALL_USER_REL_COUNT;
	}
	public void setALL_USER_REL_COUNT(int aLL_USER_REL_COUNT) {
		ALL_USER_REL_COUNT = aLL_USER_REL_COUNT;
	}
	public String getALL_ANSWER_COUNT() {
		return ALL_ANSWER_COUNT;
	}
	public void setALL_ANSWER_COUNT(String aLL_ANSWER_COUNT) {
		ALL_ANSWER_COUNT = aLL_ANSWER_COUNT;
	}
	public String getUSER_TYPE_ID() {
		return USER_TYPE_ID;
	}
	public void setUSER_TYPE_ID(String uSER_TYPE_ID) {
		USER_TYPE_ID = uSER_TYPE_ID;
	}
	public String getNICK_NAME() {
		return NICK_NAME;
	}
	public void setNICK_NAME(String nICK_NAME) {
		NICK_NAME = nICK_NAME;
	}
	public String getPUB_TIME() {
		return PUB_TIME;
	}
	public void setPUB_TIME(String pUB_TIME) {
		PUB_TIME = pUB_TIME;
	}
	public String getOP_TIME() {
		return OP_TIME;
	}
	public void setOP_TIME(String oP_TIME) {
		OP_TIME = oP_TIME;
	}
	public String getSTATUS_STRING() {
		return STATUS_STRING;
	}
	public void setSTATUS_STRING(String sTATUS_STRING) {
		STATUS_STRING = sTATUS_STRING;
	}
	public String getTOPICS_CONTENT() {
		return TOPICS_CONTENT;
	}
	public void setTOPICS_CONTENT(String tOPICS_CONTENT) {
		TOPICS_CONTENT = tOPICS_CONTENT;
	}
	public String getMOBILE() {
		return MOBILE;
	}
	public void setMOBILE(String mOBILE) {
		MOBILE = mOBILE;
	}
	public String getPUB_CHECK_TIME() {
		return PUB_CHECK_TIME;
	}
	public void setPUB_CHECK_TIME(String pUB_CHECK_TIME) {
		PUB_CHECK_TIME = pUB_CHECK_TIME;
	}
	public String getOP_USER_NAME() {
		return OP_USER_NAME;
	}
	public void setOP_USER_NAME(String oP_USER_NAME) {
		OP_USER_NAME = oP_USER_NAME;
	}
	public String getTOPICS_TYPE_IMG() {
		return TOPICS_TYPE_IMG;
	}
	public void setTOPICS_TYPE_IMG(String tOPICS_TYPE_IMG) {
		TOPICS_TYPE_IMG = tOPICS_TYPE_IMG;
	}
	public String getTOPICS_TYPE_DESC() {
		return TOPICS_TYPE_DESC;
	}
	public void setTOPICS_TYPE_DESC(String tOPICS_TYPE_DESC) {
		TOPICS_TYPE_DESC = tOPICS_TYPE_DESC;
	}
	
	
}
