/*
 * Request bean pairing a query string with an area id, both null until set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestIdBySearchStr extends HttpRequestBase {

	private String queryStr;
	/**
	 * Public, so callers can also assign it directly without going through the setter.
	 */
	public String areaId;

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getQueryStr() {
		return queryStr;
	}

	public void setQueryStr(String queryStr) {
		this.queryStr = queryStr;
	}

}
