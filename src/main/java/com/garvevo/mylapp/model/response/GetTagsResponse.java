/*
 * Holds a tag name and id as two strings, set together by the constructor.
 */
package com.garvevo.mylapp.model.response;

public class GetTagsResponse extends BaseListBean<GetTagsResponse> {

    private String TAGS_NAME;
    private String TAGS_ID;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance is
     * built with both values given.
     */
    public GetTagsResponse(String TAGS_NAME, String TAGS_ID) {
        this.TAGS_NAME = TAGS_NAME;
        this.TAGS_ID = TAGS_ID;
    }

    public String getTAGS_NAME() {
        return TAGS_NAME;
    }

    public void setTAGS_NAME(String TAGS_NAME) {
        this.TAGS_NAME = TAGS_NAME;
    }

    public String getTAGS_ID() {
        return TAGS_ID;
    }

    public void setTAGS_ID(String TAGS_ID) {
        this.TAGS_ID = TAGS_ID;
    }
}
