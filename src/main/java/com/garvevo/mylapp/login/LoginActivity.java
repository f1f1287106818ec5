/*
 * Signs a user in either with a phone number and password or through a WeChat, QQ or Sina Weibo
 * profile fetched with UMShareAPI, then caches the user in AppCache and binds the push token.
 * Password login goes from onClick to requestLogin, and the reply arrives in this activity's own
 * onSuccess/onFailed. Third-party login is a chain of callbacks: authListener.onComplete →
 * getCards, which either goes straight to getUserById for a bound account or runs regUser →
 * changeUserInfo(5 args) → addCard → getUserById. getUserById then starts Task, which downloads
 * the platform avatar; SavaImage saves and uploads it, and changeUserInfo() sends the new URL. The
 * fields LGplatform, cardTypeId, iconurl, imgUrl and userIconbitmap carry state between these
 * asynchronous steps, and the shared progressDialog is shown at the start and dismissed at each
 * end point.
 */
package com.garvevo.mylapp.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.garvevo.mylapp.http.HttpImageCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.model.request.HttpRequestAddCard;
import com.garvevo.mylapp.model.request.HttpRequestAddDelUserService;
import com.garvevo.mylapp.model.request.HttpRequestChangePWBean;
import com.garvevo.mylapp.model.request.HttpRequestGetCards;
import com.garvevo.mylapp.model.request.HttpRequestGetUserInforById;
import com.garvevo.mylapp.model.request.HttpRequestLoginBean;
import com.garvevo.mylapp.model.request.HttpRequestRegUser;
import com.garvevo.mylapp.model.request.HttpRequestRigToken;
import com.garvevo.mylapp.model.request.HttpRequestUserInfoBean;
import com.garvevo.mylapp.model.response.GetCardBean;
import com.garvevo.mylapp.model.response.LoginResponse;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.YZMRegistBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the HttpCallBack only for the password login request; every request in the third-party
 * chain passes its own anonymous callback.
 */
