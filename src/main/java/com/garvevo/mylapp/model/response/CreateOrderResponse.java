/*
 * Wraps one CreateOrderBean under RESULT_MAP on raw BaseBean; getRESULT_MAP returns null until
 * set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class CreateOrderResponse extends BaseBean {
    private CreateOrderBean RESULT_MAP;

    public CreateOrderBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(CreateOrderBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }
}
