/*
 * Holds one grade tag as a name and an ID, both plain strings with no defaults or checks; the
 * class passes itself as BaseListBean's type argument.
 */
package com.garvevo.mylapp.model.response;

/**
 * 机构等级标签
 */
public class OrgGradeTagsResponse extends BaseListBean<OrgGradeTagsResponse>
{
    private String ORG_GRADE_NAME;
    private String ORG_GRADE_ID;

    public String getORG_GRADE_NAME() {
        return ORG_GRADE_NAME;
    }

    public void setORG_GRADE_NAME(String ORG_GRADE_NAME) {
        this.ORG_GRADE_NAME = ORG_GRADE_NAME;
    }

    public String getORG_GRADE_ID() {
        return ORG_GRADE_ID;
    }

    public void setORG_GRADE_ID(String ORG_GRADE_ID) {
        this.ORG_GRADE_ID = ORG_GRADE_ID;
    }
}
