/*
 * List request bean for a records query by tag type code, user id, self-check result id and area
 * id; all four start null and are set through plain accessors.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestServiceMoreRecords extends HttpReqeustListBase {

	/**
	 * A fixed default that no method of this class changes, so every instance carries it.
	 */
	private String NO_TOPICS_TYPE_ID = "99999999";
	private String tagTypeCode;
	private String userId;
	private String selfCheckResultId;
	private String areaId;

	public String getTagTypeCode() {
		return tagTypeCode;
	}

	public void setTagTypeCode(String tagTypeCode) {
		this.tagTypeCode = tagTypeCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSelfCheckResultId() {
		return selfCheckResultId;
	}

	public void setSelfCheckResultId(String selfCheckResultId) {
		this.selfCheckResultId = selfCheckResultId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	
	

}
