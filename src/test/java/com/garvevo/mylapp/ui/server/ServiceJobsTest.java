/*
 * Robolectric tests for the service tab of MainActivity. After Shop.login, openServiceTab switches
 * to the tab and waits for ServiceFragment, which fills serviceFragment_linearLayout with a
 * health-record card followed by the user's chosen modules. Each account selects different backend
 * data: some have a record and a diagnosis, one has no self-test, and one has every module.
 * makeServiceRemovesAndAddsModules edits the modules in MakeServiceActivity, then hands its result
 * back to the main screen, which rebuilds the feed. Navigation is checked by passing the starting
 * activity and the expected class to JobSteps.next, whose returned intent is used to build the
 * next screen.
 */
package com.garvevo.mylapp.ui.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.ServiceFragment;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.find.FindNewsDetailActivity;
import com.garvevo.mylapp.ui.main.HospitalActivity;
import com.garvevo.mylapp.ui.news.NewsDetailsActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.ui.search.searchfragment.consult.ChatInterfaceActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreConsultListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreDrugListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreExpertsListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreHospitalListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreNewsListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MorePackageListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreServiceListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreTopicListActivity;
import com.garvevo.mylapp.ui.find.JobSteps;
import com.garvevo.mylapp.ui.product.Shop;
import com.garvevo.mylapp.ui.main.HealthTestingActivity;
import com.garvevo.mylapp.ui.search.SearchDetailsActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 服务标签：按自测结果推荐的服务、健康档案卡片、定制服务模块、各模块的条目与更多列表（J95–J98）。 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /** 用这个账号登录后打开主页的“服务”标签 */
    private static MainActivity openServiceTab(String account, String password) {
        // The login runs first so AppCache holds the user before MainActivity loads the user's
        // modules.
        Shop.login(account, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainActivity_servicePageRadioButton).performClick();
        // The fragment is swapped in asynchronously, so this polls until the frame layout holds a
        // ServiceFragment.
        TestAppContext.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_frameLayout) instanceof ServiceFragment);
        return main;
    }

    /** 服务页上一块块的内容 */
    private static ViewGroup feed(MainActivity main) {
        // The result is null until the fragment's view exists, which is why the rebuilt-page test
        // checks it for null.
        return (ViewGroup) main.findViewById(R.id.serviceFragment_linearLayout);
    }

    @Test
    public void serviceTabShowsFeedOfMyModules() {
        MainActivity main = openServiceTab("13800000001", "123456");
        // Four blocks are expected: the health-record card plus three customised modules.
        TestAppContext.await(() -> feed(main).getChildCount() == 4);
        ViewGroup experts = (ViewGroup) main.findViewById(R.id.recommendedexperts_ListView);
        ViewGroup hospitals = (ViewGroup) main.findViewById(R.id.recommendedhospital_listView);
        ViewGroup packages = (ViewGroup) main.findViewById(R.id.recommendedpackages_listView);
        TestAppContext.await(() -> experts.getChildCount() == 2 && hospitals.getChildCount() == 2 && packages.getChildCount() > 0);
        // 健康档案在最前，其后是我定制的三块：专家、医院、套餐
        assertTrue(feed(main).getChildAt(0).findViewById(R.id.healthrerResult_TextviewView) != null);
        assertTrue(feed(main).getChildAt(1).findViewById(R.id.recommendedexperts_ListView) != null);
        assertTrue(feed(main).getChildAt(2).findViewById(R.id.recommendedhospital_listView) != null);
        assertTrue(feed(main).getChildAt(3).findViewById(R.id.recommendedpackages_listView) != null);
        assertTrue(JobSteps.shows(experts, "王建国") && JobSteps.shows(experts, "陈刚"));
        assertTrue(JobSteps.shows(hospitals, "武汉市第一医院") && JobSteps.shows(hospitals, "武汉肛肠医院"));
        // The no-more hint stays hidden while modules are shown.
        assertEquals(View.GONE, main.findViewById(R.id.noMore).getVisibility());
    }

    @Test
    public void serviceTabWithoutSelfTestOffersTheTest() {
        MainActivity main = openServiceTab("xm2", "000000");
        // An account without a self-test gets a prompt dialog. The sure button's presence
        // identifies that specific dialog.
        TestAppContext.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.prompt_alertdialog_sure) != null);
        assertEquals(0, feed(main).getChildCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_alertdialog_sure).performClick();
        // 去自测，主页在它之下
        JobSteps.next(main, HealthTestingActivity.class);
        JobSteps.next(main, MainActivity.class);
    }

    @Test
    public void healthRecordCardShowsDiagnosisAndLinks() {
        MainActivity main = openServiceTab("13800000001", "123456");
        TestAppContext.await(() -> feed(main).getChildCount() == 4);
        TextView result = (TextView) main.findViewById(R.id.healthrerResult_TextviewView);
        // The diagnosis text and the medical-record count arrive in separate replies, so both are
        // awaited.
        TestAppContext.await(() -> result.getText().toString().contains("王建国")
                && ((TextView) main.findViewById(R.id.emrCountInfo)).getText().toString().contains("（1）"));
        TestAppContext.settle(); // 健康信息等是别的请求
        assertEquals("张三", ((TextView) main.findViewById(R.id.healthreCordsUserName_imageView)).getText().toString());
        assertEquals("健康信息", ((TextView) main.findViewById(R.id.healthInfromation)).getText().toString());
        assertEquals("诊断：痔疮", ((TextView) main.findViewById(R.id.healthreDiagnosis_TextviewView)).getText().toString());
        assertTrue(result.getText().toString(), result.getText().toString().contains("您可能患有痔疮，建议您使用肛肠健康体检套餐来进行治疗。如有疑问，您可以咨询王建国"));
        // 症状说明长，点“更多”看全文
        main.findViewById(R.id.healthreSymptoms1_more).performClick();
        // The full symptom text opens in a dialog, and the check searches that dialog's decor
        // view.
        assertTrue(JobSteps.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "痔疮是最常见的肛肠疾病。"));
        // 点病名进疾病详情，点专家名进医生详情
        span(result, "痔疮").onClick(result);
        JobSteps.next(main, SearchDetailsActicity.class);
        span(result, "王建国").onClick(result);
        assertEquals("1", JobSteps.next(main, DoctorDetailActivity.class).getStringExtra("doctor_id"));
        // 电子病历在网页上看
        main.findViewById(R.id.healthreCordsUserIcon_dzbl).performClick();
        // The medical record opens in the web browser screen, with its URL passed in the "bundle"
        // extra.
        assertTrue(JobSteps.next(main, WebBrowserActivity.class).getBundleExtra("bundle").getString("url").contains("/mylm/pages/myEmr/healthRecord.jsp?appUserUniqueId=U10001"));
    }

    /** 最近一次自测没有对应疾病（周七）：卡片不写诊断，点“更多”什么也不弹，也不出错 */
    @Test
    public void healthRecordWithoutIllnessIgnoresMoreTaps() {
        MainActivity main = openServiceTab("13800000041", "123456");
        TestAppContext.await(() -> main.findViewById(R.id.healthreCordsUserName_imageView) != null
                && "周七".equals(((TextView) main.findViewById(R.id.healthreCordsUserName_imageView)).getText().toString()));
        // With no illness on the latest self-test, the result text is hidden. Both "more" taps
        // then show nothing.
        assertEquals(View.GONE, main.findViewById(R.id.healthrerResult_TextviewView).getVisibility());
        main.findViewById(R.id.healthreSymptoms1_more).performClick();
        main.findViewById(R.id.healthreSymptoms_more).performClick();
        // The check passes if no dialog exists or if the latest dialog is not the service content
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.serviceDialog_content) == null);
    }

    /** 文本里点 word 所在的可点部分 */
    private static ClickableSpan span(TextView view, String word) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(word);
        // The spans overlapping the word's range are collected, and the first one is returned.
        ClickableSpan[] spans = text.getSpans(at, at + word.length(), ClickableSpan.class);
        // The test fails with a clear message if the word is not clickable.
        if (spans.length == 0) throw new AssertionError("“" + word + "”不可点");
        return spans[0];
    }

    @Test
    public void makeServiceRemovesAndAddsModules() {
        MainActivity main = openServiceTab("13800000001", "123456");
        TestAppContext.await(() -> feed(main).getChildCount() == 4);
        main.findViewById(R.id.toolbar_right_botton).performClick();
        // The toolbar's right button opens the customisation screen. The same intent is kept so
        // its result can be delivered back later.
        Intent intent = JobSteps.next(main, MakeServiceActivity.class);
        MakeServiceActivity make = Robolectric.buildActivity(MakeServiceActivity.class, intent).setup().get();
        GridView mine = (GridView) make.findViewById(R.id.makeServiceActivity_myService);
        GridView more = (GridView) make.findViewById(R.id.makeServiceActivity_moreService);
        // The second grid fills from a reply, while the four current modules are already listed.
        TestAppContext.await(() -> more.getAdapter() != null && more.getAdapter().getCount() == 5);
        assertEquals(4, mine.getAdapter().getCount());
        TextView manage = (TextView) make.findViewById(R.id.toolbar_right_botton);
        assertEquals("管理", manage.getText().toString());
        // The first press switches to edit mode, and the second press saves and finishes.
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        // 去掉“推荐专家”，加上“相关话题”
        tapGrid(mine, names(mine).indexOf("推荐专家"));
        TestAppContext.await(() -> !names(mine).contains("推荐专家"));
        tapGrid(more, names(more).indexOf("相关话题"));
        TestAppContext.await(() -> names(mine).contains("相关话题"));
        assertTrue(names(more).contains("推荐专家"));
        manage.performClick();
        assertTrue(make.isFinishing());
        // 回到服务页，按新的模块重排
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        TestAppContext.await(() -> main.findViewById(R.id.relatedtopics_listView) != null);
        assertTrue(main.findViewById(R.id.recommendedexperts_ListView) == null);
        // 替身后台记下了：重新进服务页也是这样
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.mainActivity_servicePageRadioButton).performClick();
        // feed is null until the fragment view exists, so it is checked before counting.
        TestAppContext.await(() -> feed(again) != null && again.findViewById(R.id.relatedtopics_listView) != null && feed(again).getChildCount() == 4);
        assertTrue(again.findViewById(R.id.recommendedexperts_ListView) == null);
    }

    @Test
    public void eachModuleOpensItsItemsAndMoreList() {
        // 孙八定制了全部八块；每块：{条目列表, 更多, 更多列表界面, 点条目打开的界面, 条数}
        Object[][] modules = {
                {R.id.recommendedhospital_listView, R.id.service_moreHospital, MoreHospitalListActivity.class, HospitalActivity.class, 2},
                {R.id.recommendedexperts_ListView, R.id.moreExperts, MoreExpertsListActivity.class, DoctorDetailActivity.class, 2},
                {R.id.recommendedpackages_listView, R.id.recommendedpackages_moreLayout, MorePackageListActivity.class, ProductDetailsActivity.class, 2},
                {R.id.recommendedService_listView, R.id.moreService, MoreServiceListActivity.class, WebBrowserActivity.class, 2},
                {R.id.relatedproblems_ListView, R.id.relatedproblems_moreLayout, MoreConsultListActivity.class, ChatInterfaceActivity.class, 2},
                {R.id.relatedtopics_listView, R.id.relatedtopics_moreData, MoreTopicListActivity.class, FindNewsDetailActivity.class, 2},
                {R.id.recommendedDrug_listView, R.id.drugMore, MoreDrugListActivity.class, WebBrowserActivity.class, 1},
                {R.id.healthinformation_listView, R.id.news_moreData, MoreNewsListActivity.class, NewsDetailsActivity.class, 2},
        };
        // This account has all eight modules, so the feed holds the card plus one block per row of
        // modules.
        MainActivity main = openServiceTab("13800000051", "123456");
        TestAppContext.await(() -> feed(main).getChildCount() == 1 + modules.length);
        // 健康信息未填：提示去完善
        TestAppContext.await(() -> ((TextView) main.findViewById(R.id.healthInfromation)).getText().toString().equals("健康信息（去完善）"));
        for (Object[] m : modules) {
            // Each row holds the list id, the "more" id, the more-list class, the item's target
            // class and the row count.
            ViewGroup items = (ViewGroup) main.findViewById((Integer) m[0]);
            int count = (Integer) m[4];
            Class<?> item = (Class<?>) m[3];
            @SuppressWarnings("unchecked") Class<? extends Activity> more = (Class<? extends Activity>) m[2];
            TestAppContext.await(() -> rows(items) == count);
            // RecyclerView modules react to touches through their listeners, while the other
            // modules are plain groups whose children handle clicks.
            if (items instanceof RecyclerView) JobSteps.tap((RecyclerView) items, 0);
            else items.getChildAt(0).performClick();
            JobSteps.next(main, item);
            main.findViewById((Integer) m[1]).performClick();
            // The more-list screen is built from the intent that the "more" tap started.
            Activity list = Robolectric.buildActivity(more, JobSteps.next(main, more)).setup().get();
            RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
            // Every more list uses rv_list with a BaseQuickAdapter and holds the same number of
            // items as its module.
            TestAppContext.await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == count);
            // The last row is tapped so that a position other than the first is covered.
            JobSteps.tap(rows, count - 1);
            JobSteps.next(list, item);
        }
    }

    private static int rows(ViewGroup items) {
        // For a RecyclerView this counts data items and excludes headers. For other groups it
        // counts child views.
        return items instanceof RecyclerView ? ((BaseQuickAdapter) ((RecyclerView) items).getAdapter()).getData().size() : items.getChildCount();
    }

    private static List<String> names(GridView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            out.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.makeServiceItem_TextView)).getText().toString());
        return out;
    }

    private static void tapGrid(GridView grid, int position) {
        // indexOf returns -1 for a missing name, which fails here with a message rather than with
        // a bad position.
        assertFalse("没有这一项", position < 0);
        assertTrue(grid.isEnabled());
        // The cell view, the position and an id equal to the position are passed to the grid's
        // item-click listener.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}
