/*
 * Request bean for a paged lookup keyed by an illness id, with minimum and maximum row bounds that
 * the caller sets and that start null.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSearchDetailsDoctor extends HttpRequestBase {

	private String illId;
	/**
	 * Fixed at "staff", because no method of this class changes it.
	 */
	private String tagTypeCode = "staff";

	private String MAX_ROWS;
	private String MIN_ROWS;

	public String getIllId() {
		return illId;
	}

	public void setIllId(String illId) {
		this.illId = illId;
	}

	public String getMIN_ROWS() {
		return MIN_ROWS;
	}

	public void setMIN_ROWS(String mIN_ROWS) {
		MIN_ROWS = mIN_ROWS;
	}

	public String getMAX_ROWS() {
		return MAX_ROWS;
	}

	public void setMAX_ROWS(String mAX_ROWS) {
		MAX_ROWS = mAX_ROWS;
	}

}
