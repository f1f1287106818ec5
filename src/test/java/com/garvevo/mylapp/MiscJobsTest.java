/*
 * Robolectric tests that drive whole screens against BackendServer. They cover push messages and
 * the message page, sharing from several screens and the share points recorded for it, the
 * free-order pay flow and its details page, the in-app web page, double-tap zoom, and a few
 * screens with no other entry point. Most tests start with login(), which signs in through the
 * real login screen and waits until AppCache holds a user. Screens are opened the way the app
 * opens them: a plain host activity runs a UIHelper call, and the intent it started is built into
 * the target activity. Asynchronous results are awaited on a condition with TestAppContext.await.
 */
package com.garvevo.mylapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.fragment.firstpage.FindDoctor;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.secondpage.SecondPage;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.tools.pictureToolActivity;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.doctor.PayActivity;
import com.garvevo.mylapp.ui.find.FindCateGoryActivity;
import com.garvevo.mylapp.ui.find.FindNewsDetailActivity;
import com.garvevo.mylapp.ui.main.HospitalActivity;
import com.garvevo.mylapp.ui.news.NewsDetailsActivity;
import com.garvevo.mylapp.ui.product.LeavingMessageActivity;
import com.garvevo.mylapp.ui.user.MessAgeActivity;
import com.garvevo.mylapp.ui.user.UserOrderActivity;
import com.garvevo.server.BackendServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** 推送消息、各页分享与分享积分、交易详情、应用内网页、看大图、无入口的零散页面（J110–J115） */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @Test
    public void pushMessageShowsDotAndOpensOrderMessages() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.mainActivity_hasmessage);
        // The red dot starts hidden, so its later visibility can only come from the push.
        assertEquals(View.GONE, dot.getVisibility());
        // 友盟推送把消息交给 MyPushIntentService：订单消息
        Notification shown = push("订单退款成功", "order");
        // The dot is updated asynchronously after the service handles the push, so the test waits
        // for it instead of asserting at once.
        TestAppContext.await(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals("订单退款成功", shadowOf(shown).getContentTitle().toString());
        assertEquals("肛肠健康体检套餐 已退款", shadowOf(shown).getContentText().toString());
        // getSavedIntent unwraps the intent held by the notification's PendingIntent, which is
        // what a tap on the notification would start.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MessAgeActivity.class.getName(), open.getComponent().getClassName());
        MessAgeActivity messages = Robolectric.buildActivity(MessAgeActivity.class, open).setup().get();
        // The order-message tab is checked because the only message in this push has type "order".
        assertTrue(((RadioButton) messages.findViewById(R.id.ordermessageRadioButton)).isChecked());
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_list);
        // The list is filled asynchronously from the backend, so the test waits for the adapter to
        // exist and to hold two rows.
        TestAppContext.await(() -> list.getAdapter() != null && ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // 看过消息后，主页的红点不再显示
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.mainActivity_hasmessage).getVisibility());
    }

    @Test
    public void pushWhoseLastMessageIsNotAnOrderOpensMyMessages() {
        login();
        // The order message comes first and an activity message last; the checked tab follows the
        // last message, which is not an order.
        Notification shown = push("端午义诊活动", "order", "activity");
        MessAgeActivity messages = Robolectric.buildActivity(MessAgeActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertTrue(((RadioButton) messages.findViewById(R.id.mymessageRadioButton)).isChecked());
    }

    @Test
    public void shareFromEachScreenAsksForSharePoints() {
        login();
        // Registering a package under this name makes the share panel treat the client as
        // installed.
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        // Baseline count of score rows; each successful share must add exactly one row, so the
        // expected totals run from points+1 to points+5 in order.
        int points = BackendServer.rows("score");
        Gson gson = new Gson();
        // The news item and the topic are built from JSON so those screens can open without a list
        // page.
        NewsBean news = gson.fromJson("{\"newsId\":\"3\",\"newsTopic\":\"门诊时间调整通知\",\"newsText\":\"<p>端午节期间门诊安排……</p>\","
                + "\"newsImage\":\"\",\"titleImg\":\"\",\"origin\":\"医院公告\",\"publishDate\":\"2018-06-10\",\"channelId\":\"1701\"}", NewsBean.class);
        FindCommentResponse topic = gson.fromJson("{\"TOPICS_ID\":\"1\",\"TOPICS_TYPE_ID\":\"1\",\"TOPICS_TITLE\":\"痔疮术后怎么护理？\","
                + "\"TOPICS_CONTENT\":\"刚做完痔疮手术，大家有什么护理经验？\",\"USER_ID\":\"1\",\"NICK_NAME\":\"小马\",\"PUB_TIME\":\"2018-06-03 10:00:00\","
                + "\"REL_USER_COUNT\":\"1\"}", FindCommentResponse.class);

        // The test waits for the organisation name so the doctor data has loaded before sharing.
        DoctorDetailActivity doctor = open(DoctorDetailActivity.class, host -> UIHelper.toDoctorDetailActivity(host, "1", null, true));
        TestAppContext.await(() -> ((TextView) doctor.findViewById(R.id.tv_org_name)).length() > 0);
        shareToWeChat(doctor, R.id.toolbar_right_icon, points + 1);
        HospitalActivity hospital = open(HospitalActivity.class, host -> UIHelper.toHospitalActivity(host, "1"));
        TestAppContext.await(() -> ((TextView) hospital.findViewById(R.id.tv_hospital_name)).length() > 0);
        shareToWeChat(hospital, R.id.hospital_fenxiang, points + 2);
        shareToWeChat(open(NewsDetailsActivity.class, host -> UIHelper.toNewsDetailsActivity(host, news)), R.id.toolbar_right_icon, points + 3);
        shareToWeChat(open(FindCateGoryActivity.class, host -> UIHelper.toFindCateGoryActivity(host, "1", "", "肛肠健康", "痔疮、肛瘘等话题交流", 0, 320, 45)),
                R.id.toolbar_shear_icon, points + 4);
        shareToWeChat(open(FindNewsDetailActivity.class, host -> UIHelper.toFindNewsDetailActivity(host, topic)), R.id.toolbar_right_icon, points + 5);

        // 没装 QQ：不分享，也不加积分
        hospital.findViewById(R.id.hospital_fenxiang).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ").performClick();
        assertEquals("您未安装QQ客户端无法进行分享~", ShadowToast.getTextOfLatestToast());
        assertEquals(points + 5, BackendServer.rows("score"));
    }

    @Test
    public void freeOrderShowsPaySuccessDetails() {
        login();
        // A price of "0.00" makes this a free order, so the pay tap moves straight on to the
        // success page.
        PayActivity pay = open(PayActivity.class, host -> UIHelper.toPayActivity(host, 0, "4", "14", "0.00", "赵敏", "0"));
        pay.findViewById(R.id.tv_go_pay).performClick();
        // peekNextStartedActivity leaves the intent in place while waiting, and
        // getNextStartedActivity then takes it.
        TestAppContext.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        TextView price = (TextView) success.findViewById(R.id.paysuccess_ordierPrice);
        TestAppContext.await(() -> price.length() > 0);
        // The amount sent as "0.00" is shown as "¥0".
        assertEquals("¥0", price.getText().toString());
        assertEquals("免费", text(success, R.id.paysuccess_payWay));
        assertEquals(next.getStringExtra("orderUniqueId"), text(success, R.id.paysuccess_ordierUniqunumber));
        assertTrue(text(success, R.id.paysuccess_ordiernumber).length() > 0);
        assertTrue(text(success, R.id.paysuccess_time).length() > 0);
        // 返回：去我的订单
        assertEquals("交易详情", text(success, R.id.toolbar_title));
        // Going up from the details page must open the order list and close this page.
        navigateUp((Toolbar) success.findViewById(R.id.toolbar));
        assertEquals(UserOrderActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    /** 关掉的支付页不再收微信支付成功的广播：之后别处的支付成功不会从它再打开交易详情 */
    @Test
    public void closedPayPageIgnoresALaterWeChatPaySuccess() {
        login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toPayActivity(host, 0, "4", "14", "0.00", "赵敏", "0");
        // Running pause, stop and destroy makes the page go through its full teardown before the
        // broadcast is sent.
        Robolectric.buildActivity(PayActivity.class, shadowOf(host).getNextStartedActivity()).setup().pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.garvevo.mylapp.wxapi.WXPayEntryActivity.success"));
        // Idling the main looper delivers the broadcast, so the null check that follows really
        // proves nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onlineServiceOpensInAppWebPage() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        // The "mine" page builds its views after the tab switch, so the test waits for the service
        // entry to exist.
        TestAppContext.await(() -> main.findViewById(R.id.view_layout_service) != null);
        main.findViewById(R.id.view_layout_service).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        WebBrowserActivity web = Robolectric.buildActivity(WebBrowserActivity.class, next).setup().get();
        WebView page = (WebView) web.findViewById(R.id.webView);
        // The chat page URL is AppContext.ImageUrl() with the chat path appended.
        assertEquals(AppContext.ImageUrl() + "/mylm/pages/index/chat.jsp?", shadowOf(page).getLastLoadedUrl());
        assertEquals("在线客服", text(web, R.id.toolbar_title));
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // 没有上一页时，返回关闭网页
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pictureZoomsWithDoubleTap() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toPictureDetails(host, "/ystresource/img/news1.png");
        pictureToolActivity picture = Robolectric.buildActivity(pictureToolActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View photo = picture.findViewById(R.id.ZoomImageView);
        // Taps at 0 ms and 100 ms make one double tap, which zooms to 2.5.
        tap(photo, 0);
        tap(photo, 100);
        assertEquals(2.5f, photo.getScaleX(), 0.01f);
        // A second pair, 900 ms after the first, is a new double tap and zooms back to 1.
        tap(photo, 1000);
        tap(photo, 1100);
        assertEquals(1f, photo.getScaleX(), 0.01f);
    }

    @Test
    public void leftoverScreensOrderPageDoctorPageAndMessagePage() {
        // 订单网页：登录用户自己的订单，页内链接在本页打开，到“我的”首页时关闭
        login();
        SecondPage order = Robolectric.buildActivity(SecondPage.class).setup().get();
        WebView web = (WebView) order.findViewById(R.id.secondPage_webView);
        // The order page URL carries the id of the logged-in user, which is 1 here.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/mylm/order/index.do?wayCode=MYLADR&appUserId=1"));
        String detail = "http://www.health-portal.example/mylm/order/toOrderInfo.do?orderUniqueId=MYL201806010001";
        // Calling the WebViewClient directly stands for a link tap; the detail page must load in
        // the same WebView and leave the activity open.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, detail);
        assertEquals(detail, shadowOf(web).getLastLoadedUrl());
        assertFalse(order.isFinishing());
        // Reaching the user index URL is what closes the order page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.health-portal.example/mylm/userInfo/toUserIndex.do");
        assertTrue(order.isFinishing());

        FindDoctor doctor = Robolectric.buildActivity(FindDoctor.class).setup().get();
        doctor.findViewById(R.id.findDoctor_backImage).performClick();
        assertTrue(doctor.isFinishing());

        LeavingMessageActivity leaving = Robolectric.buildActivity(LeavingMessageActivity.class).setup().get();
        // Exactly one child under the content view means the page's layout was set.
        assertEquals(1, ((ViewGroup) leaving.findViewById(android.R.id.content)).getChildCount());
    }

    /** 友盟推送送来一条通知，custom 里依次是这些类型的消息；返回显示出的通知 */
    private static Notification push(String title, String... types) {
        // Builds a JSON array of messages; once the builder holds more than "[", a comma goes
        // before each new item.
        StringBuilder custom = new StringBuilder("[");
        for (String type : types) {
            custom.append(custom.length() > 1 ? "," : "").append("{\"TYPE\":\"").append(type)
                    .append("\",\"OBJECT\":\"MYL201806010001\",\"URL\":\"\",\"IMG\":\"\",\"TEXT\":\"肛肠健康体检套餐 已退款\"}");
        }
        // Passing the array text through Gson.toJson turns it into a quoted JSON string, so
        // "custom" carries its messages as an escaped string, not as a nested array.
        String body = "{\"msg_id\":\"uu4\",\"display_type\":\"notification\",\"body\":{\"title\":\"" + title + "\","
                + "\"text\":\"肛肠健康体检套餐 已退款\",\"ticker\":\"新消息\",\"custom\":" + new Gson().toJson(custom.append("]").toString()) + "}}";
        // Creating the service and starting one command runs the push handling, which posts the
        // notification.
        Robolectric.buildService(MyPushIntentService.class, new Intent().putExtra("body", body)).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification; each test in this class pushes at most once.
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    /** 在登录页登录用户1（13800000001） */
    private static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("requestCode", 0)).setup().get();
        ((EditText) login.findViewById(R.id.loginUserNameEditText)).setText("13800000001");
        ((EditText) login.findViewById(R.id.longinPasswordEditText)).setText("123456");
        login.findViewById(R.id.loginButton).performClick();
        // Login replies arrive asynchronously, so the helper returns only once AppCache holds the
        // user.
        TestAppContext.await(() -> AppCache.getUser() != null);
    }

    /** UIHelper 从某个页面打开的页面 */
    private static <T extends Activity> T open(Class<T> screen, Consumer<Activity> to) {
        // A plain host activity only records the intent that the UIHelper call starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        to.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Fails here if UIHelper started some other screen, before that screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** 点分享，在分享面板选微信：分享成功，替身后台记下分享积分 */
    private static void shareToWeChat(Activity screen, int shareButton, int pointsAfter) {
        screen.findViewById(shareButton).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        withText(board.getWindow().getDecorView(), "微信").performClick();
        // The share is done once the score row count reaches the expected total; the toast is
        // checked after that.
        TestAppContext.await(() -> BackendServer.rows("score") == pointsAfter);
        assertEquals(" 分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; returns
     * null if no view under root matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 点工具栏左上角的返回箭头 */
    private static void navigateUp(Toolbar bar) {
        // Clicks every ImageButton child; the toolbar's up arrow is one.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    /** 手指在 at 毫秒时点一下控件 */
    private static void tap(View view, long at) {
        // Times are offsets from now; each tap is a down and an up 30 ms later at point (10, 10).
        long t = SystemClock.uptimeMillis() + at;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
