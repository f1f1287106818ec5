/*
 * Logs in by phone number using an image captcha plus an SMS code. initView picks a random UUID,
 * builds the captcha image URL from it and loads the image with Glide. Tapping the image picks a
 * new UUID and reloads through the handler. Get-code sends the phone, the UUID and the typed
 * captcha with method sendCode; on success it starts the 60-second timer and counts toward a limit
 * of three. Commit sends the same fields plus the SMS code with method quickLogin. A successful
 * login saves the user info and closes both this screen and LoginActivity.
 */
package com.garvevo.mylapp.login;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddDelUserService;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserOn;
import com.garvevo.mylapp.model.request.HttpRequestRegUser;
import com.garvevo.mylapp.model.response.CheckUserOnBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.YZMRegistBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.weight.ClearEditText;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

public class YanZhengmaLoginActivity extends BaseActivity
{

	@BindView(R.id.findPassword_commitButton)
	TextView		CommitButton;
	@BindView(R.id.findPassword_goLogin)
	TextView		GoLogin;
	@BindView(R.id.quickLogin_phoneNumberEditText)
	ClearEditText	quickLoginPhoneNumberEditText;
	@BindView(R.id.quickLogin_imageYZMImageView)
	ImageView		quickLoginImageYZMImageView;
	/**
	 * Bound to the quickLogin_newPasswordEditText id, but the code reads it as the image captcha
	 * answer sent as vCode.
	 */
	@BindView(R.id.quickLogin_newPasswordEditText)
	ClearEditText	quickLoginImageYZMEditText;
	@BindView(R.id.quickLogin_YZMEditText)
	ClearEditText	quickLoginYZMEditText;
	@BindView(R.id.quickLogin_getYZMTextView)
	TextView		quickLoginGetYZMTextView;

