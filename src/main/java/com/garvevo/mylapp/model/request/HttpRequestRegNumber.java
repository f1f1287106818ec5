/*
 * Request bean that adds no fields or methods of its own to the base it extends.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestRegNumber extends HttpRequestBase {

	



}
