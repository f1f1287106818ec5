/*
 * Robolectric tests of account flows run end to end against BackendServer. They cover password
 * login, third-party login, SMS quick login, registration, password reset, phone binding, password
 * change and logout, along with the refusal paths of each form. Shared steps come from
 * AccountSteps: type and click drive views, next builds the activity that a screen started,
 * smsCode supplies the code texted to a number, and inDialog finds a view in the latest dialog by
 * its text. Server replies arrive asynchronously, so most checks wait with TestAppContext.await.
 */
package com.garvevo.mylapp.login;

import static com.garvevo.mylapp.login.AccountSteps.click;
import static com.garvevo.mylapp.login.AccountSteps.inDialog;
import static com.garvevo.mylapp.login.AccountSteps.login;
import static com.garvevo.mylapp.login.AccountSteps.me;
import static com.garvevo.mylapp.login.AccountSteps.next;
import static com.garvevo.mylapp.login.AccountSteps.openMe;
import static com.garvevo.mylapp.login.AccountSteps.smsCode;
import static com.garvevo.mylapp.login.AccountSteps.text;
import static com.garvevo.mylapp.login.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RadioButton;

import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.ui.doctor.UserSteps;
import com.garvevo.mylapp.ui.user.ChangePassWordActivity;
import com.garvevo.mylapp.ui.user.UserSecurityActivity;
import com.garvevo.mylapp.ui.user.UserSettingActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 账号（J9–J16）：密码登录、第三方登录、短信验证码登录、注册、找回密码、绑定手机、修改密码、退出登录。 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** 从登录守卫进入的登录页（请求码 111：登录后回到原页面） */
    private static Intent loginPage() {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 111);
    }

    private static LoginActivity openLoginPage() {
        return Robolectric.buildActivity(LoginActivity.class, loginPage()).setup().get();
    }

    @Test
    public void loginWithPasswordOpensUserTab() {
        MainActivity main = openMe("13800000001", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) main.findViewById(R.id.mainActivity_minePageRadioButton)).isChecked());
        assertEquals("张三", text(main, R.id.tv_user_name));
        assertEquals("账号：13800000001", text(main, R.id.tv_user_phone));
    }

    /** 空账号、空密码先被拦下；错的密码被后台拒绝；冻结的账号提示拨打客服 */
    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndFrozenAccount() {
        LoginActivity login = openLoginPage();
        // The empty-number check comes before the password check, so each click surfaces only one
        // problem.
        click(login, R.id.loginButton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.loginUserNameEditText, "13800000001");
        click(login, R.id.loginButton);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.longinPasswordEditText, "111111");
        click(login, R.id.loginButton);
        // A wrong password is refused by the backend, not locally, so the test waits for the
        // toast; the page stays open and no user is cached.
        TestAppContext.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(AppCache.getUser());

        // This account is frozen in the backend data, which brings up a dialog with the service
        // phone number.
        type(login, R.id.loginUserNameEditText, "13800000003");
        type(login, R.id.longinPasswordEditText, "123456");
        click(login, R.id.loginButton);
        TestAppContext.await(() -> ShadowDialog.getLatestDialog() != null && UserSteps.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号已被冻结，请联系客服，联系电话：4000000000") != null);
        // The call button starts an ACTION_DIAL intent with a tel: URI, which only opens the
        // dialer.
        inDialog("立即拨打").performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertNull(AppCache.getUser());
    }

    /** 没装微信时提示；QQ 第一次登录注册新用户并绑定 QQ，第二次登录找到同一个用户 */
    @Test
    public void qqLoginRegistersOnFirstUseThenFindsSameUser() {
        LoginActivity login = openLoginPage();
        // The WeChat client is not installed on the test device, so WeChat login must stop with a
        // toast.
        click(login, R.id.wechatLoginButton);
        TestAppContext.await(() -> "您未安装微信客户端，无法进行登录哦~".equals(ShadowToast.getTextOfLatestToast()));

        // Registering the QQ package lets QQ login go ahead.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        click(login, R.id.QQLoginButton);
        TestAppContext.await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        UserInfoBean first = AppCache.getUser();
        // The new QQ user's account name is "xm" followed by its user id.
        assertEquals("xm" + first.getUSER_ID(), first.getLOGON_ACCT());
        assertEquals("QQ用户", first.getNAME_CN());
        assertEquals(SHARE_MEDIA.QQ, first.getPlatform());
        // QQ 的头像下载后上传，存为用户的头像
        TestAppContext.await(() -> AppCache.getUser().getIMG_ICON().startsWith("/ystresource/upload/user/"));

        // Clearing the cached user and logging in with QQ again must find the same user id instead
        // of creating a second one.
        AppCache.clearUser();
        LoginActivity again = openLoginPage();
        click(again, R.id.QQLoginButton);
        TestAppContext.await(again::isFinishing);
        assertEquals(first.getUSER_ID(), AppCache.getUser().getUSER_ID());
        TestAppContext.await(() -> AppCache.getUser().getIMG_ICON().startsWith("/ystresource/upload/user/"));
    }

    @Test
    public void smsQuickLoginWithCodeTheStandInSent() {
        LoginActivity login = openLoginPage();
        click(login, R.id.firstPassword_goYZMLogin);
        YanZhengmaLoginActivity quick = next(login, YanZhengmaLoginActivity.class);
        type(quick, R.id.quickLogin_phoneNumberEditText, "13900000011");
        // This field takes the image code; without it the get-code tap is refused, as the refusal
        // test below shows.
        type(quick, R.id.quickLogin_newPasswordEditText, "7k3m");
        click(quick, R.id.quickLogin_getYZMTextView);
        type(quick, R.id.quickLogin_YZMEditText, smsCode("13900000011"));
        // The button is disabled only after a confirmed send, so this wait proves the code went
        // out before commit.
        TestAppContext.await(() -> !quick.findViewById(R.id.quickLogin_getYZMTextView).isEnabled());
        // The quick-login screen reuses the find-password commit button id.
        click(quick, R.id.findPassword_commitButton);
        TestAppContext.await(quick::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful quick login also closes the login page that opened it.
        assertTrue(login.isFinishing());
        // 第一次用这个手机号：后台建了新用户，“我的”显示匿名和账号
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mainActivity_minePageRadioButton);
        TestAppContext.await(() -> me(main) != null && me(main).isResumed());
        assertEquals("匿名", text(main, R.id.tv_user_name));
        assertEquals("账号：13900000011", text(main, R.id.tv_user_phone));
    }

    @Test
    public void registerWithPhoneCodeAndPasswordThenLogin() {
        LoginActivity login = openLoginPage();
        click(login, R.id.registerQuick);
        RegistActivity register = next(login, RegistActivity.class);
        type(register, R.id.regist_phoneNumberEditText, "13900000012");
        click(register, R.id.regist_getYZMTextView);
        type(register, R.id.regist_YZMEditText, smsCode("13900000012"));
        // The code is typed before this wait; the toast confirms the send finished before the form
        // is submitted.
        TestAppContext.await(() -> "发送短信验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.regist_newPasswordEditText, "abc123");
        type(register, R.id.regist_newPasswordSureEditText, "abc123");
        click(register, R.id.regist_commitButton);
        TestAppContext.await(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Logging in with the new password proves the account was created.
        login(loginPage(), "13900000012", "abc123");
        assertEquals("13900000012", AppCache.getUser().getMOBILE());
    }

    @Test
    public void resetForgottenPasswordThenLoginWithNewOne() {
        LoginActivity login = openLoginPage();
        click(login, R.id.forgetPassword);
        // Runs FindPaswordActivity through its account check, code send and commit chain.
        FindPaswordActivity find = next(login, FindPaswordActivity.class);
        type(find, R.id.findPassword_phoneNumberEditText, "13800000001");
        click(find, R.id.findPassword_getYZMTextView);
        type(find, R.id.findPassword_YZMEditText, smsCode("13800000001"));
        TestAppContext.await(() -> "发送短信验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.findPassword_newPasswordEditText, "newpw88");
        type(find, R.id.findPassword_newPasswordSureEditText, "newpw88");
        click(find, R.id.findPassword_commitButton);
        TestAppContext.await(find::isFinishing);
        assertEquals("密码重置成功，请登录", ShadowToast.getTextOfLatestToast());

        login(loginPage(), "13800000001", "newpw88");
        // User id 1 shows the reset changed the existing account rather than creating one.
        assertEquals("1", AppCache.getUser().getUSER_ID());
    }

    /** 没有手机号的用户进“我的”被提示认证；认证后“我的”显示账号，后台记下手机号 */
    @Test
    public void bindPhoneNumberFromUserTabPrompt() {
        AppCache.isCancel = false;
        MainActivity main = openMe("xm2", "000000");
        inDialog("您还未认证，请先认证手机号");
        inDialog("确认").performClick();
        BindPhoneNumberActivity bind = next(main, BindPhoneNumberActivity.class);
        type(bind, R.id.bindPhoneNumber_phoneNumberEditText, "13900000014");
        // This is the image code that the bind form needs before it sends an SMS code.
        type(bind, R.id.bindPhoneNumber_imageYZM_EditText, "x9q2");
        click(bind, R.id.bindPhoneNumber_messageYZM_button);
        type(bind, R.id.bindPhoneNumber_messageYZM_editText, smsCode("13900000014"));
        TestAppContext.await(() -> !bind.findViewById(R.id.bindPhoneNumber_messageYZM_button).isEnabled());
        click(bind, R.id.bindPhoneNumber_commitButton);
        TestAppContext.await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.mainActivity_minePageRadioButton);
        TestAppContext.await(() -> me(again) != null && me(again).isResumed());
        // After binding, the bind prompt is hidden and the phone number is shown.
        assertEquals(View.GONE, again.findViewById(R.id.tv_user_goToBindPhone).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_user_phone).getVisibility());
        // Logging in again reloads the user from the backend, so MOBILE shows what the server
        // stored.
        login(loginPage(), "xm2", "000000");
        assertEquals("13900000014", AppCache.getUser().getMOBILE());
    }

    @Test
    public void changePasswordFromSettingsThenLoginAgain() {
        MainActivity main = openMe("13800000001", "123456");
        click(main, R.id.mine_setting);
        UserSettingActivity settings = next(main, UserSettingActivity.class);
        click(settings, R.id.view_safety);
        UserSecurityActivity security = next(settings, UserSecurityActivity.class);
        // The security page masks the middle four of the eleven digits.
        assertEquals("138****0001", text(security, R.id.view_security_number_text));
        click(security, R.id.view_safety_modify);
        ChangePassWordActivity change = next(security, ChangePassWordActivity.class);
        assertEquals("13800000001", text(change, R.id.changepw_phonenum));
        click(change, R.id.changepw_get_code);
        type(change, R.id.changepw_code, smsCode("13800000001"));
        TestAppContext.await(() -> "发送短信验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.changepw_old_pw, "123456");
        type(change, R.id.changepw_new_pw, "pass2018");
        click(change, R.id.change_password);
        TestAppContext.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改成功") != null);
        // Confirming clears the cached user and opens the login page.
        inDialog("去登录").performClick();
        assertNull(AppCache.getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        login(loginPage(), "13800000001", "pass2018");
        assertEquals("1", AppCache.getUser().getUSER_ID());
    }

    /** 验证码不对、账号已注册或未注册、原密码不对：各表单停在原处并提示 */
    @Test
    public void codeFormsRefuseWrongCodesAndAccounts() throws Exception {
        LoginActivity login = openLoginPage();
        click(login, R.id.firstPassword_goYZMLogin);
        YanZhengmaLoginActivity quick = next(login, YanZhengmaLoginActivity.class);
        type(quick, R.id.quickLogin_phoneNumberEditText, "13900000011");
        click(quick, R.id.quickLogin_getYZMTextView);
        assertEquals("请输入图片验证码", ShadowToast.getTextOfLatestToast());
        type(quick, R.id.quickLogin_newPasswordEditText, "7k3m");
        click(quick, R.id.quickLogin_getYZMTextView);
        String code = smsCode("13900000011");
        TestAppContext.await(() -> !quick.findViewById(R.id.quickLogin_getYZMTextView).isEnabled());
        // Picks a code that cannot match the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(quick, R.id.quickLogin_YZMEditText, code.equals("000000") ? "111111" : "000000");
        click(quick, R.id.findPassword_commitButton);
        TestAppContext.await(() -> "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppCache.getUser());

        // Asking for a code for a number that is already registered closes the register page with
        // a toast.
        RegistActivity register = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(register, R.id.regist_phoneNumberEditText, "13800000001");
        click(register, R.id.regist_getYZMTextView);
        TestAppContext.await(register::isFinishing);
        assertEquals("账号已存在，请直接登录", ShadowToast.getTextOfLatestToast());
        // 后台连不上：提示发送失败，不崩溃
        com.garvevo.server.BackendServer.stop();
        RegistActivity offline = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(offline, R.id.regist_phoneNumberEditText, "13900000031");
        click(offline, R.id.regist_getYZMTextView);
        TestAppContext.await(() -> "发送短信验证码失败".equals(ShadowToast.getTextOfLatestToast()));
        com.garvevo.server.BackendServer.start();

        // An unregistered number fails the account check, so the activity never asks for an SMS
        // and the backend records none.
        FindPaswordActivity find = Robolectric.buildActivity(FindPaswordActivity.class).setup().get();
        type(find, R.id.findPassword_phoneNumberEditText, "13900000099");
        click(find, R.id.findPassword_getYZMTextView);
        TestAppContext.await(() -> "该账号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(com.garvevo.server.BackendServer.lastSms("13900000099"));

        login(loginPage(), "13800000001", "123456");
        ChangePassWordActivity change = Robolectric.buildActivity(ChangePassWordActivity.class).setup().get();
        click(change, R.id.changepw_get_code);
        type(change, R.id.changepw_code, smsCode("13800000001"));
        TestAppContext.await(() -> "发送短信验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS code is right but the old password is wrong, so the backend refuses the change.
        type(change, R.id.changepw_old_pw, "999999");
        type(change, R.id.changepw_new_pw, "pass2018");
        click(change, R.id.change_password);
        TestAppContext.await(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 验证码发满三次后换个号码再点获取：不再发送，发给原号码的验证码也不能注册这个号码、重置它的密码 */
    @Test
    public void codeLimitKeepsTheCodeToItsOwnNumber() {
        RegistActivity register = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // After three confirmed sends, the form's send counter is at its limit.
        String code = codeSentThreeTimes(register, R.id.regist_phoneNumberEditText, R.id.regist_getYZMTextView, "13900000016");
        type(register, R.id.regist_phoneNumberEditText, "13900000017");
        click(register, R.id.regist_getYZMTextView);
        // The limit check runs before the new number is read, so the screen still holds the first
        // number as the one its code belongs to.
        assertEquals("验证码发送次数超过上限", ShadowToast.getTextOfLatestToast());
        type(register, R.id.regist_YZMEditText, code);
        type(register, R.id.regist_newPasswordEditText, "abc123");
        type(register, R.id.regist_newPasswordSureEditText, "abc123");
        click(register, R.id.regist_commitButton);
        // The register screen rejects the first number's code for the second number.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        FindPaswordActivity find = Robolectric.buildActivity(FindPaswordActivity.class).setup().get();
        // A second registered account receives the three codes here.
        code = codeSentThreeTimes(find, R.id.findPassword_phoneNumberEditText, R.id.findPassword_getYZMTextView, "13800000003");
        type(find, R.id.findPassword_phoneNumberEditText, "13800000001");
        click(find, R.id.findPassword_getYZMTextView);
        assertEquals("验证码发送次数超过上限", ShadowToast.getTextOfLatestToast());
        type(find, R.id.findPassword_YZMEditText, code);
        type(find, R.id.findPassword_newPasswordEditText, "newpw88");
        type(find, R.id.findPassword_newPasswordSureEditText, "newpw88");
        click(find, R.id.findPassword_commitButton);
        // In FindPaswordActivity the phone field now differs from phoneNum, so commit stops at the
        // first check before the code is compared.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
    }

    /** 给 phone 连发三次验证码（每次等替身发出），返回最后一个 */
    private static String codeSentThreeTimes(android.app.Activity form, int phoneId, int getCodeId, String phone) {
        type(form, phoneId, phone);
        for (int i = 1; i <= 3; i++) {
            // The expected SMS row count is fixed before each click, so the wait below needs
            // exactly one new send per loop.
            int sent = com.garvevo.server.BackendServer.rows("sms") + 1;
            click(form, getCodeId);
            TestAppContext.await(() -> com.garvevo.server.BackendServer.rows("sms") == sent && "发送短信验证码成功".equals(ShadowToast.getTextOfLatestToast()));
            // Clearing toasts keeps the next loop from matching the previous success toast.
            ShadowToast.reset();
        }
        return smsCode(phone);
    }

    @Test
    public void logoutFromSettingsBackToGuest() {
        MainActivity main = openMe("13800000001", "123456");
        click(main, R.id.mine_setting);
        UserSettingActivity settings = next(main, UserSettingActivity.class);
        click(settings, R.id.view_setting_logout);
        inDialog("您确认要退出登录吗？");
        inDialog("确认").performClick();
        // Confirming logout clears the cached user, closes settings and starts MainActivity.
        assertNull(AppCache.getUser());
        assertTrue(settings.isFinishing());
        MainActivity home = next(settings, MainActivity.class);
        click(home, R.id.mainActivity_minePageRadioButton);
        // As a guest, tapping the "mine" tab opens the login page instead of showing the tab.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
