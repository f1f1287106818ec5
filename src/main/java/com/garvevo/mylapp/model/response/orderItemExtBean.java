/*
 * Holds an order item's extension record as serializable fields with plain accessors. Raw times
 * and their display strings are separate fields that nothing here keeps in step.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure, and adding or
 * removing members changes it.
 */
public class orderItemExtBean implements Serializable{

	private int ORDER_ITEM_EXT_DBID;
	private int ACTIVATE_USER_DBID;
	/**
	 * Set independently of BEGIN_TIME; updating one field does not touch the other.
	 */
	private String BEGIN_TIME_STRING;
	private String END_TIME;
	private String END_TIME_STRING;
	private int ORDER_ITEM_DBID;
	private String STATUS;
	private String VCODE;//订单唯一序列码
	/**
	 * An int that defaults to 0 when unset.
	 */
	private int TIME_CHECK;//订单是有有效期
	private int ORDER_DBID;
	private String BEGIN_TIME;
	
	
	/**
	 * Each getter returns its field directly and each setter only assigns, with no validation.
	 */
	public int getORDER_DBID() {
		return ORDER_DBID;
	}
	public void setORDER_DBID(int oRDER_DBID) {
		ORDER_DBID = oRDER_DBID;
	}
	public String getVCODE() {
		return VCODE;
	}
	public void setVCODE(String vCODE) {
		VCODE = vCODE;
	}
	public int getTIME_CHECK() {
		return TIME_CHECK;
	}
	public void setTIME_CHECK(int tIME_CHECK) {
		TIME_CHECK = tIME_CHECK;
	}
	public String getBEGIN_TIME() {
		return BEGIN_TIME;
	}
	public void setBEGIN_TIME(String bEGIN_TIME) {
		BEGIN_TIME = bEGIN_TIME;
	}
	public int getORDER_ITEM_EXT_DBID() {
		return ORDER_ITEM_EXT_DBID;
	}
	public void setORDER_ITEM_EXT_DBID(int oRDER_ITEM_EXT_DBID) {
		ORDER_ITEM_EXT_DBID = oRDER_ITEM_EXT_DBID;
	}
	public int getACTIVATE_USER_DBID() {
		return ACTIVATE_USER_DBID;
	}
	public void setACTIVATE_USER_DBID(int aCTIVATE_USER_DBID) {
		ACTIVATE_USER_DBID = aCTIVATE_USER_DBID;
	}
	public String getBEGIN_TIME_STRING() {
		return BEGIN_TIME_STRING;
	}
	public void setBEGIN_TIME_STRING(String bEGIN_TIME_STRING) {
		BEGIN_TIME_STRING = bEGIN_TIME_STRING;
	}
	public String getEND_TIME() {
		return END_TIME;
	}
	public void setEND_TIME(String eND_TIME) {
		END_TIME = eND_TIME;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public int getORDER_ITEM_DBID() {
		return ORDER_ITEM_DBID;
	}
	public void setORDER_ITEM_DBID(int oRDER_ITEM_DBID) {
		ORDER_ITEM_DBID = oRDER_ITEM_DBID;
	}
	public String getEND_TIME_STRING() {
		return END_TIME_STRING;
	}
	public void setEND_TIME_STRING(String eND_TIME_STRING) {
		END_TIME_STRING = eND_TIME_STRING;
	}
	
	
	
}
