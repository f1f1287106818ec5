/*
 * Lets a signed-in user post a question about a product. initData reads a product id and a
 * ComboproductBean from the launching Intent and shows the product's image and name. A text
 * watcher enables the send button only while the input is non-empty. The click handler checks for
 * a user and a trimmed length of 4 to 40 characters, then sends an add-topics request. On success
 * it closes this screen, and also AskDetailActivity if its static instance is set.
 */
package com.garvevo.mylapp.ui.product;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddTopics;
import com.garvevo.mylapp.model.response.AddTopicResponse;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.UIHelper;

public class AskActivity extends BaseActivity {


    /**
     * Read from the "productId" extra and sent as the request's OBJECT_ID.
     */
    private String productId;
    /**
     * Read from the "comboproductBean" extra. initData calls its getters without a null check, so
     * the launching Intent must carry it.
     */
    private ComboproductBean comboproductBean;
    @BindView(R.id.askActivity_editTextView)
    EditText mEditText;
    @BindView(R.id.askActivity_sendButton)
    TextView commitButton;
    @BindView(R.id.askDetailActivity_productImageView)
    ImageView productImageView;
    @BindView(R.id.askDetailActivity_productName)
    TextView productNameTV;

    @Override
    protected int getLayoutId() {
        return R.layout.asklayout;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }


    @Override
    protected void initView() {
        setToolbarTitle("提问");
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty only tests for null or zero length, so "   " enables the
                // button. onViewClicked then trims the text to length 0 and rejects it with a
                // toast.
                if (TextUtils.isEmpty(s)) {
                    commitButton.setBackgroundResource(R.drawable.ask_background_n);
                    commitButton.setEnabled(false);
                } else {
                    commitButton.setBackgroundResource(R.drawable.ask_background_y);
                    commitButton.setEnabled(true);
                }


            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        comboproductBean = (ComboproductBean) intent.getSerializableExtra("comboproductBean");
        // The image address is the base from AppContext.ImageUrl() joined directly to the bean's
        // HLINK_TO.
        GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + comboproductBean.getHLINK_TO(), R.drawable.taocan01, productImageView);
        productNameTV.setText(comboproductBean.getPRODUCT_NAME());
    }


    @OnClick(R.id.askActivity_sendButton)
    public void onViewClicked() {
        // With no cached user, it calls UIHelper.toLoginActivity with code 1 and sends nothing.
        if (AppCache.getUser() == null)
            UIHelper.toLoginActivity(mActivity, 1);
        else {
            String content = mEditText.getText().toString().trim();
            // Length is counted after trim. "abc  " gives 3 and is rejected, 40 characters pass,
            // and 41 are rejected.
            if (content.length() < 4 || content.length() > 40) {
                toast("请输入4-40字");
            } else {
                // The dialog is shown before the request starts, and both callbacks dismiss it.
                progressDialog.show();
                requestAddTopics(content);
            }
        }

    }

    private void requestAddTopics(String title) {
        HttpRequestAddTopics mHttpRequestAddTopics = new HttpRequestAddTopics();
        // getUser() is non-null here because onViewClicked, the only caller, checked it just
        // before.
        String userId = AppCache.getUser().getUSER_ID();
        mHttpRequestAddTopics.setUSER_ID(userId);
        mHttpRequestAddTopics.setTOPICS_TYPE_ID("99999999");
        mHttpRequestAddTopics.setOBJECT_ID(productId);
        mHttpRequestAddTopics.setOBJECT_TYPE("1");
        // The same trimmed text is sent as both the topic title and the topic content.
        mHttpRequestAddTopics.setTOPICS_TITLE(title);
        mHttpRequestAddTopics.setTOPICS_CONTENT(title);

        mHttpRequest.requestAddTopics(this, AddTopicResponse.class, mHttpRequestAddTopics, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("提问成功");
                // The static reference may be null. When it is set, that screen is finished too,
                // so both screens close after a successful post.
                if (AskDetailActivity.instans != null) {
                    AskDetailActivity.instans.finish();
                }
                finish();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure the screen and the typed text stay as they are, so the user can press
                // send again.
                toast("提问失败，请重试");
                progressDialog.dismiss();
            }
        });
    }


}
