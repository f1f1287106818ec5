/*
 * Wraps a city lookup reply: the outer bean holds one City with an area name and id, in the shape
 * of the sample reply kept in the comment below.
 */
package com.garvevo.mylapp.model.response;

import com.garvevo.mylapp.model.BaseBean;

import java.io.Serializable;

public class HttpCityResponse extends BaseBean {
    /* { "RESULT_CODE_LONG": 1, "RESULT_MAP": { "AREA_ID": "0591", "AREA_NAME": "福州市" }, "RESULT_TEXT": "查询成功" }*/
    private City RESULT_MAP;

    public City getRESULT_MAP() {
        return RESULT_MAP;
    }

    public void setRESULT_MAP(City RESULT_MAP) {
        this.RESULT_MAP = RESULT_MAP;
    }

    /**
     * Inner, non-static class, so every City needs an enclosing HttpCityResponse instance to be
     * created.
     */
    public class City implements Serializable {
        /**
         * Fixes the serialized version id, so compatible field changes don't make older serialized
         * forms fail to load.
         */
        private static final long serialVersionUID = -2751916946026864054L;
        private String AREA_NAME;
        private String AREA_ID;

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        public void setAREA_NAME(String AREA_NAME) {
            this.AREA_NAME = AREA_NAME;
        }

        public String getAREA_ID() {
            return AREA_ID;
        }

        public void setAREA_ID(String AREA_ID) {
            this.AREA_ID = AREA_ID;
        }
    }
}
