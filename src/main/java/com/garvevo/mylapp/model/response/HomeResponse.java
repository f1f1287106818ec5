/*
 * Groups one response's data as plain properties on top of BaseBean: three lists, of
 * InformationBean, BannerBean and ComboproductBean entries, plus four integer counts, each with a
 * plain getter and setter.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class HomeResponse extends BaseBean {
    /**
     * List fields read null and count fields read 0 until they are set; nothing replaces a null
     * list with an empty one.
     */
    private List<InformationBean> xmrd;
    private int surgeryCount;
    private List<BannerBean> xmgg;
    private int zxCount;
    private List<ComboproductBean> tjtc;
    private int saleCount;
    private int zcCount;

    public List<InformationBean> getXmrd() {
        return xmrd;
    }

    public void setXmrd(List<InformationBean> xmrd) {
        this.xmrd = xmrd;
    }

    public int getSurgeryCount() {
        return surgeryCount;
    }

    public void setSurgeryCount(int surgeryCount) {
        this.surgeryCount = surgeryCount;
    }

    public List<BannerBean> getXmgg() {
        return xmgg;
    }

    public void setXmgg(List<BannerBean> xmgg) {
        this.xmgg = xmgg;
    }

    public int getZxCount() {
        return zxCount;
    }

    public void setZxCount(int zxCount) {
        this.zxCount = zxCount;
    }

    public List<ComboproductBean> getTjtc() {
        return tjtc;
    }

    public void setTjtc(List<ComboproductBean> tjtc) {
        this.tjtc = tjtc;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * The accessor pair named AcCount reads and writes the field zcCount. Code that goes through
     * the getter or setter therefore sees an acCount property, while the stored field keeps the
     * name zcCount.
     */
    public int getAcCount() {
        return zcCount;
    }

    public void setAcCount(int acCount) {
        this.zcCount = acCount;
    }
}
