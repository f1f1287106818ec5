/*
 * Request bean describing a comment: it holds the comment text, the answer id it belongs to, the
 * author user id and the target user id. All four start null and pass through plain getters and
 * setters without checks.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestRecomments extends HttpRequestBase {

	private String COMMENT_CONTENT;
	private String TOPICS_ANSWER_ID;
	private String USER_ID;
	private String TO_USER_ID;
	public String getCOMMENT_CONTENT() {
		return COMMENT_CONTENT;
	}
	public void setCOMMENT_CONTENT(String cOMMENT_CONTENT) {
		COMMENT_CONTENT = cOMMENT_CONTENT;
	}
	public String getTOPICS_ANSWER_ID() {
		return TOPICS_ANSWER_ID;
	}
	public void setTOPICS_ANSWER_ID(String tOPICS_ANSWER_ID) {
		TOPICS_ANSWER_ID = tOPICS_ANSWER_ID;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public String getTO_USER_ID() {
		return TO_USER_ID;
	}
	public void setTO_USER_ID(String tO_USER_ID) {
		TO_USER_ID = tO_USER_ID;
	}

	
}
