/*
 * Collects free-text feedback and submits it for the logged-in user. The toolbar's right button
 * validates the field and then has commitFeedbook send the trimmed text. On success a thank-you is
 * shown and the screen closes; on failure the screen stays open with the text intact for another
 * try.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestFeedBook;
import com.garvevo.mylapp.tools.AppCache;

/**
 * 意见反馈
 */
public class UserFeedbookActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.edit_feedbook)
    EditText mEditFeedbook;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feedbook;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_feedbook);
        setToolBarRightTitle(R.string.user_feedbook_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate comes from the base activity. When it fails, a prompt is shown and
                // nothing is sent.
                if (!validate(mEditFeedbook)) {
                    toast("请填写您的意见");
                    return;
                }
                // The text is trimmed, so leading and trailing spaces are not sent.
                commitFeedbook(mEditFeedbook.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void commitFeedbook(String content) {
        progressDialog.show();
        HttpRequestFeedBook mFeedBook = new HttpRequestFeedBook();
        // The user id is read from AppCache.getUser(), so a cached user must be present when the
        // button is tapped.
        mFeedBook.setUserId(AppCache.getUser().getUSER_ID());
        mFeedBook.setContent(content);
        // The response is parsed as a plain BaseBean, since the callbacks only need to know
        // whether it succeeded or failed.
        mHttpRequest.requestFeedBook(mActivity, BaseBean.class, mFeedBook, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // The dialog is dismissed and the entered text is kept, so tapping commit again resends
        // it.
        progressDialog.dismiss();
        toast("提交失败,请重试");
    }
}
