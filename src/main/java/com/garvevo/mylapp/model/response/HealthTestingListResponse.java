/*
 * Describes one row of the self-check list reply, and extends BaseListBean typed on itself.
 * Besides the type name, choose-way code and description, each row carries a result id and text
 * with begin and end scores, operator id, name and time, and a row number RN. The scores, operator
 * id and RN are primitive ints, so a row where they were never set reports 0.
 */
package com.garvevo.mylapp.model.response;

/**
 * 健康检测列表接口返回参数实体
 *
 */
public class HealthTestingListResponse  extends BaseListBean<HealthTestingListResponse> {

	/**SELFCHECK_TYPE_ID*/
	private String SELFCHECK_TYPE_ID;
	/**SELFCHECK_TYPE_NAME*/
	private String SELFCHECK_TYPE_NAME;
	/**选择方式编码*/
	private String CHOOSE_WAY;
	/**选择方式描述*/
	private String CHOOSE_WAY_STRING;
	/**问卷类型编码*/
	private String SELFCHECK_TYPE_CODE;
	/**结果起始得分值*/
	private int SELFCHECK_RESULT_BEGIN_SCORE;
	/**结果结束得分值*/
	private int SELFCHECK_RESULT_END_SCORE;

	/**操作人员ID*/
	private int OP_USER_ID;
	/**操作人员姓名*/
	private String OP_USER_NAME;
	/**OP_TIME*/
	private String OP_TIME;
	/**SELFCHECK_RESULT_ID*/
	private String SELFCHECK_RESULT_ID;
	/**SELFCHECK_RESULT*/
	private String SELFCHECK_RESULT;

	public String getCHOOSE_WAY_STRING() {
		return CHOOSE_WAY_STRING;
	}

	public void setCHOOSE_WAY_STRING(String CHOOSE_WAY_STRING) {
		this.CHOOSE_WAY_STRING = CHOOSE_WAY_STRING;
	}

	public String getSELFCHECK_TYPE_ID() {
		return SELFCHECK_TYPE_ID;
	}

	public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
		this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
	}

	/**
	 * The begin and end scores form a range, but no method here tests a score against it. With
	 * begin 10 and end 20, a caller has to choose whether a score of 20 counts as inside.
	 */
	public int getSELFCHECK_RESULT_BEGIN_SCORE() {
		return SELFCHECK_RESULT_BEGIN_SCORE;
	}

	/**
	 * Stores the value as given. Nothing stops the begin score from exceeding the end score.
	 */
	public void setSELFCHECK_RESULT_BEGIN_SCORE(int SELFCHECK_RESULT_BEGIN_SCORE) {
		this.SELFCHECK_RESULT_BEGIN_SCORE = SELFCHECK_RESULT_BEGIN_SCORE;
	}

	public String getSELFCHECK_RESULT() {
		return SELFCHECK_RESULT;
	}

	public void setSELFCHECK_RESULT(String SELFCHECK_RESULT) {
		this.SELFCHECK_RESULT = SELFCHECK_RESULT;
	}


	/**RN*/
	private int RN;


	public String getSELFCHECK_RESULT_ID() {
		return SELFCHECK_RESULT_ID;
	}

	public void setSELFCHECK_RESULT_ID(String SELFCHECK_RESULT_ID) {
		this.SELFCHECK_RESULT_ID = SELFCHECK_RESULT_ID;
	}

	public String getSELFCHECK_TYPE_NAME() {
		return SELFCHECK_TYPE_NAME;
	}

	public void setSELFCHECK_TYPE_NAME(String SELFCHECK_TYPE_NAME) {
		this.SELFCHECK_TYPE_NAME = SELFCHECK_TYPE_NAME;
	}

	/**
	 * Returns 0 when unset, so an operator id of 0 cannot be told from a missing one.
	 */
	public int getOP_USER_ID() {
		return OP_USER_ID;
	}

	public void setOP_USER_ID(int OP_USER_ID) {
		this.OP_USER_ID = OP_USER_ID;
	}

	public String getOP_TIME() {
		return OP_TIME;
	}

	public void setOP_TIME(String OP_TIME) {
		this.OP_TIME = OP_TIME;
	}

	public String getCHOOSE_WAY() {
		return CHOOSE_WAY;
	}

	public void setCHOOSE_WAY(String CHOOSE_WAY) {
		this.CHOOSE_WAY = CHOOSE_WAY;
	}

	public String getSELFCHECK_TYPE_CODE() {
		return SELFCHECK_TYPE_CODE;
	}

	public void setSELFCHECK_TYPE_CODE(String SELFCHECK_TYPE_CODE) {
		this.SELFCHECK_TYPE_CODE = SELFCHECK_TYPE_CODE;
	}

	public String getOP_USER_NAME() {
		return OP_USER_NAME;
	}

	public void setOP_USER_NAME(String OP_USER_NAME) {
		this.OP_USER_NAME = OP_USER_NAME;
	}

	/**
	 * Read this together with the begin score. Because both are ints, an unset pair reads as 0 to
	 * 0.
	 */
	public int getSELFCHECK_RESULT_END_SCORE() {
		return SELFCHECK_RESULT_END_SCORE;
	}

	public void setSELFCHECK_RESULT_END_SCORE(int SELFCHECK_RESULT_END_SCORE) {
		this.SELFCHECK_RESULT_END_SCORE = SELFCHECK_RESULT_END_SCORE;
	}

	/**
	 * RN is an int here, unlike the String RN in the favorites row, so ordering by it is numeric
	 * and 9 comes before 10.
	 */
	public int getRN() {
		return RN;
	}

	public void setRN(int RN) {
		this.RN = RN;
	}
}
