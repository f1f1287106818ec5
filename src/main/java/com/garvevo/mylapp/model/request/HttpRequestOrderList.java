/*
 * List request bean taking an active user id and a pay state, with a settable delFlag that
 * defaults to "1".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestOrderList extends HttpReqeustListBase {

	/**
	 * The ordering and NO_BIZ_TYPE values are fixed, because no method of this class changes them.
	 */
	private String ORDER_BY_MENU = "CHECK_CREATE_TIME";
	private String ORDER_BY_DESC = "DESC";
	private String NO_BIZ_TYPE = "IGCC";
	private String delFlag = "1";

	private String activeUserDbId;
	private String isPay;

	public String getActiveUserDbId() {
		return activeUserDbId;
	}

	public void setActiveUserDbId(String activeUserDbId) {
		this.activeUserDbId = activeUserDbId;
	}

	public String getIsPay() {
		return isPay;
	}

	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

}
