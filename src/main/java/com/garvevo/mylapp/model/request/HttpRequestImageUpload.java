/*
 * Request bean carrying one value, an image directory type, through a plain getter and setter.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestImageUpload extends HttpRequestBase {

	private String img_dirtype;

	public String getImg_dirtype() {
		return img_dirtype;
	}

	public void setImg_dirtype(String img_dirtype) {
		this.img_dirtype = img_dirtype;
	}

	
}
