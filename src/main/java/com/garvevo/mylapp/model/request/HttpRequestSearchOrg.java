/*
 * Same shape as the illness-name search bean: content, start row and row size start empty and
 * change only through their setters, which do no checks.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestSearchOrg extends HttpRequestBase {

	private String content = "";
	private String startRow = "";
	private String rowSize = "";

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

}
