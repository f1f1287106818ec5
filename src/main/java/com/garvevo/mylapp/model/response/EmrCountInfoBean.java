/*
 * Adds one count to BaseBean parameterized with String; the count is text, so arithmetic needs
 * Integer.parseInt.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class EmrCountInfoBean extends BaseBean<String> {

    private String EMR_COUNT;

    public String getEMR_COUNT() {
        return EMR_COUNT;
    }

    public void setEMR_COUNT(String EMR_COUNT) {
        this.EMR_COUNT = EMR_COUNT;
    }
}
