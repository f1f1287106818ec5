/*
 * Request bean for a notice query by news type and organisation id, with a settable row cap that
 * defaults to "10".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestNotice extends HttpRequestBase {

	private String newsType;
	private String orgId;
	private String MAX_ROWS="10";
	/**
	 * The two ordering strings have no accessors here and keep these values for every instance.
	 */
	private String  ORDER_BY_MENU="PUBLISH_DATE";
	private String  ORDER_BY_DESC="desc,1 desc";

	public String getNewsType() {
		return newsType;
	}

	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getMAX_ROWS() {
		return MAX_ROWS;
	}

	public void setMAX_ROWS(String mAX_ROWS) {
		MAX_ROWS = mAX_ROWS;
	}
	

}
