/*
 * Request bean for a paged news query: channel id, start row and row size are settable, with the
 * row size defaulting to "20" and the others null.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestMoreNews extends HttpRequestBase {

	private String channelId;
	private String startRow;
	private String rowSize = "20";
	/**
	 * Neither this value nor isFind is changed by any method of this class.
	 */
	private String NoChannelId="1701";
	private String isFind="true";
	
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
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
