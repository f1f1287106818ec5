/*
 * Groups the health records reply into typed lists inside one BaseBean subclass: drugs, hospitals,
 * consultations, information, doctors, topics, combos and illnesses each have their own field.
 * Getters return the stored list reference itself. A caller that modifies a returned list
 * therefore changes this object, and any list never set stays null rather than empty.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 健康档案接口返参实体
 *
 */
public class HealthRecordsResponse  extends BaseBean<HealthRecordsResponse>{

    /**
     * When instances go through Java serialization, this number is matched between the stream and
     * the class. Changing it makes previously serialized copies fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1914127368023297929L;

    /**
     * 药品
     */
    private List<DrugListResponse> drug;

    /**
     * 医院
     */
    private List<OrgConditionResponse> org;

    /**
     * 问诊
     */
    private List<ConsultationBean> consultation;

    /**
     * 资讯信息
     */
    private List<NewsBean> information;

    /**
     * 医生
     */
    private List<StaffBean> staff;

    /**
     * 话题
     */
    private List<FindCommentResponse> topics;

    /**
     * 套餐
     */
    private List<ComboproductBean> comboproduct;

    /**
     * 疾病
     */
    private List<IllsBean> ills;


    /**
     * Returns null, not an empty list, when no drug list was set. Check for null before looping
     * over it.
     */
    public List<DrugListResponse> getDrug() {
        return drug;
    }

    /**
     * Keeps the reference passed in, not a copy, so later changes the caller makes to that list
     * show through here. The same holds for every setter in this class.
     */
    public void setDrug(List<DrugListResponse> drug) {
        this.drug = drug;
    }

    public List<OrgConditionResponse> getOrg() {
        return org;
    }

    public void setOrg(List<OrgConditionResponse> org) {
        this.org = org;
    }

    public List<ConsultationBean> getConsultation() {
        return consultation;
    }

    public void setConsultation(List<ConsultationBean> consultation) {
        this.consultation = consultation;
    }

    public List<NewsBean> getInformation() {
        return information;
    }

    public void setInformation(List<NewsBean> information) {
        this.information = information;
    }

    public List<StaffBean> getStaff() {
        return staff;
    }

    public void setStaff(List<StaffBean> staff) {
        this.staff = staff;
    }

    public List<FindCommentResponse> getTopics() {
        return topics;
    }

    public void setTopics(List<FindCommentResponse> topics) {
        this.topics = topics;
    }

    public List<ComboproductBean> getComboproduct() {
        return comboproduct;
    }

    public void setComboproduct(List<ComboproductBean> comboproduct) {
        this.comboproduct = comboproduct;
    }

    public List<IllsBean> getIlls() {
        return ills;
    }

    public void setIlls(List<IllsBean> ills) {
        this.ills = ills;
    }

}
