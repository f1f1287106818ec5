/*
 * Carries one staff record in two parallel field sets: upper-case fields such as STAFF_ID, SCORE
 * and ORG_NAME, and camel-case fields such as id, score and orgName. The two sets are separate
 * storage, so setting one never updates its counterpart. Some pairs differ in type; for example,
 * SCORE is a float while score is a String. The class extends BaseListBean parameterised with its
 * own type. Only getSTAFF_TYPE_NAME alters a value on the way out, and every other accessor stores
 * or returns its field unchanged.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.tools.StringUtils;

import java.io.Serializable;

public class SearchStaffBean extends BaseListBean<SearchStaffBean> implements Serializable{

    /**
     * A fixed id for Java serialization. Changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2093511906823530958L;

    /**
     * Explicitly starts at 0, the same as the float default. It is separate from the String field
     * score declared further down.
     */
    private float SCORE = 0;     //评分
    private String ORG_NAME;   //所属机构名称

    private String ORG_ID; //所机构号
    private String STAFF_REMARK; //专家简介
    /**
     * Kept as a String rather than a number, so a caller must parse it before doing arithmetic,
     * and non-numeric text makes Integer.parseInt throw.
     */
    private String CONNUM; //咨询数

    private String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    private String HAS_CONSULTTEL;

    public String getHAS_CONSULTTEL() {
        return HAS_CONSULTTEL;
    }

    public void setHAS_CONSULTTEL(String HAS_CONSULTTEL) {
        this.HAS_CONSULTTEL = HAS_CONSULTTEL;
    }
    
    private String USER_UNIQUE_ID;

    public String getUSER_UNIQUE_ID() {
        return USER_UNIQUE_ID;
    }

    public void setUSER_UNIQUE_ID(String USER_UNIQUE_ID) {
        this.USER_UNIQUE_ID = USER_UNIQUE_ID;
    }

    /**
     * A float cannot hold most decimal fractions exactly; for example, 0.1f is stored as about
     * 0.100000001.
     */
    private float RATES_PRICE;

    public float getRATES_PRICE() {
        return RATES_PRICE;
    }

    public void setRATES_PRICE(float RATES_PRICE) {
        this.RATES_PRICE = RATES_PRICE;
    }

    private String RATES_ID;
    private String USER_ID;

    public String getRATES_ID() {
        return RATES_ID;
    }

    public void setRATES_ID(String RATES_ID) {
        this.RATES_ID = RATES_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    /**
     * GOOT_AT is declared further down. Java lets a method use a field declared anywhere in the
     * class body, so the scattered order of fields here has no effect.
     */
    public String getGOOT_AT() {
        return GOOT_AT;
    }
    public void setGOOT_AT(String GOOT_AT) {
        this.GOOT_AT = GOOT_AT;
    }
    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    private String DEFAULT_GRADE;

    public String getDEFAULT_GRADE()
    {
        return DEFAULT_GRADE;
    }

    public void setDEFAULT_GRADE(String DEFAULT_GRADE)
    {
        this.DEFAULT_GRADE = DEFAULT_GRADE;
    }

    /**
     * RN is a String here, unlike the int RN in RequestMessageBean's records.
     */
    private String RN;

    public String getRN()
    {
        return RN;
    }

    public void setRN(String RN)
    {
        this.RN = RN;
    }

    private String GOOT_AT;

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getCONNUM() {
        return CONNUM;
    }

    public void setCONNUM(String CONNUM) {
        this.CONNUM = CONNUM;
    }

    public String getSTAFF_ICON() {
        return STAFF_ICON;
    }

    public void setSTAFF_ICON(String STAFF_ICON) {
        this.STAFF_ICON = STAFF_ICON;
    }

    public String getSORT_RANK() {
        return SORT_RANK;
    }

    public void setSORT_RANK(String SORT_RANK) {
        this.SORT_RANK = SORT_RANK;
    }

    private String SORT_RANK;
    private String STAFF_ICON;

    public String getSTAFF_ID() {
        return STAFF_ID;
    }

    public void setSTAFF_ID(String STAFF_ID) {
        this.STAFF_ID = STAFF_ID;
    }

    public String getDEP_ID() {
        return DEP_ID;
    }

    public void setDEP_ID(String DEP_ID) {
        this.DEP_ID = DEP_ID;
    }

    public String getDEP_NAME() {
        return DEP_NAME;
    }

    public void setDEP_NAME(String DEP_NAME) {
        this.DEP_NAME = DEP_NAME;
    }

    public String getSTAFF_DESC() {
        return STAFF_DESC;
    }

    public void setSTAFF_DESC(String STAFF_DESC) {
        this.STAFF_DESC = STAFF_DESC;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    private String SEX;
    private String REGNUM;
    private String STAFF_ID;
    private String STAFF_NAME;
    private String STAFF_TYPE_NAME;

    public String getREGNUM() {
        return REGNUM;
    }

    public void setREGNUM(String REGNUM) {
        this.REGNUM = REGNUM;
    }

    public String getSTAFF_NAME() {
        return STAFF_NAME;
    }

    public void setSTAFF_NAME(String STAFF_NAME) {
        this.STAFF_NAME = STAFF_NAME;
    }

    public String getSTAFF_TYPE_NAME() {
        // Returns an empty string whenever StringUtils.isEmpty reports the stored value empty, and
        // the stored value otherwise. The camel-case getStaffTypeName has no such substitution.
        return StringUtils.isEmpty(STAFF_TYPE_NAME) ? "" : STAFF_TYPE_NAME;
    }

    public void setSTAFF_TYPE_NAME(String STAFF_TYPE_NAME) {
        this.STAFF_TYPE_NAME = STAFF_TYPE_NAME;
    }

    public String getSTAFF_REMARK() {
        return STAFF_REMARK;
    }

    public void setSTAFF_REMARK(String STAFF_REMARK) {
        this.STAFF_REMARK = STAFF_REMARK;
    }

    /**
     * A static accessor that returns the same serialization constant for every caller.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    private String DEP_ID;
    private String DEP_NAME;
    private String STAFF_DESC;


    /**
     * Start of the camel-case fields. Each has its own getter and setter and is never copied from
     * or to its upper-case counterpart, so code reading one set sees nothing written through the
     * other.
     */
    private String score;
    private String orgName;
    private String defaultGrade;
    private String gootAt;
    private String orgId;
    private String connum;
    private String  staffIcon;
    private String sortRank;
    private String regnum;
    /**
     * The counterpart of STAFF_ID, but named id rather than staffId, so its accessors are getId
     * and setId.
     */
    private String id;
    private String staffName;
    private String staffTypeName;
    private String staffRemark;
    private String depId;
    private String depName;
    private String staffDesc;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDefaultGrade() {
        return defaultGrade;
    }

    public void setDefaultGrade(String defaultGrade) {
        this.defaultGrade = defaultGrade;
    }

    public String getGootAt() {
        return gootAt;
    }

    public void setGootAt(String gootAt) {
        this.gootAt = gootAt;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getConnum() {
        return connum;
    }

    public void setConnum(String connum) {
        this.connum = connum;
    }

    public String getStaffIcon() {
        return staffIcon;
    }

    public void setStaffIcon(String staffIcon) {
        this.staffIcon = staffIcon;
    }

    public String getSortRank() {
        return sortRank;
    }

    public void setSortRank(String sortRank) {
        this.sortRank = sortRank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getStaffDesc() {
        return staffDesc;
    }

    public void setStaffDesc(String staffDesc) {
        this.staffDesc = staffDesc;
    }

    public String getRegnum() {
        return regnum;
    }

    public void setRegnum(String regnum) {
        this.regnum = regnum;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffTypeName() {
        return staffTypeName;
    }

    public void setStaffTypeName(String staffTypeName) {
        this.staffTypeName = staffTypeName;
    }

    public String getStaffRemark() {
        return staffRemark;
    }

    public void setStaffRemark(String staffRemark) {
        this.staffRemark = staffRemark;
    }
}
