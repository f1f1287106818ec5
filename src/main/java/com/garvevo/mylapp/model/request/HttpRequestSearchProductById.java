/*
 * Request bean looking up products by an id string, with minimum and maximum row bounds set by the
 * caller that start null.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSearchProductById extends HttpRequestBase {

	/**
	 * Starts empty, and the getter returns the string exactly as set, with no splitting or checks.
	 */
	private String productIds = "";

	private String MIN_ROWS;
	private String MAX_ROWS;

	public String getProductIds() {
		return productIds;
	}

	public void setProductIds(String productIds) {
		this.productIds = productIds;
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
