/*
 * Test helpers that drive the app the way a user would. login opens the login screen with a given
 * requestCode, types the account and password, presses the button, and waits until the user is
 * cached and any follow-up requests have settled. tap lets queued main-thread work run, then sends
 * a down and up touch pair to the centre of a view through its window's root. withText searches a
 * view tree for a TextView with the exact given text.
 */
package com.garvevo.mylapp.ui.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.AppCache;

import org.robolectric.Robolectric;

import java.time.Duration;

/** 搜索与医生两组测试共用的两步：像用户那样在登录页登录，像手指那样点一下屏幕上的控件。 */
public final class UserSteps {

    /**
     * Private constructor: the class only holds static helpers and is never instantiated.
     */
    private UserSteps() {
    }

    /** 在登录页（requestCode 为调用处给的）输入账号密码并点登录，等到用户存进 AppCache；返回登录页 */
    public static LoginActivity login(String account, String password, int requestCode) {
        // The caller's requestCode goes in as an intent extra named "requestCode". setup() takes
        // the activity through create, start and resume, so its views exist before they are filled
        // in.
        Intent intent = new Intent().putExtra("requestCode", requestCode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.loginUserNameEditText)).setText(account);
        ((EditText) login.findViewById(R.id.longinPasswordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // Login is finished only once the response has stored a user in AppCache. A null user
        // means the request is still in flight.
        TestAppContext.await(() -> AppCache.getUser() != null);
        TestAppContext.settle(); // 登录后接着发的请求也回来
        return login;
    }

    /**
     * 在控件中央按下、抬起（经窗口的根视图分发），列表的 OnItemTouchListener 由此得到单击。
     * 先让主线程走过一帧，使控件已经布局。
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates, to match events dispatched at the root. A view at
        // window (100, 200) that is 80×40 gets x = 140, y = 220.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events carry the same down time t, and the up event is stamped 20 ms later. Routing
        // them through the root lets parent listeners intercept them, as with real touches.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the click posted to the main looper, so callers can check its effects
        // straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** root 之下显示着 text 的控件（对话框里的选项、提示），没有时为 null */
    public static View withText(View root, String text) {
        // Pre-order depth-first search: the first match in child order wins. The comparison is
        // exact and case-sensitive, and text must not be null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
