/*
 * Wraps a single WxBean held in a field named date, typed as a BaseBean of itself.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class WxResponse extends BaseBean<WxResponse> {

    private WxBean date;

    public WxBean getDate() {
        return date;
    }

    public void setDate(WxBean date) {
        this.date = date;
    }
}
