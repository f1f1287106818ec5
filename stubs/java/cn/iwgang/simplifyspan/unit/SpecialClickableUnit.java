// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served by the registry): makes a text unit
// clickable in its TextView, optionally underlined. The pressed colours are kept by the real library
// for its own touch handling; here the system link handling is used and they are not drawn.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    private final TextView textView;
    private final OnClickableSpanListener listener;
    private boolean underline;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        this.textView = textView;
        this.listener = listener;
    }

    public SpecialClickableUnit showUnderline() {
        underline = true;
        return this;
    }

    public SpecialClickableUnit setPressBgColor(int color) {
        return this;
    }

    public SpecialClickableUnit setPressTextColor(int color) {
        return this;
    }

    public TextView getTextView() {
        return textView;
    }

    public OnClickableSpanListener getListener() {
        return listener;
    }

    public boolean isShowUnderline() {
        return underline;
    }
}
