/*
 * Names a BaseListBean typed to its own class, adding only a serialization id.
 */
package com.garvevo.mylapp.model.response;

public class ServiceMoreExpertsBean extends BaseListBean<ServiceMoreExpertsBean> {
    private static final long serialVersionUID = 8650214740704843954L;
}
