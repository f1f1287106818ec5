/*
 * Image loading helpers over Glide. Each public overload builds a fresh RequestOptions with its
 * own crop, placeholder and error drawables. It then passes the options to load, which binds the
 * request to the given context and view.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private static void load(Context context, String url, RequestOptions options, ImageView imageView) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, new RequestOptions(), imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // The same drawable serves for both loading and error.
        load(context, url, new RequestOptions().placeholder(placeholder).error(placeholder), imageView);
    }

    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        load(context, url, new RequestOptions().placeholder(placeholder).error(error), imageView);
    }

    /**
     * @param addImageUrl 为 true 时 url 是相对路径，前面拼上图片服务器地址
     */
    public static void loadImage(Context context, String url, int placeholder, boolean addImageUrl, ImageView imageView) {
        // Prefixes the image server address only when addImageUrl is true, then uses the same
        // placeholder for loading and error.
        loadImage(context, addImageUrl ? AppContext.ImageUrl() + url : url, placeholder, imageView);
    }

    /**
     * 横图（列表中的新闻图片等），居中裁剪
     */
    public static void loadHorseImage(Context context, String url, ImageView imageView) {
        // Center crop fills the view's box without distortion, trimming overflow; the banner
        // placeholder covers loading and failure.
        load(context, url, new RequestOptions().centerCrop().placeholder(R.drawable.banner_replace).error(R.drawable.banner_replace), imageView);
    }

    /**
     * 头像（圆形）
     */
    public static void loadHeaderImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        load(context, url, new RequestOptions().circleCrop().placeholder(placeholder).error(error), imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // Circle crop only; no placeholder or error drawable is set.
        load(context, url, new RequestOptions().circleCrop(), imageView);
    }

    public static void loadCircleImage(Context context, String url, int placeholder, ImageView imageView) {
        load(context, url, new RequestOptions().circleCrop().placeholder(placeholder).error(placeholder), imageView);
    }

    /**
     * 用户头像，按性别（"2" 女，其它男）给默认图
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, String sex) {
        // "2".equals keeps a null sex from throwing; null and every value other than "2" get
        // fbnan.
        loadCircleImage(context, url, "2".equals(sex) ? R.drawable.fbnv : R.drawable.fbnan, imageView);
    }
}
