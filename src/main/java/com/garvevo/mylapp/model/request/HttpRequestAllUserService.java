/*
 * Request type adding no fields of its own to HttpRequestBase.
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestAllUserService extends HttpRequestBase {
}
