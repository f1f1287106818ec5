/*
 * Carries two strings, an ordering value and a self-check type id, through plain getters and
 * setters that do no checks.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHealthTestBean extends HttpRequestBase {

	private String ORDER_BY_MENU;
	/**
	 * Starts empty rather than null, while ORDER_BY_MENU stays null until set.
	 */
	private String SELFCHECK_TYPE_ID = "";

	public String getORDER_BY_MENU() {
		return ORDER_BY_MENU;
	}

	public void setORDER_BY_MENU(String oRDER_BY_MENU) {
		ORDER_BY_MENU = oRDER_BY_MENU;
	}

	public String getSELFCHECK_TYPE_ID() {
		return SELFCHECK_TYPE_ID;
	}

	public void setSELFCHECK_TYPE_ID(String sELFCHECK_TYPE_ID) {
		SELFCHECK_TYPE_ID = sELFCHECK_TYPE_ID;
	}

}
