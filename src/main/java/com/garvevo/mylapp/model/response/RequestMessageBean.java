/*
 * Holds a count and a list of message records. Each record keeps plain string and int fields and
 * turns its MSG_CONTENT text into messageBean objects with Gson whenever getmMsgList is called.
 * The count and the list are set independently, so nothing keeps result_count equal to the list
 * size.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RequestMessageBean extends BaseBean {

    private int result_count;
    private List<ResultMapListBean> result_map_list;

    public int getResult_count() {
        return result_count;
    }

    public void setResult_count(int result_count) {
        this.result_count = result_count;
    }

    public List<ResultMapListBean> getResult_map_list() {
        return result_map_list;
    }

    public void setResult_map_list(List<ResultMapListBean> result_map_list) {
        this.result_map_list = result_map_list;
    }

    /**
     * A static nested class, so it can be created without an outer RequestMessageBean instance.
     */
    public static class ResultMapListBean {

        /**
         * The string fields start as empty strings, so their getters return "" rather than null
         * until a setter or a deserializer stores something else.
         */
        private String OP_TIME = "";
        private int MSG_ID;
        private int PUBLISH_USER;
        private String CREATE_TIME = "";
        private String MSG_TITLE = "";
        private String MSG_CONTENT="";
        private int RN;
        private String STATUS = "";
        private int REVIEW_USER;
        private String TYPE = "";
        private String ISREAD = "" ;

        private List<messageBean> mMsgList;

        // Parsed from the JSON in MSG_CONTENT on every call
        public List<messageBean> getmMsgList() {
            // A new Gson is built on each call. With MSG_CONTENT at its default empty string, Gson
            // returns null. Text that is not a JSON array matching messageBean makes fromJson
            // throw.
            Gson gson = new Gson();
            // The anonymous TypeToken subclass captures the generic type List<messageBean>, so
            // Gson builds messageBean elements rather than generic maps. The cast to the list type
            // is unchecked.
            List<messageBean> mlist = (List<messageBean>) gson.fromJson(getMSG_CONTENT(), new TypeToken<List<messageBean>>() {
            }.getType());
            return mlist;
        }

        public String getISREAD() {
            return ISREAD;
        }

        public void setISREAD(String ISREAD) {
            this.ISREAD = ISREAD;
        }

        public void setmMsgList(List<messageBean> mMsgList) {
            this.mMsgList = mMsgList;
        }

        public String getOP_TIME() {
            return OP_TIME;
        }

        public void setOP_TIME(String OP_TIME) {
            this.OP_TIME = OP_TIME;
        }

        public int getMSG_ID() {
            return MSG_ID;
        }

        public void setMSG_ID(int MSG_ID) {
            this.MSG_ID = MSG_ID;
        }

        public int getPUBLISH_USER() {
            return PUBLISH_USER;
        }

        public void setPUBLISH_USER(int PUBLISH_USER) {
            this.PUBLISH_USER = PUBLISH_USER;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public String getMSG_TITLE() {
            return MSG_TITLE;
        }

        public void setMSG_TITLE(String MSG_TITLE) {
            this.MSG_TITLE = MSG_TITLE;
        }

        public String getMSG_CONTENT() {
            return MSG_CONTENT;
        }

        /**
         * Changing MSG_CONTENT changes what the next getmMsgList call returns, because that getter
         * parses this value each time.
         */
        public void setMSG_CONTENT(String MSG_CONTENT) {
            this.MSG_CONTENT = MSG_CONTENT;
        }

        public int getRN() {
            return RN;
        }

        public void setRN(int RN) {
            this.RN = RN;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public int getREVIEW_USER() {
            return REVIEW_USER;
        }

        public void setREVIEW_USER(int REVIEW_USER) {
            this.REVIEW_USER = REVIEW_USER;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
