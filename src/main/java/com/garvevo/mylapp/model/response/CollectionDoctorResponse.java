/*
 * Carries one CollcetionDoctorItemBean as RESULT_MAP beside the BaseBean data, which is typed to
 * this class. RESULT_MAP stays null until set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class CollectionDoctorResponse extends BaseBean<CollectionDoctorResponse> {
    private CollcetionDoctorItemBean RESULT_MAP;

    public CollcetionDoctorItemBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(CollcetionDoctorItemBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
