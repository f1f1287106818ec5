/*
 * Robolectric tests for the step-gold feature, reached from the mine tab. Most tests begin with
 * openStepGold, which logs in through LoginActivity, opens the main screen, taps the step-gold
 * entry and waits for the day page; assertions then read text from the current day page, or from
 * whichever fragment sits in R.id.root, through the helpers at the end. Step counting is driven by
 * installing a step-counter sensor before the step service is created and then sending cumulative
 * readings with walk; the service is created by hand from the intent the activity started.
 * SharePreferencesUtil holds the step type, step date and daily goals that tests both seed and
 * check.
 */
package com.garvevo.mylapp.footgold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.garvevo.mylapp.footgold.stepGold.CircleView;
import com.garvevo.mylapp.footgold.stepGold.SetpGlodChangeFractionActivity;
import com.garvevo.mylapp.footgold.stepGold.StepCountActivity;
import com.garvevo.mylapp.footgold.stepGold.StepGoldExchangePrizesRuleFragment;
import com.garvevo.mylapp.footgold.stepGold.StepGoldMainRuleFragment;
import com.garvevo.mylapp.footgold.stepGold.StepFriendsRankingFragment;
import com.garvevo.mylapp.footgold.stepGold.StepGoldActivity;
import com.garvevo.mylapp.footgold.stepGold.StepGoldHistoreActivity;
import com.garvevo.mylapp.footgold.stepGold.StepGoldInviteFriendFragment;
import com.garvevo.mylapp.footgold.stepGold.StepGoldRankingListFragment;
import com.garvevo.mylapp.footgold.stepGold.StepGoldSettingBirthFragment;
import com.garvevo.mylapp.footgold.stepGold.StepGoldSettingFragment;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.main.HealthyShopActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

/**
 * 步步夺金（J99–J108）：从“我的”进入，计步服务数传感器的步数，各天的步数/距离/热量/金币/名次，
 * 今日目标、分享、步数换积分、14天历史、排行榜、邀请好友、其他入口、设置（身高→体重→生日、计步方式）。
 * 替身后台的数据见 stubs/backend/stepgold.json：用户1（13800000001）今天 3521 步、昨天 10456 步、足点 19。
 */
@RunWith(RobolectricTestRunner.class)
public class StepGoldJobsTest {

