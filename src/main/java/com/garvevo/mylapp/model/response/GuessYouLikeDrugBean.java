/*
 * Carries a guess-you-like drug reply. The outer class extends BaseBean and adds one nested
 * BeanBean, and all drug data lives in that nested object rather than on the outer class. Callers
 * read it as getBean().getDrugName() and so on, so they must null-check getBean() first, because
 * nothing here sets it. Fields typed Object accept whatever value a parser hands them. drugId and
 * drugPrice are primitives that read 0 and 0.0 when never set.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 猜你喜欢商品接口的返回实体类
 *
 */
public class GuessYouLikeDrugBean extends BaseBean {

    /**
     * Stays null until setBean is called. The outer class adds no other data of its own beyond
     * what BaseBean gives it.
     */
    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    /**
     * Declared static, so new GuessYouLikeDrugBean.BeanBean() works without an enclosing instance.
     * Its fields start as null, 0 or 0.0.
     */
    public static class BeanBean {

        private String drugFunction;
        /**
         * Fields typed Object take any value, so reading one needs an instanceof check or a cast
         * at the call site. A wrong cast fails with ClassCastException only at that point, not
         * when the value is stored.
         */
        private Object drugBlfy;
        private Object drugAtt;
        /**
         * drugId is an int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        private int drugId;
        private String drugName;
        private String status;
        private String opTime;
        private String drugSpec;
        private Object drugUnit;
        /**
         * drugPrice is a binary double, so 0.1 plus 0.2 gives 0.30000000000000004. Round or format
         * the value before showing it or comparing totals.
         */
        private double drugPrice;
        private Object drugPy;
        private Object drugWb;
        private Object drugJx;
        private String drugZzh;
        private String drugOrg;
        private Object drugYb;
        private Object drugCf;
        private Object drugBasic;
        private Object drugIng;
        private Object drugType;
        private Object drugDosage;
        private String drugImg;
        /**
         * The accessors for this field are getCommomName and setCommomName. A rename must change
         * the field and both methods together, along with anything that maps by name.
         */
        private String commomName;
        private String toShop;
        private String drugSummary;
        private Object drugBrand;

        public String getDrugFunction() {
            return drugFunction;
        }

        public void setDrugFunction(String drugFunction) {
            this.drugFunction = drugFunction;
        }

        public Object getDrugBlfy() {
            return drugBlfy;
        }

        public void setDrugBlfy(Object drugBlfy) {
            this.drugBlfy = drugBlfy;
        }

        public Object getDrugAtt() {
            return drugAtt;
        }

        public void setDrugAtt(Object drugAtt) {
            this.drugAtt = drugAtt;
        }

        public int getDrugId() {
            return drugId;
        }

        /**
         * Like every setter here, this stores the value as given with no validation, so a negative
         * id or price is kept.
         */
        public void setDrugId(int drugId) {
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

        public Object getDrugUnit() {
            return drugUnit;
        }

        public void setDrugUnit(Object drugUnit) {
            this.drugUnit = drugUnit;
        }

        /**
         * Returns 0.0 when no price was ever set, which looks the same as a real price of zero.
         */
        public double getDrugPrice() {
            return drugPrice;
        }

        public void setDrugPrice(double drugPrice) {
            this.drugPrice = drugPrice;
        }

        public Object getDrugPy() {
            return drugPy;
        }

        public void setDrugPy(Object drugPy) {
            this.drugPy = drugPy;
        }

        public Object getDrugWb() {
            return drugWb;
        }

        public void setDrugWb(Object drugWb) {
            this.drugWb = drugWb;
        }

        public Object getDrugJx() {
            return drugJx;
        }

        public void setDrugJx(Object drugJx) {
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

        public Object getDrugYb() {
            return drugYb;
        }

        public void setDrugYb(Object drugYb) {
            this.drugYb = drugYb;
        }

        public Object getDrugCf() {
            return drugCf;
        }

        public void setDrugCf(Object drugCf) {
            this.drugCf = drugCf;
        }

        public Object getDrugBasic() {
            return drugBasic;
        }

        public void setDrugBasic(Object drugBasic) {
            this.drugBasic = drugBasic;
        }

        public Object getDrugIng() {
            return drugIng;
        }

        public void setDrugIng(Object drugIng) {
            this.drugIng = drugIng;
        }

        public Object getDrugType() {
            return drugType;
        }

        public void setDrugType(Object drugType) {
            this.drugType = drugType;
        }

        public Object getDrugDosage() {
            return drugDosage;
        }

        public void setDrugDosage(Object drugDosage) {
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

        /**
         * Returned as a plain Object, so the caller decides what type to expect and must handle
         * null.
         */
        public Object getDrugBrand() {
            return drugBrand;
        }

        public void setDrugBrand(Object drugBrand) {
            this.drugBrand = drugBrand;
        }
    }
}