	/**
	 * Ties the captcha image to the sendCode and quickLogin requests. Each one sends it as uuid.
	 */
	private String	UUID;
	private String	imageYZMUrl;
	private String	ImageYZMStr;
	private String	YZMStr;
	private String	phoneNum;
	private CountDownTimer timer;
	/**
	 * Counts successful SMS sends. Get-code is refused once it reaches 3.
	 */
	private int messageTag=0;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_yan_zhengma_login;
	}

	@Override
	protected HttpRequest createHttpRequest()
	{
		return new HttpRequest();
	}

	@Override
	protected void initView()
	{
		UUID = getUUID();
		// The query carries the UUID and the same MYLADR wayCode that the requests send.
		imageYZMUrl = AppContext.ImageUrl() + "/myl_tools_service/img/ImageController.do?uuid=" + UUID + "&wayCode=MYLADR";
		loadYZMImage(imageYZMUrl);

		quickLoginPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		quickLoginImageYZMEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		quickLoginYZMEditText.setInputType(InputType.TYPE_CLASS_PHONE);

	}

	@Override
	protected void initData()
	{
		timer=new CountDownTimer(60*1000,1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				quickLoginGetYZMTextView.setText(millisUntilFinished/1000+"S");
			}

			@Override
			public void onFinish() {
				quickLoginGetYZMTextView.setEnabled(true);
				quickLoginGetYZMTextView.setClickable(true);
				quickLoginGetYZMTextView.setText("重新获取");
			}
		};
	}

	/**
	 * Message 100 is posted by the image click and reloads the captcha from the current
	 * imageYZMUrl.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case 100:
					loadYZMImage(imageYZMUrl);
					break;
			}
		}
	};

	private String getUUID()
	{
		String UUID = java.util.UUID.randomUUID().toString();
		return UUID;
	}

	private void loadYZMImage(String url)
	{
		// Glide is tied to mActivity, so the load follows that activity's lifecycle.
		Glide.with(mActivity).load(url).into(quickLoginImageYZMImageView);
	}

	@OnClick({R.id.quickLogin_imageYZMImageView, R.id.findPassword_goLogin,  R.id.quickLogin_getYZMTextView,R.id.findPassword_commitButton})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.findPassword_commitButton:
				// Checks run in order: empty phone, invalid phone, empty captcha, then empty SMS
				// code. The first failure shows a toast and stops.
				if(TextUtils.isEmpty(quickLoginPhoneNumberEditText.getText().toString().trim())){
					toast("请输入手机号");
					return;
				}else if(!StringUtils.isMobile(quickLoginPhoneNumberEditText.getText().toString().trim())){
					toast("请输入正确的手机号");
					return;
				}
				if(TextUtils.isEmpty(quickLoginImageYZMEditText.getText().toString().trim())){
					toast("请输入图片验证码");
					return;
				}
				if(TextUtils.isEmpty(quickLoginYZMEditText.getText().toString().trim())){
					toast("请输入短信验证码");
					return;
				}
				// Shown only after every check passes. Both login callbacks dismiss it.
				progressDialog.show();

				phoneNum=quickLoginPhoneNumberEditText.getText().toString().trim();
				ImageYZMStr=quickLoginImageYZMEditText.getText().toString().trim();
				YZMStr=quickLoginYZMEditText.getText().toString().trim();
				login();
				break;
			case R.id.quickLogin_imageYZMImageView://刷新图片
				// A new UUID invalidates the captcha the user saw. Because the URL changes, Glide
				// fetches a new image instead of reusing the old one.
				UUID = getUUID();
				imageYZMUrl = AppContext.ImageUrl() + "/myl_tools_service/img/ImageController.do?uuid=" + UUID + "&wayCode=MYLADR";
				Logger.e(imageYZMUrl);
				mHandler.sendEmptyMessage(100);
				break;
			case R.id.findPassword_goLogin://返回登录
				finish();
				break;
			case R.id.quickLogin_getYZMTextView://获取短信验证码
				// The limit is checked first, so over-limit taps are rejected even with valid
				// input.
				if(messageTag>=3){
					toast("验证码发送次数超过上限");
					return;
				}
				if(TextUtils.isEmpty(quickLoginPhoneNumberEditText.getText().toString().trim())){
					toast("请输入手机号");
					return;
				}else if(!StringUtils.isMobile(quickLoginPhoneNumberEditText.getText().toString().trim())){
					toast("请输入正确的手机号");
					return;
				}
				if(TextUtils.isEmpty(quickLoginImageYZMEditText.getText().toString().trim())){
					toast("请输入图片验证码");
					return;
				}

				// Only the phone and captcha are read here. The SMS code is read at commit.
				phoneNum=quickLoginPhoneNumberEditText.getText().toString().trim();
				ImageYZMStr=quickLoginImageYZMEditText.getText().toString().trim();
				getMessage();
				break;
		}
	}

	private void getMessage()
	{
		progressDialog.show();
		String wayCode="MYLADR";
		Map<String, Object> map = new HashMap<>();
		map.put("phone", phoneNum);
		map.put("key", "quickLogin");
		map.put("uuid", UUID);
		map.put("vCode", ImageYZMStr);
		map.put("wayCode", wayCode);
		map.put("method", "sendCode");
		// Sends the same MYLADR value as both wayCode and resource. The uuid and vCode must match
		// the captcha currently shown.
		map.put("resource", wayCode);

		mHttpRequest.requestLoginMessage(mActivity, BaseBean.class, map, new HttpCallBack()
		{
			@Override
			public void onSuccess(BaseBean bean, int reqCode)
			{
				// Only a success counts toward the limit and starts the cooldown. A failure just
				// closes the dialog.
				messageTag++;
				progressDialog.dismiss();
				quickLoginGetYZMTextView.setEnabled(false);
				timer.start();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode)
			{
				progressDialog.dismiss();
			}
		});
	}

	/**
	 * Sends the fields that sendCode used plus the SMS code, but no resource entry. The result is
	 * parsed as UserInfoBean.
	 */
	private void login()
	{
		String wayCode="MYLADR";
		Map<String, Object> map = new HashMap<>();
		map.put("phone", phoneNum);
		map.put("key", "quickLogin");
		map.put("uuid", UUID);
		map.put("vCode", ImageYZMStr);
		map.put("wayCode", wayCode);
		map.put("code",YZMStr);
		map.put("method", "quickLogin");

		mHttpRequest.requestLoginMessage(mActivity, UserInfoBean.class, map, new HttpCallBack()
		{
			@Override
			public void onSuccess(BaseBean bean, int reqCode)
			{
				progressDialog.dismiss();
				UserInfoBean mbean=(UserInfoBean)bean;
				//保存用户数据
				AppCache.saveUserInfo(mbean);
				// Closes LoginActivity through AppManager as well as this screen, so neither login
				// screen stays open after success.
				AppManager.getAppManager().finishActivity(LoginActivity.class);
				finish();
				toast("登录成功");
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode)
			{
				progressDialog.dismiss();
				toast("登录失败，请重试");
			}
		});
	}

	/**
	 * Asks whether the phone number has an account. Success goes straight to login; failure
	 * registers the number first.
	 */
	private void checkUser()
	{
		HttpRequestCheckUserOn mCheckUser=new HttpRequestCheckUserOn();
		mCheckUser.setLogonAcct(phoneNum);
		mHttpRequest.requestCheckUserOn(this,CheckUserOnBean.class,mCheckUser,new HttpCallBack()
		{
			@Override
			public void onSuccess(BaseBean bean, int reqCode)
			{
				login();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode)
			{
				regUser();
			}
		});
	}

	/**
	 * Registers with the phone number only, without a password. On success it inserts three
	 * service types and then logs in. Failure is ignored.
	 */
	private void regUser()
	{
		HttpRequestRegUser mRegUser=new HttpRequestRegUser();
		mRegUser.setLogonAcct(phoneNum);
		mHttpRequest.requestRegUser(this,YZMRegistBean.class,mRegUser,new HttpCallBack()
		{
			@Override
			public void onSuccess(BaseBean bean, int reqCode)
			{
				YZMRegistBean mBean=(YZMRegistBean)bean;
				UserInfoBean mUser=mBean.getUser();
				AddDelUserService(mUser.getUSER_ID(),"staff");
				AddDelUserService(mUser.getUSER_ID(),"org");
				AddDelUserService(mUser.getUSER_ID(),"comboproduct");
				login();

			}

			@Override
			public void onFailed(BaseBean bean, int reqCode)
			{

			}
		});
	}

	/**
	 * Same insertUserCustom request as in RegistActivity. Both callbacks are empty, so the outcome
	 * is ignored.
	 */
	private void AddDelUserService(String userID,String typeCode){
		HttpRequestAddDelUserService mRequest=new HttpRequestAddDelUserService();
		mRequest.setMethod("insertUserCustom");
		mRequest.setUserId(userID);
		mRequest.setTypeCode(typeCode);
		mHttpRequest.requestAddDelUserService(mActivity, BaseBean.class, mRequest, new HttpCallBack()
		{
			@Override
			public void onSuccess(BaseBean bean, int reqCode)
			{

			}

			@Override
			public void onFailed(BaseBean bean, int reqCode)
			{

			}
		},110);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancelling stops pending ticks from updating the get-code view after destroy.
		timer.cancel();
	}
}
