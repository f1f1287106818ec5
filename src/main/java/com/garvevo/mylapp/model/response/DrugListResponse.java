/*
 * Describes one drug entry as twenty-six independent String fields with paired accessors, on
 * BaseListBean parameterized with its own type. Unlike the upper-case fields of the other response
 * types, these names are lower camel case, so any name-based mapping must match these exact
 * spellings. No accessor converts, trims or validates anything; each one stores or returns a
 * single reference.
 */
package com.garvevo.mylapp.model.response;

public class DrugListResponse extends BaseListBean<DrugListResponse>{
    /**
     * Every field below is a String that starts as null, so callers must handle null for any value
     * the source did not supply.
     */
    private String drugFunction;
    private String drugBlfy;
    private String drugAtt;
    /**
     * getDrugId returns null when no id was set, so code that keys lookups or maps on it must
     * check for null first.
     */
    private String drugId;
    private String drugName;
    /**
     * opTime is text rather than a date type, so it orders correctly only when all values share
     * one fixed-width format; otherwise it must be parsed before comparing.
     */
    private String opTime;
    private String drugSpec;
    private String drugUnit;
    /**
     * The price is stored as a String, so sums or numeric sorts need parsing first;
     * Double.parseDouble throws NumberFormatException on text such as an empty value, and
     * BigDecimal keeps exact cents, for example 12.30.
     */
    private String drugPrice;
    private String drugPy;
    private String drugWb;
    private String drugJx;
    private String drugZzh;
    private String drugOrg;
    private String drugYb;
    private String drugCf;
    private String drugBasic;
    private String drugIng;
    private String drugType;
    private String drugDosage;
    private String drugImg;
    /**
     * status is a free String with no fixed set of values enforced here; any comparison should use
     * equals, not ==.
     */
    private String status;
    /**
     * Referenced as commomName by the field and both accessors, and any name-based mapping must
     * use that same spelling.
     */
    private String commomName;
    /**
     * toShop is a String, not a boolean, so a yes/no check must compare its text.
     */
    private String toShop;
    private String drugSummary;
    private String drugBrand;

    public String getDrugFunction() {
        return drugFunction;
    }

    public void setDrugFunction(String drugFunction) {
        this.drugFunction = drugFunction;
    }

    public String getDrugBlfy() {
        return drugBlfy;
    }

    public void setDrugBlfy(String drugBlfy) {
        this.drugBlfy = drugBlfy;
    }

    public String getDrugAtt() {
        return drugAtt;
    }

    public void setDrugAtt(String drugAtt) {
        this.drugAtt = drugAtt;
    }

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public String getDrugUnit() {
        return drugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        this.drugUnit = drugUnit;
    }

    public String getDrugPrice() {
        return drugPrice;
    }

    /**
     * Stores any text as the price, including null or non-numeric values; nothing in this class
     * checks it.
     */
    public void setDrugPrice(String drugPrice) {
        this.drugPrice = drugPrice;
    }

    public String getDrugPy() {
        return drugPy;
    }

    public void setDrugPy(String drugPy) {
        this.drugPy = drugPy;
    }

    public String getDrugWb() {
        return drugWb;
    }

    public void setDrugWb(String drugWb) {
        this.drugWb = drugWb;
    }

    public String getDrugJx() {
        return drugJx;
    }

    public void setDrugJx(String drugJx) {
        this.drugJx = drugJx;
    }

    public String getDrugZzh() {
        return drugZzh;
    }

    public void setDrugZzh(String drugZzh) {
        this.drugZzh = drugZzh;
    }

    public String getDrugOrg() {
        return drugOrg;
    }

    public void setDrugOrg(String drugOrg) {
        this.drugOrg = drugOrg;
    }

    public String getDrugYb() {
        return drugYb;
    }

    public void setDrugYb(String drugYb) {
        this.drugYb = drugYb;
    }

    public String getDrugCf() {
        return drugCf;
    }

    public void setDrugCf(String drugCf) {
        this.drugCf = drugCf;
    }

    public String getDrugBasic() {
        return drugBasic;
    }

    public void setDrugBasic(String drugBasic) {
        this.drugBasic = drugBasic;
    }

    public String getDrugIng() {
        return drugIng;
    }

    public void setDrugIng(String drugIng) {
        this.drugIng = drugIng;
    }

    public String getDrugType() {
        return drugType;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public String getDrugDosage() {
        return drugDosage;
    }

    public void setDrugDosage(String drugDosage) {
        this.drugDosage = drugDosage;
    }

    public String getDrugImg() {
        return drugImg;
    }

    public void setDrugImg(String drugImg) {
        this.drugImg = drugImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommomName() {
        return commomName;
    }

    public void setCommomName(String commomName) {
        this.commomName = commomName;
    }

    public String getToShop() {
        return toShop;
    }

    public void setToShop(String toShop) {
        this.toShop = toShop;
    }

    public String getDrugSummary() {
        return drugSummary;
    }

    public void setDrugSummary(String drugSummary) {
        this.drugSummary = drugSummary;
    }

    public String getDrugBrand() {
        return drugBrand;
    }

    public void setDrugBrand(String drugBrand) {
        this.drugBrand = drugBrand;
    }
}
