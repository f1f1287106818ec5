/*
 * Robolectric tests that drive the product screens from the user's side: the package list, the
 * healthy shop, the drug and device lists, product details, favourites, questions and answers,
 * reviews, guess-you-like and buy-now. Each test opens a screen through a UIHelper starter and
 * waits with TestAppContext.await until adapter sizes or texts reach the expected data. It then
 * taps views and reads the intent the screen started from Robolectric's shadow activity. A login
 * made with login(...) carries over to screens opened after it in the same test. Tests that
 * compare guest and member behaviour therefore open a second details screen after logging in.
 * openProduct and productController at the end reach ProductDetailsActivity by tapping a package
 * row, so the details screen receives the same intent a real tap produces.
 */
package com.garvevo.mylapp.ui.product;

import static com.garvevo.mylapp.ui.product.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.product.AskEverybodyFragment;
import com.garvevo.mylapp.login.BindPhoneNumberActivity;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.guessyoulike.GuessYouLikeActivity;
import com.garvevo.mylapp.ui.main.GrugListActivity;
import com.garvevo.mylapp.ui.main.HealthTestingActivity;
import com.garvevo.mylapp.ui.main.HealthyShopActivity;
import com.garvevo.mylapp.ui.main.PackageListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 套餐、商城、药品器械、商品详情、收藏、问大家、评价、猜你喜欢（J54–J61） */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /** 健康套餐列表（首页“更多套餐”）：全部套餐，按医院筛选、按名称搜索，点一行进商品详情 */
    @Test
    public void browsePackagesByHospitalAndName() {
        PackageListActivity screen = open(PackageListActivity.class, started(UIHelper::toPackageListActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Row 0 is read only after all 3 packages are in the adapter, so the text check never runs
        // against a partly loaded list.
        TestAppContext.await(() -> adapter.getData().size() == 3);
        assertTrue(text(row(list, 0)).contains("肛肠健康体检套餐"));

        // 下拉“全部医院”（本市两家），选武汉肛肠医院
        ListView hospitals = all(screen.findViewById(R.id.dropDownMenu), ListView.class).get(0);
        // The dropdown holds 3 entries: "all hospitals" at position 0 plus the two local
        // hospitals. Position 2 picks the second hospital, and the position is passed again as the
        // item id.
        TestAppContext.await(() -> hospitals.getAdapter().getCount() == 3);
        hospitals.performItemClick(null, 2, 2);
        TestAppContext.await(() -> adapter.getData().size() == 1);
        assertEquals("便秘调理套餐", ((ComboproductBean) adapter.getItem(0)).getPRODUCT_NAME());

        // 回到全部医院，按名称搜“体检”
        hospitals.performItemClick(null, 0, 0);
        TestAppContext.await(() -> adapter.getData().size() == 3);
        ((EditText) screen.findViewById(R.id.editText)).setText("体检");
        screen.findViewById(R.id.btn_search).performClick();
        // Size 1 alone would also fit a list still filtered by hospital, so the wait also checks
        // that the remaining row is the name match.
        TestAppContext.await(() -> adapter.getData().size() == 1 && ((ComboproductBean) adapter.getItem(0)).getPRODUCT_NAME().equals("肛肠健康体检套餐"));

        row(list, 0).performClick();
        // The row click is checked through the started intent. The target class must be the
        // details screen, and the serializable "comboproductBean" extra must carry product id "1".
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", ((ComboproductBean) details.getSerializableExtra("comboproductBean")).getMC_PRODUCT_ID());
    }

    /** 搜“自定义”：第一行换成自定义套餐，不留上一个套餐的划线原价 */
    @Test
    public void customPackageShowsNoStaleOriginalPrice() {
        PackageListActivity screen = open(PackageListActivity.class, started(UIHelper::toPackageListActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        TestAppContext.await(() -> adapter.getData().size() == 3);
        // Row 0 first shows an original price of 398.00. This lets the later empty-text check show
        // that the rebound row really cleared it.
        assertEquals("398.00", ((TextView) row(list, 0).findViewById(R.id.tv_price)).getText().toString());

        ((EditText) screen.findViewById(R.id.editText)).setText("自定义");
        screen.findViewById(R.id.btn_search).performClick();
        TestAppContext.await(() -> adapter.getData().size() == 1);
        assertEquals("¥自定义", ((TextView) row(list, 0).findViewById(R.id.tv_sale_price)).getText().toString());
        // The custom package shows its label in the sale-price field and an empty original-price
        // field; a leftover "398.00" from the previous binding would fail here.
        assertEquals("", ((TextView) row(list, 0).findViewById(R.id.tv_price)).getText().toString());
    }

    /** 健康商城：商品宫格与限时抢购，入口进药品、器械、套餐，横幅进健康自测 */
    @Test
    public void healthyShopShowsProductsAndFlashSale() {
        HealthyShopActivity shop = open(HealthyShopActivity.class, started(UIHelper::toHealthyShopActivity));
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        TestAppContext.await(() -> adapter.getData().size() == 3);
        // Once the 3 products are loaded, the flash-sale block is visible while the city switch
        // stays hidden on this screen.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.miaoshaoLayout).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.tv_change_city).getVisibility());

        // Row 1 of the shop grid is the constipation package, and the details intent must carry
        // that bean.
        tap(list, 1);
        Intent details = shadowOf(shop).getNextStartedActivity();
        assertEquals("便秘调理套餐", ((ComboproductBean) details.getSerializableExtra("comboproductBean")).getPRODUCT_NAME());

        shop.findViewById(R.id.tv_mechanics).performClick();
        // The device entry passes type 2. The default of 0 makes a missing extra fail instead of
        // passing by accident.
        assertEquals(2, shadowOf(shop).getNextStartedActivity().getIntExtra("type", 0));
        shop.findViewById(R.id.tv_shop).performClick();
        assertEquals(PackageListActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        row(list, -1);
        assertEquals("器械商城", ((TextView) shop.findViewById(R.id.tv_mechanics)).getText().toString());
        // A height above 0 shows the banner was laid out, so the following click goes to a visible
        // view.
        assertTrue(shop.findViewById(R.id.iv_banner).getHeight() > 0);
        shop.findViewById(R.id.iv_banner).performClick();
        assertEquals(HealthTestingActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    /** 药品、器械：列表、按标签筛选，点一行进合作药房的网页 */
    @Test
    public void drugsAndDevicesOpenPartnerPharmacy() {
        HealthyShopActivity shop = open(HealthyShopActivity.class, started(UIHelper::toHealthyShopActivity));
        shop.findViewById(R.id.tv_drug).performClick();
        GrugListActivity drugs = next(shop, GrugListActivity.class);
        RecyclerView list = (RecyclerView) drugs.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        TestAppContext.await(() -> adapter.getData().size() == 2);
        // Row 1 of the drug list is the lactulose solution, and tapping it opens the pharmacy page
        // with drugId=2.
        assertTrue(text(row(list, 1)).contains("乳果糖口服溶液"));
        tap(list, 1);
        WebBrowserActivity web = next(drugs, WebBrowserActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/mylm/pharmacy/toDrug.do?drugId=2"));

        // The device list is opened directly with type 2, the same value the device entry sends.
        GrugListActivity devices = open(GrugListActivity.class, started(a -> UIHelper.toGrugListActivity(a, 2)));
        BaseQuickAdapter deviceAdapter = (BaseQuickAdapter) ((RecyclerView) devices.findViewById(R.id.rv_list)).getAdapter();
        TestAppContext.await(() -> deviceAdapter.getData().size() == 2);
        ListView tags = all(devices.findViewById(R.id.dropDownMenu), ListView.class).get(0);
        TestAppContext.await(() -> tags.getAdapter().getCount() == 2);
        // Tag position 0 is the dropdown's first entry; position 1 is the first real tag, the home
        // device tag.
        assertEquals("家用器械", ((com.garvevo.mylapp.model.response.GetTagsResponse) tags.getAdapter().getItem(1)).getTAGS_NAME());
    }

    /** 商品详情：名称、价格、评价数与前几条评价；打电话、在线客服 */
    @Test
    public void productDetailsShowPriceAndReviews() {
        ProductDetailsActivity details = openProduct(0);
        TextView reviews = (TextView) details.findViewById(R.id.productDetails_evaluationNum_TextView);
        // The other fields are read only after the review count text shows 2, so the details
        // response has arrived.
        TestAppContext.await(() -> reviews.getText().toString().equals("2条评价"));
        assertEquals("肛肠健康体检套餐【武汉市第一医院】", ((TextView) details.findViewById(R.id.ProductDetails_productName_TextView)).getText().toString());
        // Details show a price of ¥298, while the package list showed 398.00 in its original-price
        // field.
        assertEquals("¥298", ((TextView) details.findViewById(R.id.ProductDetails_productPrice_TextView)).getText().toString());
        assertTrue(text(details.findViewById(R.id.productDetails_LinearLayoutForListView)).contains("套餐实惠"));

        // 打电话给医院、在线客服
        details.findViewById(R.id.ProductDetails_callphone).performClick();
        // Tapping call starts an intent whose data is the hospital's tel: URI.
        assertEquals("tel:027-85332000", shadowOf(details).getNextStartedActivity().getData().toString());
        click(details.findViewById(R.id.productDetails_OnlineServiceText));
        WebBrowserActivity chat = next(details, WebBrowserActivity.class);
        // Online service opens the in-app browser on the chat page URL.
        assertTrue(shadowOf((android.webkit.WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/mylm/pages/index/chat.jsp?"));
    }

    /** 收藏商品：未登录先去登录；登录后收藏、再点取消，替身后台记下 */
    @Test
    public void favouriteProductAfterLogin() {
        ProductDetailsActivity guest = openProduct(0);
        guest.findViewById(R.id.productDetails_FavorProductText).performClick();
        // Without a login, tapping favourite sends the user to LoginActivity instead of changing
        // the label.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        login("13800000001", "123456");
        // A fresh details screen is opened after login; the guest screen was built before the
        // login.
        ProductDetailsActivity details = openProduct(0);
        TextView favour = (TextView) details.findViewById(R.id.productDetails_FavorProductText);
        TestAppContext.await(() -> favour.getText().toString().equals("收藏"));
        TestAppContext.settle(); // 布局里本就写着“收藏”：等查收藏状态的回答回来再点
        later();
        favour.performClick();
        TestAppContext.await(() -> favour.getText().toString().equals("已收藏"));
        // The first tap favourites the product, shown both by the label change and by the success
        // toast.
        assertEquals("收藏成功，您可进入【我的】-【我的收藏】查看", ShadowToast.getTextOfLatestToast());

        // 再次打开，后台已记下收藏；再点一次取消
        TextView again = (TextView) openProduct(0).findViewById(R.id.productDetails_FavorProductText);
        TestAppContext.await(() -> again.getText().toString().equals("已收藏"));
        later();
        again.performClick();
        // The second tap cancels, and the label returns to "收藏".
        TestAppContext.await(() -> again.getText().toString().equals("收藏"));
    }

    /** 问大家：看问题与回答，提一个问题（太短先被拦下），买过的人回答一个问题 */
    @Test
    public void askAndAnswerAboutProduct() {
        login("13800000001", "123456");
        // The controller is kept so the details screen can be paused and resumed later to reload
        // the question list.
        ActivityController<ProductDetailsActivity> controller = productController(0);
        ProductDetailsActivity details = controller.get();
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(2);
        TestAppContext.await(() -> fragment(details, AskEverybodyFragment.class) != null);
        View page = fragment(details, AskEverybodyFragment.class).getView();
        RecyclerView questions = (RecyclerView) page.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) questions.getAdapter();
        TestAppContext.settle(); // 问题列表建页时和 onResume 时各查一次，等两次都回来
        TestAppContext.await(() -> adapter.getData().size() == 1 && text(row(questions, 0)).contains("包含电子肛门镜"));
        assertTrue(text(row(questions, 0)).contains("这个套餐包含肠镜吗？"));
        // Each question row shows its answer count in the "|查看N个回答|" form, here 1.
        assertTrue(text(row(questions, 0)).contains("|查看1个回答|"));

        page.findViewById(R.id.askEverybody_askLayout).performClick();
        AskActivity ask = next(details, AskActivity.class);
        EditText question = (EditText) ask.findViewById(R.id.askActivity_editTextView);
        // "要空腹" has 3 characters, under the 4-40 limit, so sending is refused with a toast and the
        // ask screen stays open.
        question.setText("要空腹");
        click(ask.findViewById(R.id.askActivity_sendButton));
        assertEquals("请输入4-40字", ShadowToast.getTextOfLatestToast());
        question.setText("体检前需要空腹吗？");
        click(ask.findViewById(R.id.askActivity_sendButton));
        // A valid question makes the ask screen finish, and the toast reports success.
        TestAppContext.await(ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming triggers the onResume query, so the list grows from 1 to 2
        // questions.
        controller.pause().resume();
        TestAppContext.await(() -> adapter.getData().size() == 2);

        tap(questions, 1);
        AskDetailActivity answers = next(details, AskDetailActivity.class);
        TextView count = (TextView) answers.findViewById(R.id.askDetailActivity_answerNumberTextView);
        EditText answer = (EditText) answers.findViewById(R.id.askDetaiActivity_edittextView);
        // Typing starts only after the answer box is enabled. Per the test's description only
        // buyers may answer, so this account must count as one.
        TestAppContext.await(() -> count.getText().toString().equals("共1条回答") && answer.isEnabled());
        answer.setText("需要空腹，早上八点前到。");
        answers.findViewById(R.id.askDetaiActivity_answerButton).performClick();
        TestAppContext.await(() -> "回答成功".equals(ShadowToast.getTextOfLatestToast()));
        later();
        // After the success toast the count text must rise from 1 to 2 answers.
        TestAppContext.await(() -> count.getText().toString().equals("共2条回答"));
    }

    /** 商品评价：看全部、按标签筛，写一条（没打分先被提示），列表多出这一条 */
    @Test
    public void readAndWriteProductReviews() {
        login("13800000001", "123456");
        ProductDetailsActivity details = openProduct(0);
        TestAppContext.await(() -> ((TextView) details.findViewById(R.id.productDetails_evaluationNum_TextView)).getText().toString().equals("2条评价"));
        details.findViewById(R.id.evaluationTextView).performClick();
        MoreProductEvaluationActivity reviews = next(details, MoreProductEvaluationActivity.class);
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) reviews.findViewById(R.id.rv_list)).getAdapter();
        TestAppContext.await(() -> adapter.getData().size() == 2);
        // The toolbar title carries the total review count, 2.
        assertEquals("评价（2）", ((TextView) reviews.findViewById(R.id.toolbar_title)).getText().toString());
        // 标签“位置好找”
        TagFlowLayout tags = (TagFlowLayout) reviews.findViewById(R.id.id_flowlayout);
        // Child 2 of the tag layout is the "位置好找" tag, and selecting it narrows the list from 2 to
        // 1.
        tags.getChildAt(2).performClick();
        TestAppContext.await(() -> adapter.getData().size() == 1);

        reviews.findViewById(R.id.toolbar_right_botton).performClick();
        IWantEvaluateActivity write = next(reviews, IWantEvaluateActivity.class);
        ((EditText) write.findViewById(R.id.iwantEvaluate_editText)).setText("医院位置好找，检查细致");
        click(write.findViewById(R.id.iwantEvaluate_commitButton));
        // A review without a rating is stopped by a dialog, not a toast, so the text is read from
        // the latest dialog's message view.
        assertEquals("请给疗效打分^.^~", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((RatingBar) write.findViewById(R.id.iwantEvaluate_RatingBar)).setRating(4);
        click(write.findViewById(R.id.iwantEvaluate_commitButton));
        // With a rating of 4 the commit succeeds and the write screen finishes.
        TestAppContext.await(write::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // 回到评价列表，仍按“位置好找”筛，新写的这条在内
        shadowOf(reviews).receiveResult(shadowOf(reviews).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        TestAppContext.await(() -> adapter.getData().size() == 2);
    }

    /** 猜你喜欢（首页入口，须登录）：按自测结果推荐的套餐、药品、器械，点套餐进详情 */
    @Test
    public void guessYouLikeRecommendsByLatestSelfTest() {
        login("13800000001", "123456");
        GuessYouLikeActivity guess = open(GuessYouLikeActivity.class, started(UIHelper::toGuessYouLikeActivity));
        RecyclerView products = (RecyclerView) guess.findViewById(R.id.guessYouLikeproduct_ListView);
        ListView drugs = (ListView) guess.findViewById(R.id.guessYouLikeDrug_ListView);
        ListView devices = (ListView) guess.findViewById(R.id.guessYouLikead_ListView);
        // All three adapters are null until their data arrives, so each one is checked for null
        // before its count or items are read.
        TestAppContext.await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2
                && drugs.getAdapter() != null && devices.getAdapter() != null);
        assertEquals("麝香痔疮膏", ((com.garvevo.mylapp.model.response.GuessYouLikeDrugBean) drugs.getAdapter().getItem(0)).getBean().getDrugName());
        assertEquals(1, devices.getAdapter().getCount());

        // 两个套餐各自请求，先到的排前面：点“便秘调理套餐”那一行
        int constipation = ((com.garvevo.mylapp.model.response.GuessYouLikeProductBean) ((BaseQuickAdapter) products.getAdapter()).getItem(0))
                .getRESULT_MAP().getPRODUCT_NAME().equals("便秘调理套餐") ? 0 : 1;
        tap(products, constipation);
        // The details start is awaited rather than read at once, since the tap may not start it
        // immediately.
        Intent details = awaitStarted(guess);
        assertEquals("便秘调理套餐", ((ComboproductBean) details.getSerializableExtra("comboproductBean")).getPRODUCT_NAME());
        drugs.performItemClick(null, 0, 0);
        // A drug row opens the browser with a "bundle" extra whose url ends in drugId=1.
        assertTrue(shadowOf(guess).getNextStartedActivity().getBundleExtra("bundle").getString("url").endsWith("toDrug.do?drugId=1"));
    }

    /** 立即购买：未登录先去登录；登录了但没绑定手机号，先提示认证，确认后去绑定手机 */
    @Test
    public void buyNowNeedsLoginThenBoundPhone() {
        ProductDetailsActivity guest = openProduct(0);
        guest.findViewById(R.id.productDetails_buyNowText).performClick();
        ShadowActivity.IntentForResult toLogin = shadowOf(guest).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), toLogin.intent.getComponent().getClassName());
        // Buy-now sends a guest to login for a result with request code 111, unlike favourite,
        // which uses a plain start.
        assertEquals(111, toLogin.requestCode);

        // This account is logged in but has no bound phone, so buy-now shows the verification
        // prompt.
        login("xm2", "000000");
        ProductDetailsActivity details = openProduct(0);
        click(details.findViewById(R.id.productDetails_buyNowText));
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(text(alert.getWindow().getDecorView()).contains("您还未认证，请先认证手机号"));
        alert.findViewById(R.id.btn_pos).performClick();
        // The prompt's positive button leads to phone binding.
        assertEquals(BindPhoneNumberActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only the activity is returned; callers that must pause or resume the screen use
     * productController instead.
     */
    static ProductDetailsActivity openProduct(int position) {
        return productController(position).get();
    }

    /** 从套餐列表点第 position 行打开商品详情 */
    static ActivityController<ProductDetailsActivity> productController(int position) {
        PackageListActivity screen = open(PackageListActivity.class, started(UIHelper::toPackageListActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        // The row is tapped only after all 3 packages are loaded, so every position from 0 to 2
        // exists.
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        row(list, position).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The details screen is built from the exact intent the row tap produced, and setup()
        // takes it through create, start and resume until visible.
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
    }
}
