/*
 * Registration request bean holding a display name, account, password and user type id.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestRegUser extends HttpRequestBase {


	private String nameCn;
	private String logonAcct;
	private String logonPwd;
	/**
	 * Only the user type has a default, "1"; name, account and password stay null until set,
	 * unlike the login bean, which starts them empty.
	 */
	private String userTypeId = "1";

	public String getNameCn() {
		return nameCn;
	}

	public void setNameCn(String nameCn) {
		this.nameCn = nameCn;
	}

	public String getLogonAcct() {
		return logonAcct;
	}

	public void setLogonAcct(String logonAcct) {
		this.logonAcct = logonAcct;
	}

	public String getLogonPwd() {
		return logonPwd;
	}

	public void setLogonPwd(String logonPwd) {
		this.logonPwd = logonPwd;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}



}
