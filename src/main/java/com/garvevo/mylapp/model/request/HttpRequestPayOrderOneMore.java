/*
 * Request bean naming an order by its unique id along with a payment way; both start null and pass
 * through plain accessors.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestPayOrderOneMore extends HttpRequestBase {
	
	private String orderUniqueId;

	private String payWay;

	public String getOrderUniqueId() {
		return orderUniqueId;
	}

	public void setOrderUniqueId(String orderUniqueId) {
		this.orderUniqueId = orderUniqueId;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}



	
	
}
