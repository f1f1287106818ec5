/*
 * Shows one notice in detail. initData takes a NoticeBean and an isHospital flag from the intent,
 * fills the title, source and time views, and loads the header image. It then renders the notice
 * HTML in a WebView after prefixing image paths inside it with the AppContext.ImageUrl base.
 */
package com.garvevo.mylapp.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.NoticeBean;
import com.garvevo.mylapp.tools.GlideUtils;

public class NoticeDetailActivity extends BaseActivity {
    @BindView(R.id.noticetitleImageView)
    ImageView noticetitleImageView;//标题图片
    @BindView(R.id.noticeTitleTextView)
    TextView noticeTitleTextView;//标题
    @BindView(R.id.noticeWebView)
    WebView noticeWebView;//文本内容
    @BindView(R.id.timeAndFrom)
    TextView formTextView;//来自+时间
    @BindView(R.id.time)
    TextView timeTextView;
    @BindView(R.id.redianLine)
    View line;
    private boolean isHospital;

    private NoticeBean mNoticeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("详情");
    }

    @Override
    protected void initData() {
        String body = null;
        // The intent has to carry this bean, because the getter calls below throw if it is null.
        mNoticeBean = (NoticeBean) getIntent().getSerializableExtra("mNoticeBean");
        isHospital = getIntent().getBooleanExtra("isHospital", false);

        // Hospital notices show the header image and hide the source line and the divider.
        if (isHospital) {
            noticetitleImageView.setVisibility(View.VISIBLE);
            formTextView.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + mNoticeBean.getNEWS_IMAGE(), R.mipmap.hemorr, R.mipmap.hemorr, noticetitleImageView);

        noticeTitleTextView.setText(mNoticeBean.getNEWS_TOPIC());
        if (mNoticeBean.getNEWS_TEXT() != null) {
            // Each src=" gets the image base in front, so src="img/a.png" becomes the base
            // followed by img/a.png. replaceAll reads its pattern as a regex, and this pattern has
            // no special characters.
            if (mNoticeBean.getNEWS_TEXT().contains("src=\"")) {
                body = mNoticeBean.getNEWS_TEXT().replaceAll("src=\"", "src=\"" + AppContext.ImageUrl());
                body = getNewContent(body);
            }else {
                body=mNoticeBean.getNEWS_TEXT();
            }
        }
        // A null or empty origin falls back to a fixed default source label.
        if (TextUtils.isEmpty(mNoticeBean.getORIGIN())) {
            formTextView.setText("来自：" + "示例健康");
        } else {
            formTextView.setText("来自：" + mNoticeBean.getORIGIN());
        }
        timeTextView.setText(mNoticeBean.getPUBLISHTIME());
        noticeWebView.getSettings().setDefaultTextEncodingName("UTF -8");
        // Passing null as the base URL gives relative links no origin, which is why image paths
        // were prefixed above.
        noticeWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);

    }

}
