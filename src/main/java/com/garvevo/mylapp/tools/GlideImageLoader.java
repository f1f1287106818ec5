/*
 * Banner image loader that resolves each item to a relative path and loads it through GlideUtils
 * with the banner placeholder.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner 图片加载：图片是 BannerBean 或相对路径
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any non-BannerBean goes through String.valueOf, so a null path becomes "null" before the
        // image server prefix is added.
        String url = path instanceof BannerBean ? ((BannerBean) path).getIMAGE_URL() : String.valueOf(path);
        GlideUtils.loadImage(context, AppContext.ImageUrl() + url, R.drawable.banner_replace, imageView);
    }
}
