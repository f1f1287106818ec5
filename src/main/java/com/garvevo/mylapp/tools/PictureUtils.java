/*
 * Starts PictureSelector image picking from an activity, either from the gallery or from the
 * camera. Each source uses its own request code, so onActivityResult can tell the two apart.
 */
package com.garvevo.mylapp.tools;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 打开相册 / 相机选图，结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 取
 */
public class PictureUtils {
    /** 拍照的请求码（相册为 PictureConfig.CHOOSE_REQUEST） */
    private static final int REQUEST_CAMERA = 2;

    /**
     * @param maxNum 最多选几张
     * @param single 是否单选
     */
    public static void OpenGallery(Activity activity, int maxNum, boolean single) {
        // When single is true, maxNum is ignored and at most one image can be chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(single ? 1 : maxNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * @param single 是否单张（拍照总是一张）
     */
    public static void OpenCamera(Activity activity, boolean single) {
        // The camera is always capped at one image, whatever single is.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(REQUEST_CAMERA);
    }
}
