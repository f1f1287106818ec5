/*
 * Request bean carrying one topic id through a plain getter and setter; it is null until set.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestTopicDetail extends HttpRequestBase {
	
	private String TOPICS_ID;

	public String getTOPICS_ID() {
		return TOPICS_ID;
	}

	public void setTOPICS_ID(String tOPICS_ID) {
		TOPICS_ID = tOPICS_ID;
	}

	
}
