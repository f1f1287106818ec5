/*
 * Drives the login screen and the "Me" tab under Robolectric for the account and "Me" tests. The
 * app is never launched for real: each screen is built from the intent the previous screen
 * recorded with its shadow, fields are filled, views are clicked or touched, and
 * TestAppContext.await polls until the app reaches the expected state. openMe chains the steps: it
 * starts the main screen, follows the login intent that the "Me" tab starts, logs in, hands a
 * result back to main, and waits until the user fragment is resumed. smsCode reads the code out of
 * the last message BackendServer recorded for a phone.
 */
package com.garvevo.mylapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.UserFragment;
import com.garvevo.mylapp.ui.doctor.UserSteps;
import com.garvevo.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** 账号与“我的”两组测试共用的几步：在登录页登录、从主页进“我的”、打开下一个页面、点对话框和列表、读替身发的短信。 */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** 在登录页（intent 为进入登录页的那个）输入账号密码点登录，等登录页关上 */
    public static LoginActivity login(Intent toLogin, String account, String password) {
        // setup() runs the activity through create, start and resume, so the edit texts and the
        // button exist before typing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.loginUserNameEditText, account);
        type(login, R.id.longinPasswordEditText, password);
        login.findViewById(R.id.loginButton).performClick();
        // Login succeeds only when the login screen closes itself, so the test waits for
        // isFinishing rather than for a toast or a new screen.
        TestAppContext.await(login::isFinishing);
        return login;
    }

    /** 打开主页点“我的”：未登录先到登录页登录，回到主页后显示“我的” */
    public static MainActivity openMe(String account, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        // The login screen is started for result, so it is read from the for-result queue; the
        // assert fails fast if the tab opened nothing or opened another screen.
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        login(toLogin.intent, account, password);
        // The login activity was built on its own, so main never gets its result on its own; the
        // result is delivered by hand with RESULT_CANCELED and no data.
        shadowOf(main).receiveResult(toLogin.intent, Activity.RESULT_CANCELED, null);
        // Drops any intents still queued on main, so a later next(main, ...) sees only screens
        // started after login.
        shadowOf(main).clearNextStartedActivities();
        // me(main) is called twice because it returns null until the fragment's view exists.
        TestAppContext.await(() -> me(main) != null && me(main).isResumed());
        return main;
    }

    /** 主页上显示着的“我的” */
    public static UserFragment me(MainActivity main) {
        // Returns the first UserFragment whose view has been created, so a fragment that is
        // attached but has no view is skipped; returns null when there is none.
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof UserFragment && ((UserFragment) f).getView() != null) return (UserFragment) f;
        return null;
    }

    /** from 刚启动的页面应是 type：按那个 intent 打开它 */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen started; null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("没有打开新页面", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 点一下控件，再让主线程走一轮（ButterKnife 的防连点在下一轮才放开） */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs every task queued on the main looper, so the next click is not swallowed by the
        // debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** 最近弹出的对话框里写着 text 的控件 */
    public static View inDialog(String text) {
        View found = UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("对话框里没有：" + text, found);
        return found;
    }


    /** 手指在控件中央按下、抬起（列表的 OnItemTouchListener 由此得到单击） */
    public static void tap(View view) {
        // The 50 ms idle lets layout run, so the view has its window position and size before the
        // centre is computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (100, 200) that is 80 by 40 is tapped at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 20 ms after the down, at the same point, so the touch counts as a
        // single tap rather than a long press or a drag.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 替身“发”到这个手机的最后一条短信里的 6 位验证码（等它发出） */
    public static String smsCode(String phone) {
        TestAppContext.await(() -> BackendServer.lastSms(phone) != null);
        String sms = BackendServer.lastSms(phone);
        // Takes the last six characters: a message ending in "…482913" yields "482913". A message
        // shorter than six characters throws StringIndexOutOfBoundsException.
        return sms.substring(sms.length() - 6);
    }
}
