/*
 * Robolectric tests drive the app's "me" tab and the screens it opens, with the AccountSteps
 * helpers doing login, clicks, typing and dialog lookup, and next() handing over the activity each
 * step starts. Data comes from BackendServer over the app's own network calls, so list contents,
 * saved profile fields and read marks are checked only after TestAppContext.await has polled for
 * the async reply, or after settle has let pending work finish. The row helpers scroll a
 * RecyclerView and idle the main looper so a view holder exists before it is read. Some tests
 * change shared state before acting: AppCache.isCancel, the active network, or the backend data
 * through withMoreFavourites, which restarts the server.
 */
package com.garvevo.mylapp.ui.user;

import static com.garvevo.mylapp.login.AccountSteps.click;
import static com.garvevo.mylapp.login.AccountSteps.inDialog;
import static com.garvevo.mylapp.login.AccountSteps.login;
import static com.garvevo.mylapp.login.AccountSteps.me;
import static com.garvevo.mylapp.login.AccountSteps.next;
import static com.garvevo.mylapp.login.AccountSteps.openMe;
import static com.garvevo.mylapp.login.AccountSteps.tap;
import static com.garvevo.mylapp.login.AccountSteps.text;
import static com.garvevo.mylapp.login.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.subscribe.SubscribeListFragment;
import com.garvevo.mylapp.login.BindPhoneNumberActivity;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.find.FindNewsDetailActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.weight.MYLArrowRowView;
import com.garvevo.server.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的（J79–J94）：头部与认证提示、个人资料与昵称、设置、消息与最新活动、收藏、咨询、预约、帖子、
 * 网页的会员服务、意见反馈、关于我们、在线客服页。列表用替身里有多条数据的用户 13800000004（赵六）。
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    /**
     * Account used by most tests, always with password "123456"; per the class comment it owns
     * several rows in each list, and the expected counts below (3 messages, 2 collected products
     * and doctors, 2 consultations, 2 appointments) come from it.
     */
    private static final String ZHAO = "13800000004";

    /**
     * Login screen intent passed to login(...); logging in again after a save reloads
     * AppCache.getUser() from the backend, which proves the change was stored and not only shown.
     */
    private static Intent loginPage() {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 111);
    }

    /**
     * Yields null until the screen has set an adapter, which is why most await lambdas test for
     * null before reading getData().
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** 列表里显示着的第 i 行（滚到它，让主线程走一帧，列表已布局） */
    private static View row(RecyclerView list, int i) {
        // The holder lookup only finds rows that have been laid out, so without the scroll and the
        // short looper idle the lookup would give null and the itemView access would throw.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowText(RecyclerView list, int i, int id) {
        // Reads the text of one view inside row i, going through row() so the row is laid out
        // first.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    private static String subTitle(Activity screen, int id) {
        // Profile rows are MYLArrowRowView widgets; the value under test is their subtitle, not a
        // plain TextView.
        return ((MYLArrowRowView) screen.findViewById(id)).getSubTitleValue();
    }

    /** 页面打开的网页：WebBrowserActivity 载入的地址 */
    private static String webPage(Activity from, String title) {
        // Takes the WebBrowserActivity started by from, checks its toolbar title, and returns the
        // URL its WebView last loaded, as recorded by Robolectric's WebView shadow; callers match
        // only the path and query with contains or endsWith.
        WebBrowserActivity web = next(from, WebBrowserActivity.class);
        assertEquals(title, text(web, R.id.toolbar_title));
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** 没有手机号的用户：姓名、认证横幅、只提示一次的认证对话框 */
    @Test
    public void userTabHeaderShowsNameAndBindPhonePromptOnce() {
        // Set before the tab opens; here it is false and the bind-phone dialog is expected, while
        // phoneGuardedEntriesAskToBindPhoneFirst sets it true.
        AppCache.isCancel = false;
        // This account has no phone number, so the header shows the bind banner instead of the
        // phone line.
        MainActivity main = openMe("xm2", "000000");
        assertEquals("李四", text(main, R.id.tv_user_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_user_goToBindPhone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_phone).getVisibility());
        // The first inDialog call only checks the prompt text; the second finds the cancel button
        // and clicks it.
        inDialog("您还未认证，请先认证手机号");
        inDialog("取消").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // 再进“我的”（此时断了网）：提示网络异常，不再弹认证对话框；横幅仍可点去认证
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The active network was cleared just before this fresh MainActivity is built, so the
        // tab's load runs with no connection.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.mainActivity_minePageRadioButton);
        // The tab's fragment resumes asynchronously; its toast and any dialog come only after
        // that.
        TestAppContext.await(() -> me(again) != null && me(again).isResumed());
        assertEquals("网络连接异常，请检查您的网络", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the one cancelled above, so it not showing means no second
        // prompt was opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The banner stays clickable while offline and leads to the bind-phone screen.
        click(again, R.id.tv_user_goToBindPhone);
        next(again, BindPhoneNumberActivity.class);
    }

    @Test
    public void editAvatarGenderAndBirthday() throws IOException {
        // The expected starting values for gender and birthday are the ones the backend holds for
        // ZHAO.
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.rl_user_info_layout);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("女", subTitle(info, R.id.view_gender_layout));
        assertEquals("1995-03-08", subTitle(info, R.id.view_birlayout_layout));

        click(info, R.id.view_gender_layout);
        inDialog("男").performClick();
        assertEquals("男", subTitle(info, R.id.view_gender_layout));
        click(info, R.id.view_birlayout_layout);
        // Confirming the date picker without moving it picks the current date, so the expected
        // value is today formatted with the same yyyy-MM-dd pattern.
        inDialog("确定").performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, subTitle(info, R.id.view_birlayout_layout));
        click(info, R.id.ll_header_layout);
        inDialog("相册中选择").performClick();
        // getNextStartedActivity removes the gallery intent from the queue; the same object is
        // handed back in receiveResult so the result matches the request.
        Intent gallery = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A four-byte temporary file with a .jpg suffix acts as the picked photo; its file Uri is
        // returned as the result data.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Saving uploads the avatar and the changed fields; the screen finishes only once the
        // request succeeds, so the toast is read after that.
        click(info, R.id.toolbar_right_botton);
        TestAppContext.await(info::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // 重新登录：后台存下了性别、生日和上传的头像
        login(loginPage(), ZHAO, "123456");
        // Worked value: choosing "男" in the dialog is stored as SEX 1; the unchanged NAME_CN shows
        // the save did not overwrite the name.
        assertEquals(1, AppCache.getUser().getSEX());
        assertEquals(today, AppCache.getUser().getBIRTH());
        // Only the prefix of the uploaded avatar path is fixed; the rest of it is set by the
        // backend.
        assertTrue(AppCache.getUser().getIMG_ICON().startsWith("/ystresource/upload/user/"));
        assertEquals("赵六", AppCache.getUser().getNAME_CN());
    }

    @Test
    public void changeNicknameShowsOnProfileAndHeader() {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.rl_user_info_layout);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        click(info, R.id.view_nick_name_layout);
        // peek leaves the intent in the queue so next() can still take it, and the peeked intent
        // is reused below for receiveResult.
        Intent toNick = shadowOf(info).peekNextStartedActivity();
        UserNickNameActivity nick = next(info, UserNickNameActivity.class);
        assertEquals("赵六", text(nick, R.id.edit_nick_name));
        type(nick, R.id.edit_nick_name, "小赵同学");
        click(nick, R.id.toolbar_right_botton);
        TestAppContext.await(nick::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass results between activities by itself, so the nickname screen's
        // result code and data are forwarded to the profile screen here.
        shadowOf(info).receiveResult(toNick, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        assertEquals("小赵同学", subTitle(info, R.id.view_nick_name_layout));

        // A fresh MainActivity loads the header again, so the new name shows it was saved, not
        // only kept on the profile screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.mainActivity_minePageRadioButton);
        TestAppContext.await(() -> me(again) != null && me(again).isResumed());
        assertEquals("小赵同学", text(again, R.id.tv_user_name));
        login(loginPage(), ZHAO, "123456");
        assertEquals("小赵同学", AppCache.getUser().getNAME_CN());
    }

    /** 昵称 2–20 个字符，只能是中英文和数字 */
    @Test
    public void nicknameMustBe2To20PlainCharacters() {
        // Logging in fills AppCache, which the nickname screen needs, since it is built here with
        // no intent extras.
        login(loginPage(), ZHAO, "123456");
        UserNickNameActivity nick = Robolectric.buildActivity(UserNickNameActivity.class).setup().get();
        // Cases: 1 character is too short; "赵六" ten times plus "赵" is 21 characters, one over the
        // limit of 20; "!" is outside the allowed set.
        for (String[] c : new String[][]{{"赵", "昵称长度为2-20个字符"}, {"赵六赵六赵六赵六赵六赵六赵六赵六赵六赵六赵", "昵称长度为2-20个字符"},
                {"赵六!", "昵称只能输入中英文及数字"}}) {
            type(nick, R.id.edit_nick_name, c[0]);
            click(nick, R.id.toolbar_right_botton);
            // The input is the assertion message, so a failure names the case that broke.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // The screen only finishes after a successful save, so still running means the invalid
            // name was rejected before being sent.
            assertFalse(nick.isFinishing());
        }
    }

    @Test
    public void clearCacheAndSeeUpToDate() throws IOException {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.mine_setting);
        UserSettingActivity settings = next(main, UserSettingActivity.class);
        // The version row shows the up-to-date text as soon as the settings screen is built.
        assertEquals("已是最新版本", text(settings, R.id.isUpTextView));
        File cached = new File(settings.getCacheDir(), "picture.jpg");
        // createNewFile returns false when the file already exists, so this also ensures a fresh
        // file that the clear step must remove.
        assertTrue(cached.createNewFile());

        click(settings, R.id.view_setting_clear);
        // The file is gone right after the click, so clearing runs before the dialog is dismissed
        // and not on a delay.
        assertFalse(cached.exists());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The progress dialog closes by itself within 1.5 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 我的消息：点未读的咨询回复进网页并标为已读；订单消息另一页；再打开时已读不再有红点 */
    @Test
    public void readMessagesAndMarkThemRead() {
        // Three message rows: row 0 links to latest activities, row 1 is already read, row 2 is an
        // unread consultation reply with a red dot.
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.mine_message);
        MessAgeActivity messages = next(main, MessAgeActivity.class);
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list) != null && adapter(list).getData().size() == 3);
        assertEquals("点击查看最新活动", rowText(list, 0, R.id.myMessageItem_textTextView));
        assertEquals("陈刚医生回复了您的咨询", rowText(list, 2, R.id.myMessageItem_textTextView));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
        tap(row(list, 2));
        assertTrue(webPage(messages, "图文咨询").contains("/mylm/search/toConsultDet.do?consultId=4"));
        TestAppContext.settle(); // 标已读的请求先到后台，再换页

        // Switching to the order tab puts a second rv_list in place; the lambda looks it up again
        // and requires it to differ from the first so the old tab's list is not counted.
        click(messages, R.id.ordermessageRadioButton);
        TestAppContext.await(() -> {
            RecyclerView orders = (RecyclerView) messages.findViewById(R.id.rv_list);
            return orders != list && adapter(orders) != null && adapter(orders).getData().size() == 2;
        });
        RecyclerView orders = (RecyclerView) messages.findViewById(R.id.rv_list);
        tap(row(orders, 1));
        assertTrue(webPage(messages, "订单详情").contains("/mylm/order/toOrderInfo.do?orderUniqueId=MYL201806130004"));

        // A fresh screen reloads from the backend, so a missing red dot on row 2 proves the read
        // mark was stored by the server.
        MessAgeActivity again = Robolectric.buildActivity(MessAgeActivity.class).setup().get();
        RecyclerView mine = (RecyclerView) again.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(mine) != null && adapter(mine).getData().size() == 3);
        assertEquals(View.GONE, row(mine, 2).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
    }

    /** 我的消息：下拉刷新失败时转圈停下，列表照旧；网络恢复后不会把第一页再加一遍 */
    @Test
    public void failedMessageRefreshStopsSpinnerAndKeepsList() throws IOException {
        // The message screen is built directly after login; its first page holds three rows.
        login(loginPage(), ZHAO, "123456");
        MessAgeActivity messages = Robolectric.buildActivity(MessAgeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list) != null && adapter(list).getData().size() == 3);
        // The fragment holding the list is found by type; with more than one match the last one
        // wins.
        MyMessageFragment mine = null;
        for (Fragment f : messages.getSupportFragmentManager().getFragments())
            if (f instanceof MyMessageFragment) mine = (MyMessageFragment) f;
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) mine.getView().findViewById(R.id.swipeLayout);
        // With the backend stopped the refresh request fails; the spinner is set by hand because
        // onRefresh is called directly instead of through a pull gesture.
        BackendServer.stop();
        swipe.setRefreshing(true); // 下拉刷新
        mine.onRefresh();
        // Passing this wait shows the failure path turns the spinner off.
        TestAppContext.await(() -> !swipe.isRefreshing());
        BackendServer.start();
        // Scrolling to the last adapter position once the server is back may ask for the next
        // page; the count staying at 3 shows the first page is not appended again.
        row(list, adapter(list).getItemCount() - 1); // 滚到底
        TestAppContext.settle();
        assertEquals(3, adapter(list).getData().size());
    }

    @Test
    public void latestActivitiesOpenNewsAndStayRead() {
        login(loginPage(), ZHAO, "123456");
        MessAgeActivity messages = Robolectric.buildActivity(MessAgeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list) != null && adapter(list).getData().size() == 3);
        // Row 0 of the message list opens the latest activities screen, which has its own list of
        // two news rows.
        tap(row(list, 0));
        LatestActivitiesMessageActivity latest = next(messages, LatestActivitiesMessageActivity.class);
        RecyclerView news = (RecyclerView) latest.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(news).getData().size() == 2);
        assertEquals("夏季肠道健康讲座", rowText(news, 0, R.id.myMessageItem_titleTextView));
        assertEquals("端午义诊活动", rowText(news, 1, R.id.myMessageItem_titleTextView));
        assertEquals(View.VISIBLE, row(news, 0).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
        tap(row(news, 0));
        assertTrue(webPage(latest, "最新活动").contains("/mylm/find/toNewsDet.do?newId=2"));
        // The red dot goes away at once on tap, before any reload.
        assertEquals(View.GONE, row(news, 0).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());

        // Lets the read mark reach the backend before the screen is rebuilt; otherwise the reload
        // could still show row 0 unread.
        TestAppContext.settle();
        LatestActivitiesMessageActivity again = Robolectric.buildActivity(LatestActivitiesMessageActivity.class).setup().get();
        RecyclerView reread = (RecyclerView) again.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(reread).getData().size() == 2);
        assertEquals(View.GONE, row(reread, 0).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
        // Only the tapped item is marked read; row 1 keeps its dot.
        assertEquals(View.VISIBLE, row(reread, 1).findViewById(R.id.myMessageItem_hondianImageview).getVisibility());
    }

    @Test
    public void collectionsCountDoctorsAndProducts() {
        MainActivity main = openMe(ZHAO, "123456");
        // Both counts start unset; the wait ends only when each has reached 2.
        click(main, R.id.view_layout_collection);
        UserCollectionActivity collection = next(main, UserCollectionActivity.class);
        // 商品数、医生数是两次请求，回来的先后不定
        TestAppContext.await(() -> text(collection, R.id.collection_productNumberTextView).equals("2")
                && text(collection, R.id.collection_doctorNumberTextView).equals("2"));
    }

    @Test
    public void collectedDoctorsOpenDoctorPage() {
        login(loginPage(), ZHAO, "123456");
        UserCollectionActivity collection = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        click(collection, R.id.collection_doctorNumberLayout);
        UserCollectionDoctorActivity doctors = next(collection, UserCollectionDoctorActivity.class);
        RecyclerView list = (RecyclerView) doctors.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list).getData().size() == 2);
        // Row order is not fixed, so the names are sorted before comparing; sort(null) uses String
        // order, which puts "王" (U+738B) before "陈" (U+9648).
        List<String> names = new ArrayList<>(Arrays.asList(rowText(list, 0, R.id.tv_title), rowText(list, 1, R.id.tv_title)));
        names.sort(null);
        assertEquals(Arrays.asList("王建国", "陈刚"), names);
        String first = rowText(list, 0, R.id.tv_title);
        tap(row(list, 0));
        Intent page = shadowOf(doctors).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), page.getComponent().getClassName());
        // The expected doctor_id follows whichever doctor is in row 0: 1 for the first name, 3 for
        // the other.
        assertEquals(first.equals("王建国") ? "1" : "3", page.getStringExtra("doctor_id"));
    }

    @Test
    public void collectedProductsOpenProductPage() {
        login(loginPage(), ZHAO, "123456");
        UserCollectionActivity collection = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        click(collection, R.id.collection_productNumberLayout);
        UserCollectionGoodsActivity goods = next(collection, UserCollectionGoodsActivity.class);
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list).getData().size() == 2);
        tap(row(list, 0));
        // The product page is started asynchronously after the tap, so the wait is needed before
        // taking the intent.
        TestAppContext.await(() -> shadowOf(goods).peekNextStartedActivity() != null);
        Intent page = shadowOf(goods).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), page.getComponent().getClassName());
        // Either product may be in row 0, so the name only has to be one of the two.
        assertTrue(Arrays.asList("便秘调理套餐", "诊疗费自定义支付").contains(
                ((com.garvevo.mylapp.model.response.ComboproductBean) page.getSerializableExtra("comboproductBean")).getPRODUCT_NAME()));
    }

    /** 收藏超过一页（10 条）：滚到底再加载下一页，11 个商品、11 位医生都列出 */
    @Test
    public void collectionsBeyondOnePageLoadMore() throws IOException {
        // The base data has 2 collected products and 2 collected doctors; adding 9 of each gives
        // 11, so the first page has 10 and the second page has 1.
        withMoreFavourites(9);
        login(loginPage(), ZHAO, "123456");
        UserCollectionActivity collection = Robolectric.buildActivity(UserCollectionActivity.class).setup().get();
        click(collection, R.id.collection_productNumberLayout);
        Activity goods = next(collection, UserCollectionGoodsActivity.class);
        click(collection, R.id.collection_doctorNumberLayout);
        // Each favourites screen is checked the same way: a full first page, then the eleventh row
        // after scrolling.
        for (Activity favourites : new Activity[]{goods, next(collection, UserCollectionDoctorActivity.class)}) {
            RecyclerView list = (RecyclerView) favourites.findViewById(R.id.rv_list);
            TestAppContext.await(() -> adapter(list).getData().size() == 10);
            // Index 10 is one past the tenth data row, the bottom of the list, where the next page
            // is requested.
            row(list, 10); // 滚到底
            TestAppContext.await(() -> adapter(list).getData().size() == 11);
        }
        // 正好 10 条：下一页是空的，列表不被清空
        withMoreFavourites(8);
        UserCollectionGoodsActivity ten = Robolectric.buildActivity(UserCollectionGoodsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ten.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list).getData().size() == 10);
        row(list, 10);
        TestAppContext.settle();
        // After the empty page comes back the list still holds the first 10.
        assertEquals(10, adapter(list).getData().size());
    }

    /** 替身后台换成赵六多收藏了 extra 个商品、extra 位医生的数据（复制出的商品和医生），只在本测试里 */
    private static void withMoreFavourites(int extra) throws IOException {
        // Each call starts from the base data.json, not from an earlier modified copy, so calling
        // with 9 and then 8 gives 10 rows, not 19.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject tables = data.getAsJsonObject("tables");
        // The first extra iterations copy a product row and the rest copy a staff row; with extra
        // = 9 products get ids 100 to 108 and staff 109 to 117.
        for (int i = 0; i < 2 * extra; i++) {
            boolean goods = i < extra;
            JsonObject copy = tables.getAsJsonArray(goods ? "product" : "staff").get(0).getAsJsonObject().deepCopy();
            copy.addProperty(goods ? "MC_PRODUCT_ID" : "STAFF_ID", String.valueOf(100 + i));
            tables.getAsJsonArray(goods ? "product" : "staff").add(copy);
            // Each new favourite copies the first favour row, so it keeps that row's owner, and
            // points at the row just added; type "4" is paired with products and "1" with staff.
            JsonObject favour = tables.getAsJsonArray("favor").get(0).getAsJsonObject().deepCopy();
            favour.addProperty("OID", String.valueOf(100 + i));
            favour.addProperty("FAVOR_TYPE", goods ? "4" : "1");
            favour.addProperty("FAVOR_ID", String.valueOf(100 + i));
            tables.getAsJsonArray("favor").add(favour);
        }
        File file = File.createTempFile("data", ".json");
        // The temporary data file is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around the restart so the new server gets the modified file,
        // then cleared.
        System.setProperty("myl.backend.data", file.getPath());
        BackendServer.stop();
        BackendServer.start();
        System.clearProperty("myl.backend.data");
    }

    /** 图文咨询：已分配医生的进网页，未分配的提示等待；电话咨询列出剩余时间 */
    @Test
    public void myConsultationsPhoneAndImageText() {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.view_layout_consult);
        UserConsultActivity consult = next(main, UserConsultActivity.class);
        click(consult, R.id.view_img_text_consult);
        UserConsultImageTextActivity imageText = next(consult, UserConsultImageTextActivity.class);
        RecyclerView list = (RecyclerView) imageText.findViewById(R.id.rv_list);
        // Row 0 is a consultation still waiting for a doctor and row 1 one already answered.
        TestAppContext.await(() -> adapter(list).getData().size() == 2);
        assertEquals("等待回复", rowText(list, 0, R.id.tv_consult_status));
        assertEquals("医生已回复", rowText(list, 1, R.id.tv_consult_status));
        tap(row(list, 0));
        assertEquals("医生正在赶来的路上，请耐心等待！", ShadowToast.getTextOfLatestToast());
        // The waiting row only shows a toast; nothing is started.
        assertNull(shadowOf(imageText).peekNextStartedActivity());
        tap(row(list, 1));
        assertTrue(webPage(imageText, "图文咨询").contains("/mylm/search/toConsultDet.do?consultId=4"));

        // The consultation menu is still open, so the phone list is opened from it after the
        // image-text screen.
        click(consult, R.id.view_consult_phone);
        UserConsultPhoneActivity phone = next(consult, UserConsultPhoneActivity.class);
        RecyclerView calls = (RecyclerView) phone.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(calls).getData().size() == 2);
        assertEquals("陈刚", rowText(calls, 0, R.id.tv_name));
        // Remaining time per call is shown in minutes: 2 for the first row, 8 for the second.
        assertEquals("剩余时间：2分钟", rowText(calls, 0, R.id.tv_date));
        assertEquals("剩余时间：8分钟", rowText(calls, 1, R.id.tv_date));
    }

    @Test
    public void myAppointmentsAndTheirDetails() {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.view_layout_subscribe);
        UserSubscribeActivity subscribe = next(main, UserSubscribeActivity.class);
        // The tab list is found through the fragment whose page argument names this method.
        RecyclerView regs = list(subscribe, "getMcRegByCondition");
        TestAppContext.await(() -> adapter(regs).getData().size() == 2);
        tap(row(regs, 0));
        SubscribeDetailActivity reg = next(subscribe, SubscribeDetailActivity.class);
        assertEquals("预约挂号详情", text(reg, R.id.toolbar_title));
        assertEquals("赵六", text(reg, R.id.subscribedetail_name));
        assertEquals("女", text(reg, R.id.subscribedetail_sex));
        assertEquals("陈刚", text(reg, R.id.subscribedetail_doctor));
        assertEquals("武汉肛肠医院", text(reg, R.id.subscribedetail_hospital));
        assertEquals("2018-06-22 下午", text(reg, R.id.subscribedetail_visiting_time));

        ((TabLayout) subscribe.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // ViewPager 平滑翻页靠绘制时的 computeScroll 推进，Robolectric 不绘制：动画时间走完后替它算一次
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        subscribe.findViewById(R.id.viewPager).computeScroll();
        // The second tab's fragment holds the service appointments, found by its own page
        // argument.
        RecyclerView services = list(subscribe, "getMcSurgeryByCondition");
        TestAppContext.await(() -> adapter(services).getData().size() == 2);
        tap(row(services, 1));
        RegServiceDetailActivity service = next(subscribe, RegServiceDetailActivity.class);
        assertEquals("预约服务详情", text(service, R.id.toolbar_title));
        assertEquals("武汉市第一医院", text(service, R.id.regServicedetail_hospital));
        assertEquals("2018-06-25 09:00", text(service, R.id.regServicedetail_visiting_time));
    }

    /**
     * Waits until a SubscribeListFragment with this page argument has a view, then returns that
     * view's rv_list; null only if no such fragment is found after the wait.
     */
    private static RecyclerView list(UserSubscribeActivity subscribe, String method) {
        TestAppContext.await(() -> {
            for (Fragment f : subscribe.getSupportFragmentManager().getFragments())
                if (f instanceof SubscribeListFragment && method.equals(f.getArguments().getString(SubscribeListFragment.ARGS_PAGE)) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : subscribe.getSupportFragmentManager().getFragments())
            if (f instanceof SubscribeListFragment && method.equals(f.getArguments().getString(SubscribeListFragment.ARGS_PAGE)))
                return (RecyclerView) f.getView().findViewById(R.id.rv_list);
        return null;
    }

    @Test
    public void myPostsOpenTopicDetail() {
        // A different account is used here because it owns the two posts; row 0 carries the topic
        // title checked below.
        MainActivity main = openMe("13800000001", "123456");
        click(main, R.id.tv_user_post);
        UserPostActivity posts = next(main, UserPostActivity.class);
        RecyclerView list = (RecyclerView) posts.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapter(list).getData().size() == 2);
        tap(row(list, 0));
        Intent detail = shadowOf(posts).getNextStartedActivity();
        assertEquals(FindNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("久坐办公族如何预防痔疮", ((com.garvevo.mylapp.model.response.FindCommentResponse) detail.getSerializableExtra("Comment")).getTOPICS_TITLE());
    }

    @Test
    public void memberServicesOpenWebPages() {
        // Each member entry opens a web page whose query carries the user's unique id and the way
        // code.
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.view_layout_myCard);
        assertTrue(webPage(main, "我的会员卡").endsWith("/mylm/card/index.do?appUserUniqueId=U10004&wayCode=MYLADR"));
        click(main, R.id.view_layout_hospital);
        assertTrue(webPage(main, "小马云医院").endsWith("/mylm/hisuser/bindPhoneView.do?appUserUniqueId=U10004&wayCode=MYLADR"));
        click(main, R.id.view_layout_service);
        // A trailing slash is removed from the configured base before the path is added, so the
        // page path never starts with a doubled slash.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.api_url).replaceAll("/$", "")
                + "/mylm/pages/index/chat.jsp?", webPage(main, "在线客服"));
    }

    /** 没有手机号时，个人资料和会员卡先要求认证手机号 */
    @Test
    public void phoneGuardedEntriesAskToBindPhoneFirst() {
        // With the flag set true, the prompt is expected when a guarded entry is clicked, for both
        // the profile and the member card.
        AppCache.isCancel = true;
        MainActivity main = openMe("xm2", "000000");
        // Each guarded entry must show the prompt and, after confirming, start the bind-phone
        // screen.
        for (int entry : new int[]{R.id.rl_user_info_layout, R.id.view_layout_myCard}) {
            click(main, entry);
            inDialog("您还未认证，请先认证手机号");
            inDialog("确认").performClick();
            next(main, BindPhoneNumberActivity.class);
        }
    }

    @Test
    public void sendFeedbackNotEmpty() {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.view_layout_feedbook);
        UserFeedbookActivity feedback = next(main, UserFeedbookActivity.class);
        click(feedback, R.id.toolbar_right_botton);
        // An empty submit is refused with a toast and the screen stays open.
        assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edit_feedbook, "希望能增加夜间问诊");
        click(feedback, R.id.toolbar_right_botton);
        // After text is entered the submit goes to the backend and the screen finishes once it
        // succeeds.
        TestAppContext.await(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsDialsOperator() {
        MainActivity main = openMe(ZHAO, "123456");
        click(main, R.id.view_layout_about);
        UserAboutActivity about = next(main, UserAboutActivity.class);
        assertEquals("关于我们", text(about, R.id.toolbar_title));
        assertEquals("运营电话：4000000000", text(about, R.id.yunyingNum));
        click(about, R.id.yunyingNum);
        Intent dial = shadowOf(about).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /** 在线客服静态页：没有入口（JOBS.md 附录 B），直接打开 */
    @Test
    public void servicePageShowsHotline() {
        // Built directly with no intent; the page is static and shows the hotline text.
        UserServiceActivity service = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        assertEquals("在线客服", text(service, R.id.toolbar_title));
        assertEquals("如有疑问，请拨打客服热线：4000000000", text(service, R.id.tv_service_hotline));
    }
}
