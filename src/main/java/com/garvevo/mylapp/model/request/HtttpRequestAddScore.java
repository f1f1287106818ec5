/*
 * Holds a request that adds score to a user. The caller sets the user id and score, and five more
 * fields start with fixed values that their setters may replace.
 */
package com.garvevo.mylapp.model.request;

public class HtttpRequestAddScore extends HttpRequestBase {
    private String USER_ID;
    /**
     * SCORE is a String, so a caller passes the amount as text, for example "10".
     */
    private String SCORE;
    private String TYPE_CODE = "SC_JF";
    private String OP_USER_NAME = "0";
    /**
     * This is a primitive boolean, so it is false by default and cannot be null like the String
     * fields.
     */
    private boolean IGNORE = false;
    private String SIGN = "";
    /**
     * The default is written as Unicode escapes in the source and is used unless setLOG_NAME
     * replaces it.
     */
    private String LOG_NAME = "\u6b65\u6b65\u593a\u743b";

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public void setTYPE_CODE(String TYPE_CODE) {
        this.TYPE_CODE = TYPE_CODE;
    }

    public String getOP_USER_NAME() {
        return OP_USER_NAME;
    }

    public void setOP_USER_NAME(String OP_USER_NAME) {
        this.OP_USER_NAME = OP_USER_NAME;
    }

    public boolean getIGNORE() {
        return IGNORE;
    }

    public void setIGNORE(boolean IGNORE) {
        this.IGNORE = IGNORE;
    }

    public String getSIGN() {
        return SIGN;
    }

    public void setSIGN(String SIGN) {
        this.SIGN = SIGN;
    }

    public String getLOG_NAME() {
        return LOG_NAME;
    }

    public void setLOG_NAME(String LOG_NAME) {
        this.LOG_NAME = LOG_NAME;
    }
}
