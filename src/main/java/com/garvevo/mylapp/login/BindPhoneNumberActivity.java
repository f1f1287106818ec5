/*
 * Screen where the logged-in user links a phone number, guarded by an image captcha and an SMS
 * code. Each captcha image request carries a fresh random UUID. That same UUID goes, with the
 * typed image code, into both the send-code request and the bind request, so it changes only when
 * the image is tapped. A successful send starts a 60-second countdown on the send button and
 * counts toward a limit of three sends for the life of the screen. A successful bind writes the
 * number into the cached user record and closes the screen.
 */
package com.garvevo.mylapp.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：绑定手机号页面
 */
public class BindPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.bindPhoneNumber_phoneNumberEditText)
    EditText phoneNumberET;
    @BindView(R.id.bindPhoneNumber_imageYZM_EditText)
    EditText imageYZMET;
    @BindView(R.id.bindPhoneNumber_imageYZM_imageView)
    ImageView imageYZMIV;
    @BindView(R.id.bindPhoneNumber_messageYZM_editText)
    EditText messageYZMET;
    @BindView(R.id.bindPhoneNumber_messageYZM_button)
    TextView messageYZMTV;
    @BindView(R.id.bindPhoneNumber_commitButton)
    LinearLayout bindPhoneNumberCommitButton;
    /**
     * Random id embedded in the captcha image URL and sent as uuid in both requests; it is
     * replaced on every image refresh.
     */
    private String UUID;
    private String phoneNum;
    private String ImageYZMStr;
    private String YZMStr;
    private String imageYZMUrl;
    private CountDownTimer timer;
    /**
     * Counts successful SMS sends; once it reaches 3, further send taps are refused. It is never
     * reset while the activity lives.
     */
    private int messageTag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindphonenumber;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("认证手机号");
        UUID = getUUID();
        // The URL carries the UUID, so the image shown is tied to the uuid that is later sent with
        // the typed code.
        imageYZMUrl = AppContext.ImageUrl() + "/myl_tools_service/img/ImageController.do?uuid=" + UUID + "&wayCode=MYLADR";
        loadYZMImage(imageYZMUrl);
        phoneNumberET.setInputType(InputType.TYPE_CLASS_PHONE);
        imageYZMET.setInputType(InputType.TYPE_CLASS_PHONE);
        messageYZMET.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void initData() {
        // Runs 60000 ms with 1000 ms ticks; millisUntilFinished / 1000 truncates, so 59500 ms left
        // shows as 59S.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                messageYZMTV.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                messageYZMTV.setEnabled(true);
                messageYZMTV.setClickable(true);
                messageYZMTV.setText("重新获取");
            }
        };
    }


    @OnClick({R.id.bindPhoneNumber_messageYZM_button, R.id.bindPhoneNumber_imageYZM_imageView, R.id.bindPhoneNumber_commitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindPhoneNumber_messageYZM_button:
                // This check comes before input validation, so after three successful sends the
                // button only shows the limit message.
                if (messageTag >= 3) {
                    toast("验证码发送次数超过上限");
                    return;
                }
                if (TextUtils.isEmpty(phoneNumberET.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phoneNumberET.getText().toString().trim())) {
                    toast("手机号有误");
                    return;
                }
                if (TextUtils.isEmpty(imageYZMET.getText().toString().trim())) {
                    toast("请输入图片验证码");
                    return;
                }
                //获取验证码
                phoneNum = phoneNumberET.getText().toString().trim();
                // The input is stored in fields because getMessage() reads them instead of taking
                // parameters.
                ImageYZMStr = imageYZMET.getText().toString().trim();
                getMessage();
                break;
            case R.id.bindPhoneNumber_imageYZM_imageView:
                // A new UUID gives a new image URL, and later requests carry the new uuid rather
                // than the old one.
                UUID = getUUID();
                imageYZMUrl = AppContext.ImageUrl() + "/myl_tools_service/img/ImageController.do?uuid=" + UUID + "&wayCode=MYLADR";
                Logger.e(imageYZMUrl);
                // The image is loaded through mHandler message 100, which passes the URL field
                // just updated to loadYZMImage.
                mHandler.sendEmptyMessage(100);
                break;
            case R.id.bindPhoneNumber_commitButton:
                if (TextUtils.isEmpty(phoneNumberET.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phoneNumberET.getText().toString().trim())) {
                    toast("手机号有误");
                    return;
                }
                if (TextUtils.isEmpty(imageYZMET.getText().toString().trim())) {
                    toast("请输入图片验证码");
                    return;
                }
                if (TextUtils.isEmpty(messageYZMET.getText().toString().trim())) {
                    toast("请输入验证码");
                    return;
                }
                // The dialog is dismissed only in the bind request's callbacks.
                progressDialog.show();
                phoneNum = phoneNumberET.getText().toString().trim();
                ImageYZMStr = imageYZMET.getText().toString().trim();
                YZMStr = messageYZMET.getText().toString().trim();
                BindPhoneNumber();
                break;
        }
    }


    /**
     * 发送短信验证码
     */
    private void getMessage() {
        progressDialog.show();
        String wayCode = "MYLADR";
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("key", "bindPhone");
        map.put("uuid", UUID);
        map.put("vCode", ImageYZMStr);
        map.put("wayCode", wayCode);
        map.put("method", "sendCode");
        // On failure only the dialog closes; the count, the button and the timer stay as they
        // were, so the user can try again.
        mHttpRequest.requestLoginMessage(mActivity, BaseBean.class, map, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                messageTag++;
                progressDialog.dismiss();
                // The button stays disabled until the timer's onFinish re-enables it, which blocks
                // another send during the countdown.
                messageYZMTV.setEnabled(false);
                timer.start();

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });

    }

    /**
     * 获取UUID
     */
    private String getUUID() {
        String UUID = java.util.UUID.randomUUID().toString();
        return UUID;
    }


    /**
     * 加载图片验证码
     */
    private void loadYZMImage(String url) {
        Glide.with(mActivity).load(url).into(imageYZMIV);
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    loadYZMImage(imageYZMUrl);
                    break;

                default:
                    break;
            }
        }
    };

    // 绑定手机号
    private void BindPhoneNumber() {
        String wayCode = "MYLADR";
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("key", "appBindPhone");
        map.put("uuid", UUID);
        // Assumes a cached user; the bind request carries that user's id along with the SMS code
        // and the captcha uuid and code.
        map.put("userId", AppCache.getUser().getUSER_ID());
        map.put("vCode", ImageYZMStr);
        map.put("wayCode", wayCode);
        map.put("code", YZMStr);
        map.put("method", "appBindPhone");
        mHttpRequest.requestLoginMessage(mActivity, BaseBean.class, map, new HttpCallBack() {

            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                // Sets MOBILE on the cached user and saves it back, so the stored user record
                // carries the new number.
                UserInfoBean mUser = AppCache.getUser();
                mUser.setMOBILE(phoneNum);
                AppCache.saveUserInfo(mUser);
                finish();
                toast("绑定成功");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that onTick and onFinish no longer touch the views of a destroyed
        // activity.
        timer.cancel();
    }
}
