/*
 * Request bean carrying a single self-check result id through a plain getter and setter; it is
 * null until set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSelfCheckResult extends HttpRequestBase {

	private String SELFCHECK_RESULT_ID;

	public String getSELFCHECK_RESULT_ID() {
		return SELFCHECK_RESULT_ID;
	}

	public void setSELFCHECK_RESULT_ID(String sELFCHECK_RESULT_ID) {
		SELFCHECK_RESULT_ID = sELFCHECK_RESULT_ID;
	}

}
