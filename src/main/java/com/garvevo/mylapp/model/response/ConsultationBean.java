/*
 * Models one consultation record: the doctor's id, name, photo and title, the hospital and
 * department, the patient's photo, the question text, a display time, and the follow-up thread in
 * consultSubList. ConsultSubListBean holds each thread entry and is also used by
 * ConsultImgTxtIBean, so the two beans share one entry shape. Neither class declares a
 * serialVersionUID, so the JVM derives one from the class structure, and adding or removing fields
 * stops previously serialized instances from being read back.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 咨询（问答）记录
 */
public class ConsultationBean implements Serializable {

    /**
     * staffId and orgId are ints and default to 0 when unset.
     */
    private int staffId;
    private String staffName;
    private String staffImg;
    private String staffTypeName;
    private int orgId;
    private String orgName;
    /**
     * depId is a double, unlike the int ids above, so String.valueOf turns an id of 12 into
     * "12.0"; cast it to long first if integer text is needed.
     */
    private double depId;
    private String depName;
    private String userImg;
    private String consultCon;
    /**
     * This is display-ready time text; nothing here parses it.
     */
    private String consultTime4View;
    private List<ConsultSubListBean> consultSubList;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffImg() {
        return staffImg;
    }

    public void setStaffImg(String staffImg) {
        this.staffImg = staffImg;
    }

    public String getStaffTypeName() {
        return staffTypeName;
    }

    public void setStaffTypeName(String staffTypeName) {
        this.staffTypeName = staffTypeName;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public double getDepId() {
        return depId;
    }

    public void setDepId(double depId) {
        this.depId = depId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getConsultCon() {
        return consultCon;
    }

    public void setConsultCon(String consultCon) {
        this.consultCon = consultCon;
    }

    public String getConsultTime4View() {
        return consultTime4View;
    }

    public void setConsultTime4View(String consultTime4View) {
        this.consultTime4View = consultTime4View;
    }

    public List<ConsultSubListBean> getConsultSubList() {
        return consultSubList;
    }

    public void setConsultSubList(List<ConsultSubListBean> consultSubList) {
        this.consultSubList = consultSubList;
    }

    /**
     * One entry in the thread, holding an int consultType, the text, an optional image URL and a
     * display time; an unset consultType reads as 0.
     */
    public static class ConsultSubListBean implements Serializable {

        private int consultType;
        private String consultContent;
        /**
         * Each entry has a single imgUrl string, which stays null when no image is set.
         */
        private String imgUrl;
        private String createTime4View;

        public int getConsultType() {
            return consultType;
        }

        public void setConsultType(int consultType) {
            this.consultType = consultType;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public void setConsultContent(String consultContent) {
            this.consultContent = consultContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCreateTime4View() {
            return createTime4View;
        }

        public void setCreateTime4View(String createTime4View) {
            this.createTime4View = createTime4View;
        }
    }
}
