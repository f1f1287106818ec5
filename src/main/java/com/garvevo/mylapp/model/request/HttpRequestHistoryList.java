/*
 * List request bean that adds a settable user id to the shared list base; its ordering defaults
 * are never reassigned by this class.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHistoryList extends HttpReqeustListBase {

	private String USER_ID;
	private String ORDER_BY_MENU = "SELFCHECK_TIME";
	private String ORDER_BY_DESC = "DESC";

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	
	

}
