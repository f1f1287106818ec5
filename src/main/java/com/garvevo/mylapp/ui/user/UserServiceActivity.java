/*
 * Static online-service screen: it inflates its layout and sets the toolbar title, with no data
 * loading and no HttpRequest, since createHttpRequest returns null.
 */
package com.garvevo.mylapp.ui.user;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;

public class UserServiceActivity extends BaseActivity {
    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_service_layout;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_online_service);
    }

    @Override
    protected void initData() {

    }
}
