/*
 * Adds no members; everything it holds comes from raw BaseBean.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

public class DeletePayOrderBean extends BaseBean {

}
