/*
 * Request bean for a product query by area, with settable row bounds that default to "0" and "1".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestTopicProduct extends HttpRequestBase {
	

	private String MIN_ROWS="0";
	private String MAX_ROWS="1";
	/**
	 * The ordering strings and noProductCode keep these values, because no method of this class
	 * changes them.
	 */
	private String ORDER_BY_MENU="connum";
	private String ORDER_BY_DESC="desc";
	private String areaId;
	private String noProductCode="ZD";

	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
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
