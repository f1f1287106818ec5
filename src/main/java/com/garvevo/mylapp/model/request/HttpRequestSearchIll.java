/*
 * Request bean for a paged query by illness id and tag type code. Every field starts as an empty
 * string rather than null, so each getter returns an empty string until its setter runs; the
 * setters store whatever they get, null included.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSearchIll extends HttpRequestBase {

	private String illId = "";
	private String startRow = "";
	private String rowSize = "";
	private String tagTypeCode = "";

	public String getIllId() {
		return illId;
	}

	public void setIllId(String illId) {
		this.illId = illId;
	}

	public String getStartRow() {
		return startRow;
	}

	public void setStartRow(String startRow) {
		this.startRow = startRow;
	}

	public String getRowSize() {
		return rowSize;
	}

	public void setRowSize(String rowSize) {
		this.rowSize = rowSize;
	}

	public String getTagTypeCode() {
		return tagTypeCode;
	}

	public void setTagTypeCode(String tagTypeCode) {
		this.tagTypeCode = tagTypeCode;
	}

}
