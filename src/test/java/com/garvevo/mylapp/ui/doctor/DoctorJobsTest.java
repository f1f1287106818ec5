/*
 * Exercises the doctor screens end to end under Robolectric. Each test reaches a page through the
 * same UIHelper call the app uses, builds the started activity from the captured intent, then
 * clicks views and checks text, adapter data, toasts, dialogs and the next started intent. Helpers
 * set the current city in AppCache, open a doctor profile and wait for it to fill, and open
 * drop-down menu tabs to click their options. State carries across steps within a test: the
 * current city, the UserSteps login, and data the backend keeps, such as favourites and reviews.
 * Several steps idle the main looper first because menus collapse and rows lay out on delayed
 * messages.
 */
package com.garvevo.mylapp.ui.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.PaySuccessActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.login.BindPhoneNumberActivity;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.model.response.ConsultImgTxtIBean;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.TreatmentWebBrowserActivity;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.main.FreeQuestionsActivity;
import com.garvevo.mylapp.ui.main.SearchDoctorActivity;
import com.garvevo.mylapp.ui.main.SubscribeRegisterActivity;
import com.garvevo.mylapp.ui.user.UserConsultActivity;
import com.garvevo.mylapp.ui.user.UserConsultImageTextActivity;
import com.garvevo.mylapp.ui.user.UserConsultPhoneActivity;
import com.garvevo.mylapp.ui.user.UserOrderActivity;
import com.garvevo.server.BackendServer;
import com.yyydjk.library.DropDownMenu;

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
import java.time.Duration;

