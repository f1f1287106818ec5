/*
 * Lets a registered user reset a forgotten password by phone number. A tap on the get-code view
 * first asks the server whether the number is registered. On that success the activity makes a
 * six-digit code itself, keeps it in numcode, and asks the server to text it to phoneNum. The
 * commit tap compares the typed code with numcode, checks the new password, and sends the change
 * request. Replies come back through onSuccess and onFailed keyed by request code, so the three
 * requests run as a chain driven by those callbacks.
 */
package com.garvevo.mylapp.login;

import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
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
import com.garvevo.mylapp.model.request.HttpRequestChangePWBean;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserOn;
import com.garvevo.mylapp.model.request.HttpRequestGetCodeBean;
import com.garvevo.mylapp.model.response.CheckUserOnBean;
import com.garvevo.mylapp.model.response.LoginResponse;
import com.garvevo.mylapp.tools.StringUtils;

import java.security.SecureRandom;

/**
 * 忘记密码：短信验证码验证手机号后重设密码
 */
public class FindPaswordActivity extends BaseActivity implements HttpCallBack
{

	@BindView(R.id.findPassword_phoneNumberEditText)
	EditText	findPasswordPhoneNumberEditText;
	@BindView(R.id.findPassword_YZMEditText)
	EditText	findPasswordYZMEditText;
	@BindView(R.id.findPassword_getYZMTextView)
	TextView	findPasswordGetYZMTextView;
	@BindView(R.id.findPassword_newPasswordEditText)
	EditText	findPasswordNewPasswordEditText;
	@BindView(R.id.findPassword_newPasswordSureEditText)
	EditText	findPasswordNewPasswordSureEditText;
	@BindView(R.id.findPassword_commitButton)
	TextView	findPasswordCommitButton;
	@BindView(R.id.findPassword_goLogin)
	TextView	findPasswordGoLogin;
	/**
	 * Number read at the last get-code tap that passed the send limit; commit requires the phone
	 * field to still equal it, so a code texted to one number cannot be used to reset another.
	 */
	private String phoneNum;
	/**
	 * Stays null until an account check succeeds, and commit refuses while it is null.
	 */
	private String numcode;
	private CountDownTimer timer;
	/**
	 * Counts only sends the server confirmed; once it reaches 3, every later get-code tap is
	 * refused for the life of this activity.
	 */
	private int messageTag = 0;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_find_pasword;
	}

	@Override
	protected HttpRequest createHttpRequest()
	{
		return new HttpRequest();
	}

	@Override
	protected void initView()
	{
		// The phone input type gives both the number field and the code field a numeric keypad.
		findPasswordPhoneNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
		findPasswordYZMEditText.setInputType(InputType.TYPE_CLASS_PHONE);
	}

	@Override
	protected void initData()
	{
		// Sixty-second countdown ticking each second, started only after a confirmed send; integer
		// division shows, for example, 42999 ms as "42S".
		timer = new CountDownTimer(60 * 1000, 1000){

			@Override
			public void onTick(long millisUntilFinished)
			{
				findPasswordGetYZMTextView.setText(millisUntilFinished/1000+"S");
			}

			@Override
			public void onFinish()
			{
				// Undoes the setEnabled(false) done when the send succeeded, so the user can ask
				// for another code.
				findPasswordGetYZMTextView.setEnabled(true);
				findPasswordGetYZMTextView.setClickable(true);
				findPasswordGetYZMTextView.setText("重新获取");
			}
		};
	}

	@OnClick({R.id.findPassword_goLogin, R.id.findPassword_getYZMTextView, R.id.findPassword_commitButton})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.findPassword_goLogin://返回登录
				finish();
				break;
			case R.id.findPassword_getYZMTextView://获取验证码
				// Checked before the phone field is read, so a changed number is also refused and
				// phoneNum keeps the number the last code went to.
				if (messageTag >= 3)
				{
					toast("验证码发送次数超过上限");
					return;
				}
				phoneNum = findPasswordPhoneNumberEditText.getText().toString().trim();
				// Only a number that passes isMobile starts the account check; the progress dialog
				// shown here is dismissed in either callback.
				if (isMobile(phoneNum))
				{
					progressDialog.show();
					HttpRequestCheckUserOn mCheckUser = new HttpRequestCheckUserOn();
					mCheckUser.setLogonAcct(phoneNum);
					mHttpRequest.requestCheckUserOn(this, CheckUserOnBean.class, mCheckUser, this);
				}
				break;
			case R.id.findPassword_commitButton:
				String yzm = findPasswordYZMEditText.getText().toString().trim();
				String password = findPasswordNewPasswordEditText.getText().toString().trim();
				String surePassword = findPasswordNewPasswordSureEditText.getText().toString().trim();
				// Also catches a phone field edited after the code was sent, because phoneNum
				// still holds the earlier number.
				if (numcode == null || !findPasswordPhoneNumberEditText.getText().toString().trim().equals(phoneNum))
				{
					toast("请先获取验证码");
				}
				else if (StringUtils.isEmpty(yzm) || !yzm.equals(numcode))
				{
					toast("验证码错误");
				}
				else if (password.length() < 6 || password.length() > 16)
				{
					// Length bounds are inclusive: 6 or 16 characters pass, 5 or 17 land here.
					toast("密码长度为6~16位，请正确输入");
				}
				else if (StringUtils.isSpecialChar(password))
				{
					toast("密码只能由数字或字母组成");
				}
				else if (!password.equals(surePassword))
				{
					toast("两次输入的密码不一致");
				}
				else
				{
					progressDialog.show();
					// The request carries only the account and the new password, because the code
					// was already matched against numcode above.
					HttpRequestChangePWBean mChangePW = new HttpRequestChangePWBean();
					mChangePW.setLogonAcct(phoneNum);
					mChangePW.setLogonPwd(password);
					mHttpRequest.requestChangePassword(this, LoginResponse.class, mChangePW, this);
				}
				break;
		}
	}

	@Override
	public void onSuccess(BaseBean bean, int reqCode)
	{
		// Dismissed first because each request shows the dialog; a branch that starts another
		// request shows it again.
		progressDialog.dismiss();
		switch (reqCode)
		{
			case 1071://账号已注册，发送验证码
				// nextInt(900000) yields 0 to 899999, so the sum is 100000 to 999999 and always
				// has six digits, for example 23456 gives "123456".
				numcode = String.valueOf(100000 + new SecureRandom().nextInt(900000));
				HttpRequestGetCodeBean mGetCode = new HttpRequestGetCodeBean();
				mGetCode.setTELEPHONE(phoneNum);
				mGetCode.setCONTENT("您示例健康找回密码的手机验证码为:" + numcode);
				progressDialog.show();
				mHttpRequest.requestGetCode(this, BaseBean.class, mGetCode, this);
				break;
			case 1023:
				// Counted only here, so a failed send does not use up one of the three tries.
				messageTag++;
				findPasswordGetYZMTextView.setEnabled(false);
				timer.start();
				toast("发送短信验证码成功");
				break;
			case 1024:
				toast("密码重置成功，请登录");
				// Closing this screen returns the user to the screen that opened it.
				finish();
				break;
		}
	}

	@Override
	public void onFailed(BaseBean bean, int reqCode)
	{
		progressDialog.dismiss();
		switch (reqCode)
		{
			case 1071://账号未注册
				// Prefers the server's message and falls back to fixed text when it is empty.
				toast(TextUtils.isEmpty(bean.MESSAGE) ? "该账号未注册" : bean.MESSAGE);
				break;
			case 1023:
				toast("发送短信验证码失败");
				break;
			case 1024:
				toast(TextUtils.isEmpty(bean.MESSAGE) ? "密码重置失败" : bean.MESSAGE);
				break;
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Cancelled so no tick or finish callback touches the views after the activity is
		// destroyed.
		timer.cancel();
	}
}
