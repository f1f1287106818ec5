/*
 * Supplies drawables for <img> tags while Html parses text for a TextView. getDrawable returns an
 * empty LevelListDrawable at once and starts a Glide bitmap load. When the bitmap arrives, it is
 * sized, added as level 1, and the TextView's text is set again so the image span is laid out at
 * its real size. Every image served by one getter shares the same TextView and size setting.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garvevo.mylapp.AppContext;

/**
 * Html 中 &lt;img&gt; 的图片加载：先占位，Glide 取到图片后刷新 TextView
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private Context mContext;
    private TextView mTextView;
    /** 图片边长（dp），0 表示按原图大小、不超过 TextView 宽度 */
    private int mSize;

    public HtmlImageGetter(Context context, TextView textView) {
        this(context, textView, 0);
    }

    public HtmlImageGetter(Context context, TextView textView, int size) {
        mContext = context;
        mTextView = textView;
        mSize = size;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        // A source starting with "http" is used as is; any other source is treated as a path and
        // appended to AppContext.ImageUrl().
        String url = source != null && source.startsWith("http") ? source : AppContext.ImageUrl() + source;
        Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                float density = mContext.getResources().getDisplayMetrics().density;
                int width;
                int height;
                if (mSize > 0) {
                    // A fixed size always gives a square of mSize dp, whatever the bitmap's
                    // aspect; e.g. mSize 40 at density 2 gives 80×80 px.
                    width = height = (int) (mSize * density);
                } else {
                    width = (int) (resource.getWidth() * density);
                    height = (int) (resource.getHeight() * density);
                    int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                    // When the image is wider than the text area, it is scaled down keeping its
                    // aspect; e.g. 1000×500 with maxWidth 800 becomes 800×400. Before layout
                    // maxWidth is 0 or less, so no cap applies then.
                    if (maxWidth > 0 && width > maxWidth) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                }
                BitmapDrawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), resource);
                bitmapDrawable.setBounds(0, 0, width, height);
                drawable.addLevel(1, 1, bitmapDrawable);
                drawable.setBounds(0, 0, width, height);
                // Level 1 selects the bitmap; until this runs, the drawable has no entry for its
                // level and zero bounds, so it draws nothing.
                drawable.setLevel(1);
                // 重新设置文字，让 TextView 按图片大小重新排版
                mTextView.setText(mTextView.getText());
            }
        });
        return drawable;
    }
}
