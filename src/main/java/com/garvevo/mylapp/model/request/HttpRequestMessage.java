/*
 * Request bean for a paged query by user and source type: callers set the row bounds, user id and
 * source type, while the ordering string stays fixed.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestMessage extends HttpRequestBase {

	/**
	 * Both row bounds start null, and nothing in this class compares the minimum with the maximum.
	 */
	private String MIN_ROWS;
	private String MAX_ROWS;

	private String userId;
	private String srcType;

	/**
	 * Holds a column and a direction together in one string, and no method of this class changes
	 * it.
	 */
	private String ORDER_BY_MENU = "CREATE_TIME DESC";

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
	
	

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	

	public String getSrcType() {
		return srcType;
	}

	public void setSrcType(String srcType) {
		this.srcType = srcType;
	}

}
