/*
 * Carries a logged-in user's profile as serializable fields, plus the SHARE_MEDIA platform used to
 * log in. Every accessor reads or writes exactly one field, with no conversion or checks. The
 * class extends BaseBean and also implements Serializable.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

/**
 * 登录用户、用户信息 对象
 */
public class UserInfoBean extends BaseBean implements Serializable{
	/**
	 * Fixes the serialization identity of this class, so stored instances load only while this
	 * value stays the same.
	 */
	private static final long serialVersionUID = 1575902199701781236L;

	private String AREA;	//地区名称
	private String USER_ID;
	private String CREATE_TIME;
	private String USER_UNIQUE_ID;
	private String BIRTH;
	private String OPERATOR;//	运营商
	/**
	 * An int that defaults to 0 until setUSER_TYPE_ID is called.
	 */
	private int USER_TYPE_ID;
	/**
	 * Holds whatever the setter receives. Nothing in this class derives MD5_LOGON_PWD from it, so
	 * the two fields change independently.
	 */
	private String LOGON_PWD;
	private String LOGON_ACCT;//	登录账号，手机号码
	private String NICK_NAME;//	昵称
	private String IS_ACTIVE;
	private String OP_TIME;
	private String HIS_USER_ID;
	private String MOBILE;//	联系手机
	private String PROVINCE;//	省份
	private String MD5_LOGON_PWD;
	private String IMG_ICON;//	头像图片的URL地址
	/**
	 * Starts at 3 rather than 0, so getSEX returns 3 on any instance whose setter has not been
	 * called. The trailing comment lists only the values 1 and 2.
	 */
	private int SEX=3;//	性别  1 男 2 女
	private String NAME_CN;//	真实姓名
	private String CITY;//	市名称
	private String USER_STATUS;//	用户状态
	/**
	 * Holds an enum value from the Umeng social library. It is read and written through
	 * getPlatform and setPlatform rather than upper-case accessors, so its bean property name is
	 * platform.
	 */
	private SHARE_MEDIA platform;//登录平台

	public SHARE_MEDIA getPlatform() {
		return platform;
	}

	public void setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	/**
	 * Returns the stored value as is; no masking or hashing happens here.
	 */
	public String getLOGON_PWD() {
		return LOGON_PWD;
	}
	
	public void setLOGON_PWD(String lOGON_PWD) {
		LOGON_PWD = lOGON_PWD;
	}
	
	public String getMD5_LOGON_PWD() {
		return MD5_LOGON_PWD;
	}
	public void setMD5_LOGON_PWD(String mD5_LOGON_PWD) {
		MD5_LOGON_PWD = mD5_LOGON_PWD;
	}
	public String getAREA() {
		return AREA;
	}
	public void setAREA(String aREA) {
		AREA = aREA;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}

	public String getUSER_UNIQUE_ID() {
		return USER_UNIQUE_ID;
	}
	public void setUSER_UNIQUE_ID(String uSER_UNIQUE_ID) {
		USER_UNIQUE_ID = uSER_UNIQUE_ID;
	}
	public String getBIRTH() {
		return BIRTH;
	}
	public void setBIRTH(String bIRTH) {
		BIRTH = bIRTH;
	}
	public String getOPERATOR() {
		return OPERATOR;
	}
	public void setOPERATOR(String oPERATOR) {
		OPERATOR = oPERATOR;
	}
	public int getUSER_TYPE_ID() {
		return USER_TYPE_ID;
	}
	public void setUSER_TYPE_ID(int uSER_TYPE_ID) {
		USER_TYPE_ID = uSER_TYPE_ID;
	}
	public String getLOGON_ACCT() {
		return LOGON_ACCT;
	}
	public void setLOGON_ACCT(String lOGON_ACCT) {
		LOGON_ACCT = lOGON_ACCT;
	}
	public String getNICK_NAME() {
		return NICK_NAME;
	}
	public void setNICK_NAME(String nICK_NAME) {
		NICK_NAME = nICK_NAME;
	}
	public String getIS_ACTIVE() {
		return IS_ACTIVE;
	}
	public void setIS_ACTIVE(String iS_ACTIVE) {
		IS_ACTIVE = iS_ACTIVE;
	}
	public String getOP_TIME() {
		return OP_TIME;
	}
	public void setOP_TIME(String oP_TIME) {
		OP_TIME = oP_TIME;
	}
	public String getHIS_USER_ID() {
		return HIS_USER_ID;
	}
	public void setHIS_USER_ID(String hIS_USER_ID) {
		HIS_USER_ID = hIS_USER_ID;
	}
	public String getMOBILE() {
		return MOBILE;
	}
	public void setMOBILE(String mOBILE) {
		MOBILE = mOBILE;
	}
	public String getPROVINCE() {
		return PROVINCE;
	}
	public void setPROVINCE(String pROVINCE) {
		PROVINCE = pROVINCE;
	}
	public String getIMG_ICON() {
		return IMG_ICON;
	}
	public void setIMG_ICON(String iMG_ICON) {
		IMG_ICON = iMG_ICON;
	}
	public int getSEX() {
		return SEX;
	}
	public void setSEX(int sEX) {
		SEX = sEX;
	}
	public String getNAME_CN() {
		return NAME_CN;
	}
	public void setNAME_CN(String nAME_CN) {
		NAME_CN = nAME_CN;
	}
	public String getCITY() {
		return CITY;
	}
	public void setCITY(String cITY) {
		CITY = cITY;
	}
	public String getUSER_STATUS() {
		return USER_STATUS;
	}
	public void setUSER_STATUS(String uSER_STATUS) {
		USER_STATUS = uSER_STATUS;
	}
	
}
