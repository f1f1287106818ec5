/*
 * Lets the user change their nickname. The field starts with the cached user's name. The toolbar
 * save action checks the trimmed text and sends a valid name with the cached user ID. On success,
 * the returned user info replaces the cache, and the submitted name goes back to the caller as the
 * "name" extra with RESULT_OK before the screen closes. On failure, a retry toast is shown and the
 * screen stays open.
 */
package com.garvevo.mylapp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestUserInfoBean;
import com.garvevo.mylapp.model.response.ChangeNickNameResponse;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.weight.ClearEditText;

public class UserNickNameActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.edit_nick_name)
    ClearEditText mEditNickName;
    /**
     * Set on each save tap and read again in onSuccess, so the result extra carries the exact text
     * that was submitted.
     */
    private String nickName;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_nick_name;
    }

    @Override
    protected void initView() {
        setToolbarTitle("修改昵称");
        setToolBarRightTitle(R.string.user_nick_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickName = mEditNickName.getText().toString().trim();
                // The byte count is zero only when the trimmed text is empty.
                if (nickName.getBytes().length == 0) {
                    toast("请填写您的昵称");
                }
                // Bounds count UTF-16 chars after trimming, so "ab" passes and a 21-char name
                // fails; only text that also passes isSpecialChar reaches changeUserInfo.
                if (nickName.length() < 2 || nickName.length() > 20) {
                    toast("昵称长度为2-20个字符");
                }else {
                    if (StringUtils.isSpecialChar(nickName)) {
                        toast("昵称只能输入中英文及数字");
                    } else {
                        changeUserInfo(nickName);
                    }
                }
            }
        });
        mEditNickName.setText(AppCache.getUser().getNAME_CN());
    }

    @Override
    protected void initData() {
    }

    private void changeUserInfo(String nickName) {
        // The dialog stays up until onSuccess or onFailed dismisses it.
        progressDialog.show();
        HttpRequestUserInfoBean mHttpUserInfo = new HttpRequestUserInfoBean();
        mHttpUserInfo.setUserId(AppCache.getUser().getUSER_ID());
        mHttpUserInfo.setNickName(nickName);
        mHttpRequest.requestUserInfo(mActivity, ChangeNickNameResponse.class, mHttpUserInfo, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("修改成功");
        ChangeNickNameResponse mLoginRespon = (ChangeNickNameResponse) bean;
        UserInfoBean mUser = mLoginRespon.getRESULT_MAP();
        AppCache.saveUserInfo(mUser);
        Intent intent = new Intent();
        intent.putExtra("name",nickName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("修改失败,请重试");
    }
}
