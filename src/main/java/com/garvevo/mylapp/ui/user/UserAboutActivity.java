/*
 * Static about screen whose only behaviour is opening the phone dialer for a fixed number when the
 * yunyingNum view is tapped.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;

public class UserAboutActivity extends BaseActivity {

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_about_layout;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_about);

    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.yunyingNum)
    public void onClick() {
        // ACTION_DIAL only fills in the number in the dialer and leaves placing the call to the
        // user, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
