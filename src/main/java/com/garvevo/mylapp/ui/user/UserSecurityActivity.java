/*
 * Account security screen that shows the logon account masked and a row leading to the password
 * change screen; it makes no network requests.
 */
package com.garvevo.mylapp.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLArrowRowView;

public class UserSecurityActivity extends BaseActivity {


    @BindView(R.id.view_safety_modify)
    MYLArrowRowView viewSafetyModify;
    @BindView(R.id.view_security_number_text)
    TextView phoneNumberTV;

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_security;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.title_security);
        String phonNumber = AppCache.getUser().getLOGON_ACCT();
        // Keeps the first three characters and everything from index 7 on, so "13812345678"
        // becomes "138****5678". The account must have at least seven characters, or substring
        // throws.
        String phonNumberStr = phonNumber.substring(0, 3);
        String phonNumberend = phonNumber.substring(7);
        phoneNumberTV.setText(phonNumberStr + "****" + phonNumberend);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.view_safety_modify, R.id.view_safety, R.id.view_setting_clear})
    public void onClick(View view) {
        // Only the modify-password row acts; the other two bound IDs fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.view_safety_modify:
                // 修改密码
                UIHelper.toChangePassWordActivity(this);
                break;
            default:
                break;
        }
    }

}
