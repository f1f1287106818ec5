/*
 * Wraps a single HealthTestingBean in RESULT_MAP on top of BaseBean. getRESULT_MAP returns null
 * until setRESULT_MAP has been called.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 健康检测接口返回参数实体
 *
 */
public class HealthTestingResponse extends BaseBean {

	/**返回数据MAP*/
	private HealthTestingBean RESULT_MAP;

	public HealthTestingBean getRESULT_MAP() {
		return RESULT_MAP;
	}

	public void setRESULT_MAP(HealthTestingBean RESULT_MAP) {
		this.RESULT_MAP = RESULT_MAP;
	}
}
