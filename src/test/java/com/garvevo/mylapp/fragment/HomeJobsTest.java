/*
 * Exercises the home tab of MainActivity under Robolectric. Each test opens the screen through
 * MainScreen, clicks a view and checks the Intent that was started, reading it through next, which
 * also clears Robolectric's list of started activities so the following click is read fresh.
 * Counter totals are computed by rows from the backend data file instead of fixed numbers. The
 * no-network test stops the backend and removes the active network, then restores both before
 * clicking retry, so that order matters.
 */
package com.garvevo.mylapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.MainScreen;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.guessyoulike.GuessYouLikeActivity;
import com.garvevo.mylapp.ui.main.FreeQuestionsActivity;
import com.garvevo.mylapp.ui.main.HealthTestingActivity;
import com.garvevo.mylapp.ui.main.HealthyShopActivity;
import com.garvevo.mylapp.ui.main.PackageListActivity;
import com.garvevo.mylapp.ui.main.SearchDoctorActivity;
import com.garvevo.mylapp.ui.main.SearchHospitalActivity;
import com.garvevo.mylapp.ui.main.SubscribeRegisterActivity;
import com.garvevo.mylapp.ui.main.SubscribeServerActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.ui.search.SearchActivity;
import com.garvevo.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** 首页标签：搜索栏、广告、热点资讯、推荐套餐、四个人数入口、猜你喜欢、签到、客服电话、热门入口（J17–J23） */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 点标题栏的搜索框进搜索页 */
    @Test
    public void searchBarOpensSearch() {
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.homeFragment_titleSearchLayout).performClick();
        // next returns the oldest started intent not yet taken, so this checks the search click
        // itself.
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** 广告轮播（广告位 161）点开网页；热点资讯按日期新的在前；推荐套餐点开商品详情，“更多”进套餐列表 */
    @Test
    public void bannersHotNewsAndPackagesOpenTheirPages() {
        MainActivity main = MainScreen.open();
        ViewGroup banner = (ViewGroup) main.findViewById(R.id.banner);
        assertEquals(2, MainScreen.pagerOf(banner).getAdapter().getCount());
        // Clicking the current page rather than a fixed child works whichever page the carousel
        // shows at that moment.
        MainScreen.currentPage(banner).performClick();
        // Title and url travel inside a Bundle under the extra key "bundle", not as top-level
        // extras.
        Bundle web = next(main).getBundleExtra("bundle");
        assertEquals("肛肠健康月", web.getString("title"));
        assertEquals("/mylm/find/toNewsDet.do?newId=1", web.getString("url"));

        // Rows are read by child index, so these three asserts fix the on-screen order as well as
        // the titles.
        ListView hot = MainScreen.laidOut((ListView) main.findViewById(R.id.redianListview));
        assertEquals("门诊时间调整通知", text(hot.getChildAt(0), R.id.marquee_text1));
        assertEquals("便秘的饮食调理", text(hot.getChildAt(1), R.id.marquee_text1));
        assertEquals("夏季如何预防痔疮", text(hot.getChildAt(2), R.id.marquee_text1));

        ViewGroup packages = (ViewGroup) main.findViewById(R.id.firstpage_PackageBanner);
        // With three pages, the assertion on the product name below holds only if the page current
        // at click time is that package.
        assertEquals(3, MainScreen.pagerOf(packages).getAdapter().getCount());
        MainScreen.currentPage(packages).performClick();
        Intent detail = next(main);
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The whole ComboproductBean is passed as a Serializable extra under "comboproductBean".
        assertEquals("肛肠健康体检套餐", ((ComboproductBean) detail.getSerializableExtra("comboproductBean")).getPRODUCT_NAME());

        main.findViewById(R.id.firstpage_packageMoreTextView).performClick();
        assertEquals(PackageListActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** 自测、咨询、购买（已付的订单）、手术的人数取自后台，点开各自的页面；未登录点咨询先登录（请求码 113，登录后进免费提问） */
    @Test
    public void countersShowTotalsAndOpenTheirScreens() throws IOException {
        MainActivity main = MainScreen.open();
        // The three arrays are parallel: index i pairs a counter view with its expected total and
        // the screen its click opens, e.g. index 1 is the consult count, the consult total and
        // LoginActivity because nobody is logged in.
        int[] counters = {R.id.tv_zccount, R.id.tv_zx_count, R.id.tv_shop_sale_count, R.id.tv_surgery_count};
        // Only the purchase counter filters, counting orders whose IS_PAY is "Y".
        String[] totals = {rows("userSelfCheck", null), rows("consult", null), rows("order", "Y"), rows("surgeryReg", null)};
        Class<?>[] screens = {HealthTestingActivity.class, LoginActivity.class, HealthyShopActivity.class, SubscribeServerActivity.class};
        for (int i = 0; i < counters.length; i++) {
            TextView counter = (TextView) main.findViewById(counters[i]);
            assertEquals(totals[i], counter.getText().toString());
            counter.performClick();
            // A launch made with startActivityForResult is read here; null means the counter used
            // a plain start, so the intent comes from next instead.
            ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
            Intent intent = opened == null ? next(main) : opened.intent;
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Reading opened.requestCode relies on the login screen having been started for a
            // result, so opened is non-null in this case.
            if (screens[i] == LoginActivity.class) assertEquals(113, opened.requestCode);
            // Empties the started list so the next counter's click is read on its own.
            shadowOf(main).clearNextStartedActivities();
        }
    }

    /** 已登录时点咨询人数直接进免费提问 */
    @Test
    public void consultCounterWhenLoggedInOpensFreeQuestions() {
        // Set before open so the screen is created with a user present.
        MainScreen.loggedIn();
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.tv_zx_count).performClick();
        Intent free = next(main);
        assertEquals(FreeQuestionsActivity.class.getName(), free.getComponent().getClassName());
        // FreeQuestionsActivity is told its mode through the "tag" extra, here "free".
        assertEquals("free", free.getStringExtra("tag"));
    }

    /** 猜你喜欢：未登录先登录，登录回到首页后再点进猜你喜欢 */
    @Test
    public void guessYouLikeAsksLoginThenOpens() {
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.homeFragment_guessYouLikeLayout).performClick();
        // The login intent is kept so it can be fed back as the result below.
        ShadowActivity.IntentForResult toLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());

        MainScreen.loggedIn();
        // The result is RESULT_CANCELED, so reaching GuessYouLikeActivity afterwards depends on
        // the login state set just above, not on the login screen reporting success.
        shadowOf(main).receiveResult(toLogin.intent, Activity.RESULT_CANCELED, null);
        assertTrue(MainScreen.shown(main) instanceof HomeFragment);
        // Discards anything started while the result was handled, so next reads only the second
        // click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.homeFragment_guessYouLikeLayout).performClick();
        assertEquals(GuessYouLikeActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** 已登录点签到：打开后台的签到网页，带上用户的编号 */
    @Test
    public void dailySignInOpensSignInPage() {
        MainScreen.loggedIn();
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.homeFragment_qiandao).performClick();
        // The started intent builds the real WebBrowserActivity, so the check is on the URL the
        // WebView actually loads, not just an extra.
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, next(main)).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The expected URL joins AppContext.ImageUrl, the sign-in path, a fixed wayCode and
        // U10001, the id of the user set up by MainScreen.loggedIn.
        assertEquals(AppContext.ImageUrl() + "/mylm/index/toQianDao.do?wayCode=MYLADR&appUserUniqueId=U10001", shadowOf(web).getLastLoadedUrl());
    }

    /** 点客服电话：拨号盘上是 4000000000 */
    @Test
    public void hotlineOpensDialer() {
        MainActivity main = MainScreen.open();
        main.findViewById(R.id.callMYL).performClick();
        Intent dial = next(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number arrives as a tel: Uri on a dial intent, which opens the dialer without
        // placing the call.
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
    }

    /** 热门入口六格：找医生、找医院、预约挂号、预约手术、健康套餐、健康商城 */
    @Test
    public void hotGridOpensSixEntries() {
        MainActivity main = MainScreen.open();
        GridView grid = MainScreen.laidOut((GridView) main.findViewById(R.id.custom_hot));
        String[] names = {"找医生", "找医院", "预约挂号", "预约手术", "健康套餐", "健康商城"};
        Class<?>[] screens = {SearchDoctorActivity.class, SearchHospitalActivity.class, SubscribeRegisterActivity.class,
                SubscribeServerActivity.class, PackageListActivity.class, HealthyShopActivity.class};
        // Six cells in the adapter; names and screens below are parallel arrays, index i giving
        // the cell label and the screen it opens.
        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], text(cell, R.id.tv_hot_name));
            // Fires the grid's item listener with position i and id i, as a tap on that cell
            // would.
            grid.performItemClick(cell, i, i);
            // next clears the started list every round, so each iteration checks only its own
            // click.
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    /** 没有网络时首页显示“无网络”，网络恢复后点它重新加载 */
    @Test
    public void noNetworkShowsRetryThatReloadsHome() throws IOException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored later; setting null makes the
        // app see no active network.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The backend is stopped as well, so home requests fail whichever way the app notices it
        // is offline.
        BackendServer.stop();
        // Built directly with Robolectric, after the network and backend are already down.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View noNetwork = main.findViewById(R.id.noNetworkLayout);
        // TestAppContext.await polls the condition, allowing the layout to appear after the
        // requests fail asynchronously.
        TestAppContext.await(() -> noNetwork.getVisibility() == View.VISIBLE);

        // Backend and network come back before the click, so the reload the retry starts can
        // succeed.
        BackendServer.start();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        noNetwork.performClick();
        TextView zc = (TextView) main.findViewById(R.id.tv_zccount);
        String selfChecks = rows("userSelfCheck", null);
        // Waiting for the self-check counter to show the row count from the file proves the reload
        // finished with data.
        TestAppContext.await(() -> selfChecks.equals(zc.getText().toString()));
        assertEquals(View.GONE, noNetwork.getVisibility());
    }

    /** 首页点击后启动的下一个页面 */
    private static Intent next(MainActivity main) {
        // Returns the oldest started intent not yet taken, or null if none was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Drops any further intents the click started, so the next call sees only later launches.
        shadowOf(main).clearNextStartedActivities();
        return intent;
    }

    /** 替身后台数据中某表的行数（paid 不为空时只数 IS_PAY 为它的行）：别的测试也往这些表里加数据 */
    private static String rows(String table, String paid) throws IOException {
        // Parses the whole file as UTF-8 and takes the array under tables.<table>; a missing table
        // yields null and the loop below throws.
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("tables").getAsJsonArray(table);
        int n = 0;
        for (JsonElement row : all)
            if (paid == null || row.getAsJsonObject().has("IS_PAY") && paid.equals(row.getAsJsonObject().get("IS_PAY").getAsString())) n++;
        // Returned as a string so it compares directly with a TextView's text.
        return String.valueOf(n);
    }

    /**
     * Finds a TextView by id inside a row or cell and returns its text; fails if the id is absent
     * or not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