    /**
     * ISO yyyy-MM-dd strings, as LocalDate.toString gives, fixed when the class loads; they key
     * the saved daily goals and match the day titles in the toolbar.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    @Test
    public void openStepGoldCountsSensorSteps() {
        // The sensor has to exist before openStepGold, because the activity picks system counting
        // from the sensor when it starts.
        Sensor counter = stepCounter();
        StepGoldActivity gold = openStepGold();
        // 有计步传感器：用系统计步器，StepGold 启动 system.StepService
        assertEquals(0, SharePreferencesUtil.getInstance().readStepType());
        Intent started = shadowOf(gold).getNextStartedService();
        assertEquals(StepService.class.getName(), started.getComponent().getClassName());
        // The started service intent is only recorded, so the test creates and starts the service
        // itself to get it listening to the sensor.
        Robolectric.buildService(StepService.class, started).create().startCommand(0, 1);
        // 第一次读数只记起点，之后按差值累加
        walk(counter, 1000);
        View today = page(gold);
        assertEquals("0", text(today, R.id.step));
        walk(counter, 1420);
        // 1420 - 1000 = 420. The expected distance and calories fit 0.0007 km and 0.04 kcal per
        // step: 420 gives 0.294 → 0.29 km and 16.8 kcal.
        assertEquals("420", text(today, R.id.step));
        assertEquals("0.29公里", text(today, R.id.step_distance));
        assertEquals("16.8卡", text(today, R.id.step_calories));
    }

    @Test
    public void stepCounterKeepsCountingAfterRebootAndRestartsNextDay() {
        Sensor counter = stepCounter();
        StepGoldActivity gold = openStepGold();
        Robolectric.buildService(StepService.class, shadowOf(gold).getNextStartedService()).create().startCommand(0, 1);
        walk(counter, 1000);
        // Readings 1000 then 1500 count 1000 as the start and add 500.
        walk(counter, 1500);
        // 手机重启过：计步器从0重新累计，读数变小时整个读数都是新走的
        walk(counter, 200);
        // 200 is below the last reading of 1500, so all 200 are added: 500 + 200 = 700.
        assertEquals("700", text(page(gold), R.id.step));
        // 记下的日期已是昨天：今天从0算起
        SharePreferencesUtil.getInstance().saveStepDate(YESTERDAY);
        // With the saved date set to yesterday, today restarts at 0 and only the rise from the
        // last reading counts: 260 - 200 = 60.
        walk(counter, 260);
        assertEquals("60", text(page(gold), R.id.step));
    }

    @Test
    public void seeTodayAndEarlierDaysStepsGoldAndRank() {
        StepGoldActivity gold = openStepGold();
        ViewPager pager = (ViewPager) gold.findViewById(R.id.viewPager);
        // 用户1有 7 天记录，最后一页是今天
        assertEquals(7, pager.getAdapter().getCount());
        // User 1 has 7 day records; the pager opens on the last one, index 6, which is today.
        assertEquals(6, pager.getCurrentItem());
        // 足点与各天记录是两个请求，谁先回来都可以
        TestAppContext.await(() -> "19".equals(text(gold.findViewById(android.R.id.content), R.id.step_byMoney)));
        View today = page(gold);
        assertEquals("3521", text(today, R.id.step));
        assertEquals("2.46公里", text(today, R.id.step_distance));
        // Today's page is expected to show 0 coins, while yesterday's 10456 steps show 2.
        assertEquals("0", text(today, R.id.gold));
        assertEquals("目标：未设置", text(today, R.id.target_step_textView));
        // The rank comes from a separate request, so it is awaited on its own rather than assumed
        // loaded with the steps.
        TestAppContext.await(() -> "2".equals(text(page(gold), R.id.step_rank)));

        // img_left moves the pager back one page, to index 5, and the toolbar title becomes that
        // day's date.
        gold.findViewById(R.id.img_left).performClick();
        View yesterday = page(gold);
        assertEquals(5, pager.getCurrentItem());
        assertEquals(YESTERDAY, gold.getSupportActionBar().getTitle().toString());
        assertEquals("10456", text(yesterday, R.id.step));
        // 10456 steps fit the same per-step rates: 7.3192 → 7.32 km and 418.24 → 418.2 kcal.
        assertEquals("7.32公里", text(yesterday, R.id.step_distance));
        assertEquals("418.2卡", text(yesterday, R.id.step_calories));
        assertEquals("2", text(yesterday, R.id.gold));
    }

    @Test
    public void setDayGoalShowsOnTodayPage() {
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.step_gold_main_frg_day_goal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 空目标被拒
        dialog.findViewById(R.id.dialog_sure).performClick();
        assertEquals("请输入大于0的数字", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.dialog_num)).setText("8000");
        dialog.findViewById(R.id.dialog_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("目标：8000", text(page(gold), R.id.target_step_textView));
        // The goal is stored under today's date key as a string.
        assertEquals("8000", SharePreferencesUtil.getInstance().readAimStep(TODAY));
    }

    @Test
    public void shareStepCardEarnsSharePoints() {
        // Registering the WeChat package makes the app treat it as installed, so the share path
        // goes ahead.
        install("com.tencent.mm");
        StepGoldActivity gold = openStepGold();
        // The step-gold toolbar is the first child of the main fragment's view; its menu items
        // appear only after the fragment sets them up, hence the wait.
        Toolbar toolbar = (Toolbar) ((ViewGroup) mainFragment(gold).getView()).getChildAt(0);
        TestAppContext.await(() -> toolbar.getMenu().findItem(R.id.action_show) != null);
        toolbar.getMenu().performIdentifierAction(R.id.action_show, 0);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("3521", ((TextView) card.findViewById(R.id.step_num)).getText().toString());
        // The share card shows calories without a unit: 3521 × 0.04 = 140.84 → 140.8.
        assertEquals("140.8", ((TextView) card.findViewById(R.id.step_kaluli)).getText().toString());
        // Sharing to WeChat ends in the backend awarding 5 points, reported by toast.
        card.findViewById(R.id.share_main_frg_wechat).performClick();
        TestAppContext.await(() -> "您已成功获取5积分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void exchangeYesterdayStepsForPointsOnce() {
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.change_currency_step_by_step).performClick();
        Intent next = shadowOf(gold).getNextStartedActivity();
        // The exchange page is handed yesterday's steps, 10456, in the "currentValue" extra.
        assertEquals(10456, next.getIntExtra("currentValue", 0));
        SetpGlodChangeFractionActivity exchange = Robolectric.buildActivity(SetpGlodChangeFractionActivity.class, next).setup().get();
        assertEquals("10456步", ((TextView) exchange.findViewById(R.id.gold)).getText().toString());
        assertEquals("6分", ((TextView) exchange.findViewById(R.id.khjf)).getText().toString());
        exchange.findViewById(R.id.btn_receive).performClick();
        TestAppContext.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // 同一天再领一次被拒
        exchange.findViewById(R.id.btn_receive).performClick();
        TestAppContext.await(() -> "昨日步数已兑换过积分".equals(ShadowToast.getTextOfLatestToast()));
        // 回到步步夺金，足点 19 + 6
        StepGoldActivity again = Robolectric.buildActivity(StepGoldActivity.class, gold.getIntent()).setup().get();
        TestAppContext.await(() -> "25".equals(text(again.findViewById(android.R.id.content), R.id.step_byMoney)));
    }

    @Test
    public void historyChartShowsFourteenDays() {
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.step_gold_main_buttom_rule).performClick();
        Intent next = shadowOf(gold).getNextStartedActivity();
        assertEquals(StepGoldHistoreActivity.class.getName(), next.getComponent().getClassName());
        StepGoldHistoreActivity history = Robolectric.buildActivity(StepGoldHistoreActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) history.findViewById(R.id.stepGoldHistoreViewPager);
        // The history pager's adapter is set only once the data has loaded, so the test waits for
        // it before counting pages.
        TestAppContext.await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        // Two pages, last week and this week; it opens on this week, index 1, showing today's 3521
        // steps.
        assertEquals(1, pager.getCurrentItem());
        TextView steps = (TextView) history.findViewById(R.id.stepGoldHistoreSteGoldTextView);
        assertEquals("3521", steps.getText().toString());
        // 本周那页 7 天，点昨天
        RadioGroup days = (RadioGroup) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView()
                .findViewById(R.id.stepGoldHistoreFragmentLayout_RadioGroup);
        assertEquals(7, days.getChildCount());
        // Child 5 is the day before the last child, so clicking it shows yesterday's 10456 steps
        // and date.
        days.getChildAt(5).performClick();
        TestAppContext.await(() -> "10456".equals(steps.getText().toString()));
        assertEquals(YESTERDAY, ((TextView) history.findViewById(R.id.stepGoldHistoreTimeTextView)).getText().toString());
    }

    @Test
    public void stepRankingsAndFriendsRanking() {
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.step_gold_main_buttom_ranking_list).performClick();
        // 600 ms of main-looper time are idled before the ranking fragment is expected in
        // R.id.root.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Fragment ranking = mainFragment(gold);
        assertTrue(ranking instanceof StepGoldRankingListFragment);
        assertEquals("步数排行榜", gold.getSupportActionBar().getTitle().toString());
        View root = ranking.getView();
        // 4 people in the list; the header row shows the user's own place, 2nd, and their 19
        // coins.
        TestAppContext.await(() -> rows(root) == 4);
        TestAppContext.await(() -> "第2名".equals(text(root, R.id.step_num)));
        assertEquals("小马", text(root, R.id.step_name));
        assertEquals("19", text(root, R.id.step_money));

        // 回到主页，点当天的名次：好友排行榜
        gold.onBackPressed();
        TestAppContext.await(() -> page(gold) != null && "2".equals(text(page(gold), R.id.step_rank)));
        // Tapping today's rank opens the friends ranking in R.id.root, which also lists 4 people.
        page(gold).findViewById(R.id.step_rank).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment friends = mainFragment(gold);
        assertTrue(friends instanceof StepFriendsRankingFragment);
        assertEquals("好友排行榜", gold.getSupportActionBar().getTitle().toString());
        TestAppContext.await(() -> rows(friends.getView()) == 4);
    }

    @Test
    public void inviteFriendsByQrAndShare() {
        install("com.tencent.mm");
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.invite_friend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment invite = mainFragment(gold);
        assertTrue(invite instanceof StepGoldInviteFriendFragment);
        assertEquals("邀请好友", gold.getSupportActionBar().getTitle().toString());
        // The QR image must have a drawable set once the invite fragment is shown.
        assertNotNull(((ImageView) invite.getView().findViewById(R.id.sweepIV)).getDrawable());
        // 没装微博
        invite.getView().findViewById(R.id.share_main_frg_weibo).performClick();
        assertEquals("您未安装微博客户端无法进行分享~", ShadowToast.getTextOfLatestToast());
        invite.getView().findViewById(R.id.share_main_frg_wechat).performClick();
        TestAppContext.await(() -> "您已成功获取5积分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void otherEntriesOpenShopAndRechargePage() {
        StepGoldActivity gold = openStepGold();
        gold.findViewById(R.id.step_gold_main_frg_health_mall).performClick();
        // The health-mall entry starts HealthyShopActivity directly.
        assertEquals(HealthyShopActivity.class.getName(), shadowOf(gold).getNextStartedActivity().getComponent().getClassName());
        gold.findViewById(R.id.step_gold_main_frg_exchange_prizes).performClick();
        Intent web = shadowOf(gold).getNextStartedActivity();
        // The exchange-prizes entry opens WebBrowserActivity; building it from that intent shows
        // the URL it loads, with the user's unique id as a query parameter.
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, web).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/mylm/coupon/cantScCoupon.do?appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID()));
        // The page title travels in a Bundle under the "bundle" extra, not as a top-level extra.
        assertEquals("我要充值", web.getBundleExtra("bundle").getString("title"));
    }

    @Test
    public void settingsChainSavesHeightWeightBirthAndCounterMode() {
        StepGoldActivity gold = openStepGold();
        // 足印里没有入口：像 taldatec 版的菜单那样把设置页放进 StepGoldActivity
        gold.getSupportFragmentManager().beginTransaction().replace(R.id.root, new StepGoldSettingFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        View settings = mainFragment(gold).getView();
        // 没有计步传感器：算法计步；改成系统计步
        assertTrue(((RadioButton) settings.findViewById(R.id.step_gold_frg_rb_local)).isChecked());
        // Clearing first means the next started and stopped services read below come only from the
        // mode change.
        shadowOf(gold).clearStartedServices();
        ((RadioButton) settings.findViewById(R.id.step_gold_frg_rb_sys)).setChecked(true);
        // Checking the system button saves step type 0 right away, without pressing save.
        assertEquals(0, SharePreferencesUtil.getInstance().readStepType());
        // 开系统计步服务，停算法计步服务
        assertEquals(StepService.class.getName(), shadowOf(gold).getNextStartedService().getComponent().getClassName());
        // The algorithm counter lives in the pedometer package and has the same simple name, so it
        // is spelled out in full.
        assertEquals(com.garvevo.mylapp.footgold.pedometer.StepService.class.getName(), shadowOf(gold).getNextStoppedService().getComponent().getClassName());

        settings.findViewById(R.id.step_gold_setting_amend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View height = mainFragment(gold).getView();
        assertEquals("172", text(height, R.id.verticalScaleValue));
        // Dragging the ruler 64 px to the left raises the height from 172 to 180.0.
        drag(height.findViewById(R.id.verticalScale), -64);
        assertEquals("180.0", text(height, R.id.verticalScaleValue));
        height.findViewById(R.id.step_gold_setting_hight_next).performClick();
        // Next replaces the height page with the weight page; it is awaited because the fragment
        // swap is not there at once.
        TestAppContext.await(() -> mainFragment(gold).getView().findViewById(R.id.horizontalScaleValue) != null);
        View weight = mainFragment(gold).getView();
        assertEquals("65", text(weight, R.id.horizontalScaleValue));
        weight.findViewById(R.id.step_gold_setting_hight_next).performClick();
        TestAppContext.await(() -> mainFragment(gold).getView().findViewById(R.id.year) != null);
        View birth = mainFragment(gold).getView();
        // 生日不能晚于今天
        ((EditText) birth.findViewById(R.id.year)).setText(String.valueOf(LocalDate.now().getYear() + 1));
        birth.findViewById(R.id.step_gold_setting_hight_next).performClick();
        assertEquals("您选择的日期不能大于今天", ShadowToast.getTextOfLatestToast());
        ((EditText) birth.findViewById(R.id.year)).setText("1990");
        ((EditText) birth.findViewById(R.id.month)).setText("5");
        ((EditText) birth.findViewById(R.id.day)).setText("1");
        birth.findViewById(R.id.step_gold_setting_hight_next).performClick();
        // After a valid birth date the settings are sent to the backend, then the activity
        // finishes and starts StepGoldActivity again.
        TestAppContext.await(gold::isFinishing);
        Intent restart = shadowOf(gold).getNextStartedActivity();
        assertEquals(StepGoldActivity.class.getName(), restart.getComponent().getClassName());
        // 重新进入：后台回的用户资料里是新的身高和生日
        StepGoldActivity again = Robolectric.buildActivity(StepGoldActivity.class, restart).setup().get();
        TestAppContext.await(() -> page(again) != null);
        // The stored user comes from the backend's answer on re-entry, so it shows that the new
        // height and birth date reached the backend.
        assertEquals("180.0", SharePreferencesUtil.getInstance().readUser().getHeight());
        assertEquals("1990-05-01", SharePreferencesUtil.getInstance().readUser().getBirth());
    }

    @Test
    public void birthWithLettersIsRefusedAndNotKept() {
        StepGoldActivity gold = openStepGold();
        gold.getSupportFragmentManager().beginTransaction().replace(R.id.root, new StepGoldSettingBirthFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        View birth = mainFragment(gold).getView();
        ((EditText) birth.findViewById(R.id.year)).setText("1990");
        ((EditText) birth.findViewById(R.id.month)).setText("五月");
        // A non-numeric month is refused by toast and the activity stays open.
        birth.findViewById(R.id.step_gold_setting_hight_next).performClick();
        assertEquals("请输入正确的日期", ShadowToast.getTextOfLatestToast());
        assertFalse(gold.isFinishing());
        // 再打开生日页：被拒的日期没有记下，仍显示今天
        gold.getSupportFragmentManager().beginTransaction().replace(R.id.root, new StepGoldSettingBirthFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // A new birth page shows today's month, so the refused date was not saved.
        assertEquals(String.valueOf(LocalDate.now().getMonthValue()), text(mainFragment(gold).getView(), R.id.month));
    }

    @Test
    public void yesterdaysGoalKeepsTodaysRingWhileWalking() {
        Sensor counter = stepCounter();
        // 今天没设目标，沿用昨天的 4000
        SharePreferencesUtil.getInstance().saveAimStep(YESTERDAY, "4000");
        StepGoldActivity gold = openStepGold();
        Robolectric.buildService(StepService.class, shadowOf(gold).getNextStartedService()).create().startCommand(0, 1);
        walk(counter, 1000);
        walk(counter, 1420);
        View today = page(gold);
        assertEquals("目标：4000", text(today, R.id.target_step_textView));
        // The progress ring's maximum follows that inherited goal even as new steps come in.
        assertEquals(4000, ((CircleView) today.findViewById(R.id.roundProgressBar2)).getMax());
    }

    @Test
    public void unreachableStepCountAndRulePages() {
        StepGoldActivity gold = openStepGold();
        // 步数统计：最近7天 / 30天的总步数与日均（足印里没有入口，直接打开）
        StepCountActivity count = Robolectric.buildActivity(StepCountActivity.class).setup().get();
        Fragment week = count.getSupportFragmentManager().findFragmentByTag("weekFrg");
        Fragment month = count.getSupportFragmentManager().findFragmentByTag("monthFrg");
        TestAppContext.await(() -> text(week.getView(), R.id.step_statistics_total).equals("总步数：55118"));
        // 55118 / 7 = 7874 steps a day.
        assertEquals("日均：7874步", text(week.getView(), R.id.step_statistics_average));
        ((RadioButton) count.findViewById(R.id.rb_month)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Checking the month radio hides the week fragment and shows the month one.
        assertTrue(week.isHidden() && !month.isHidden());
        // 1837 fits the same 55118 total spread over 30 days, with the remainder dropped.
        TestAppContext.await(() -> text(month.getView(), R.id.step_statistics_average).equals("日均：1837步"));

        // 活动规则、兑换规则：网页
        gold.getSupportFragmentManager().beginTransaction().replace(R.id.root, new StepGoldMainRuleFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动规则", gold.getSupportActionBar().getTitle().toString());
        // Each rule fragment loads a page into its WebView; only the end of the URL is checked.
        assertTrue(shadowOf((WebView) mainFragment(gold).getView().findViewById(R.id.webview_ads)).getLastLoadedUrl().endsWith("/eprize/toActionRule"));
        gold.getSupportFragmentManager().beginTransaction().replace(R.id.root, new StepGoldExchangePrizesRuleFragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf((WebView) mainFragment(gold).getView().findViewById(R.id.webview_ads)).getLastLoadedUrl().endsWith("/eprize/toExchangeRule"));
    }

    /** 在登录页登录用户1，在“我的”点步步夺金，等到当天那页显示出来 */
    private static StepGoldActivity openStepGold() {
        // The login is started with requestCode 0 in its extras; success is seen by AppCache
        // holding a user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("requestCode", 0)).setup().get();
        ((EditText) login.findViewById(R.id.loginUserNameEditText)).setText("13800000001");
        ((EditText) login.findViewById(R.id.longinPasswordEditText)).setText("123456");
        login.findViewById(R.id.loginButton).performClick();
        TestAppContext.await(() -> AppCache.getUser() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        // The step-gold entry only exists once the mine tab's fragment has its view, so it is
        // awaited.
        TestAppContext.await(() -> main.findViewById(R.id.view_layout_bubuduojin) != null);
        // Started services are kept in one place for the whole app, and a logged-in main screen
        // starts StepService; clearing them makes the next started service read by a test the one
        // StepGold starts.
        shadowOf(main).clearStartedServices();
        main.findViewById(R.id.view_layout_bubuduojin).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StepGoldActivity.class.getName(), next.getComponent().getClassName());
        StepGoldActivity gold = Robolectric.buildActivity(StepGoldActivity.class, next).setup().get();
        // Returns only once the day page exists, so callers can read it straight away.
        TestAppContext.await(() -> page(gold) != null);
        return gold;
    }

