/*
 * Wraps one SearchStaffBean under RESULT_MAP on the raw BaseBean; the field stays null until set
 * and is returned as stored.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class DoctorDetailResponse extends BaseBean {
    private SearchStaffBean RESULT_MAP;

    public SearchStaffBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(SearchStaffBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
