// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served by the registry).
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

public interface OnClickableSpanListener {
    void onClick(TextView tv, String clickText);
}
