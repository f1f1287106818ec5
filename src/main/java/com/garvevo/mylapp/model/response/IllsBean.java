/*
 * Holds one illness record as flat text fields. Every field is a String, including opTime and
 * status, so nothing is parsed, validated or converted here. Unlike the upper-case beans beside
 * it, it does not extend BaseBean, uses camel-case names and implements Serializable directly.
 * Each field moves only through its own setter and getter, and no field is derived from another.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;

public class IllsBean implements Serializable {
	/**
	 * Keeps the serialized version id fixed, so adding compatible fields doesn't make earlier
	 * serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -6033424817530954905L;
	private String illId;
	private String illCode;
	private String illName;
	private String illType;
	private String illImg;
	/**
	 * Stored as text, so any date or time format is whatever the caller put in; ordering these
	 * strings sorts by characters, not by time.
	 */
	private String opTime;
	private String illAlias;
	private String illIncidence;
	private String illInfectivity;
	private String illMedicalInsurance;
	/**
	 * Also a String; this class gives its values no meaning and runs no checks on them.
	 */
	private String status;
	private String illTxt;
	private String illSymptomsTxt;
	private String illNursingTxt;
	private String illPremunitionTxt;
	private String illConcurrentTxt;
	private String illPathogenyTxt;
	private String illFoodTherapyTxt;
	
	
	/**
	 * Nothing in this class fills these two fields from illTxt and illConcurrentTxt. Setting
	 * illTxt leaves illTxtWithOutHtml unchanged, so whoever builds the bean must set each pair to
	 * keep them matching.
	 */
	private String illTxtWithOutHtml;            // 纯文本数据
	private String illConcurrentTxtWithOutHtml;  // 纯文本数据
	
	public String getIllConcurrentTxtWithOutHtml() {
		return illConcurrentTxtWithOutHtml;
	}

	public void setIllConcurrentTxtWithOutHtml(String illConcurrentTxtWithOutHtml) {
		this.illConcurrentTxtWithOutHtml = illConcurrentTxtWithOutHtml;
	}

	/**
	 * Returns null when no plain-text copy was set, even if illTxt holds text.
	 */
	public String getIllTxtWithOutHtml() {
		return illTxtWithOutHtml;
	}

	public void setIllTxtWithOutHtml(String illTxtWithOutHtml) {
		this.illTxtWithOutHtml = illTxtWithOutHtml;
	}

	public String getIllFoodTherapyTxt() {
		return illFoodTherapyTxt;
	}

	public void setIllFoodTherapyTxt(String illFoodTherapyTxt) {
		this.illFoodTherapyTxt = illFoodTherapyTxt;
	}

	public String getIllPathogenyTxt() {
		return illPathogenyTxt;
	}

	public void setIllPathogenyTxt(String illPathogenyTxt) {
		this.illPathogenyTxt = illPathogenyTxt;
	}

	public String getIllConcurrentTxt() {
		return illConcurrentTxt;
	}

	public void setIllConcurrentTxt(String illConcurrentTxt) {
		this.illConcurrentTxt = illConcurrentTxt;
	}

	public String getIllPremunitionTxt() {
		return illPremunitionTxt;
	}

	public void setIllPremunitionTxt(String illPremunitionTxt) {
		this.illPremunitionTxt = illPremunitionTxt;
	}

	public String getIllNursingTxt() {
		return illNursingTxt;
	}

	public void setIllNursingTxt(String illNursingTxt) {
		this.illNursingTxt = illNursingTxt;
	}

	public String getIllSymptomsTxt() {
		return illSymptomsTxt;
	}

	public void setIllSymptomsTxt(String illSymptomsTxt) {
		this.illSymptomsTxt = illSymptomsTxt;
	}

	public String getIllTxt() {
		return illTxt;
	}

	public void setIllTxt(String illTxt) {
		this.illTxt = illTxt;
	}

	public String getIllId() {
		return illId;
	}

	public void setIllId(String illId) {
		this.illId = illId;
	}

	public String getIllName() {
		return illName;
	}

	public void setIllName(String illName) {
		this.illName = illName;
	}

	public String getIllCode() {
		return illCode;
	}

	public void setIllCode(String illCode) {
		this.illCode = illCode;
	}

	public String getIllImg() {
		return illImg;
	}

	public void setIllImg(String illImg) {
		this.illImg = illImg;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getIllAlias() {
		return illAlias;
	}

	public void setIllAlias(String illAlias) {
		this.illAlias = illAlias;
	}

	public String getIllIncidence() {
		return illIncidence;
	}

	public void setIllIncidence(String illIncidence) {
		this.illIncidence = illIncidence;
	}

	public String getIllInfectivity() {
		return illInfectivity;
	}

	public void setIllInfectivity(String illInfectivity) {
		this.illInfectivity = illInfectivity;
	}

	public String getIllMedicalInsurance() {
		return illMedicalInsurance;
	}

	public void setIllMedicalInsurance(String illMedicalInsurance) {
		this.illMedicalInsurance = illMedicalInsurance;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIllType() {
		return illType;
	}

	public void setIllType(String illType) {
		this.illType = illType;
	}

}
