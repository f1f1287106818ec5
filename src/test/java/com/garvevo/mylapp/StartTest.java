/*
 * Robolectric tests that walk through app start-up: the first-run guide pager, the later-run
 * welcome picture with its countdown, the four main tabs and their login gate, picking a city from
 * the sliding menu or the list screen, the back-press exit warning, the new-message red dot and
 * the permissions and step service requested at launch. Each test builds its activities by hand,
 * feeds them clicks, key events or swipes, and hands any started activity or result on to the next
 * one itself. Answers from the backend arrive through Rx threads, so assertions on loaded data go
 * through TestAppContext.await, which pumps the main looper until they hold. The SharedUtils
 * "isFirst" flag decides whether the launcher shows guide pages or the countdown.
 */
package com.garvevo.mylapp;

import static com.garvevo.mylapp.MainScreen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.garvevo.mylapp.fragment.FindFragment;
import com.garvevo.mylapp.fragment.HomeFragment;
import com.garvevo.mylapp.fragment.ServiceFragment;
import com.garvevo.mylapp.fragment.UserFragment;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.SharedUtils;
import com.garvevo.mylapp.ui.main.PackageListActivity;
import com.garvevo.mylapp.ui.main.SearchCityActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** 应用的启动：引导页、欢迎页与倒计时、主页的四个标签、选城市、按两次退出、新消息红点、启动时做的事（J1–J8）。README 的启动命令跑的就是它。 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsGuidePagesThenMain() {
        // With "isFirst" never saved, the launcher takes the first-run path and fills the
        // ViewPager with the guide adapter.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = (ViewPager) launcher.findViewById(R.id.ViewPager);
        View enter = launcher.findViewById(R.id.enterButton);
        assertEquals(5, pager.getAdapter().getCount());
        // Index 4 is the last of the 5 guide pages, and only there is the enter button expected to
        // be visible.
        pager.setCurrentItem(4);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen counts as up once its fragment manager holds at least one fragment;
        // await idles the looper for up to 20 s until then.
        TestAppContext.await(() -> main.getSupportFragmentManager().getFragments().size() > 0);
    }

    /** 以后每次启动：没有引导页，欢迎图取自后台（广告位 162），3 秒倒计时完了进主页 */
    @Test
    public void laterRunShowsWelcomePictureAndCountdownOpensMain() {
        // Saving "isFirst" as true marks the app as already run, so the launcher leaves the guide
        // pager without an adapter.
        SharedUtils.saveObject("isFirst", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(((ViewPager) launcher.findViewById(R.id.ViewPager)).getAdapter());
        TextView countdown = (TextView) launcher.findViewById(R.id.countdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("跳过\n3s", countdown.getText().toString());
        // 1500 ms of main-looper time ticks the countdown once, from "3s" to "2s", without
        // starting anything yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("跳过\n2s", countdown.getText().toString());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // 等欢迎图时主线程的时钟也在走，所以倒计时先看
        ImageView welcome = (ImageView) launcher.findViewById(R.id.welcome_image);
        // The welcome picture counts as loaded when the Glide request on the ImageView carries
        // AppContext.ImageUrl() plus "/ystresource/img/welcome.png".
        TestAppContext.await(() -> (AppContext.ImageUrl() + "/ystresource/img/welcome.png").equals(glideModel(welcome)));
        // 1500 ms plus the wait above plus these 1600 ms pass the 3-second countdown, so the
        // launcher must have started MainActivity and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** 点倒计时立即进主页，之后倒计时不再启动第二个主页 */
    @Test
    public void tapOnCountdownSkipsToMainAtOnce() {
        SharedUtils.saveObject("isFirst", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Clicking the countdown view starts MainActivity at once instead of waiting out the
        // timer.
        launcher.findViewById(R.id.countdown).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // 4 s is past the full 3-second countdown; a null next intent shows the timer did not fire
        // a second MainActivity after the skip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    /** 四个标签：发现直接切换；服务、我的未登录时先登录，登录回来停在所点的标签 */
    @Test
    public void fourTabsAskLoginForServiceAndMe() {
        // The home tab is checked on open, so HomeFragment is shown first.
        MainActivity main = MainScreen.open();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.mainActivity_findPageRadioButton).performClick();
        assertTrue(shown(main) instanceof FindFragment);

        // Logged out, the service tab starts LoginActivity for result with request code 2 and
        // keeps the home radio button checked.
        main.findViewById(R.id.mainActivity_servicePageRadioButton).performClick();
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        assertEquals(2, toLogin.requestCode);
        assertTrue(((RadioButton) main.findViewById(R.id.mainActivity_firstPageRadioButton)).isChecked());
        assertTrue(shown(main) instanceof HomeFragment);

        // LoginActivity is built from the very intent the main screen started, so its result can
        // be fed back with the same intent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.loginUserNameEditText)).setText("13800000001");
        ((EditText) login.findViewById(R.id.longinPasswordEditText)).setText("123456");
        login.findViewById(R.id.loginButton).performClick();
        TestAppContext.await(login::isFinishing);
        // Robolectric does not route results between hand-built activities; receiveResult hands
        // the login's result code and data to the main screen's result handling.
        shadowOf(main).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful login the main screen switches to the tab that asked for it, here
        // service.
        assertTrue(((RadioButton) main.findViewById(R.id.mainActivity_servicePageRadioButton)).isChecked());
        assertTrue(shown(main) instanceof ServiceFragment);

        // Old started intents are cleared so that a null below proves the mine tab started no new
        // login.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(shown(main) instanceof UserFragment);
    }

    /** 不登录就从登录页回来：仍在首页 */
    @Test
    public void backFromLoginWithoutLoggingInStaysOnHome() {
        // Same gate as above but on the mine tab, which uses request code 4.
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(4, toLogin.requestCode);
        // A cancelled result with no data sends the user back to the home tab.
        shadowOf(main).receiveResult(toLogin.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.mainActivity_firstPageRadioButton)).isChecked());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** 首页左侧滑出城市菜单，搜“北京”点结果：菜单收起，首页换成北京的城市名和北京的推荐套餐，城市记入历史 */
    @Test
    public void cityFromSlidingMenuReloadsHome() {
        // The main screen opens on the default city "武汉市", whose recommended-package banner has 3
        // pages; after choosing "北京" it has 2.
        MainActivity main = MainScreen.open();
        TextView city = (TextView) main.findViewById(R.id.tv_city);
        ViewPager packages = MainScreen.pagerOf((ViewGroup) main.findViewById(R.id.firstpage_PackageBanner));
        assertEquals("武汉市", city.getText().toString());
        assertEquals(3, packages.getAdapter().getCount());

        // The SlidingMenu sits as a direct child of the window's decor view, not inside the
        // content layout.
        SlidingMenu menu = slidingMenu(main);
        swipeFromLeftEdge(menu);
        assertTrue(menu.isMenuShowing());
        View cityMenu = main.getSupportFragmentManager().findFragmentById(R.id.city_fragment).getView();
        ((EditText) cityMenu.findViewById(R.id.editText)).setText("北京");
        RecyclerView results = (RecyclerView) cityMenu.findViewById(R.id.recy);
        // Search results come back from the backend, so the test waits until exactly one city row
        // is listed.
        TestAppContext.await(() -> results.getAdapter().getItemCount() == 1);
        // Clicking the single result row picks 北京; the menu must close and the home banner reloads
        // for the new city.
        MainScreen.laidOut(results).getChildAt(0).performClick();

        assertFalse(menu.isMenuShowing());
        assertEquals("北京市", city.getText().toString());
        TestAppContext.await(() -> packages.getAdapter().getCount() == 2);
        // The chosen city goes to the front of the AppCache city history list.
        assertEquals("北京市", AppCache.getCityLIst().get(0).getName());
    }

    /** 列表页（更多套餐）右上角的城市：选城市页点“北京市”返回，列表按北京重新加载 */
    @Test
    public void cityFromListScreenReloadsList() {
        MainActivity main = MainScreen.open();
        // The "more" link starts PackageListActivity with a plain start, so its intent is taken
        // from the next started activity.
        main.findViewById(R.id.firstpage_packageMoreTextView).performClick();
        PackageListActivity list = Robolectric.buildActivity(PackageListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        BaseQuickAdapter packages = (BaseQuickAdapter) ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter();
        // The list loads from the backend; 3 packages for 武汉市, as on the home banner.
        TestAppContext.await(() -> packages.getData().size() == 3);
        TextView cityButton = (TextView) list.findViewById(R.id.toolbar_right_botton);
        assertEquals("武汉市", cityButton.getText().toString());

        cityButton.performClick();
        // The city button on the list screen starts SearchCityActivity for result, unlike the home
        // screen's sliding menu.
        ShadowActivity.IntentForResult toCity = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), toCity.intent.getComponent().getClassName());
        SearchCityActivity pick = Robolectric.buildActivity(SearchCityActivity.class, toCity.intent).setup().get();
        RecyclerView cities = MainScreen.laidOut((RecyclerView) pick.findViewById(R.id.recycler_city));
        TextView beijing = (TextView) cities.getChildAt(1).findViewById(R.id.tv_name);   // 第 0 行是“当前城市”
        assertEquals("北京市", beijing.getText().toString());
        cities.getChildAt(1).performClick();
        assertTrue(pick.isFinishing());

        // The picked city reaches the list only through this hand-delivered result, after which it
        // reloads to the 2 packages for 北京市.
        shadowOf(list).receiveResult(toCity.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        TestAppContext.await(() -> packages.getData().size() == 2);
        assertEquals("北京市", cityButton.getText().toString());
    }

    /** 主页按一次返回：提示“再按一次退出程序”，不退出。（两秒内再按会 finish 并 System.exit(0)，那会结束测试的 JVM，不测） */
    @Test
    public void backOnceWarnsBeforeLeaving() {
        MainActivity main = MainScreen.open();
        // A single back press only warns with a toast and leaves the main screen open.
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** 城市菜单开着时返回只收起菜单；提示后过了两秒再按，只是再提示一次 */
    @Test
    public void backClosesCityMenuFirstAndWarningLapsesAfterTwoSeconds() {
        MainActivity main = MainScreen.open();
        SlidingMenu menu = slidingMenu(main);
        swipeFromLeftEdge(menu);
        // With the city menu showing, back closes the menu and shows no toast, so the toast count
        // stays 0.
        pressBack(main);
        assertFalse(menu.isMenuShowing());
        assertEquals(0, ShadowToast.shownToastCount());

        // First warning toast; 2100 ms of idle time then passes the two-second window, so the
        // third press warns again instead of exiting, making 2 toasts in all.
        pressBack(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        pressBack(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
    }

    /** 推送来了新消息（"message" 广播）：主页显示小红点，打开“我的”后消失 */
    @Test
    public void pushedMessageShowsRedDotUntilMeTabOpened() {
        // The red dot is checked while logged in.
        MainScreen.loggedIn();
        MainActivity main = MainScreen.open();
        View dot = main.findViewById(R.id.mainActivity_hasmessage);
        assertEquals(View.GONE, dot.getVisibility());

        // The push body nests a JSON array as a string inside "custom", so its quotes are escaped
        // twice.
        String push = "{\"msg_id\":\"m1\",\"body\":{\"title\":\"订单消息\",\"text\":\"您的订单已支付\",\"ticker\":\"新消息\","
                + "\"custom\":\"[{\\\"DATE\\\":\\\"2018-06-01\\\",\\\"DESCRIPTION\\\":\\\"已支付\\\",\\\"TITLE\\\":\\\"订单\\\",\\\"TYPE\\\":\\\"order\\\"}]\"}}";
        // The push service is created by hand and run with startCommand(flags 0, startId 1), since
        // Robolectric does not run services on its own.
        Robolectric.buildService(MyPushIntentService.class, new Intent().putExtra("body", push)).create().startCommand(0, 1);
        // Idling lets the "message" broadcast reach the main screen before the dot is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot.getVisibility());

        // Opening the mine tab while logged in switches straight to it and hides the dot.
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        assertEquals(View.GONE, dot.getVisibility());
    }

    /** 已登录时启动主页：申请存储、电话、定位、相机权限，并启动计步服务 */
    @Test
    public void startWhenLoggedInAsksPermissionsAndStartsStepService() {
        // Logged in, the main screen asks for six permissions under request code 100, in exactly
        // the order listed, and starts StepService.
        MainScreen.loggedIn();
        MainActivity main = MainScreen.open();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // Started services are recorded on the application, so the application's shadow is where
        // the step service intent is read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(StepService.class.getName(), service.getComponent().getClassName());
    }

    /** 未登录时不启动计步服务 */
    @Test
    public void startWhenLoggedOutStartsNoStepService() {
        MainScreen.open();
        // Logged out, no service of any kind is started by the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private static SlidingMenu slidingMenu(MainActivity main) {
        // Scans only the decor view's direct children and fails the test with an AssertionError if
        // none is a SlidingMenu.
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof SlidingMenu) return (SlidingMenu) decor.getChildAt(i);
        throw new AssertionError("主页没有侧滑菜单");
    }

    /** 手指从屏幕左边缘向右划 */
    private static void swipeFromLeftEdge(SlidingMenu menu) {
        MainScreen.laidOut(menu);
        // One gesture at y 600: down at x 10 near the left edge, moves to 200 and 500, up at 500,
        // all within 150 ms, far enough to open the menu.
        long t = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 600, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 600, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 600, 0));
        // Idling runs whatever the menu posted to the looper after the swipe, so the menu state is
        // settled before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressBack(Activity activity) {
        // A down and an up event make one full back press; idling afterwards runs whatever the
        // press posted, such as the toast.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Glide 给 ImageView 发出的请求所载的网址 */
    private static Object glideModel(ImageView view) {
        // Glide keeps its current Request as the view's tag; any other tag, or none before a load
        // starts, gives null.
        Object request = view.getTag();
        if (!(request instanceof Request)) return null;
        try {
            // The URL sits in the request's private "model" field, read by reflection; a missing
            // field is rethrown unchecked and fails the test.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
