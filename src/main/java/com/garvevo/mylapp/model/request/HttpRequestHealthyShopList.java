/*
 * List request bean that adds a settable area id to the shared list base; its two ordering
 * defaults are never changed here.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHealthyShopList extends HttpReqeustListBase {

	private String areaId;
	private String ORDER_BY_MENU = "connum";
	private String ORDER_BY_DESC = "DESC";

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	
	

}