    /** 手机有计步传感器（TYPE_STEP_COUNTER），在计步服务建立之前装好 */
    private static Sensor stepCounter() {
        Context app = RuntimeEnvironment.getApplication();
        // Both step features are turned on and a TYPE_STEP_COUNTER sensor is added to the shadow
        // SensorManager.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(counter);
        return counter;
    }

    /** 计步传感器报出开机以来的累计步数 */
    private static void walk(Sensor counter, float total) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The event goes to every listener registered on the SensorManager; its one value is the
        // total since boot, not the steps since the last event.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[]{total})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    /** 主页 ViewPager 当前那页（一天）的视图 */
    private static View page(StepGoldActivity gold) {
        ViewPager pager = (ViewPager) gold.findViewById(R.id.viewPager);
        // Null until the pager has an adapter with at least one page; callers await a non-null
        // result.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        // The adapter must be a FragmentStatePagerAdapter; its item at the current index gives the
        // day view, which can be null before that fragment is created.
        Fragment day = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return day.getView();
    }

    /** 放在 R.id.root 里的当前碎片（主页、排行榜、邀请、设置……） */
    private static Fragment mainFragment(StepGoldActivity gold) {
        // The fragment manager returns the fragment currently in R.id.root, whichever screen was
        // last put there.
        return gold.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    /** 排行榜列表里的人数 */
    private static int rows(View root) {
        // Counts the items held by the adapter behind the EasyRecyclerView, not the rows laid out
        // on screen.
        return ((RecyclerArrayAdapter<?>) ((EasyRecyclerView) root.findViewById(R.id.recyclerView)).getRecyclerView().getAdapter()).getCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        // A PackageInfo with only the package name is enough for the package manager to report it
        // installed.
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** 手指按住标尺横向拖动 dx 像素再松开 */
    private static void drag(View ruler, float dx) {
        long t = SystemClock.uptimeMillis();
        // Down at (100, 10), a move by dx at 20 ms and the up at 40 ms; a negative dx drags to the
        // left.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }
}
