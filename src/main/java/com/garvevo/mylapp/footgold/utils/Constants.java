package com.garvevo.mylapp.footgold.utils;

import android.os.Environment;

/**
 * 步步夺金本地目录
 */
public class Constants {
    /**
     * 应用根目录
     */
    public static final String BASE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/medicalPartner";
    /**
     * 缓存目录
     */
    public static final String DIR_CACHE = BASE_DIR + "/cache";
    /**
     * 图片目录
     */
    public static final String DIR_IMAGE = BASE_DIR + "/image";
}
