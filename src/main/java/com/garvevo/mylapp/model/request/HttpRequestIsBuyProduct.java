/*
 * Request bean naming a product and a user, plus a pay-before flag; the ids start null.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestIsBuyProduct extends HttpRequestBase{
	
	private String mcProductId;
	
	private String userId;

	/**
	 * Defaults to "Y", so a caller that never calls the setter still holds a value rather than
	 * null.
	 */
	private String isPayBefore = "Y";
	
	public String getIsPayBefore() {
		return isPayBefore;
	}

	public void setIsPayBefore(String isPayBefore) {
		this.isPayBefore = isPayBefore;
	}



	public String getMcProductId() {
		return mcProductId;
	}



	public void setMcProductId(String mcProductId) {
		this.mcProductId = mcProductId;
	}



	public String getUserId() {
		return userId;
	}



	public void setUserId(String userId) {
		this.userId = userId;
	}


	
	
}
