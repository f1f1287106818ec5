/*
 * Request bean for a page of entries tied to one id; start row defaults to "0" and row size to "5"
 * until set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestNewsFb extends HttpRequestBase {

	private String startRow = "0";
	private String rowSize = "5";
	/**
	 * Null until set; no default is given.
	 */
	private String newId;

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

	public String getNewId() {
		return newId;
	}

	public void setNewId(String newId) {
		this.newId = newId;
	}

}
