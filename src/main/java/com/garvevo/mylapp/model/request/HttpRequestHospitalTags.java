/*
 * List request bean holding five optional strings: area id, organisation name, tag id, grade id
 * and sort. Each starts null and is read and written only through its own getter and setter, with
 * no checks or defaults.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestHospitalTags extends HttpReqeustListBase {

	private String areaId;
	private String orgName;
	private String tagId;
	private String orgGradeId;
	private String sort;

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getOrgGradeId() {
		return orgGradeId;
	}

	public void setOrgGradeId(String orgGradeId) {
		this.orgGradeId = orgGradeId;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
	
	

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	

}
