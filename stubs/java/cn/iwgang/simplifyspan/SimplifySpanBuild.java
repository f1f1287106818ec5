// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served by the registry): joins plain and
// special text units into one spannable; coloured units get a colour span, clickable ones a
// ClickableSpan calling their listener (and their TextView is made to handle link clicks).
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    public SimplifySpanBuild append(final SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        int end = builder.length();
        final int color = unit.getTextColor();
        if (color != 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final SpecialClickableUnit clickable = unit.getClickableUnit();
        if (clickable != null) {
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickable.getListener().onClick(clickable.getTextView(), unit.getText());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    if (color != 0) {
                        ds.setColor(color);
                    }
                    ds.setUnderlineText(clickable.isShowUnderline());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
