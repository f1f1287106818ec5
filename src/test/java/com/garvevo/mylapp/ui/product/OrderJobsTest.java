/*
 * Robolectric tests that drive the order, payment, coupon, order-list, coupon-list, evaluation and
 * recharge screens through their widgets, then check dialogs, toasts, started intents, loaded web
 * URLs and list contents. Each test logs in first and reaches its screen through orderScreen
 * (product details, then buy now) or through the Shop helpers open, started and next, which turn a
 * started intent into a live activity. Answers that arrive asynchronously are polled with
 * TestAppContext.await. Steps that build on one another, such as a balance paid down or an order
 * deleted, run inside one test. Only the static coupon index is reset between tests, by the @After
 * method.
 */
package com.garvevo.mylapp.ui.product;

import static com.garvevo.mylapp.ui.product.ProductJobsTest.openProduct;
import static com.garvevo.mylapp.ui.product.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.MainScreen;
import com.garvevo.mylapp.PaySuccessActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.coupon.CouponListFragment;
import com.garvevo.mylapp.fragment.order.OrderDetailActivity;
import com.garvevo.mylapp.fragment.order.OrderListFragment;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.main.PackageListActivity;
import com.garvevo.mylapp.ui.user.UserCouponActivity;
import com.garvevo.mylapp.ui.user.UserEvaluateActivity;
import com.garvevo.mylapp.ui.user.UserOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 下单与支付、优惠券、交易详情、我的订单、订单详情、我的优惠券、我的评价、充值（J62–J70） */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** 所选优惠券的序号是静态的，确认订单页关闭（onDestroy）时清掉；测试里的页面不关闭，这里代为清掉 */
    @After
    public void orderScreenClosed() {
        AppCache.conponSelected = -1;
    }

    /** 下单付款：没选日期先被提示；支付宝、微信未支付（进待支付订单 / 提示），银联去网页，免费套餐直接成功 */
    @Test
    public void orderPackageWithEachPaymentWay() {
        // Every test starts from the same logged-in account, whose seeded orders, coupons and coin
        // balance the assertions below count on.
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(0);
        assertEquals("张三", ((EditText) order.findViewById(R.id.payProduct_userNameTV)).getText().toString());
        // One unit of the first package with no coupon gives the plain unit price.
        assertEquals("¥298.00", shown(order, R.id.payProduct_TotalTV));
        // No date has been picked yet, so the check shows up in an alert dialog's message view
        // rather than as a toast.
        click(order.findViewById(R.id.payProduct_goPayButton));
        assertEquals("请选择预约时间", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // 支付宝：替身 PayTask 答未支付，进“我的订单”的待支付
        pay(order, R.id.payProduct_zfbRadioButton);
        // The payment answer comes back asynchronously, so the test waits for the screen to close
        // before reading the toast and the next intent.
        TestAppContext.await(order::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(order).getNextStartedActivity();
        assertEquals(UserOrderActivity.class.getName(), orders.getComponent().getClassName());
        // Position 2 is the unpaid tab, the same index orderList uses for status N. The default 0
        // would mean the all tab, so this check tells the two apart.
        assertEquals(2, orders.getIntExtra("position", 0));

        // 微信：没有微信客户端，未支付，留在本页
        ProductOrderActivity wx = orderScreen(0);
        pay(wx, R.id.payProduct_wxRadioButton);
        // The missing-client toast may be posted after the click, so the test polls for its exact
        // text instead of reading it at once.
        TestAppContext.await(() -> "未安装微信客户端，无法使用微信支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!wx.isFinishing());

        // 银联：去银联的支付网页
        ProductOrderActivity union = orderScreen(1);
        pay(union, R.id.payProduct_ylRadioButton);
        // awaitStarted waits for the intent the union-pay branch starts, and open builds the web
        // screen from that intent so its WebView can be inspected.
        WebBrowserActivity web = open(WebBrowserActivity.class, awaitStarted(union));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains("/pay/unionPay.do?payNum="));

        // 免费套餐（宜昌）：不显示支付方式，下单即成功
        CityBean yichang = new CityBean("宜昌市");
        // City id 420500 is what makes the package list return a single free package in the test
        // data.
        yichang.setCity_id("420500");
        AppCache.putCurrentCity(yichang);
        // started captures the intent that the UIHelper method launches, so the list screen opens
        // just as the app would open it.
        PackageListActivity list = open(PackageListActivity.class, started(UIHelper::toPackageListActivity));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        // Exactly one row is expected for this city, so row 0 below is the free package.
        TestAppContext.await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        row(rows, 0).performClick();
        ProductDetailsActivity details = next(list, ProductDetailsActivity.class);
        click(details.findViewById(R.id.productDetails_buyNowText));
        ProductOrderActivity free = next(details, ProductOrderActivity.class);
        // A hidden payment radio group marks a free order, which is why pay is called with way 0
        // and no radio button is clicked.
        assertEquals(View.GONE, free.findViewById(R.id.payProduct_RadioGroup).getVisibility());
        pay(free, 0);
        PaySuccessActivity success = open(PaySuccessActivity.class, awaitStarted(free));
        assertTrue(free.isFinishing()); // 返回时不再回到填好的下单页
        TestAppContext.await(() -> shown(success, R.id.paysuccess_payWay).equals("免费"));
    }

    /** 选优惠券：列表里勾选一张，合计减去面额；优惠券编码兑换（空的、错的先被拦下）；点一行看详情 */
    @Test
    public void chooseOrRedeemCouponForOrder() {
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(0);
        click(order.findViewById(R.id.productOrder_chooseCoupon));
        // The order screen opens the coupon list for a result, and the amount extra carries the
        // current total without the currency sign.
        ShadowActivity.IntentForResult toCoupons = shadowOf(order).getNextStartedActivityForResult();
        assertEquals("298.00", toCoupons.intent.getStringExtra("amount"));
        CouponListActivity coupons = open(CouponListActivity.class, toCoupons.intent);
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.rv_list);
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        assertTrue(text(row(list, 0)).contains("体检套餐立减30元"));
        tap(list, 0, R.id.couponCheckBox);
        // Result code 100 means a coupon was chosen. Unchecking the same coupon gives 101, as
        // quantityAndCouponMakeTheTotal shows.
        assertEquals(100, shadowOf(coupons).getResultCode());
        // The two activities are built separately, so the coupon list's result is handed to the
        // order screen by hand.
        shadowOf(order).receiveResult(toCoupons.intent, 100, shadowOf(coupons).getResultIntent());
        // The total drops by the coupon's face value: 298.00 − 30 = 268.00.
        assertEquals("¥268.00", shown(order, R.id.payProduct_TotalTV));
        assertEquals("体检套餐立减30元", shown(order, R.id.productOrder_chooseCoupon));

        // Tapping the row body rather than its checkbox opens the coupon detail screen instead of
        // selecting.
        tap(list, 0);
        assertEquals(CouponDetailActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());

        // 优惠券编码
        coupons.findViewById(R.id.toolbar_right_botton).performClick();
        // The toolbar's right button opens the code-entry dialog, which stays open across the
        // three attempts below.
        Dialog code = ShadowDialog.getLatestDialog();
        code.findViewById(R.id.couponNumber_alertdialog_sure).performClick();
        assertEquals("请输入优惠券编码", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.couponNumberEdittext)).setText("MYL0000");
        code.findViewById(R.id.couponNumber_alertdialog_sure).performClick();
        // An unknown code gets a not-found toast from the server lookup, so the test waits for it.
        TestAppContext.await(() -> "未找到该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.couponNumberEdittext)).setText("MYL100");
        code.findViewById(R.id.couponNumber_alertdialog_sure).performClick();
        // A valid code closes the coupon list and returns the redeemed coupon in the result
        // intent. That result is never given to the order screen, so the coupon chosen earlier
        // still applies.
        TestAppContext.await(coupons::isFinishing);
        assertEquals("调理套餐减10元", ((CouponBean) shadowOf(coupons).getResultIntent().getSerializableExtra("coupon")).getCOUPON_NAME());

        // 用所选的券（LIST_ID 1）付款，我的优惠券里它从未使用移到已使用
        shadowOf(order).clearNextStartedActivities();
        // The started-intent queue was cleared just above, so awaitStarted sees the intent from
        // this payment and not the coupon screens opened earlier.
        pay(order, R.id.payProduct_mtbRadioButton);
        open(PaySuccessActivity.class, awaitStarted(order));
        UserCouponActivity mine = open(UserCouponActivity.class, started(UIHelper::toUserCouponActivity));
        // Tab 0 lists unused coupons and tab 1 used ones. couponList waits for each tab to have
        // data.
        java.util.List<?> unused = ((BaseQuickAdapter) couponList(mine, 0).getAdapter()).getData(), used = ((BaseQuickAdapter) couponList(mine, 1).getAdapter()).getData();
        assertTrue(unused.stream().noneMatch(c -> ((CouponBean) c).getLIST_ID() == 1) && used.stream().anyMatch(c -> ((CouponBean) c).getLIST_ID() == 1));
        // 我的订单：新订单的抵扣行，数量 1
        RecyclerView orders = orderList(open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity)), 0);
        // The four seeded orders plus the one just paid make five.
        TestAppContext.await(() -> size(orders) == 5);
        // The newest order is row 0, and its text must show the 30 deduction with quantity 1.
        assertTrue(text(row(orders, 0)).contains("抵扣|¥-30.00|X1|"));
    }

    /** 马蹄币付款成功看交易详情，返回进我的订单；余额不够时提示并去充值 */
    @Test
    public void paymentResultShowsTransaction() {
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(0);
        // The coin balance is loaded after the screen opens, so the test waits until the radio
        // label shows the starting 500.00.
        TestAppContext.await(() -> shown(order, R.id.payProduct_mtbRadioButton).equals("马蹄币支付（余额：500.00）"));
        pay(order, R.id.payProduct_mtbRadioButton);
        // The intent is kept so its orderUniqueId extra can be compared with what the success
        // screen shows.
        Intent next = awaitStarted(order);
        PaySuccessActivity success = open(PaySuccessActivity.class, next);
        TestAppContext.await(() -> shown(success, R.id.paysuccess_payWay).equals("马蹄币"));
        // The success screen shows the price without decimals, unlike the order screen's ¥298.00.
        assertEquals("¥298", shown(success, R.id.paysuccess_ordierPrice));
        assertEquals(next.getStringExtra("orderUniqueId"), shown(success, R.id.paysuccess_ordierUniqunumber));
        // Navigating up from the success screen leads to my orders rather than back to the order
        // form.
        success.onSupportNavigateUp();
        assertEquals(UserOrderActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        // 余额剩 202，再买一份 298 的套餐
        ProductOrderActivity again = orderScreen(0);
        // The first purchase left 500.00 − 298 = 202.00.
        TestAppContext.await(() -> shown(again, R.id.payProduct_mtbRadioButton).equals("马蹄币支付（余额：202.00）"));
        pay(again, R.id.payProduct_mtbRadioButton);
        // 202 is less than 298, so paying by coin shows a toast and opens the recharge page for
        // this user instead of a success screen.
        WebBrowserActivity recharge = open(WebBrowserActivity.class, awaitStarted(again));
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf((WebView) recharge.findViewById(R.id.webView)).getLastLoadedUrl().contains("/mylm/card/virtual_coin.do?appUserUniqueId=U10001"));
    }

    /** 马蹄币付了带分的金额，余额成了 double 的零头（500 − 32.09）：确认订单与再次支付都显示到分 */
    @Test
    public void fractionalBalanceShowsTwoDecimals() {
        login("13800000001", "123456");
        // Position 2 is the custom-price item whose amount is typed into payProduct_TotalEV.
        ProductOrderActivity fee = orderScreen(2);
        ((EditText) fee.findViewById(R.id.payProduct_TotalEV)).setText("32.09");
        pay(fee, R.id.payProduct_mtbRadioButton);
        open(PaySuccessActivity.class, awaitStarted(fee));

        ProductOrderActivity order = orderScreen(1);
        // 500 − 32.09 in double arithmetic can carry a long binary tail, yet the label must read
        // exactly 467.91.
        TestAppContext.await(() -> shown(order, R.id.payProduct_mtbRadioButton).equals("马蹄币支付（余额：467.91）"));
        // Alipay is left unpaid here, which lands on the unpaid tab, where the same balance has to
        // show again on the pay-again screen.
        pay(order, R.id.payProduct_zfbRadioButton);
        UserOrderActivity unpaidTab = open(UserOrderActivity.class, awaitStarted(order));
        RecyclerView unpaid = orderList(unpaidTab, 2);
        // The new unpaid order plus the seeded one make two.
        TestAppContext.await(() -> size(unpaid) == 2);
        row(unpaid, 0).findViewById(R.id.tv_order_go_pay).performClick();
        PayOnceMoreActivity payAgain = next(unpaidTab, PayOnceMoreActivity.class);
        TestAppContext.await(() -> shown(payAgain, R.id.payOnceMore_MTBRadioButton).equals("马蹄币支付（余额：467.91）"));
    }

    /** 我的订单（我的 ▸ 我的订单）：全部、已支付、待支付 */
    @Test
    public void myOrdersByStatus() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        main.findViewById(R.id.tv_user_order).performClick();
        UserOrderActivity orders = next(main, UserOrderActivity.class);
        RecyclerView all = orderList(orders, 0);
        // The seeded account has four orders. Each row's status text is checked in list order.
        TestAppContext.await(() -> size(all) == 4);
        assertEquals("已申请退款", shown(row(all, 0), R.id.tv_pay_txt));
        assertEquals("待支付", shown(row(all, 1), R.id.tv_pay_txt));
        assertEquals("已支付", shown(row(all, 2), R.id.tv_pay_txt));
        // For a refused refund the state shows on the refund button view, not on the pay-status
        // text.
        assertEquals("已拒绝退款", shown(row(all, 3), R.id.tv_order_OrderBack));
        RecyclerView paid = orderList(orders, 1);
        // Three paid plus one unpaid make up the four in the all tab.
        TestAppContext.await(() -> size(paid) == 3);
        RecyclerView unpaid = orderList(orders, 2);
        TestAppContext.await(() -> size(unpaid) == 1);
        assertTrue(text(row(unpaid, 0)).contains("便秘调理套餐"));
    }

    /** 管理订单：申请退款（原因不能为空）、删除旧订单、看网页详情；刚下的未付订单再次支付 */
    @Test
    public void deleteRefundDetailAndPayAgain() {
        login("13800000001", "123456");
        UserOrderActivity orders = open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity));
        RecyclerView all = orderList(orders, 0);
        // The adapter is kept so the size check after deleting sees the same list change in place.
        BaseQuickAdapter adapter = (BaseQuickAdapter) all.getAdapter();
        TestAppContext.await(() -> adapter.getData().size() == 4);

        // Row 2 is a paid order, so its refund button opens the reason dialog.
        row(all, 2).findViewById(R.id.tv_order_OrderBack).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused by a toast, and the dialog stays open for the
        // second try.
        reason.findViewById(R.id.btn_pos).performClick();
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.txt_msg)).setText("行程有变，去不了");
        reason.findViewById(R.id.btn_pos).performClick();
        TestAppContext.await(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful request, that row's refund button text changes in place.
        assertEquals("已申请退款", shown(row(all, 2), R.id.tv_order_OrderBack));

        // Row 1 is the seeded unpaid order. Deleting it needs the confirm dialog's positive
        // button.
        row(all, 1).findViewById(R.id.tv_order_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The adapter shrinks from 4 to 3 once the server answers.
        TestAppContext.await(() -> adapter.getData().size() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        row(all, 0).findViewById(R.id.tv_order_detail).performClick();
        Intent web = shadowOf(orders).getNextStartedActivity();
        // The web detail URL travels in a bundle extra named bundle under the key url, and carries
        // the order's unique id.
        assertTrue(web.getBundleExtra("bundle").getString("url").contains("/mylm/order/toOrderInfo.do?orderUniqueId=MYL201807010003"));

        // 后台记下了：再进我的订单，删掉的不在，退款在处理中
        RecyclerView again = orderList(open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity)), 0);
        // A fresh screen reloads from the server: the deleted order is gone, so three remain.
        TestAppContext.await(() -> size(again) == 3);
        // With row 1 deleted, the order refunded at index 2 now sits at index 1.
        assertEquals("已申请退款", shown(row(again, 1), R.id.tv_pay_txt));

        // 支付宝未付的新订单，一小时内可再次支付，改用马蹄币
        ProductOrderActivity order = orderScreen(1);
        pay(order, R.id.payProduct_zfbRadioButton);
        UserOrderActivity unpaidTab = open(UserOrderActivity.class, awaitStarted(order));
        RecyclerView unpaid = orderList(unpaidTab, 2);
        // The seeded unpaid order was deleted above, so the new Alipay order is the only one on
        // this tab.
        TestAppContext.await(() -> size(unpaid) == 1);
        assertEquals("便秘调理套餐", shown(row(unpaid, 0), R.id.tv_order_title));
        View goPay = row(unpaid, 0).findViewById(R.id.tv_order_go_pay);
        assertEquals(View.VISIBLE, goPay.getVisibility());
        goPay.performClick();
        PayOnceMoreActivity payAgain = next(unpaidTab, PayOnceMoreActivity.class);
        // Position 1's package costs 198, shown without decimals on the pay-again screen.
        assertEquals("¥198", shown(payAgain, R.id.payOnceMore_TotalTV));
        payAgain.findViewById(R.id.payOnceMore_MTBRadioButton).performClick();
        payAgain.findViewById(R.id.payOnceMore_goPayButton).performClick();
        PaySuccessActivity success = open(PaySuccessActivity.class, awaitStarted(payAgain));
        TestAppContext.await(() -> shown(success, R.id.paysuccess_payWay).equals("马蹄币"));
    }

    /** 订单详情（原生页，没有入口，直接打开）：券码、支付状态展开、医院与电话 */
    @Test
    public void nativeOrderDetailShowsCodesAndHospital() {
        login("13800000001", "123456");
        RecyclerView all = orderList(open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity)), 0);
        TestAppContext.await(() -> size(all) == 4);
        // Item 2 of the all tab is the paid order whose bean is passed to the detail screen.
        OrderBean bean = (OrderBean) ((BaseQuickAdapter) all.getAdapter()).getItem(2);
        // The UIHelper method needs the bean as well as the activity, so a lambda wraps it for
        // started.
        OrderDetailActivity detail = open(OrderDetailActivity.class, started(a -> UIHelper.toOrderDetailActivity(a, bean)));
        TestAppContext.await(() -> shown(detail, R.id.order_detail_orgName).equals("武汉市第一医院"));
        assertEquals("支付状态：已支付", shown(detail, R.id.orderdetail_pay_state));
        assertEquals("有效期至2018-12-31", shown(detail, R.id.order_detail_endTime));
        // The coupon list view holds one entry per code on this order, two here.
        assertEquals(2, ((android.widget.ListView) detail.findViewById(R.id.orderdetail_couponListView)).getAdapter().getCount());
        // Tapping the pay-state row expands it to reveal the identifying code.
        detail.findViewById(R.id.orderdetail_pay_state_linear).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.orderdetail_pay_identifying_code).getVisibility());
        detail.findViewById(R.id.orderDetailCall).performClick();
        // The call button starts an intent whose data is a tel: URI for the hospital's number.
        assertEquals("tel:027-85332000", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    /** 我的优惠券（我的 ▸ 优惠券）：未使用、已使用、已失效 */
    @Test
    public void myCouponsByStatus() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        main.findViewById(R.id.view_layout_coupon).performClick();
        UserCouponActivity coupons = next(main, UserCouponActivity.class);
        RecyclerView unused = couponList(coupons, 0);
        // couponList has already waited for data, so the size can be read at once.
        assertEquals(2, size(unused));
        // The first argument is the failure message, so a mismatch prints the row text. The row
        // must show a number, a name ending in yuan and the expiry date.
        assertTrue(text(row(unused, 0)), text(row(unused, 0)).matches("\\d+\\|.+元\\|2030-12-31到期\\|"));
        // One used and one expired coupon are seeded.
        assertEquals(1, size(couponList(coupons, 1)));
        assertEquals(1, size(couponList(coupons, 2)));
    }

    /** 我的评价（我的 ▸ 评价）：评过的医生与套餐 */
    @Test
    public void myEvaluationsListDoctorsAndPackages() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        main.findViewById(R.id.tv_user_evaluate).performClick();
        UserEvaluateActivity evaluations = next(main, UserEvaluateActivity.class);
        RecyclerView list = (RecyclerView) evaluations.findViewById(R.id.rv_list);
        // Two evaluations are seeded, one for a package and one for a doctor.
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        assertTrue(text(row(list, 0)).contains("肛肠健康体检套餐|"));
        assertTrue(text(row(list, 0)).contains("套餐实惠，检查很全面"));
        assertTrue(text(row(list, 1)).contains("王建国|"));
    }

    /** 充值马蹄币（我的 ▸ 充值）：绑定了手机号去充值网页；没绑定先提示认证 */
    @Test
    public void rechargeOpensVirtualCoinPage() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        main.findViewById(R.id.tv_user_Recharge).performClick();
        WebBrowserActivity web = next(main, WebBrowserActivity.class);
        assertEquals("我要充值", shown(web, R.id.toolbar_title));
        // For a bound account the recharge URL ends with the user id and the way code.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/mylm/card/virtual_coin.do?appUserUniqueId=U10001&wayCode=MYLADR"));

        // The cached user is cleared before the second account logs in.
        AppCache.clearUser();
        login("xm2", "000000");
        MainActivity other = meTab();
        // Intents left over from earlier clicks are cleared, so the null check below concerns only
        // this click.
        shadowOf(other).clearNextStartedActivities();
        other.findViewById(R.id.tv_user_Recharge).performClick();
        // The prompt is found by searching the latest dialog's whole view tree for its text,
        // waiting until it appears.
        TestAppContext.await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未认证，请先认证手机号"));
        // Without a bound phone, no page is opened.
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    /** 确认订单的检查：姓名 2–20 字且无特殊字符、手机号必填且正确 */
    @Test
    public void orderFormRejectsBadNameAndPhone() {
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(0);
        EditText name = (EditText) order.findViewById(R.id.payProduct_userNameTV);
        EditText phone = (EditText) order.findViewById(R.id.payProduct_userPhoneTV);
        name.setText("张");
        // pay picks a date and Alipay first, so the one-character name is the only fault left to
        // report.
        pay(order, R.id.payProduct_zfbRadioButton);
        assertEquals("姓名长度为2-20个字符", ShadowToast.getTextOfLatestToast());
        // Two characters pass the length rule, but the # fails the format rule.
        name.setText("张三#");
        click(order.findViewById(R.id.payProduct_goPayButton));
        assertEquals("请输入正确格式的姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        phone.setText("");
        click(order.findViewById(R.id.payProduct_goPayButton));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Seven digits are present but do not make a valid number.
        phone.setText("1380000");
        click(order.findViewById(R.id.payProduct_goPayButton));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts started another screen.
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    /** 自定义价格的诊疗费：没有数量与优惠券；价格为空、为 0、超过两位小数、过大都被拦下，合法的按所填金额付 */
    @Test
    public void customPriceOrderChecksTheAmount() {
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(2);
        // Custom-price orders hide the coupon row and the quantity row.
        assertEquals(View.GONE, order.findViewById(R.id.couponCheckedLayout).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.product_NumberLayout).getVisibility());
        EditText price = (EditText) order.findViewById(R.id.payProduct_TotalEV);
        // With the price field still empty, the first check to fire is the missing-price toast.
        pay(order, R.id.payProduct_mtbRadioButton);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        for (String[] c : new String[][]{{"0", "自定义价格不能为0"}, {"0.00", "自定义价格不能为0"}, {"12.345", "请输入正确的金额"}, {"123456789", "您输入的金额过大"}}) {
            price.setText(c[0]);
            // Clearing the toast matters because 0 and 0.00 give the same text: without it the
            // second case could pass on the first one's toast.
            ShadowToast.reset();
            click(order.findViewById(R.id.payProduct_goPayButton));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // 150 passes every check, so the order is placed by coin at once.
        price.setText("150");
        click(order.findViewById(R.id.payProduct_goPayButton));
        PaySuccessActivity success = open(PaySuccessActivity.class, awaitStarted(order));
        // The form closes on success, as with the free order.
        assertTrue(order.isFinishing());
        TestAppContext.await(() -> shown(success, R.id.paysuccess_ordierPrice).equals("¥150"));
        // 我的订单：这一单的价格是所填的金额
        RecyclerView all = orderList(open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity)), 0);
        // Four seeded orders plus this one make five, and the newest row shows the typed amount.
        TestAppContext.await(() -> size(all) == 5);
        assertTrue(text(row(all, 0)), text(row(all, 0)).contains("诊疗费自定义支付|¥150.00|"));
    }

    /** 合计 = 单价 × 数量 − 优惠券；取消所选的优惠券恢复原价 */
    @Test
    public void quantityAndCouponMakeTheTotal() {
        login("13800000001", "123456");
        ProductOrderActivity order = orderScreen(0);
        // Adding one unit doubles the total: 2 × 298 = 596.
        click(order.findViewById(R.id.payProduct_drugAdd_TextView));
        assertEquals("¥596.00", shown(order, R.id.payProduct_TotalTV));
        click(order.findViewById(R.id.productOrder_chooseCoupon));
        ShadowActivity.IntentForResult toCoupons = shadowOf(order).getNextStartedActivityForResult();
        // The coupon list receives the doubled amount.
        assertEquals("596.00", toCoupons.intent.getStringExtra("amount"));
        CouponListActivity coupons = open(CouponListActivity.class, toCoupons.intent);
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.rv_list);
        TestAppContext.await(() -> size(list) == 1);
        tap(list, 0, R.id.couponCheckBox);
        // The real result code and intent are passed on, whatever they are.
        shadowOf(order).receiveResult(toCoupons.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 596 − 30 = 566.
        assertEquals("¥566.00", shown(order, R.id.payProduct_TotalTV));
        click(order.findViewById(R.id.payProduct_drugDelete_TextView));
        // Back to one unit with the coupon kept: 298 − 30 = 268.
        assertEquals("¥268.00", shown(order, R.id.payProduct_TotalTV));
        click(order.findViewById(R.id.payProduct_drugDelete_TextView));
        // Subtracting again at quantity 1 leaves the count at 1.
        assertEquals("1", shown(order, R.id.payProduct_drugNumber_TextView));

        // 再点同一张取消勾选
        tap(list, 0, R.id.couponCheckBox);
        // Unchecking the selected coupon returns 101 with no data.
        assertEquals(101, shadowOf(coupons).getResultCode());
        shadowOf(order).receiveResult(toCoupons.intent, 101, null);
        // The total goes back to the unit price and the coupon label to its prompt.
        assertEquals("¥298.00", shown(order, R.id.payProduct_TotalTV));
        assertEquals("请选择优惠券", shown(order, R.id.productOrder_chooseCoupon));
    }

    /** 退款按订单状态：已申请的只提示在处理；被拒绝的显示拒绝原因，不再提交 */
    @Test
    public void refundFollowsOrderState() {
        login("13800000001", "123456");
        RecyclerView all = orderList(open(UserOrderActivity.class, started(UIHelper::toUserOrderActivity)), 0);
        TestAppContext.await(() -> size(all) == 4);
        // Row 0 already has a pending request, so the button only shows a toast and opens no
        // dialog.
        row(all, 0).findViewById(R.id.tv_order_OrderBack).performClick();
        assertEquals("您的申请正在处理中，请耐心等待！", ShadowToast.getTextOfLatestToast());
        later();
        // Row 3 was refused, so its dialog shows the server's reason and hides the input box.
        row(all, 3).findViewById(R.id.tv_order_OrderBack).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("体检已预约，超过退款期限,如有其他问题请致电400 000 0000", shown(refused.getWindow().getDecorView(), R.id.refuseReasonTextView));
        assertEquals(View.GONE, refused.findViewById(R.id.txt_msg).getVisibility());
    }

    /** 从套餐列表第 position 行的商品详情点“立即购买”，打开确认订单 */
    private static ProductOrderActivity orderScreen(int position) {
        // openProduct opens the details for the given row of the package list.
        ProductDetailsActivity details = openProduct(position);
        later();
        click(details.findViewById(R.id.productDetails_buyNowText));
        // next returns the order screen started from the details screen.
        return next(details, ProductOrderActivity.class);
    }

    /** 选预约日期（日期选择框点“确定”），选支付方式（0：免费），点去支付 */
    private static void pay(ProductOrderActivity order, int way) {
        // The date picker must be confirmed before payment, otherwise the choose-time dialog
        // blocks the order.
        click(order.findViewById(R.id.payProduct_ChoiceregTimeLayout));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Every TextView in the picker's window is scanned, and any labelled OK is clicked.
        for (TextView t : all(picker.getWindow().getDecorView(), TextView.class))
            if (t.getText().toString().equals("确定")) t.performClick();
        // Way 0 stands for a free order, where there is no radio button to click.
        if (way != 0) order.findViewById(way).performClick();
        click(order.findViewById(R.id.payProduct_goPayButton));
    }

    /** 登录后打开主页，点“我的” */
    private static MainActivity meTab() {
        MainActivity main = MainScreen.open();
        // Clicking the mine radio button switches the main screen to the user page.
        main.findViewById(R.id.mainActivity_minePageRadioButton).performClick();
        // Idling the main looper runs the pending tab switch, so the user page's views exist
        // before tests click them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** 我的订单第 tab 页（全部 / 已支付 / 待支付）的列表，等它的数据到 */
    private static RecyclerView orderList(UserOrderActivity orders, int tab) {
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Tabs 0, 1 and 2 map to the args_page values "", Y and N, which select the matching
        // OrderListFragment. Any other tab index throws from the array lookup.
        return pageList(orders, OrderListFragment.class, tab, new String[]{"", "Y", "N"}[tab]);
    }

    /** 我的优惠券第 tab 页的列表，等它的数据到 */
    private static RecyclerView couponList(UserCouponActivity coupons, int tab) {
        ((android.support.v4.view.ViewPager) coupons.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Coupon tabs 0, 1 and 2 map to C, R and S.
        RecyclerView list = pageList(coupons, CouponListFragment.class, tab, new String[]{"C", "R", "S"}[tab]);
        // Waiting for at least one row means this helper expects every tab it is used on to have
        // coupons.
        TestAppContext.await(() -> size(list) > 0);
        return list;
    }

    /**
     * Waits until the activity's support fragment manager holds a fragment of the given type that
     * has a view and whose args_page argument equals status, then returns its rv_list. The last
     * such match wins.
     */
    private static RecyclerView pageList(android.support.v4.app.FragmentActivity screen, Class<? extends android.support.v4.app.Fragment> type, int tab, String status) {
        // A one-element array lets the await lambda hand the found fragment out.
        android.support.v4.app.Fragment[] page = new android.support.v4.app.Fragment[1];
        TestAppContext.await(() -> {
            for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null && status.equals(f.getArguments().getString("args_page"))) page[0] = f;
            return page[0] != null;
        });
        return (RecyclerView) page[0].getView().findViewById(R.id.rv_list);
    }

    /**
     * Reads a TextView's text by id from an activity. An id that is not a TextView fails with a
     * cast error.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same lookup from a view, such as a list row or a dialog's decor view.
     */
    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
