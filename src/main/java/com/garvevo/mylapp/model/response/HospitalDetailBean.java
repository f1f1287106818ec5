/*
 * Holds one hospital's detail record. On top of what BaseBean carries, the outer bean keeps a
 * single RESULTMAPBean, and that bean keeps text, int and double fields plus a list of
 * HospitalImageBean entries. Values move only through plain setters and getters, with no checks,
 * defaults or derived values, so readers get exactly what a caller stored. Unset references read
 * as null and unset numbers as 0 or 0.0, so a reader cannot tell a missing number from a real
 * zero.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

/**
 * 医院详细实体返回类
 */
public class HospitalDetailBean extends BaseBean {

    /**
     * Null until setRESULT_MAP is called, so callers must check it before reading any nested
     * field.
     */
    private RESULTMAPBean RESULT_MAP;

    public RESULTMAPBean getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(RESULTMAPBean RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Static nested class, so it can be built without an enclosing HospitalDetailBean instance.
     */
    public static class RESULTMAPBean {

        private String ADDR_DETAIL;
        private int CONNUM;
        private String IMGURL;
        private int ORG_ID;
        private String ORG_GRADE_NAME;
        private double HOSPITAL;
        /**
         * HOSPITAL and the three numbered HOSPITAL_ fields are independent doubles; nothing here
         * sums or compares them, so each stays at its default 0.0 unless set.
         */
        private String ORG_NAME;
        private double HOSPITAL_3;
        private String ORG_REMARK;
        private double HOSPITAL_1;
        private double HOSPITAL_2;
        private String CONTACT_WAY;
        private String ORG_CODE;
        private String ORG_SHORT_NAME;
        private int REGNUM;
        /**
         * IMGURL above and this list are stored separately; setting one never changes the other.
         */
        private List<HospitalImageBean> IMGURL_LIST;

        public double getHOSPITAL() {
            return HOSPITAL;
        }

        public void setHOSPITAL(double HOSPITAL) {
            this.HOSPITAL = HOSPITAL;
        }

        public String getORG_NAME() {
            return ORG_NAME;
        }

        public void setORG_NAME(String ORG_NAME) {
            this.ORG_NAME = ORG_NAME;
        }

        public double getHOSPITAL_3() {
            return HOSPITAL_3;
        }

        public void setHOSPITAL_3(double HOSPITAL_3) {
            this.HOSPITAL_3 = HOSPITAL_3;
        }

        public String getORG_REMARK() {
            return ORG_REMARK;
        }

        public void setORG_REMARK(String ORG_REMARK) {
            this.ORG_REMARK = ORG_REMARK;
        }

        public double getHOSPITAL_1() {
            return HOSPITAL_1;
        }

        public void setHOSPITAL_1(double HOSPITAL_1) {
            this.HOSPITAL_1 = HOSPITAL_1;
        }

        /**
         * Returns the stored list object itself, so edits made through it change the bean's
         * contents; it is null when never set.
         */
        public List<HospitalImageBean> getIMGURL_LIST() {
            return IMGURL_LIST;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public void setIMGURL_LIST(List<HospitalImageBean> IMGURL_LIST) {
            this.IMGURL_LIST = IMGURL_LIST;
        }

        public double getHOSPITAL_2() {
            return HOSPITAL_2;
        }

        public void setHOSPITAL_2(double HOSPITAL_2) {
            this.HOSPITAL_2 = HOSPITAL_2;
        }

        public String getCONTACT_WAY() {
            return CONTACT_WAY;
        }

        public void setCONTACT_WAY(String CONTACT_WAY) {
            this.CONTACT_WAY = CONTACT_WAY;
        }

        public int getORG_ID() {
            return ORG_ID;
        }

        public void setORG_ID(int ORG_ID) {
            this.ORG_ID = ORG_ID;
        }

        public int getCONNUM() {
            return CONNUM;
        }

        public void setCONNUM(int CONNUM) {
            this.CONNUM = CONNUM;
        }

        public String getORG_SHORT_NAME() {
            return ORG_SHORT_NAME;
        }

        public void setORG_SHORT_NAME(String ORG_SHORT_NAME) {
            this.ORG_SHORT_NAME = ORG_SHORT_NAME;
        }

        public String getORG_GRADE_NAME() {
            return ORG_GRADE_NAME;
        }

        public void setORG_GRADE_NAME(String ORG_GRADE_NAME) {
            this.ORG_GRADE_NAME = ORG_GRADE_NAME;
        }

        public int getREGNUM() {
            return REGNUM;
        }

        public void setREGNUM(int REGNUM) {
            this.REGNUM = REGNUM;
        }

        public String getADDR_DETAIL() {
            return ADDR_DETAIL;
        }

        public void setADDR_DETAIL(String ADDR_DETAIL) {
            this.ADDR_DETAIL = ADDR_DETAIL;
        }

        public String getIMGURL() {
            return IMGURL;
        }

        public void setIMGURL(String IMGURL) {
            this.IMGURL = IMGURL;
        }

        public String getORG_CODE() {
            return ORG_CODE;
        }

        public void setORG_CODE(String ORG_CODE) {
            this.ORG_CODE = ORG_CODE;
        }

 
    }

    /**
     * Holds one entry of IMGURL_LIST. All three fields are text, so SORT is not a number here, and
     * comparing it as a string puts "10" before "2".
     */
    public static class HospitalImageBean {

        private String SORT;
        private String TYPE;
        private String URL;

        public String getSORT() {
            return SORT;
        }

        public void setSORT(String SORT) {
            this.SORT = SORT;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
        
    }
}
