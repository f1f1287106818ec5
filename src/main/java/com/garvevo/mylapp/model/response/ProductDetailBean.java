/*
 * Carries a single ComboproductBean as its result, held as one object rather than a list, null
 * until set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class ProductDetailBean extends BaseBean {

    private ComboproductBean RESULT_MAP;

    public ComboproductBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(ComboproductBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
