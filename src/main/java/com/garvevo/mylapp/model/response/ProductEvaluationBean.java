/*
 * Holds a total count and a list of ResultListBean rows. Each row carries string fields such as
 * NICK_NAME, USER_NAME and MARK, an int ROW_ID and a float EVALUATION_NUM. Nothing ties
 * resultTotal to the list size, so the two can disagree when they are set separately.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ProductEvaluationBean extends BaseBean implements Serializable{

    private int resultTotal;
    /**
     * The list is stored as passed, without copying or any check against resultTotal.
     */
    private List<ResultListBean> resultList;

    public int getResultTotal() {
        return resultTotal;
    }

    public void setResultTotal(int resultTotal) {
        this.resultTotal = resultTotal;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * ProductEvaluationBean, and code outside this class needs an outer instance to create one.
     */
    public class ResultListBean implements Serializable{

        /**
         * Starts at 3 rather than the int default of 0, so a row whose SEX is never set reads back
         * as 3.
         */
        private int SEX=3;

        public int getSEX() {
            return SEX;
        }

        public void setSEX(int SEX) {
            this.SEX = SEX;
        }

        private String NICK_NAME;
        private String IMG_ICON;
        private String EVALUATION_TIME_VIEW;
        private String USER_NAME;
        private String MARK;
        private int ROW_ID;
        /**
         * The setter takes an int that is widened to float, so passing 4 reads back as 4.0f.
         */
        private float EVALUATION_NUM;

        public String getNICK_NAME() {
            return NICK_NAME;
        }

        public void setNICK_NAME(String NICK_NAME) {
            this.NICK_NAME = NICK_NAME;
        }

        public String getIMG_ICON() {
            return IMG_ICON;
        }

        public void setIMG_ICON(String IMG_ICON) {
            this.IMG_ICON = IMG_ICON;
        }

        public String getEVALUATION_TIME_VIEW() {
            return EVALUATION_TIME_VIEW;
        }

        public void setEVALUATION_TIME_VIEW(String EVALUATION_TIME_VIEW) {
            this.EVALUATION_TIME_VIEW = EVALUATION_TIME_VIEW;
        }

        public String getUSER_NAME() {
            return USER_NAME;
        }

        public void setUSER_NAME(String USER_NAME) {
            this.USER_NAME = USER_NAME;
        }

        public String getMARK() {
            return MARK;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        public int getROW_ID() {
            return ROW_ID;
        }

        public void setROW_ID(int ROW_ID) {
            this.ROW_ID = ROW_ID;
        }

        public float getEVALUATION_NUM() {
            return EVALUATION_NUM;
        }

        public void setEVALUATION_NUM(int EVALUATION_NUM) {
            this.EVALUATION_NUM = EVALUATION_NUM;
        }
    }
}
