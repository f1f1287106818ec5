/*
 * Carries a guess-you-like apparatus reply in the same shape as the drug reply. A BaseBean
 * subclass holds one bean field, whose nested BeanBean has the apparatus data as Strings plus an
 * int id. Readers go through getBean(), which is null until setBean runs, and then through the
 * nested getters.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

/**
 * 猜你喜欢 固定式医疗返回的实体类
 *
 */
public class GuessYouLikeJbApparatusBean extends BaseBean {

    /**
     * Null until setBean is called, so check getBean() before chaining a nested getter onto it.
     */
    private BeanBean bean;

    public BeanBean getBean() {
        return bean;
    }

    public void setBean(BeanBean bean) {
        this.bean = bean;
    }

    /**
     * A static nested class that can be built on its own. Every field except apparatusId is a
     * String and starts as null.
     */
    public static class BeanBean {

        private String apparatusImg;
        private String apparatusName;
        private String apparatusSpec;
        private String apparatusBrand;
        /**
         * apparatusId is a primitive int, so an absent id reads as 0 rather than null.
         */
        private int apparatusId;
        private String apparatusZzh;
        private String apparatusOrg;
        private String apparatusFunction;
        /**
         * toShop and status are free text, and nothing here limits their values. Code comparing
         * them should use a constant-first equals to cope with null.
         */
        private String toShop;
        private String apparatusSummary;
        private String status;

        public int getApparatusId() {
            return apparatusId;
        }

        /**
         * Stores the id exactly as given, with no range check.
         */
        public void setApparatusId(int apparatusId) {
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
}
