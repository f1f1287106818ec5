/*
 * Builds a SpannableStringBuilder of wholeStr with every occurrence of highlightStr coloured.
 * fillColor does the work and returns this for chaining. getResult returns null until fillColor
 * has run.
 */
package com.garvevo.mylapp.tools;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 关键字高亮：把 wholeStr 中出现的每个 highlightStr 染成指定颜色
 */
public class StringFormatUtil {
    private Context mContext;
    private String wholeStr;
    private String highlightStr;
    private int color;
    private SpannableStringBuilder spBuilder;

    /**
     * @param color 颜色资源 id
     */
    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int color) {
        this.mContext = context;
        // A null text is treated as empty.
        this.wholeStr = wholeStr == null ? "" : wholeStr;
        this.highlightStr = highlightStr;
        this.color = color;
    }

    public StringFormatUtil fillColor() {
        spBuilder = new SpannableStringBuilder(wholeStr);
        // With no keyword, the text is returned with no colour applied.
        if (highlightStr == null || highlightStr.length() == 0) {
            return this;
        }
        int textColor = ContextCompat.getColor(mContext, color);
        int start = wholeStr.indexOf(highlightStr);
        while (start >= 0) {
            int end = start + highlightStr.length();
            spBuilder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap: in "aaa" with "aa",
            // only index 0 is coloured.
            start = wholeStr.indexOf(highlightStr, end);
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return spBuilder;
    }
}