public class LoginActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.sinaLoginButton)
    ImageView sinaLoginButton;
    @BindView(R.id.wechatLoginButton)
    ImageView wechatLoginButton;
    @BindView(R.id.QQLoginButton)
    ImageView QQLoginButton;
    @BindView(R.id.loginButton)
    Button mLoginButton;
    @BindView(R.id.registerQuick)
    TextView registerQuick;
    @BindView(R.id.forgetPassword)
    TextView forgetPassword;
    @BindView(R.id.longinUserNameDelete_ImageView)
    ImageView userNameDelete;
    @BindView(R.id.longinPasswordDelete_ImageView)
    ImageView passwordDelete;
    @BindView(R.id.loginCheckBox)
    CheckBox mLoginCheckBox;
    @BindView(R.id.loginUserNameEditText)
    EditText mLoginUserNameEditText;// 用户名
    @BindView(R.id.longinPasswordEditText)
    EditText mLonginPasswordEditText;// 密码
    @BindView(R.id.loginProgressBar)
    LinearLayout mLoginProgressBar;// 加载中状态
    @BindView(R.id.imageView)
    ImageView mImageView;
    /**
     * Set when a social button is clicked and again in onComplete; getUserById stores it on the
     * user and onPause checks it for Weibo.
     */
    private SHARE_MEDIA LGplatform; // logingType
    private UMShareAPI mShareAPI; // 友盟



    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected void initView() {
        // One dialog serves both login paths, so every success and failure branch below must
        // dismiss it.
        progressDialog = AppContext.initLoadingDialog(mActivity, "正在登录...");
        // 手机号码使用电话号码输入框
        mLoginUserNameEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        // 监听登录用户名的输入
        mLoginUserNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text; clicking it empties
                // the field, which fires this watcher again and hides the button.
                if (TextUtils.isEmpty(s)) {
                    userNameDelete.setVisibility(View.GONE);
                } else {
                    userNameDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // 监听密码的输入
        mLonginPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same visibility rule as the user name field, for the password clear button.
                if (TextUtils.isEmpty(s)) {
                    passwordDelete.setVisibility(View.GONE);
                } else {
                    passwordDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initData() {
        mShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        // Makes each getPlatformInfo call below authorize first and then return the profile map
        // that onComplete reads (uid, name, gender, iconurl).
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
    }


    @OnClick({R.id.loginButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginButton://登录
                // 判断用户是否输入正确的手机
                if (!validate(mLoginUserNameEditText)) {
                    toast(R.string.string_login_phone);// 提示用户输入正确手机号
                    return;
                }
                // 判断密码是否输入正确
                if (!validate(mLonginPasswordEditText)) {
                    toast(R.string.string_login_pwd);
                    return;
                }
                // 成功后发送登录请求
                progressDialog.show();
                // Account and password are sent exactly as typed, and the reply comes back to this
                // activity's onSuccess or onFailed.
                HttpRequestLoginBean mHttpLogin = new HttpRequestLoginBean();
                mHttpLogin.setLogonAcct(mLoginUserNameEditText.getText().toString());
                mHttpLogin.setLogonPwd(mLonginPasswordEditText.getText().toString());
                mHttpRequest.requestLogin(this, LoginResponse.class, mHttpLogin, this);


                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {

        progressDialog.dismiss();
        LoginResponse mLoginRespon = (LoginResponse) bean;
        UserInfoBean mUser = mLoginRespon.getUserInfo();

        // An IS_ACTIVE value of "2" blocks the login: nothing is cached, the activity stays open,
        // and a dialog offers to open the dialer.
        if (mUser.getIS_ACTIVE().equals("2")) {
            new MYLAlertDialog(this).builder().setTitle("提示")
                    .setMsg("账号已被冻结，请联系客服，联系电话：4000000000")
                    .setPositiveButton("立即拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        } else {

            toast("登录成功");
            Logger.d("userInfo id " + mUser.getUSER_ID());
            // The user is cached before the screen closes so that later screens can read it from
            // AppCache.
            AppCache.saveUserInfo(mUser);
            rigToken(mUser.getUSER_ID());
            // The caller's "requestCode" extra picks what happens after closing: 113 also opens
            // the free-questions screen with "free", while 111, a missing extra (-1) or any other
            // value just closes.
            if (getIntent().getIntExtra("requestCode", -1) == 111) {
                finish();
            } else if (getIntent().getIntExtra("requestCode", -1) == 113) {
                finish();
                UIHelper.toFreeQuestionsActivity(mActivity, "free", null);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {

        progressDialog.dismiss();
        // TextUtils.isEmpty covers both a null and an empty MESSAGE, which fall back to a generic
        // network error toast.
        if (TextUtils.isEmpty(bean.MESSAGE)) {
            toast("网络加载失败~");
        } else {
            toast(bean.MESSAGE);
        }
    }
    /**
     * Written in onComplete; iconurl is kept until getUserById, which stores it on the user and
     * downloads it with Task.
     */
    private String cardTypeId;
    private String iconurl;
    /**
     * Receives the social SDK's profile result for all three login buttons and starts the
     * server-side part of the chain.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {


            Logger.d(data.toString());
            iconurl = data.get("iconurl");

            LGplatform = platform;
            cardTypeId = null;
            // Each supported platform maps to the card type id sent along with the uid: WEIXIN
            // gives "11", QQ "13" and SINA "14". Any other platform leaves cardTypeId null and
            // ends in the failure toast.
            switch (platform) {
                case WEIXIN:
                    cardTypeId = "11";
                    break;
                case QQ:
                    cardTypeId = "13";
                    break;
                case SINA:
                    cardTypeId = "14";
                    break;
            }
            if (cardTypeId != null) {
                // The platform uid becomes the card number that identifies the account on the
                // server; gender and name are only used if a new user must be registered.
                getCards(data.get("uid"), cardTypeId, data.get("gender"), data.get("name"));
            } else {
                progressDialog.dismiss();
                toast("授权失败请重试");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            Logger.e(platform + "失败：" + t.getMessage());

            progressDialog.dismiss();
            // Only two kinds of message produce a toast: the not-installed text (WeChat and QQ
            // only) and the network or profile failure texts. Any other error only dismisses the
            // dialog.
            if (t.getMessage().contains("没有安装应用")) {
                switch (platform) {
                    case WEIXIN:
                        toast("您未安装微信客户端，无法进行登录哦~");
                        break;
                    case QQ:
                        toast("您未安装QQ客户端，无法进行登录哦~");
                        break;
                }
            } else if (t.getMessage().contains("请检查网络") || t.getMessage().contains("获取用户资料失败")) {
                toast("网络加载失败~");
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            progressDialog.dismiss();
        }
    };

    @OnClick({R.id.QQLoginButton, R.id.wechatLoginButton, R.id.forgetPassword, R.id.longinPasswordDelete_ImageView, R.id.longinUserNameDelete_ImageView, R.id.registerQuick, R.id.sinaLoginButton, R.id.firstPassword_goYZMLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.QQLoginButton:
                // QQ and WeChat start authorization right away and rely on onError to report a
                // missing client.
                progressDialog.show();
                LGplatform = SHARE_MEDIA.QQ;
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);

                break;
            case R.id.wechatLoginButton:
                progressDialog.show();
                LGplatform = SHARE_MEDIA.WEIXIN;
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.sinaLoginButton:
                LGplatform = SHARE_MEDIA.SINA;
                //没有安装微博客户端就不能登录
                if (!UMShareAPI.get(mActivity).isInstall(mActivity, LGplatform)) {
                    toast("您未安装微博客户端，无法进行登录哦~");
                    return;
                }
                progressDialog.show();
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
                break;


            case R.id.registerQuick:
                UIHelper.toRegistUser(LoginActivity.this);
                break;

            case R.id.longinUserNameDelete_ImageView:
                mLoginUserNameEditText.setText("");
                break;
            case R.id.longinPasswordDelete_ImageView:
                mLonginPasswordEditText.setText("");
                break;
            case R.id.firstPassword_goYZMLogin:
                UIHelper.toYZMLoginActivity(mActivity);
                break;
            case R.id.forgetPassword:
                UIHelper.toFindPasswordActivity(LoginActivity.this);
                break;
        }
    }

    /**
     * 将友盟平台的token绑定
     */
    private void rigToken(String userId) {
        // Sends the token cached in AppCache as the cardNo for this user; both outcomes only log,
        // so a failed binding never blocks the login.
        HttpRequestRigToken mRequest = new HttpRequestRigToken();
        mRequest.setUserId(userId);
        mRequest.setCardNo(AppCache.getUmengToken());
        mHttpRequest.requestyoumengToken(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                Logger.d("友盟Token绑定成功");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

                Logger.d("友盟Token绑定失败");
            }
        });
    }

    /**
     * Looks up cards bound to this platform uid and type. A null or empty list means a first
     * login, which goes to regUser; otherwise the USER_ID of the first card loads the existing
     * user.
     */
    private void getCards(final String cardNo, final String cardTypeId, final String sex,
                          final String name) {
        HttpRequestGetCards mRequest = new HttpRequestGetCards();
        mRequest.setCardNo(cardNo);
        mRequest.setCardTypeId(cardTypeId);
        mHttpRequest.requestGetCards(mActivity, GetCardBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                GetCardBean mBean = (GetCardBean) bean;
                if (mBean.getCards() == null || mBean.getCards().size() == 0) {//若没有找到卡，调用注册

                    regUser(cardNo, cardTypeId, sex, name);
                } else {//如果已经绑定过,调用登陆接口,得到用户资料.
                    getUserById(mBean.getCards().get(0).getUSER_ID() + "");
                }

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("登录失败，请重试！");
            }

        });

    }

    /**
     * Binds the platform uid to a freshly registered user, then loads that user with getUserById,
     * which completes the login; a failure stops the chain with a toast.
     */
    private void addCard(String cardNo, String cardTypeId, final String userId) {
        HttpRequestAddCard mRequest = new HttpRequestAddCard();
        mRequest.setCardNo(cardNo);
        mRequest.setCardTypeId(cardTypeId);
        mRequest.setUserId(userId);
        mHttpRequest.requestAddCards(mActivity, BaseBean.class, mRequest,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {

                        getUserById(userId);
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        progressDialog.dismiss();
                        toast("登录失败，请重试！");
                    }
                });

    }
    // APP用户注册接口,注册成功需要绑定卡信息,在注册成功的回调中绑定

    private void regUser(final String cardNo, final String cardTypeId, final String sex,
                         final String name) {
        progressDialog.show();
        HttpRequestRegUser mRegUser = new HttpRequestRegUser();
        // The platform uid doubles as the logon account of the new user.
        mRegUser.setLogonAcct(cardNo);
        mRegUser.setLogonPwd("000000");
        mHttpRequest.requestRegUser(this, YZMRegistBean.class, mRegUser, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                final YZMRegistBean mBean = (YZMRegistBean) bean;
                UserInfoBean mUser = mBean.getUser();
                // 调用接口编辑用户服务信息
                AddDelUserService(mUser.getUSER_ID(), "staff");
                AddDelUserService(mUser.getUSER_ID(), "org");
                AddDelUserService(mUser.getUSER_ID(), "comboproduct");
                changeUserInfo(mUser.getUSER_ID(), sex, cardNo, cardTypeId, name);

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("登录失败，请重试！");
            }
        });
    }

    // 根据USER_ID查找用户信息
    private void getUserById(String userId) {
        HttpRequestGetUserInforById mRequest = new HttpRequestGetUserInforById();
        mRequest.setUserId(userId);
        mHttpRequest.requestgetUserById(mActivity, LoginResponse.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                progressDialog.dismiss();
                toast("登录成功");
                LoginResponse mLoginRespon = (LoginResponse) bean;
                UserInfoBean mUser = mLoginRespon.getUserInfo();
                // The profile comes from the server, but the avatar URL and platform come from the
                // social SDK and replace the server's values before caching.
                mUser.setIMG_ICON(iconurl);
                mUser.setPlatform(LGplatform);
                Logger.d("userInfo id " + mUser.getUSER_ID());
                AppCache.saveUserInfo(mUser);
                // Avatar download, save, upload and profile update run in the background and do
                // not hold up the navigation below.
                new Task().execute(iconurl);
                rigToken(mUser.getUSER_ID());
                // Same routing by the "requestCode" extra as the password login's onSuccess.
                if (getIntent().getIntExtra("requestCode", -1) == 111) {
                    finish();
                } else if (getIntent().getIntExtra("requestCode", -1) == 113) {
                    finish();
                    UIHelper.toFreeQuestionsActivity(mActivity, "free", null);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

                progressDialog.dismiss();
                toast("登录失败，请重试！");
            }
        });
    }
    //编辑服务信息

    private void AddDelUserService(String userID, String typeCode) {
        HttpRequestAddDelUserService mRequest = new HttpRequestAddDelUserService();
        mRequest.setMethod("insertUserCustom");
        mRequest.setUserId(userID);
        mRequest.setTypeCode(typeCode);
        mHttpRequest.requestAddDelUserService(mActivity, BaseBean.class, mRequest,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {

                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                }, 110);
    }
    // 修改用户信息

    private void changeUserInfo(final String userId, String sex, final String cardNo, final String cardTypeId, final String name) {
        if (sex.equals("男")) {
            sex = "1";
        } else if (sex.equals("女")) {
            sex = "2";
        }
        HttpRequestChangePWBean mHttpChangePW = new HttpRequestChangePWBean();
        mHttpChangePW.setUserId(userId);
        mHttpChangePW.setModAcct("xm" + userId);
        mHttpChangePW.setNickName(name);
        mHttpRequest.requestChangePassword(mActivity, LoginResponse.class, mHttpChangePW, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                // The card is bound only after this update succeeds, which keeps the registration
                // steps in order.
                addCard(cardNo, cardTypeId, userId);
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                toast("登录失败，请重试！");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the social SDK so it can deliver the authorization outcome to
        // authListener.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * imgUrl holds the uploaded avatar URL between SavaImage and changeUserInfo(). userIconbitmap
     * is filled by Task on a background thread and read in SavaImage from onPostExecute.
     */
    private String imgUrl;
    private Bitmap userIconbitmap;

    //保存头像图片到本地并上传
    public void SavaImage() {

        try {
            // Writes the bitmap as a JPEG at quality 100 into the Download folder, creating the
            // folder if needed, named by the current time in milliseconds.
            String sdcard = Environment.getExternalStorageDirectory().toString();
            File file = new File(sdcard + "/Download");
            if (!file.exists()) {
                file.mkdirs();
            }

            final File imageFile = new File(file.getAbsolutePath(), System.currentTimeMillis() + ".jpg");


            FileOutputStream outStream = new FileOutputStream(imageFile);

            userIconbitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

            outStream.flush();
            outStream.close();
            List<File> mfils = new ArrayList<>();
            mfils.add(imageFile);
            String mUploadImgUrl = "/ystresource/img_upload_json.jsp?dirtype=user";
            // The temporary file is deleted only after a successful upload; on failure it stays in
            // the Download folder.
            mHttpRequest.httpUploadImages(mActivity, mfils, mUploadImgUrl, 1026, new HttpImageCallBack() {
                @Override
                public void onImgUploadSuccess(List<ImageUrlBean> imgUrlBean, int reqCode) {


                    // Only the first returned URL is used, matching the single file that was
                    // uploaded.
                    imgUrl = imgUrlBean.get(0).getUrl();
                    Logger.d("headerUrl" + imgUrl);
                    imageFile.delete();
                    changeUserInfo();
                }

                @Override
                public void onImgUploadFailed(int reqCode) {

                }
            });


        } catch (Exception e) {
            // Any exception while writing the file or starting the upload is printed, and the
            // avatar step stops there.
            e.printStackTrace();
        }

    }

    // 修改用户信息

    private void changeUserInfo() {

        // Sends the cached user's id, NAME_CN, birth and sex with the new imgUrl. On success
        // imgUrl is written back into AppCache so the local copy matches; a failure is ignored.
        HttpRequestUserInfoBean mHttpUserInfo = new HttpRequestUserInfoBean();
        mHttpUserInfo.setUserId(AppCache.getUser().getUSER_ID());
        mHttpUserInfo.setNickName(AppCache.getUser().getNAME_CN());
        mHttpUserInfo.setImgIcon(imgUrl);
        mHttpUserInfo.setBirth(AppCache.getUser().getBIRTH());
        mHttpUserInfo.setSex(AppCache.getUser().getSEX() + "");
        mHttpRequest.requestUserInfo(mActivity, BaseBean.class, mHttpUserInfo, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

                UserInfoBean mUser = AppCache.getUser();
                mUser.setIMG_ICON(imgUrl);
                AppCache.saveUserInfo(mUser);
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // For Weibo the dialog is closed whenever the activity pauses; for QQ and WeChat it stays
        // until an authListener callback dismisses it.
        if (LGplatform == SHARE_MEDIA.SINA) {
            progressDialog.dismiss();
        }
    }

    /**
     * Downloads the image at strings[0] into userIconbitmap and returns null; onPostExecute
     * ignores its argument and calls SavaImage, which reads the field.
     */
    class Task extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {

            try {
                // A malformed URL or a read error is printed and leaves userIconbitmap unchanged.
                URL url = new URL(strings[0]);
                InputStream inputStream = url.openStream();
                userIconbitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread after the download, whether or not it succeeded.
            SavaImage();
        }
    }

}
