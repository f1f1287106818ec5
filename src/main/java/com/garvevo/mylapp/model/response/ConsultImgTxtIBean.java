/*
 * Represents one row of the image-and-text consultation list: an id, the doctor and hospital
 * names, a display time, an int status and the message thread. The thread reuses
 * ConsultationBean.ConsultSubListBean, so that nested class defines the message shape for both
 * beans, and changing it affects both.
 */
package com.garvevo.mylapp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * 图文咨询列表项（status 1：等待回复）
 */
public class ConsultImgTxtIBean implements Serializable {

    private String consultId;
    private String staffName;
    private String orgName;
    private String consultTime4View;
    /**
     * This is an int, so an unset status reads as 0, which differs from the waiting value 1.
     */
    private int status;
    /**
     * For Java serialization, the list instance itself must be serializable; its element type
     * already is.
     */
    private List<ConsultationBean.ConsultSubListBean> consultSubList;

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getConsultTime4View() {
        return consultTime4View;
    }

    public void setConsultTime4View(String consultTime4View) {
        this.consultTime4View = consultTime4View;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ConsultationBean.ConsultSubListBean> getConsultSubList() {
        return consultSubList;
    }

    public void setConsultSubList(List<ConsultationBean.ConsultSubListBean> consultSubList) {
        this.consultSubList = consultSubList;
    }
}
