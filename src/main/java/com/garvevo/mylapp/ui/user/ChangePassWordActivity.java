/*
 * Changes the signed-in user's password in two steps: get an SMS code, then submit the old and new
 * passwords. The 6-digit code is generated here, kept in content and sent inside the SMS text, and
 * a 60-second timer blocks resending. changePW checks the typed code against content and validates
 * both passwords. It then logs in with the old password and, only if that succeeds, sends the
 * change request. The activity's own onSuccess and onFailed receive both the SMS result and the
 * final change result, told apart by reqCode.
 */
package com.garvevo.mylapp.ui.user;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestChangePWBean;
import com.garvevo.mylapp.model.request.HttpRequestGetCodeBean;
import com.garvevo.mylapp.model.request.HttpRequestLoginBean;
import com.garvevo.mylapp.model.response.LoginResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.ClearEditText;
import com.garvevo.mylapp.weight.MYLAlertDialog;

import java.security.SecureRandom;

public class ChangePassWordActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.changepw_phonenum)
    EditText changepwPhonenum;
    @BindView(R.id.changepw_code)
    ClearEditText changepwCode;
    @BindView(R.id.changepw_get_code)
    TextView changepwGetCode;
    @BindView(R.id.changepw_old_pw)
    ClearEditText changepwOldPw;
    @BindView(R.id.changepw_new_pw)
    ClearEditText changepwNewPw;
    @BindView(R.id.change_password)
    TextView changePassword;

    private CountDownTimer timer;
    /**
     * Counts SMS sends that succeeded; it rises only in onSuccess, so failed sends don't use up
     * the limit of three for this screen.
     */
    private int messageTag = 0;
    /**
     * The code most recently sent by SMS. It starts empty, and changePW rejects an empty entry
     * before comparing, so no change can pass until getCode has set it.
     */
    private String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pass_word;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("修改密码");

    }

    @Override
    protected void initData() {
        changepwPhonenum.setText(AppCache.getUser().getMOBILE());
        //启动倒计时
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: at 59,400 ms remaining, 59400 / 1000 gives "59S".
                changepwGetCode.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Only the finished countdown makes the button usable again; a successful send
                // turns off clicks until then.
                changepwGetCode.setEnabled(true);
                changepwGetCode.setClickable(true);
                changepwGetCode.setText("重新获取");
            }
        };
    }

    @Override
    protected void onDestroy() {
        // The timer keeps ticking after the screen is gone; cancelling it stops onTick and
        // onFinish from touching released views.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.changepw_get_code, R.id.change_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_password:
                changePW();
                break;
            case R.id.changepw_get_code:
                // After three successful sends, every later tap only shows the limit message and
                // sends nothing.
                if (messageTag >= 3) {
                    toast("验证码发送次数超过上限");
                } else {
                    progressDialog.show();
                    getCode();
                }
                break;
        }
    }

    /**
     * 修改密码前先用原密码登录校验
     */
    public void changePW() {
        // Checks run in order and stop at the first failure: code present, code matching the sent
        // one, old password, new password, length, then allowed characters.
        if (StringUtils.isEmpty(changepwCode.getText().toString().trim())) {
            toast(R.string.string_changepw_get_code);
        } else if (!content.equals(changepwCode.getText().toString().trim())) {
            toast(R.string.string_changepw_get_code_true);
        } else if (!validate(changepwOldPw)) {
            toast(R.string.string_changepw_old_pw);
        } else if (!validate(changepwNewPw)) {
            toast("请输入新密码");
        } else if (changepwNewPw.getText().toString().trim().length() > 16 || changepwNewPw.getText().toString().trim().length() < 6) {
            toast("密码长度为6-16位，请正确输入");
        } else if (StringUtils.isSpecialChar(changepwNewPw.getText().toString())) {
            toast("密码只能由数字或字母组成");
        } else {
            progressDialog.show();
            //先用原密码登录校验
            HttpRequestLoginBean mHttpLogin = new HttpRequestLoginBean();
            mHttpLogin.setLogonAcct(AppCache.getUser().getLOGON_ACCT());
            mHttpLogin.setLogonPwd(changepwOldPw.getText().toString().trim());
            // The login call is used only to check the old password. Its failure shows "old
            // password wrong", and its success starts the change request.
            mHttpRequest.requestLogin(this, LoginResponse.class, mHttpLogin, new HttpCallBack() {
                @Override
                public void onSuccess(BaseBean bean, int reqCode) {
                    progressDialog.dismiss();
                    //进行修改密码请求
                    HttpRequestChangePWBean mHttpChangePW = new HttpRequestChangePWBean();
                    mHttpChangePW.setOldLogonPwd(changepwOldPw.getText().toString().trim());
                    mHttpChangePW.setLogonPwd(changepwNewPw.getText().toString().trim());
                    mHttpChangePW.setUserId(AppCache.getUser().getUSER_ID());
                    // The change request reports to the activity itself, so its outcome arrives in
                    // the onSuccess and onFailed methods below.
                    mHttpRequest.requestChangePassword(mActivity, LoginResponse.class, mHttpChangePW, ChangePassWordActivity.this);
                }

                @Override
                public void onFailed(BaseBean bean, int reqCode) {
                    progressDialog.dismiss();
                    toast("原密码不正确");
                }
            });
        }
    }

    /**
     * 获取验证码对应手机号码的验证码
     */
    public void getCode() {
        if (!validate(changepwPhonenum)) {
            toast(R.string.string_login_phone);
        } else {
            // Builds six independent digits from 0 to 9, so leading zeros are kept, as in
            // "042917".
            SecureRandom random = new SecureRandom();
            StringBuilder strRand = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                strRand.append(String.valueOf(random.nextInt(10)));
            }
            content = strRand.toString();
            HttpRequestGetCodeBean mHttpGetCode = new HttpRequestGetCodeBean();
            mHttpGetCode.setTELEPHONE(changepwPhonenum.getText().toString().trim());
            mHttpGetCode.setCONTENT("您示例健康修改密码的手机验证码为:" + content);
            mHttpRequest.requestGetCode(this, BaseBean.class, mHttpGetCode, this);
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // reqCode 1024 shows a dialog that can't be dismissed and whose only button leads to the
        // login screen.
        if (reqCode == 1024) {
            new MYLAlertDialog(this).builder()
                    .setTitle("温馨提示")
                    .setMsg("修改成功")
                    .setCancelable(false)
                    .setPositiveButton("去登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //马上跳转到登录页
                            AppManager.getAppManager().finishAllActivity();
                            // Every open activity is closed, then the main and login screens are
                            // started, and the cached user is cleared after these calls.
                            UIHelper.toMainActivity(mActivity);
                            UIHelper.toLoginActivity(ChangePassWordActivity.this, 1);
                            AppCache.clearUser();
                        }
                    }).show();
        } else if (reqCode == 1023) {
            progressDialog.dismiss();
            // On reqCode 1023, the send is counted and the countdown starts; taps on the button
            // are then ignored until onFinish.
            messageTag++;
            toast("发送短信验证码成功");
            timer.start();
            changepwGetCode.setClickable(false);
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // The server message is shown for every failure; on reqCode 1023 the progress dialog is
        // also closed and a send-failure notice follows.
        toast(bean.MESSAGE);
        if (reqCode == 1023) {
            progressDialog.dismiss();
            toast("发送短信验证码失败");
        }
    }
}
