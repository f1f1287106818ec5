/*
 * Request bean whose only settable value is a self-check type code; the row bounds and status keep
 * their defaults.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHealthTestBeanId extends HttpRequestBase {

	/**
	 * No method of this class changes these three values, so every instance carries them.
	 */
	private String MAX_ROWS = "999999999";
	private String MIN_ROWS = "0";
	private String STATUS = "C";

	private String SELFCHECK_TYPE_CODE = "";

	public String getSELFCHECK_TYPE_CODE() {
		return SELFCHECK_TYPE_CODE;
	}

	public void setSELFCHECK_TYPE_CODE(String sELFCHECK_TYPE_CODE) {
		SELFCHECK_TYPE_CODE = sELFCHECK_TYPE_CODE;
	}


}
