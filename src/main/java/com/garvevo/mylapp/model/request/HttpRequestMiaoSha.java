/*
 * Request bean holding three fixed string defaults that no method of this class changes.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestMiaoSha extends HttpRequestBase {

	private String adspaceId="201";
	private String startRow="0";
	private String rowSize="4";

}
