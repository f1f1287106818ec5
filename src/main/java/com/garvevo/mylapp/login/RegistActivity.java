/*
 * Runs a phone-number sign-up screen in two rounds: a tap on the get-code button validates the
 * number, stores it in phoneNum and sends an account check. When the check fails (reqCode 1071), a
 * six-digit code is generated locally, kept in numcode and sent by SMS. The commit button then
 * checks the typed code and password against that state and sends the registration. A successful
 * registration also sends three custom-service inserts. The shared callbacks route every reply by
 * request code.
 */
package com.garvevo.mylapp.login;

import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddDelUserService;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserOn;
import com.garvevo.mylapp.model.request.HttpRequestGetCodeBean;
import com.garvevo.mylapp.model.request.HttpRequestRegUser;
import com.garvevo.mylapp.model.response.CheckUserOnBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.model.response.YZMRegistBean;
import com.garvevo.mylapp.tools.StringUtils;

import java.security.SecureRandom;

public class RegistActivity extends BaseActivity implements HttpCallBack
{

	@BindView(R.id.regist_phoneNumberEditText)
	EditText	registPhoneNumberEditText;
	@BindView(R.id.regist_YZMEditText)
	EditText	registYZMEditText;
	@BindView(R.id.regist_getYZMTextView)
	TextView	registGetYZMTextView;
	@BindView(R.id.regist_newPasswordEditText)
	EditText	registNewPasswordEditText;
	@BindView(R.id.regist_newPasswordSureEditText)
	EditText	registNewPasswordSureEditText;
	@BindView(R.id.regist_commitButton)
	TextView	registCommitButton;
	@BindView(R.id.findPassword_goLogin)
	TextView	findPasswordGoLogin;
	private String yzm;
	private String password;
	private String surePassword;
	private String phoneNum;
	/**
	 * Holds the code made in onFailed. The commit branch compares the typed code with its decimal
	 * text.
	 */
	private int numcode;
	private BaseBean mCheckUserBean;
	private CountDownTimer timer;
	/**
	 * Counts successful code sends. Get-code taps are refused once it reaches 3, and nothing
	 * resets it while the activity lives.
	 */
	private int messageTag = 0;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_regist;
	}

	@Override
	protected HttpRequest createHttpRequest()
	{
		return new HttpRequest();
	}

	@Override
	protected void initView()
	{
		registPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		registYZMEditText.setInputType(InputType.TYPE_CLASS_PHONE);
	}

	@Override
	protected void initData()
	{
		// Gives a 60-second countdown with a tick each second, so the label reads, for example,
		// 59000/1000 = "59S". onFinish makes the button usable again. Only the 1023 success branch
		// starts it.
		timer = new CountDownTimer(60 * 1000, 1000){

			@Override
			public void onTick(long millisUntilFinished)
			{
				registGetYZMTextView.setText(millisUntilFinished/1000+"S");
			}

			@Override
			public void onFinish()
			{
				registGetYZMTextView.setEnabled(true);
				registGetYZMTextView.setClickable(true);
				registGetYZMTextView.setText("重新获取");
			}
		};
	}

	@Override
	public void onSuccess(BaseBean bean, int reqCode)
	{
		// reqCode tells apart the account check (1071), registration (1072) and code send (1023).
		// A reply with any other code is ignored here.
		switch (reqCode)
		{
			case 1071://账号已存在，直接登录
				toast("账号已存在，请直接登录");
				progressDialog.dismiss();
				finish();
				break;
			// Registration succeeded, so the new user id gets the staff, org and comboproduct
			// types. The results of those requests are ignored before the screen closes.
			case 1072:
				progressDialog.dismiss();
				YZMRegistBean mBean=(YZMRegistBean)bean;
				UserInfoBean mUser=mBean.getUser();
				AddDelUserService(mUser.getUSER_ID(),"staff");
				AddDelUserService(mUser.getUSER_ID(),"org");
				AddDelUserService(mUser.getUSER_ID(),"comboproduct");
				toast(bean.MESSAGE);
				finish();
				break;
            case 1023:
				progressDialog.dismiss();
				messageTag++;
				// Disabling the button before starting the timer blocks repeat sends until
				// onFinish enables it again.
				registGetYZMTextView.setEnabled(false);
				timer.start();
				toast("发送短信验证码成功");
                break;
		}

	}

	@Override
	public void onFailed(BaseBean bean, int reqCode)
	{
		switch (reqCode)
		{
			case 1071://账号不存在，获取验证码,提交注册

				// A failed account check means the number is free, so the flow goes on to send a
				// code instead of showing an error.
				mCheckUserBean=bean;
				// six-digit code in 100000..999999
				numcode = 100000 + new SecureRandom().nextInt(900000);
				HttpRequestGetCodeBean mGetCode=new HttpRequestGetCodeBean();
				mGetCode.setTELEPHONE(phoneNum);
				mGetCode.setCONTENT("您示例健康注册的手机验证码为:"+numcode);
				mHttpRequest.requestGetCode(RegistActivity.this,BaseBean.class,mGetCode,RegistActivity.this);
				break;
			case 1072://注册失败
				toast("注册失败");
				break;
			case 1023:
				toast("发送短信验证码失败");
				break;
		}
		// Dismisses the dialog after every branch, including 1071, where the code request has just
		// gone out.
		progressDialog.dismiss();
	}

	@OnClick({R.id.findPassword_goLogin, R.id.regist_getYZMTextView,R.id.regist_commitButton})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.findPassword_goLogin://返回登录
				finish();
				break;
			case R.id.regist_getYZMTextView://获取验证码

				// After three successful sends, further requests are refused before the number is
				// even read.
				if(messageTag>=3){
					toast("验证码发送次数超过上限");
					return;
				}
				phoneNum = registPhoneNumberEditText.getText().toString().trim();
				// Only a number accepted by isMobile shows the dialog and starts the account
				// check.
				if (isMobile(phoneNum))
				{
					progressDialog.show();
					checkUser();
				}
				break;
				case R.id.regist_commitButton:
					yzm = registYZMEditText.getText().toString().trim();
					password = registNewPasswordEditText.getText().toString().trim();
					surePassword = registNewPasswordSureEditText.getText().toString().trim();

					String comitPhoneNum=registPhoneNumberEditText.getText().toString().trim();
					// A commit is rejected if the number was edited after the code request. It is
					// also rejected when no code was ever requested, because phoneNum is then
					// null.
					if(!comitPhoneNum.equals(phoneNum)){
						toast("验证码错误");
						return;
					}
					if(isMobile(phoneNum))
					{
						if (StringUtils.isEmpty(yzm))
						{
							toast("请输入验证码");
							return;
						}
						else
						{
							// The typed code must equal the locally stored numcode exactly.
							if(!yzm.equals(""+numcode)){
								toast("验证码错误");
								return;
							}
						}
						if (StringUtils.isEmpty(password))
						{
							toast("请输入密码");
							return;
						}
						else if (password.length() < 6 || password.length() > 16)
						{
							toast("密码长度为" + 6 + "~" + 16 + "位，请正确输入");
							return;
						}
						else if (StringUtils.isSpecialChar(password))
						{
							toast("密码只能由数字或字母组成");
							return;
						}
						else if (!password.equals(surePassword))
						{
							toast("两次输入的密码不一致");
							return;
						}
						else
						{
							//注册逻辑
							regUser();
						}
					}


					break;
		}
	}

	private void checkUser()
	{
		HttpRequestCheckUserOn mCheckUser = new HttpRequestCheckUserOn();
		mCheckUser.setLogonAcct(phoneNum);
		mHttpRequest.requestCheckUserOn(this, CheckUserOnBean.class, mCheckUser, this);
	}

	private void regUser()
	{
		// The dialog shown here is dismissed by the 1072 branch of onSuccess or by the end of
		// onFailed.
		progressDialog.show();
		HttpRequestRegUser mRegUser=new HttpRequestRegUser();
		mRegUser.setLogonAcct(phoneNum);
		mRegUser.setLogonPwd(password);
		mHttpRequest.requestRegUser(this,YZMRegistBean.class,mRegUser,this);
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancelling the timer stops onTick and onFinish from touching views after the activity is
		// destroyed.
		timer.cancel();
	}


	/**
	 * Sends an insertUserCustom request for one user and type code under request code 110. Its
	 * callback is empty, so failures are neither reported nor retried.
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

}
