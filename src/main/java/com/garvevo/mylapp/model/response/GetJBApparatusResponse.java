/*
 * Holds one record as eleven String fields, each with a getter and setter that only read or write
 * that field. It declares itself as the type argument of BaseListBean, and every field stays null
 * until its setter runs.
 */
package com.garvevo.mylapp.model.response;

public class GetJBApparatusResponse extends BaseListBean<GetJBApparatusResponse> {


    private String apparatusId;

    private String apparatusName;

    /**
     * Like every other field here, apparatusZzh is read back exactly as stored, with no parsing or
     * validation.
     */
    private String apparatusZzh;

    private String apparatusOrg;

    private String apparatusBrand;

    private String apparatusSpec;

    private String apparatusFunction;

    /**
     * toShop and status are plain strings, not booleans or enums, so any text can be stored, and
     * readers must compare the text themselves.
     */
    private String toShop;

    private String status;

    /**
     * apparatusImg is returned as stored; unlike getImgArr in FindCommentResponse, nothing here
     * adds an image URL prefix.
     */
    private String apparatusImg;

    private String apparatusSummary;

    public String getApparatusId() {
        return apparatusId;
    }

    public void setApparatusId(String apparatusId) {
        this.apparatusId = apparatusId;
    }

    public String getApparatusName() {
        return apparatusName;
    }

    public void setApparatusName(String apparatusName) {
        this.apparatusName = apparatusName;
    }

    public String getApparatusZzh() {
        return apparatusZzh;
    }

    public void setApparatusZzh(String apparatusZzh) {
        this.apparatusZzh = apparatusZzh;
    }

    public String getApparatusOrg() {
        return apparatusOrg;
    }

    public void setApparatusOrg(String apparatusOrg) {
        this.apparatusOrg = apparatusOrg;
    }

    public String getApparatusBrand() {
        return apparatusBrand;
    }

    public void setApparatusBrand(String apparatusBrand) {
        this.apparatusBrand = apparatusBrand;
    }

    public String getApparatusSpec() {
        return apparatusSpec;
    }

    public void setApparatusSpec(String apparatusSpec) {
        this.apparatusSpec = apparatusSpec;
    }

    public String getApparatusFunction() {
        return apparatusFunction;
    }

    public void setApparatusFunction(String apparatusFunction) {
        this.apparatusFunction = apparatusFunction;
    }

    public String getToShop() {
        return toShop;
    }

    public void setToShop(String toShop) {
        this.toShop = toShop;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApparatusImg() {
        return apparatusImg;
    }

    public void setApparatusImg(String apparatusImg) {
        this.apparatusImg = apparatusImg;
    }

    public String getApparatusSummary() {
        return apparatusSummary;
    }

    public void setApparatusSummary(String apparatusSummary) {
        this.apparatusSummary = apparatusSummary;
    }
}
