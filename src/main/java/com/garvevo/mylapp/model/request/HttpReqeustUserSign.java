/*
 * Request that fills itself at construction with the cached user's id and the current time as both
 * sign start and end; no setters exist, so these values stay as built.
 */
package com.garvevo.mylapp.model.request;

import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;

public class HttpReqeustUserSign extends HttpRequestBase {
    private String userId;
    private String beginSignTime;
    private String endSignTime;


    public HttpReqeustUserSign() {
        userId = AppCache.getUser().getUSER_ID();
        beginSignTime = DateUtils.getCurrentTime();
        endSignTime = DateUtils.getCurrentTime();
    }
}
