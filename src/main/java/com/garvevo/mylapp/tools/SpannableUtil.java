/*
 * Builds styled text for a TextView: each static helper wraps a String in a new
 * SpannableStringBuilder and attaches one span from index 0 to the text length. The helpers share
 * no state and change no view, so the caller sets the returned builder as the text. Several
 * results can be joined with SpannableStringBuilder.append to mix styles in one string. An
 * instance holds the TextView passed to its private constructor, and getInstance returns a new
 * instance wrapping the given view.
 */
package com.garvevo.mylapp.tools;

import android.graphics.BlurMaskFilter;
import android.graphics.EmbossMaskFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

/***
 * 功能：设置TextView指定字体大小（绝对大小和相对大小），指定前景色，点击事件，加粗，删除线，背景色，下划线，模糊,浮雕等样式
 */

public class SpannableUtil {
    private TextView mTextView;

    private SpannableUtil(TextView textView) {
        mTextView = textView;
    }

    /**
     * Not static, so it is called on an existing instance, and each call builds a new object
     * rather than reusing one.
     */
    public SpannableUtil getInstance(TextView textView) {
        return new SpannableUtil(textView);
    }


    /**
     * 根据一定比例缩小字体大小：text字体大小的倍数差  multiple 0代表最小1代表正常大小
     */
    public static SpannableStringBuilder getRelativeSizeSpan(String text, float multiple) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // multiple scales the current text size: 0.5 draws at half size, 1 leaves it unchanged, 2
        // doubles it.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(multiple);//相对字体大小
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either end stays unstyled, and
        // empty text gives a zero-length span, which SpannableStringBuilder rejects with this
        // flag.
        style.setSpan(sizeSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 根据设置字体大小：
     */
    public static SpannableStringBuilder getAbsoluteSizeSpan(String text, int size) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // AbsoluteSizeSpan(int) takes pixels, so a size of 20 means 20 px whatever the screen
        // density.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);//绝对字体大小
        style.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置前景色：
     */
    public static SpannableStringBuilder getForegroundColorSpan(String text, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // color is a packed ARGB int, for example 0xFFFF0000 for opaque red; an alpha of 0 makes
        // the text invisible.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        style.setSpan(redSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置点击事件：
     */
    public static SpannableStringBuilder getDiffrentClick(String text, final View.OnClickListener onClickListener) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // The TextView needs a LinkMovementMethod for taps to reach this span, and ClickableSpan
        // draws the text underlined in the link colour by default.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A null listener is only noticed here, when the text is tapped, not when the span
                // is built.
                onClickListener.onClick(widget);
            }
        };
        style.setSpan(clickSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置字体风格：
     */
    public static SpannableStringBuilder getStyleSpan(String text, int Typeface) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Expects a style constant from android.graphics.Typeface such as BOLD or ITALIC, or
        // BOLD_ITALIC for both.
        StyleSpan span = new StyleSpan(Typeface);
        style.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * @param text 需要转成样式的文字：
     */
    public static SpannableStringBuilder getStrikethroughSpan(String text) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        StrikethroughSpan span = new StrikethroughSpan();//删除线
        style.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * @param text 需要转成样式的文字：
     */
    public static SpannableStringBuilder getUnderLineSpan(String text) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        UnderlineSpan span = new UnderlineSpan();//下划线
        style.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 设置背景色：
     */
    public SpannableStringBuilder getBackColorSpan(String text, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Unlike the other helpers, this one is not static and needs an instance.
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        style.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * @param text 需要转成样式的文字：
     */
    public static SpannableStringBuilder getBlurMaskFilter(String text) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        //模糊
        MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new BlurMaskFilter(3, BlurMaskFilter.Blur.OUTER));
        // SPAN_INCLUSIVE_EXCLUSIVE blurs text inserted at the start but not at the end, and it
        // also accepts empty text.
        style.setSpan(maskFilterSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * @param text 需要转成样式的文字：
     */
    @Deprecated
    public static SpannableStringBuilder getEmbossMaskFilter(String text, float ambient, float specular, float blurRadius, float... direction) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        //浮雕(已弃用)
        MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new EmbossMaskFilter(direction, ambient, specular, blurRadius));
        style.setSpan(maskFilterSpan, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }
}
