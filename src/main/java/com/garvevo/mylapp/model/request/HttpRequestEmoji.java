/*
 * Request whose single field, group, is fixed at the string "true".
 */
package com.garvevo.mylapp.model.request;

public class HttpRequestEmoji extends HttpRequestBase
{
    private String group = "true";
}
