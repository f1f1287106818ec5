package com.garvevo.mylapp.tools;

/**
 * 图片选择工具：页面持有它的实例，选图本身由 PictureUtils 打开
 */
public class ImageSelectorUtils {
}
