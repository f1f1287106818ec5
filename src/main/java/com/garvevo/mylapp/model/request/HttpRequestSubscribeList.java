/*
 * Request bean for a paged list by user id, holding user id, start row and row size, all null
 * until set.
 */
package com.garvevo.mylapp.model.request;

/**
 * Unlike the other beans here, it gives the base its own type as the type argument.
 */
public class HttpRequestSubscribeList extends HttpRequestBase<HttpRequestSubscribeList> {
	private String	userId;
	
	private String	startRow;
 	
	private String	rowSize;
 	
 
	
	
	public String getRowSize() {
		return rowSize;
	}

	public void setRowSize(String rowSize) {
		this.rowSize = rowSize;
	}

	public String getStartRow() {
		return startRow;
	}

	public void setStartRow(String startRow) {
		this.startRow = startRow;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
	
}
