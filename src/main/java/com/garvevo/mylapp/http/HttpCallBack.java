/*
 * A request callback pair; each method receives a response bean and an integer request code.
 */
package com.garvevo.mylapp.http;

import com.garvevo.mylapp.model.BaseBean;

public interface HttpCallBack {

    void onSuccess(BaseBean bean, int reqCode);

    void onFailed(BaseBean bean, int reqCode);

}
