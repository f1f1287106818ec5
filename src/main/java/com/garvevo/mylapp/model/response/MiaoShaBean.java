/*
 * Holds a count plus a list of entries on top of what BaseBean carries; each entry has a link, an
 * image URL, a name and two int ids. Values only pass through setters and getters, and nothing
 * here checks them.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.util.List;

public class MiaoShaBean extends BaseBean {

    /**
     * Stored apart from RESULT_MAP_LIST; nothing keeps it equal to the list's size, so a count of
     * 3 can sit beside a list of 2 or a null list.
     */
    private int RESULT_COUNT;
    private List<RESULTMAPLISTBean> RESULT_MAP_LIST;

    public int getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(int RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    /**
     * Returns the stored list itself, or null when never set, so callers must test for null before
     * iterating.
     */
    public List<RESULTMAPLISTBean> getRESULT_MAP_LIST() {
        return RESULT_MAP_LIST;
    }

    public void setRESULT_MAP_LIST(List<RESULTMAPLISTBean> RESULT_MAP_LIST) {
        this.RESULT_MAP_LIST = RESULT_MAP_LIST;
    }

    public static class RESULTMAPLISTBean {

        private String LINK_URL;
        private int ADVERTISING_ID;
        private int ROW_ID;
        private String IMAGE_URL;
        private String AD_NAME;

        public String getLINK_URL() {
            return LINK_URL;
        }

        public void setLINK_URL(String LINK_URL) {
            this.LINK_URL = LINK_URL;
        }

        public int getADVERTISING_ID() {
            return ADVERTISING_ID;
        }

        public void setADVERTISING_ID(int ADVERTISING_ID) {
            this.ADVERTISING_ID = ADVERTISING_ID;
        }

        public int getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(int ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public String getIMAGE_URL() {
            return IMAGE_URL;
        }

        public void setIMAGE_URL(String IMAGE_URL) {
            this.IMAGE_URL = IMAGE_URL;
        }

        public String getAD_NAME() {
            return AD_NAME;
        }

        public void setAD_NAME(String AD_NAME) {
            this.AD_NAME = AD_NAME;
        }
    }
}
