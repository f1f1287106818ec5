/*
 * Wraps a search result as one list, RESULT_MAP_LIST, whose entries are RESULTMAPLISTBean objects.
 * Each entry mixes org and staff fields, dep fields, a score and rank, ill-prefixed text fields,
 * and four fields typed only as Object. Every accessor just reads or writes its own field, so
 * nothing is converted, derived or checked. Both classes are Serializable and declare no
 * serialVersionUID, so Java computes one from the class structure.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, adding, removing or retyping a member changes the computed
 * id, and instances serialized before the change then fail to deserialize.
 */
public class GetIdbySearchStrBean extends BaseBean implements Serializable {

    /**
     * Null until setRESULT_MAP_LIST runs; the getter hands back this same list reference, so
     * changes a caller makes to it change this bean too.
     */
    private List<RESULTMAPLISTBean> RESULT_MAP_LIST;

    public List<RESULTMAPLISTBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<RESULTMAPLISTBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    /**
     * Declared static, so an entry can be created and serialized without an enclosing
     * GetIdbySearchStrBean instance. The same id rule applies here: changing its members changes
     * the computed serialVersionUID.
     */
    public static class RESULTMAPLISTBean implements Serializable{
        private String orgId;
        private String orgName;
        private String staffName;
        private String staffIcon;
        private String staffDesc;
        private String regnum;
        private String staffTypeName;
        private String staffRemark;
        /**
         * Numeric-looking values such as connum, score and sortRank are held as String, so they
         * compare as text unless parsed first; for example, "10" orders before "2".
         */
        private String connum;
        private String defaultGrade;
        /**
         * These four fields are typed as Object, so whatever value is stored keeps its own runtime
         * type, and callers must check and cast it themselves. When an entry is serialized, each
         * non-null value here must itself be Serializable, or writing the entry throws
         * NotSerializableException.
         */
        private Object apparatusList;
        private Object productList;
        private Object drugList;
        private Object consultList;
        private String id;
        private String depId;
        private String depName;
        private String score;
        private String sortRank;
        private String illName;
        private String illImg;
        private String illTxt;
        /**
         * Html and Txt variants such as illFoodTherapyHtml and illFoodTherapyTxt are separate
         * fields; no accessor derives one from the other, so each must be set on its own.
         */
        private String illFoodTherapyHtml;
        private String illFoodTherapyTxt;
        /**
         * Kept under the spelling gootAt, which its getter and setter share.
         */
        private String gootAt;

        public String getIllSymptomsHtml() {
            return illSymptomsHtml;
        }

        public void setIllSymptomsHtml(String illSymptomsHtml) {
            this.illSymptomsHtml = illSymptomsHtml;
        }

        public String getIllPremunitionHtml() {
            return illPremunitionHtml;
        }

        public void setIllPremunitionHtml(String illPremunitionHtml) {
            this.illPremunitionHtml = illPremunitionHtml;
        }

        public String getIllCheckHtml() {
            return illCheckHtml;
        }

        public void setIllCheckHtml(String illCheckHtml) {
            this.illCheckHtml = illCheckHtml;
        }

        public String getIllFoodTherapyHtml() {
            return illFoodTherapyHtml;
        }

        public void setIllFoodTherapyHtml(String illFoodTherapyHtml) {
            this.illFoodTherapyHtml = illFoodTherapyHtml;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIllTxt() {
            return illTxt;
        }

        public void setIllTxt(String illTxt) {
            this.illTxt = illTxt;
        }

        public String getIllFoodTherapyTxt() {
            return illFoodTherapyTxt;
        }

        public void setIllFoodTherapyTxt(String illFoodTherapyTxt) {
            this.illFoodTherapyTxt = illFoodTherapyTxt;
        }

        public String getIllPremunitionTxt() {
            return illPremunitionTxt;
        }

        public void setIllPremunitionTxt(String illPremunitionTxt) {
            this.illPremunitionTxt = illPremunitionTxt;
        }

        public String getIllSymptomsTxt() {
            return illSymptomsTxt;
        }

        public void setIllSymptomsTxt(String illSymptomsTxt) {
            this.illSymptomsTxt = illSymptomsTxt;
        }

        public String getIllCheckTxt() {
            return illCheckTxt;
        }

        public void setIllCheckTxt(String illCheckTxt) {
            this.illCheckTxt = illCheckTxt;
        }

        public String getIllName() {
            return illName;
        }

        public void setIllName(String illName) {
            this.illName = illName;
        }

        public String getIllNursingTxt() {
            return illNursingTxt;
        }

        public void setIllNursingTxt(String illNursingTxt) {
            this.illNursingTxt = illNursingTxt;
        }

        public String getIllConcurrentTxt() {
            return illConcurrentTxt;
        }

        public void setIllConcurrentTxt(String illConcurrentTxt) {
            this.illConcurrentTxt = illConcurrentTxt;
        }

        public String getIllPathogenyTxt() {
            return illPathogenyTxt;
        }

        public void setIllPathogenyTxt(String illPathogenyTxt) {
            this.illPathogenyTxt = illPathogenyTxt;
        }

        /**
         * These fields are declared after the accessors that use them; Java allows field use
         * before declaration inside methods, so the order has no effect.
         */
        private String illSymptomsHtml;
        private String illPremunitionHtml;
        private String illCheckHtml;
        private String illPremunitionTxt;
        private String illSymptomsTxt;
        private String illCheckTxt;
        private String illNursingTxt;
        private String illConcurrentTxt;
        private String illPathogenyTxt;

        public String getIllImg() {
            return illImg;
        }

        public void setIllImg(String illImg) {
            this.illImg = illImg;
        }

        public Object getProductList() {
            return productList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public Object getDrugList() {
            return drugList;
        }

        public void setDrugList(Object drugList) {
            this.drugList = drugList;
        }

        public Object getApparatusList() {
            return apparatusList;
        }

        public void setApparatusList(Object apparatusList) {
            this.apparatusList = apparatusList;
        }

        public Object getConsultList() {
            return consultList;
        }

        public void setConsultList(Object consultList) {
            this.consultList = consultList;
        }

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
}
