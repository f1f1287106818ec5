/*
 * Holds one self-check entry as String fields and implements Serializable so it can go through
 * Java serialization. Coded values come paired with display text: CHOOSE_WAY with
 * CHOOSE_WAY_STRING, and STATUS with STATUS_STRING. Each half of a pair is set independently, so
 * nothing keeps the two in step.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

/**
 * 健康检测bean
 *
 */
public class HealthTestingBean implements Serializable{

    /**SELFCHECK_TYPE_ID*/
    private String SELFCHECK_TYPE_ID;
	/**SELFCHECK_TYPE_NAME*/
    private String SELFCHECK_TYPE_NAME;
	/**选择方式编码*/
    private String CHOOSE_WAY;

    /**
     * This sits above its field, which Java allows because member order inside a class does not
     * affect access. It returns null until setCHOOSE_WAY_STRING runs.
     */
    public String getCHOOSE_WAY_STRING() {
        return CHOOSE_WAY_STRING;
    }

    public void setCHOOSE_WAY_STRING(String CHOOSE_WAY_STRING) {
        this.CHOOSE_WAY_STRING = CHOOSE_WAY_STRING;
    }

    private String CHOOSE_WAY_STRING;
	/**问卷类型编码*/
	private String SELFCHECK_TYPE_CODE;
	/**下级方式编码*/
	private String NEXT_TYPE_CODE;
	/**状态编码*/
	private String STATUS;
	/**
	 * Returns the display text paired with STATUS. Setting STATUS alone leaves this value as it
	 * was.
	 */
	public String getSTATUS_STRING() {
		return STATUS_STRING;
	}

	public void setSTATUS_STRING(String STATUS_STRING) {
		this.STATUS_STRING = STATUS_STRING;
	}

	private String STATUS_STRING;
	/**OP_TIME*/
	private String OP_TIME;
	/**OP_USER_ID*/
	private String OP_USER_ID;
	/**SELFCHECK_TYPE_DESC*/
	private String SELFCHECK_TYPE_DESC;

	/**
	 * No serialVersionUID is declared, so the JVM computes one from the class's fields and
	 * methods. Adding or removing one changes that id and makes copies serialized earlier
	 * unreadable.
	 */
	public String getSELFCHECK_TYPE_ID() {
		return SELFCHECK_TYPE_ID;
	}

	public void setSELFCHECK_TYPE_ID(String SELFCHECK_TYPE_ID) {
		this.SELFCHECK_TYPE_ID = SELFCHECK_TYPE_ID;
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

	public String getNEXT_TYPE_CODE() {
		return NEXT_TYPE_CODE;
	}

	public void setNEXT_TYPE_CODE(String NEXT_TYPE_CODE) {
		this.NEXT_TYPE_CODE = NEXT_TYPE_CODE;
	}

	/**
	 * Returns the raw status code as a String. Compare it with a constant-first equals, since an
	 * unset field is null.
	 */
	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getSELFCHECK_TYPE_NAME() {
		return SELFCHECK_TYPE_NAME;
	}

	public void setSELFCHECK_TYPE_NAME(String SELFCHECK_TYPE_NAME) {
		this.SELFCHECK_TYPE_NAME = SELFCHECK_TYPE_NAME;
	}

	public String getOP_USER_ID() {
		return OP_USER_ID;
	}

	/**
	 * OP_USER_ID is a String here but an int in HealthTestingListResponse. Moving a value between
	 * the two needs String.valueOf or Integer.parseInt, and parseInt throws NumberFormatException
	 * on null or non-numeric text.
	 */
	public void setOP_USER_ID(String OP_USER_ID) {
		this.OP_USER_ID = OP_USER_ID;
	}

	public String getSELFCHECK_TYPE_DESC() {
		return SELFCHECK_TYPE_DESC;
	}

	public void setSELFCHECK_TYPE_DESC(String SELFCHECK_TYPE_DESC) {
		this.SELFCHECK_TYPE_DESC = SELFCHECK_TYPE_DESC;
	}
}
