/*
 * An upload callback: success brings an ImageUrlBean list and a code, failure only an HTTP code.
 */
package com.garvevo.mylapp.http;

import com.garvevo.mylapp.model.ImageUrlBean;

import java.util.List;

public interface HttpImageCallBack {

    void onImgUploadSuccess(List<ImageUrlBean> imageUrlBeanList, int responseCode);

    void onImgUploadFailed(int httpCode);

}
