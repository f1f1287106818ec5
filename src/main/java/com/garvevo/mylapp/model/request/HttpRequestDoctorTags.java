/*
 * Request whose only field, typeCode, defaults to "staff" and can be changed through its setter.
 */
package com.garvevo.mylapp.model.request;

//医生

public class HttpRequestDoctorTags extends HttpRequestBase {
    private String typeCode = "staff";

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
