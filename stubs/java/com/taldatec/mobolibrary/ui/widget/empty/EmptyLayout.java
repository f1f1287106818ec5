// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (lists show it as their "no data" view; ZBase screens find it in their layouts; the StepGold
// request handler switches it between loading, error, no data and hidden).
package com.taldatec.mobolibrary.ui.widget.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EmptyLayout extends LinearLayout {
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    private static final String NO_DATA_CONTENT = "暂无数据";

    private final ProgressBar mLoading;
    private final TextView mTvMessage;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mLoading = new ProgressBar(context);
        mTvMessage = new TextView(context);
        mTvMessage.setGravity(Gravity.CENTER);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTvMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setErrorType(HIDE_LAYOUT);
    }

    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        mLoading.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        switch (type) {
            case NETWORK_ERROR:
                mTvMessage.setText("网络加载失败，请重试");
                break;
            case NETWORK_LOADING:
                mTvMessage.setText("加载中…");
                break;
            case NODATA:
                setTvNoDataContent();
                break;
            default:
                break;
        }
    }

    /** 显示“无数据”提示文字 */
    public void setTvNoDataContent() {
        mTvMessage.setText(NO_DATA_CONTENT);
    }
}
