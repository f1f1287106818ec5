/*
 * Offers two consultation entry points, phone and image-text, and opens the chosen one when its
 * view is tapped. It loads no data and creates no HttpRequest, since createHttpRequest() returns
 * null.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;

import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.UIHelper;

public class UserConsultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_consult;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_consult);
    }

    /**
     * Nothing to load: the screen consists only of the two entry views from the layout.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }


    @OnClick({R.id.view_consult_phone, R.id.view_img_text_consult})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_consult_phone:
                UIHelper.toUserConsultPhoneActivity(this, null);
                break;
            case R.id.view_img_text_consult:
                UIHelper.toUserImageTextConsultActivity(this);
                break;
        }
    }
}
