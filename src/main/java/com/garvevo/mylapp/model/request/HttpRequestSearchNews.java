/*
 * Request bean for a paged search by title, holding start row, row size and title, all null until
 * set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSearchNews extends HttpRequestBase {

	/**
	 * Fixed to "true" for every instance, because no method here changes it.
	 */
	private String isFind="true";
	private String startRow;
	private String rowSize;
	private String ceTitle;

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

	public String getCeTitle() {
		return ceTitle;
	}

	public void setCeTitle(String ceTitle) {
		this.ceTitle = ceTitle;
	}

}
