/*
 * Describes one service entry, typed as a BaseListBean of itself. Plain accessors read and write
 * each field. SORT_RANK is declared at the end of the class, but Java lets the accessors above use
 * it.
 */
package com.garvevo.mylapp.model.response;

public class UserServiceBean extends BaseListBean<UserServiceBean>{
    private  String RN;
    /**
     * An int that defaults to 0. The other identifiers in this class are Strings.
     */
    private  int OID;
    private  String USER_ID;
    /**
     * Initialised to an empty string, so getTYPE_NAME returns "" rather than null on a new
     * instance unless null is passed to the setter.
     */
    private  String TYPE_NAME = "";
    private  String TYPE_CODE;
    private  String STYLE_CLASS;
    private  String ICON_MARK;

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public int getOID() {
        return OID;
    }

    public void setOID(int OID) {
        this.OID = OID;
    }

    /**
     * Reads the field declared near the end of the class.
     */
    public String getSORT_RANK() {
        return SORT_RANK;
    }

    public void setSORT_RANK(String SORT_RANK) {
        this.SORT_RANK = SORT_RANK;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getSTYLE_CLASS() {
        return STYLE_CLASS;
    }

    public void setSTYLE_CLASS(String STYLE_CLASS) {
        this.STYLE_CLASS = STYLE_CLASS;
    }

    public String getICON_MARK() {
        return ICON_MARK;
    }

    public void setICON_MARK(String ICON_MARK) {
        this.ICON_MARK = ICON_MARK;
    }

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public void setTYPE_CODE(String TYPE_CODE) {
        this.TYPE_CODE = TYPE_CODE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    private String SORT_RANK;




}