/** 医生（J29–J39、J41）：找医生、找名医、医生主页、收藏、分享、评价、图文咨询、挂号、电话义诊与支付、咨询记录、免费提问、就诊人表单。 */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {

    private static void inWuhan() {
        // The list tests expect three doctors in this city before any filter is applied.
        inCity("武汉市");
    }

    /** 选定当前城市：城市页从城市表（名称,拼音,编号）取它，选定后存为当前城市 */
    private static void inCity(String name) {
        // Every entry whose first field equals the name is stored, so with duplicate names the
        // last match wins. An unknown name stores nothing and leaves the previous current city in
        // place.
        for (String item : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.city_list)) {
            String[] fields = item.split(",");
            if (fields[0].equals(name)) {
                CityBean city = new CityBean(fields[0]);
                // Only fields 0 and 2 are used: the name becomes the bean and the third field
                // becomes its city id, while the middle field is ignored.
                city.setCity_id(fields[2]);
                AppCache.putCurrentCity(city);
            }
        }
    }

    /** UIHelper 从某个页面打开 to 所指的页面，返回那个意图 */
    private static Intent started(java.util.function.Consumer<Activity> to) {
        // A bare Activity serves only as the caller. Its shadow records whatever the UIHelper call
        // starts, so the test receives exactly the extras the app would send. The result is null
        // if the consumer starts nothing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        to.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** 列表页打开的医生主页（isGone：搜索、医生列表进入时不显示出诊日期），等医生信息显示出来 */
    private static DoctorDetailActivity profile(String staffId, boolean isGone) {
        // The third argument is null here. The registration test instead passes the schedule text
        // through the three-argument overload.
        Intent intent = started(host -> UIHelper.toDoctorDetailActivity(host, staffId, null, isGone));
        DoctorDetailActivity page = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // The hospital-name field stays empty until the doctor-info response has been bound, so
        // its length is the readiness signal.
        TestAppContext.await(() -> text(page, R.id.tv_org_name).length() > 0);
        // 收藏按钮先显示“收藏”：等查收藏状态的回答也回来
        TestAppContext.settle();
        return page;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the current layout.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static BaseQuickAdapter adapterOf(RecyclerView list) {
        // This is a raw cast, so getData() and getItem() return plain Objects and callers cast
        // each item to its bean type.
        return (BaseQuickAdapter) list.getAdapter();
    }

    /** 下拉菜单第 tab 个标签下的选项列表：先点开标签 */
    private static ListView openMenu(DropDownMenu menu, int tab) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // 上次选完后菜单 200ms 收起
        ((ViewGroup) menu.getChildAt(0)).getChildAt(tab * 2).performClick();
        // The option lists sit in tab order inside the menu's third child, so tab 0's list is
        // child 0 there.
        ViewGroup popups = (ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2);
        return (ListView) popups.getChildAt(tab);
    }

    private static void choose(ListView options, int position) {
        // A fresh row view from the adapter is passed in, so the click listener gets a non-null
        // view even before the ListView has laid out its rows. Both the position and the id equal
        // the chosen index.
        options.performItemClick(options.getAdapter().getView(position, null, options), position, position);
    }

    /** 医生列表第 row 行上的控件（行已布局） */
    private static View inRow(RecyclerView list, int row, int viewId) {
        // The 50 ms idle lets the RecyclerView lay out its rows. getChildAt counts visible
        // children rather than adapter positions, and returns null for a row that was never laid
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.getChildAt(row).findViewById(viewId);
    }

    /**
     * Search page: title, tag, keyword and city each replace the doctor list with a
     * server-filtered one.
     */
    @Test
    public void findDoctorsByTagKeywordAndCity() {
        // The city must be set before the page opens, because the toolbar shows it on start.
        inWuhan();
        SearchDoctorActivity page = Robolectric.buildActivity(SearchDoctorActivity.class, started(UIHelper::toSearchDoctorActivity)).setup().get();
        RecyclerView doctors = (RecyclerView) page.findViewById(R.id.rv_list);
        // Three doctors with no filter applied is the baseline every later step returns to.
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 3);
        assertEquals("武汉市", text(page, R.id.toolbar_right_botton));

        DropDownMenu menu = (DropDownMenu) page.findViewById(R.id.dropDownMenu);
        // Tab 2 holds the title options. Option 2 narrows the list to one doctor, and option 4
        // switches to a different one.
        choose(openMenu(menu, 2), 2); // 职称：主任医师，再换主治医师
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1 && ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME().equals("王建国"));
        choose(openMenu(menu, 2), 4);
        // After the previous step the list already holds one row, so a size check alone would pass
        // on the old result. The name check makes the test wait for the new response.
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1 && ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME().equals("陈刚"));
        // Option 0 clears the title filter and brings back all three doctors. This keeps the tag
        // step that follows from being combined with the title filter.
        choose(openMenu(menu, 2), 0);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 3);
        ListView tags = openMenu(menu, 0);
        // The tag tab offers exactly three options. Option 2 leaves a single doctor.
        assertEquals(3, tags.getAdapter().getCount());
        choose(tags, 2);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1);
        assertEquals("刘芳", ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME());

        choose(openMenu(menu, 0), 0);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 3); // 全部标签的回答先回来，再搜
        ((EditText) page.findViewById(R.id.editText)).setText("陈");
        // The keyword is sent with the search click. The await checks the name again so a stale
        // one-row list cannot satisfy it.
        page.findViewById(R.id.btn_search).performClick();
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1
                && ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME().equals("陈刚"));
        // Tapping a row's name opens the profile. The doctor id travels as the string extra
        // "doctor_id", here "3".
        UserSteps.tap(inRow(doctors, 0, R.id.tv_name));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id is compared as the string "3", because the extra is a string rather than an int.
        assertEquals("3", next.getStringExtra("doctor_id"));

        // 换城市：城市页选了北京后回来，列表换成北京的医生
        ((EditText) page.findViewById(R.id.editText)).setText("");
        // The keyword was cleared just above so the new city's list is not also keyword-filtered.
        // The city button's intent is captured, but the picker itself never runs.
        page.findViewById(R.id.toolbar_right_botton).performClick();
        Intent city = shadowOf(page).getNextStartedActivity();
        // The current city is changed directly, and only then is RESULT_OK returned with an empty
        // intent. The page therefore refreshes without any extras in the result.
        inCity("北京市");
        shadowOf(page).receiveResult(city, Activity.RESULT_OK, new Intent());
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1
                && ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME().equals("赵敏"));
        // The toolbar shows the new city name once the list has been refreshed for it.
        assertEquals("北京市", text(page, R.id.toolbar_right_botton));
    }

    /**
     * Famous-doctor page: hospital and department menus narrow the list step by step, and a city
     * change resets both menus.
     */
    @Test
    public void findFamousDoctorByHospitalAndDepartment() {
        inWuhan();
        SubscribeRegisterActivity page = Robolectric.buildActivity(SubscribeRegisterActivity.class, started(UIHelper::toSubscribeRegisterActivity)).setup().get();
        assertEquals("找名医", text(page, R.id.toolbar_title));
        RecyclerView doctors = (RecyclerView) page.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 3);

        DropDownMenu menu = (DropDownMenu) page.findViewById(R.id.dropDownMenu);
        ListView hospitals = openMenu(menu, 0);
        // Hospital options load after the menu opens, so the test waits for all three before
        // clicking option 1. Option 1 leaves two doctors, and department option 2 then leaves one.
        TestAppContext.await(() -> hospitals.getAdapter().getCount() == 3);
        choose(hospitals, 1);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 2);
        ListView departments = openMenu(menu, 1);
        // Department options also arrive asynchronously, so the test waits for all three here too.
        TestAppContext.await(() -> departments.getAdapter().getCount() == 3);
        choose(departments, 2);
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1);
        SearchStaffBean doctor = (SearchStaffBean) adapterOf(doctors).getItem(0);
        assertEquals("刘芳", doctor.getSTAFF_NAME());

        UserSteps.tap(inRow(doctors, 0, R.id.tv_name));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("doctor_id"));
        // Unlike the search page, this page passes the row's schedule text to the profile under
        // the extra key "getSTAFF_DESC".
        assertEquals("周一上午、周三下午门诊", next.getStringExtra("getSTAFF_DESC"));

        // 换到北京：医院、科室筛选回到“全部”，列出北京的医生
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The 250 ms idle just above lets the last menu choice collapse before the toolbar button
        // is clicked.
        page.findViewById(R.id.toolbar_right_botton).performClick();
        Intent city = shadowOf(page).getNextStartedActivity();
        inCity("北京市");
        shadowOf(page).receiveResult(city, Activity.RESULT_OK, new Intent());
        TestAppContext.await(() -> adapterOf(doctors).getData().size() == 1
                && ((SearchStaffBean) adapterOf(doctors).getItem(0)).getSTAFF_NAME().equals("赵敏"));
        // The first tab header must read the all-hospitals label again, which shows the filter was
        // reset along with the city.
        assertEquals("全部医院", ((TextView) ((ViewGroup) menu.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /**
     * Profile page: the header, score and review count come from the doctor response, and tag
     * chips filter the reviews.
     */
    @Test
    public void doctorProfileShowsInfoScoreAndTagFilteredReviews() {
        DoctorDetailActivity page = profile("1", true);
        // The name and title are joined with two spaces.
        assertEquals("王建国  主任医师", text(page, R.id.tv_doctor_name));
        assertEquals("武汉市第一医院", text(page, R.id.tv_org_name));
        assertEquals("4.8分", text(page, R.id.tv_score));
        RecyclerView reviews = (RecyclerView) page.findViewById(R.id.recycler_comment);
        TestAppContext.await(() -> adapterOf(reviews).getData().size() == 2);
        assertEquals("2条评价", text(page, R.id.tv_comment_count));
        // The schedule block is hidden because the profile was opened with isGone set to true.
        assertEquals(View.GONE, page.findViewById(R.id.doctorDetail_descLayout).getVisibility());

        ViewGroup tags = (ViewGroup) page.findViewById(R.id.id_flowlayout);
        // Flow-layout child 2 is a tag that matches one of the two reviews. A second click on the
        // same chip clears the filter, bringing back both reviews.
        tags.getChildAt(2).performClick();
        TestAppContext.await(() -> adapterOf(reviews).getData().size() == 1);
        tags.getChildAt(2).performClick();
        TestAppContext.await(() -> adapterOf(reviews).getData().size() == 2);

        page.findViewById(R.id.tv_org_name).performClick();
        // Tapping the hospital name opens the hospital page with the doctor's org id "1".
        assertEquals("1", shadowOf(page).getNextStartedActivity().getStringExtra("orgId"));
    }

    @Test
    public void favouriteThenUnfavouriteADoctor() throws InterruptedException {
        UserSteps.login("13800000001", "123456", 111);
        DoctorDetailActivity page = profile("2", true);
        TextView favour = (TextView) page.findViewById(R.id.btn_collection);
        // The initial label must settle before clicking, or the click could toggle based on an
        // unknown state.
        TestAppContext.await(() -> favour.getText().toString().equals("收藏"));
        favour.performClick();
        TestAppContext.await(() -> favour.getText().toString().equals("已收藏"));
        // The toast text is compared exactly, including the full-width punctuation.
        assertEquals("收藏成功，您可进入【我的】-【我的收藏】查看", ShadowToast.getTextOfLatestToast());

        // 再打开这位医生：替身记着收藏
        DoctorDetailActivity again = profile("2", true);
        // A freshly built profile reads the favourite status from the backend, so "已收藏" here shows
        // the add was stored, not just displayed.
        TextView favourAgain = (TextView) again.findViewById(R.id.btn_collection);
        TestAppContext.await(() -> favourAgain.getText().toString().equals("已收藏"));
        Thread.sleep(1000); // ButtonUtils：同一按钮一秒内再点算连点，被忽略
        favourAgain.performClick();
        TestAppContext.await(() -> favourAgain.getText().toString().equals("收藏"));
        // A third fresh profile confirms that the removal also reached the backend.
        TextView third = (TextView) profile("2", true).findViewById(R.id.btn_collection);
        TestAppContext.await(() -> third.getText().toString().equals("收藏"));
    }

    /** 没取到医生信息（断网）时点分享、医院名：提示重试，不闪退 */
    @Test
    public void shareOrHospitalWithoutTheDoctorAsksToRetry() {
        // With the backend stopped, the profile request fails, so the page never gets doctor data.
        BackendServer.stop();
        Intent intent = started(host -> UIHelper.toDoctorDetailActivity(host, "1", null, true));
        DoctorDetailActivity page = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // Waiting for the load-failure toast guarantees the request has finished failing before
        // the buttons are pressed.
        TestAppContext.await(() -> "网络加载失败".equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.toolbar_right_icon).performClick();
        assertEquals("网络加载失败，请重试", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tv_org_name).performClick();
        // Null means the hospital tap started no activity.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void shareADoctorToWeChat() {
        UserSteps.login("13800000001", "123456", 111);
        DoctorDetailActivity page = profile("1", true);
        page.findViewById(R.id.toolbar_right_icon).performClick();
        // The share click shows a board dialog, and the latest dialog is that board.
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        View wechat = UserSteps.withText(board.getWindow().getDecorView(), "微信");
        wechat.performClick();
        // Without the share target's package installed, sharing stops at this toast.
        assertEquals("您未安装微信客户端无法进行分享~", ShadowToast.getTextOfLatestToast());

        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Registering a PackageInfo with that package name in the shadow package manager makes the
        // installed check pass on the next share.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        page.findViewById(R.id.toolbar_right_icon).performClick();
        UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信").performClick();
        // The expected toast starts with a space, and the match is exact.
        TestAppContext.await(() -> " 分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readAllReviewsThenWriteOne() {
        UserSteps.login("13800000001", "123456", 111);
        DoctorDetailActivity page = profile("1", true);
        // With existing reviews the link reads "查看全部评价" and opens the full list.
        TestAppContext.await(() -> text(page, R.id.tv_check_all_comment).equals("查看全部评价"));
        page.findViewById(R.id.tv_check_all_comment).performClick();
        Intent all = shadowOf(page).getNextStartedActivity();
        DoctorEvaluationListActivity list = Robolectric.buildActivity(DoctorEvaluationListActivity.class, all).setup().get();
        // The title carries the current review count in full-width parentheses.
        TestAppContext.await(() -> text(list, R.id.toolbar_title).equals("评价（2）"));
        // mXRecyclerView is read as a field of the list activity rather than looked up by id.
        assertEquals(2, adapterOf(list.mXRecyclerView).getData().size());
        ((ViewGroup) list.findViewById(R.id.id_flowlayout)).getChildAt(6).performClick();
        // Flow-layout child 6 is a tag matched by one of the two reviews, and the title count
        // follows the filter.
        TestAppContext.await(() -> text(list, R.id.toolbar_title).equals("评价（1）"));

        list.findViewById(R.id.toolbar_right_botton).performClick();
        EvaluateDoctorActivity write = Robolectric.buildActivity(EvaluateDoctorActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((RatingBar) write.findViewById(R.id.EvaluateDoctor_attitude_RatingBar)).setRating(5);
        ((RatingBar) write.findViewById(R.id.EvaluateDoctor_effect_RatingBar)).setRating(4);
        ((EditText) write.findViewById(R.id.iwantEvaluate_editText)).setText("耐心细致，讲解清楚");
        // Both ratings and the text are set just above, so validation passes and the page submits.
        write.findViewById(R.id.EvaluateDoctor_commitButton).performClick();
        // The page finishes only after a successful submission, so isFinishing marks the end of
        // the request.
        TestAppContext.await(write::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        TestAppContext.settle(); // 态度、疗效是两次提交

        // 再看全部评价：态度、疗效各一条
        DoctorEvaluationListActivity after = Robolectric.buildActivity(DoctorEvaluationListActivity.class, all).setup().get();
        // Two earlier reviews plus the attitude and effect entries just posted gives four. A new
        // page instance reloads instead of reusing the old list.
        TestAppContext.await(() -> text(after, R.id.toolbar_title).equals("评价（4）"));
    }

    /**
     * Writing a review validates in a fixed order: attitude rating, then effect rating, then text.
     */
    @Test
    public void reviewNeedsBothRatingsAndWords() {
        UserSteps.login("13800000001", "123456", 111);
        DoctorDetailActivity page = profile("3", true);
        // For this doctor the same link reads "我要评价" and opens the writer directly instead of the
        // list.
        TestAppContext.await(() -> text(page, R.id.tv_check_all_comment).equals("我要评价"));
        page.findViewById(R.id.tv_check_all_comment).performClick();
        EvaluateDoctorActivity write = Robolectric.buildActivity(EvaluateDoctorActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View commit = write.findViewById(R.id.EvaluateDoctor_commitButton);
        // A commit with nothing filled in stops at the first check, the attitude rating, shown in
        // a dialog.
        commit.performClick();
        assertNotNull(UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请给态度打分^.^~"));
        ((RatingBar) write.findViewById(R.id.EvaluateDoctor_attitude_RatingBar)).setRating(3);
        ((RatingBar) write.findViewById(R.id.EvaluateDoctor_effect_RatingBar)).setRating(3);
        // Pending main-looper messages from the first dialog and the rating changes are handled
        // before the second commit.
        shadowOf(Looper.getMainLooper()).idle();
        commit.performClick();
        // With both ratings set, the empty text is now the failing check.
        assertNotNull(UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "评价内容不能为空"));
        // Failed validation keeps the writer open.
        assertTrue(!write.isFinishing());
    }

    @Test
    public void imageTextConsultOpensTheDoctorsConsultPage() {
        // Without a login, the consult button sends the user to the login page instead.
        DoctorDetailActivity guest = profile("1", true);
        guest.findViewById(R.id.btn_img_txt_consult).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        UserSteps.login("13800000001", "123456", 1);
        DoctorDetailActivity page = profile("1", true);
        page.findViewById(R.id.btn_img_txt_consult).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, web).setup().get();
        assertEquals("图文咨询", text(browser, R.id.toolbar_title));
        String url = shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl();
        // The consult URL carries the doctor id and the unique id of the user who just logged in.
        assertTrue(url, url.contains("/mylm/staff/toConsultDetByStaffId.do?staffId=1&appUserUniqueId=U10001"));
    }

    @Test
    public void registrationOpensTheBookingPageForTheChosenDate() {
        UserSteps.login("13800000001", "123456", 111);
        // This overload passes the schedule text, so the profile shows the schedule block and the
        // date list.
        Intent fromRegister = started(host -> UIHelper.toDoctorDetailActivity(host, "1", "周一上午、周三下午门诊"));
        DoctorDetailActivity page = Robolectric.buildActivity(DoctorDetailActivity.class, fromRegister).setup().get();
        TestAppContext.await(() -> text(page, R.id.tv_org_name).length() > 0);
        // The schedule text is wrapped in full-width parentheses, with a space before the closing
        // one.
        assertEquals("（周一上午、周三下午门诊 )", text(page, R.id.doctorDetail_desc));
        RecyclerView dates = (RecyclerView) page.findViewById(R.id.doctorDetail_descRecyclerView);
        // The date strip offers 14 days.
        assertEquals(14, dates.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Row 0 is the first bookable day, tomorrow. The expected date below is computed the same
        // way.
        dates.getChildAt(0).performClick();
        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(TreatmentWebBrowserActivity.class.getName(), booking.getComponent().getClassName());
        TreatmentWebBrowserActivity web = Robolectric.buildActivity(TreatmentWebBrowserActivity.class, booking).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // 24 * 3600 * 1000L is 86,400,000 ms. The L keeps the product in long arithmetic, and the
        // sum is formatted as yyyy-MM-dd.
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() + 24 * 3600 * 1000L));
        assertTrue(url, url.startsWith("https://") && url.contains("/mylm/airHos/toRegPage.do?staffId=1&date=" + tomorrow + "&appUserUniqueId=U10001"));

        // The plain booking button opens the same page without a date. Its URL travels in the
        // extra bundle under "url".
        page.findViewById(R.id.btn_subscribe).performClick();
        String plain = shadowOf(page).getNextStartedActivity().getBundleExtra("bundle").getString("url");
        assertTrue(plain, plain.startsWith("https://") && plain.contains("/mylm/airHos/toRegPage.do?staffId=1&appUserUniqueId=U10001"));
    }

    /** 医生主页点电话义诊，看周一的通话时段，选第 minutesRow 个时长（0 为默认 10 分钟）后提交，返回支付页 */
    private static PayActivity phoneConsultToPay(String staffId, String monday, String money, int minutesRow) {
        DoctorDetailActivity page = profile(staffId, true);
        page.findViewById(R.id.btn_phone_consult).performClick();
        PhoneConsultActivity consult = Robolectric.buildActivity(PhoneConsultActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ViewGroup week = (ViewGroup) consult.findViewById(R.id.ll_time_layout);
        // The week layout has seven children once the slot times have loaded, and Monday is read
        // from child 1.
        TestAppContext.await(() -> week.getChildCount() == 7);
        assertEquals(monday, ((TextView) week.getChildAt(1).findViewById(R.id.tv_time_value)).getText().toString());
        // minutesRow 0 skips the picker and keeps the default duration.
        if (minutesRow > 0) {
            consult.findViewById(R.id.view_layout_subscribe_time).performClick();
            // The duration picker is a PopupWindow, found as the latest popup recorded by the
            // application shadow.
            RecyclerView minutes = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_model_recycler);
            // The idle lets the popup's list lay out so the row can be tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            UserSteps.tap(minutes.getChildAt(minutesRow));
        }
        // The amount label must start with "应付:¥" plus the expected amount. The assertion message
        // shows the actual label on failure.
        assertTrue(text(consult, R.id.tv_money), text(consult, R.id.tv_money).startsWith("应付:¥" + money));
        consult.findViewById(R.id.btn_submmit).performClick();
        Intent pay = shadowOf(consult).getNextStartedActivity();
        // The pay page receives the amount as a string, identical to the text shown, for example
        // "600.00" for row 2.
        assertEquals(money, pay.getStringExtra("money"));
        return Robolectric.buildActivity(PayActivity.class, pay).setup().get();
    }

    @Test
    public void phoneConsultPaidByAlipayStaysUnpaid() {
        UserSteps.login("13800000001", "123456", 111);
        PayActivity pay = phoneConsultToPay("1", "09:00~11:00", "600.00", 2);
        // The pay page must show the "500.00" figure before a payment method is chosen.
        TestAppContext.await(() -> text(pay, R.id.recharge_app_MTB).contains("500.00"));
        pay.findViewById(R.id.recharge_app_ali).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        // peekNextStartedActivity does not consume the intent, so the wait ends without hiding it
        // from the getNextStartedActivity call below.
        TestAppContext.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The Alipay attempt fails in the test environment, and the page then opens the order
        // list.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(pay).getNextStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        // 我的订单停在“待支付”，这张电话咨询单在里面
        UserOrderActivity unpaid = Robolectric.buildActivity(UserOrderActivity.class, orders).setup().get();
        // The order list is a tabbed page, so names are gathered from every list in its view tree.
        TestAppContext.await(() -> orderNames(unpaid.getWindow().getDecorView()).contains("电话咨询-----医生 王建国"));
    }

    /** 页面上各订单列表里的订单名 */
    private static java.util.List<String> orderNames(View root) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : adapterOf((RecyclerView) root).getData())
                if (item instanceof OrderBean) names.add(((OrderBean) item).getORDER_NAME());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) names.addAll(orderNames(((ViewGroup) root).getChildAt(i)));
        }
        return names;
    }

    @Test
    public void freePhoneConsultNeedsNoPayment() {
        UserSteps.login("13800000001", "123456", 111);
        // Doctor 4's Monday slot costs 0.00, so the default duration is kept.
        PayActivity pay = phoneConsultToPay("4", "19:00~21:00", "0.00", 0);
        // For a zero amount the free option comes pre-checked and Alipay is hidden.
        assertTrue(((android.widget.RadioButton) pay.findViewById(R.id.recharge_app_free)).isChecked());
        assertEquals(View.GONE, pay.findViewById(R.id.recharge_app_ali).getVisibility());
        pay.findViewById(R.id.tv_go_pay).performClick();
        TestAppContext.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        // A successful free order passes a non-empty order id on to the success page.
        assertTrue(success.getStringExtra("orderUniqueId").length() > 0);
    }

    @Test
    public void bookingNeedsAVerifiedPhone() {
        // This account has no verified phone, so booking shows a confirmation dialog first.
        UserSteps.login("xm2", "000000", 111);
        DoctorDetailActivity page = profile("1", true);
        page.findViewById(R.id.btn_subscribe).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(UserSteps.withText(ask.getWindow().getDecorView(), "您还未认证，请先认证手机号"));
        // Confirming the dialog leads to the phone-binding page.
        UserSteps.withText(ask.getWindow().getDecorView(), "确认").performClick();
        assertEquals(BindPhoneNumberActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPhoneConsultRecordsWithADoctorAndAll() {
        inWuhan();
        UserSteps.login("13800000001", "123456", 111);
        SearchDoctorActivity doctors = Robolectric.buildActivity(SearchDoctorActivity.class, started(UIHelper::toSearchDoctorActivity)).setup().get();
        RecyclerView list = (RecyclerView) doctors.findViewById(R.id.rv_list);
        TestAppContext.await(() -> adapterOf(list).getData().size() == 3);
        // The phone icon in the first row opens that doctor's call records. Only one record
        // matches, against two when opened without a doctor.
        UserSteps.tap(inRow(list, 0, R.id.img_btn_phone));
        Intent records = shadowOf(doctors).getNextStartedActivity();
        assertEquals(UserConsultPhoneActivity.class.getName(), records.getComponent().getClassName());
        UserConsultPhoneActivity withDoctor = Robolectric.buildActivity(UserConsultPhoneActivity.class, records).setup().get();
        TestAppContext.await(() -> adapterOf(withDoctor.mXRecyclerView).getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = withDoctor.mXRecyclerView.getChildAt(0);
        assertEquals("王建国", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The remaining-time label is built from the record, "10分钟" here.
        assertEquals("剩余时间：10分钟", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());

        // The consult hub is built directly from an empty intent, not reached through UIHelper.
        UserConsultActivity mine = Robolectric.buildActivity(UserConsultActivity.class, new Intent()).setup().get();
        mine.findViewById(R.id.view_consult_phone).performClick();
        UserConsultPhoneActivity all = Robolectric.buildActivity(UserConsultPhoneActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        TestAppContext.await(() -> adapterOf(all.mXRecyclerView).getData().size() == 2);
    }

    @Test
    public void askAFreeQuestionWithAPhoto() throws IOException {
        // With this last argument, the login page goes on to start the free-question page, and the
        // test picks up that intent.
        LoginActivity login = UserSteps.login("13800000001", "123456", 113);
        Intent free = shadowOf(login).getNextStartedActivity();
        FreeQuestionsActivity ask = Robolectric.buildActivity(FreeQuestionsActivity.class, free).setup().get();
        assertEquals("免费提问", text(ask, R.id.toolbar_title));
        // An empty description is rejected in a dialog before anything is sent.
        ask.findViewById(R.id.btn_questions).performClick();
        assertNotNull(UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入您的症状描述"));

        ((EditText) ask.findViewById(R.id.edit_content)).setText("便后滴血一周，不痛");
        // The idle lets the text change be processed before the upload click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ask.findViewById(R.id.tv_upload_img).performClick();
        UserSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册中选择").performClick();
        // Choosing the gallery option starts an ACTION_GET_CONTENT intent. The test answers it
        // instead of running a picker.
        Intent gallery = shadowOf(ask).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A real temp file gives the result a file: URI that exists. The page adds it to the
        // selector without decoding it here.
        File photo = File.createTempFile("symptom", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(ask).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        RecyclerView photos = (RecyclerView) ask.findViewById(R.id.recycler_selector);
        // One returned image adds exactly one item to the photo selector.
        assertEquals(1, adapterOf(photos).getData().size());

        ask.findViewById(R.id.btn_questions).performClick();
        // Submission is asynchronous, so the wait ends when the page has started the next
        // activity.
        TestAppContext.await(() -> shadowOf(ask).peekNextStartedActivity() != null);
        assertEquals("提交成功，医生会尽快回复", ShadowToast.getTextOfLatestToast());
        Intent mine = shadowOf(ask).getNextStartedActivity();
        assertEquals(UserConsultImageTextActivity.class.getName(), mine.getComponent().getClassName());
        // 我的图文咨询：新问题在最前，还没有分配医生
        UserConsultImageTextActivity list = Robolectric.buildActivity(UserConsultImageTextActivity.class, mine).setup().get();
        // The list holds the new question and the one that was already there, with the new one
        // first.
        TestAppContext.await(() -> adapterOf(list.mXRecyclerView).getData().size() == 2);
        assertEquals("暂未分配医生", ((ConsultImgTxtIBean) adapterOf(list.mXRecyclerView).getItem(0)).getStaffName());
        // The title joins the kind and the doctor placeholder with two spaces each, including a
        // trailing pair.
        assertEquals("免费咨询  暂未分配医生  ", ((TextView) inRow(list.mXRecyclerView, 0, R.id.tv_consult_title)).getText().toString());
        assertEquals("便后滴血一周，不痛", ((TextView) inRow(list.mXRecyclerView, 0, R.id.tv_consult_message)).getText().toString());
        assertEquals("等待回复", ((TextView) inRow(list.mXRecyclerView, 0, R.id.tv_consult_status)).getText().toString());
    }

    @Test
    public void visitorFormIsFilledFromUserAndDoctor() {
        UserSteps.login("13800000001", "123456", 111);
        // The doctor bean is built by hand with four fields, so the form is filled without a
        // doctor request.
        SearchStaffBean doctor = new SearchStaffBean();
        doctor.setSTAFF_NAME("王建国");
        doctor.setORG_NAME("武汉市第一医院");
        doctor.setDEP_NAME("肛肠外科");
        doctor.setSTAFF_DESC("周一上午");
        VisitorActivity form = Robolectric.buildActivity(VisitorActivity.class, started(host -> UIHelper.toVisitorActivity(host, doctor))).setup().get();
        // The name and phone come from the logged-in user, and the hospital and doctor come from
        // the bean.
        assertEquals("张三", text(form, R.id.subscribedetail_name));
        assertEquals("13800000001", text(form, R.id.subscribedetail_phone_num));
        assertEquals("武汉市第一医院", text(form, R.id.subscribedetail_hospital));
        assertEquals("王建国", text(form, R.id.subscribedetail_doctor));
        // The first radio button is checked by default.
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.radio_button_01)).isChecked());
        // Tapping the visiting time opens a picker dialog.
        form.findViewById(R.id.subscribedetail_visiting_time).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
