/*
 * Request bean pairing a topic id and user id with an attention flag; all three are plain strings,
 * null until set and never validated here.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestTopicIsDz extends HttpRequestBase {
	
	private String TOPICS_ID;
	private String USER_ID;
	private String IS_ATTENTION;
	public String getTOPICS_ID() {
		return TOPICS_ID;
	}
	public void setTOPICS_ID(String tOPICS_ID) {
		TOPICS_ID = tOPICS_ID;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public String getIS_ATTENTION() {
		return IS_ATTENTION;
	}
	public void setIS_ATTENTION(String iS_ATTENTION) {
		IS_ATTENTION = iS_ATTENTION;
	}

	
}
