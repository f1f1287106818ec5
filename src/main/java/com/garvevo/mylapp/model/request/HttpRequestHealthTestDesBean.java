/*
 * Request bean carrying a self-check question id, with descending ordering fixed by defaults that
 * no method here reassigns.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHealthTestDesBean extends HttpRequestBase {

	private String SELFCHECK_QUESTION_ID = "";
	private String ORDER_BY_MENU = "ORDER_BY_NUMBER";
	private String ORDER_BY_DESC = "DESC";

	public String getSELFCHECK_QUESTION_ID() {
		return SELFCHECK_QUESTION_ID;
	}

	public void setSELFCHECK_QUESTION_ID(String sELFCHECK_QUESTION_ID) {
		SELFCHECK_QUESTION_ID = sELFCHECK_QUESTION_ID;
	}

}
