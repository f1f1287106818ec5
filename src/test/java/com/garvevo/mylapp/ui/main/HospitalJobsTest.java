/*
 * Robolectric UI tests for the hospital screens: finding hospitals, the hospital home page,
 * registration, online consultation, packages, services, bookable services across hospitals, and
 * the native booking forms. Screens are opened with open(...) on the intent that started(...)
 * captures from a UIHelper launcher, and next(...) returns the activity a click started, so each
 * test walks one chain of screens. login(...) sets the user whose name, phone and unique id appear
 * in forms and URLs; the account 13800000001 shows up as U10001. Assertions use exact names,
 * counts and toasts, and loading is waited on with TestAppContext.await.
 */
package com.garvevo.mylapp.ui.main;

import static com.garvevo.mylapp.ui.main.ClinicSteps.*;
import static com.garvevo.mylapp.ui.product.Shop.login;
import static com.garvevo.mylapp.ui.product.Shop.next;
import static com.garvevo.mylapp.ui.product.Shop.open;
import static com.garvevo.mylapp.ui.product.Shop.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.subscribe.SubscribeListFragment;
import com.garvevo.mylapp.login.BindPhoneNumberActivity;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.GetTagsResponse;
import com.garvevo.mylapp.model.response.NoticeBean;
import com.garvevo.mylapp.model.response.OrgConditionResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.NoticeDetailActivity;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.doctor.PhoneConsultActivity;
import com.garvevo.mylapp.ui.main.more.HospitalPackageActivity;
import com.garvevo.mylapp.ui.main.more.HospitalServiceActivity;
import com.garvevo.mylapp.ui.main.more.HospitalServiceRegActivity;
import com.garvevo.mylapp.ui.main.more.NetConsultActivity;
import com.garvevo.mylapp.ui.main.more.RegNumActivity;
import com.garvevo.mylapp.ui.main.subscribeserver.SubscribeRegActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.ui.user.UserConsultPhoneActivity;
import com.garvevo.mylapp.ui.user.UserSubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** 医院：找医院、医院主页、挂号、问诊、套餐、服务、跨院预约服务、原生预约表单（J42–J49） */
@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {

    /** 找医院：当前城市（武汉）的医院，按标签、级别筛选，按名称搜索，点一行进医院主页 */
    @Test
    public void findHospitalsByTagGradeAndName() {
        // The search screen is built from the intent that UIHelper.toSearchHospitalActivity
        // starts, and it lists the current city's hospitals.
        SearchHospitalActivity screen = open(SearchHospitalActivity.class, started(UIHelper::toSearchHospitalActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // The first hospital's PZFW flag is awaited as well, because the check that follows
        // expects its service label to be visible.
        TestAppContext.await(() -> adapter.getData().size() == 2 && ((OrgConditionResponse) adapter.getItem(0)).isPZFW());
        assertTrue(text(row(list, 0)).contains("武汉市第一医院"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_server).getVisibility()); // 有陪诊服务

        // This collects all ListViews under the drop-down menu in layout order. Index 0 holds tags
        // and index 2 holds grades; index 1 is not used here.
        List<ListView> menus = all(screen.findViewById(R.id.dropDownMenu), ListView.class);
        // 标签“肛肠专科”
        TestAppContext.await(() -> menus.get(0).getAdapter().getCount() == 3);
        // performItemClick with a null view selects a row by position. Tag position 2 leaves one
        // hospital, and position 0 clears the filter back to two.
        menus.get(0).performItemClick(null, 2, 2);
        TestAppContext.await(() -> adapter.getData().size() == 1);
        assertEquals("武汉肛肠医院", ((OrgConditionResponse) adapter.getItem(0)).getORG_NAME());
        menus.get(0).performItemClick(null, 0, 0);
        TestAppContext.await(() -> adapter.getData().size() == 2);
        // 级别“三级甲等”
        TestAppContext.await(() -> menus.get(2).getAdapter().getCount() == 3);
        // Grade position 1 leaves one hospital, and position 0 restores both before the name
        // search.
        menus.get(2).performItemClick(null, 1, 1);
        TestAppContext.await(() -> adapter.getData().size() == 1 && ((OrgConditionResponse) adapter.getItem(0)).getORG_NAME().equals("武汉市第一医院"));
        menus.get(2).performItemClick(null, 0, 0);
        TestAppContext.await(() -> adapter.getData().size() == 2);
        // 按名称搜“肛肠”
        ((EditText) screen.findViewById(R.id.editText)).setText("肛肠");
        click(screen, R.id.btn_search);
        TestAppContext.await(() -> adapter.getData().size() == 1 && ((OrgConditionResponse) adapter.getItem(0)).getORG_NAME().equals("武汉肛肠医院"));

        tap(list, 0);
        // The row tap starts HospitalActivity with the hospital id as the String extra "orgId".
        Intent hospital = shadowOf(screen).getNextStartedActivity();
        assertEquals(HospitalActivity.class.getName(), hospital.getComponent().getClassName());
        assertEquals("2", hospital.getStringExtra("orgId"));
    }

    /** 医院主页：名称地址、公告热点、医生团队、服务、套餐；点公告看详情，电话、二维码、分享 */
    @Test
    public void hospitalPageShowsSectionsNoticesCallQrAndShare() {
        // Opened for org "1". The wait covers the name and the adapters of the package, doctor and
        // service sections, each found by section(...).
        HospitalActivity screen = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "1")));
        TestAppContext.await(() -> text(screen, R.id.tv_hospital_name).equals("武汉市第一医院") && section(screen, R.id.view_package_list).getAdapter() != null
                && section(screen, R.id.view_doctor_team).getAdapter() != null && section(screen, R.id.view_server_list).getAdapter() != null);
        assertEquals("三级甲等", text(screen, R.id.tv_type));
        assertEquals("武汉市硚口区中山大道215号", text(screen, R.id.tv_hospital_address));
        assertEquals(2, section(screen, R.id.view_doctor_team).getAdapter().getItemCount());
        assertEquals(2, section(screen, R.id.view_server_list).getAdapter().getItemCount());
        assertEquals(2, section(screen, R.id.view_package_list).getAdapter().getItemCount());
        ListView notices = (ListView) screen.findViewById(R.id.hospital_tongzhi_ListView);
        TestAppContext.await(() -> notices.getAdapter() != null && ((ListView) screen.findViewById(R.id.hospital_redian_ListView)).getAdapter() != null);
        // Two notices are loaded into the notice list. Position 1 is the second one.
        assertEquals("新版预约挂号流程说明", ((NoticeBean) notices.getAdapter().getItem(0)).getNEWS_TOPIC()); // 两条公告轮播
        assertEquals("端午节门诊安排", ((NoticeBean) notices.getAdapter().getItem(1)).getNEWS_TOPIC());

        // 公告详情
        notices.performItemClick(null, 1, 1);
        // next returns the started NoticeDetailActivity, whose title matches the chosen notice.
        NoticeDetailActivity notice = next(screen, NoticeDetailActivity.class);
        assertEquals("端午节门诊安排", text(notice, R.id.noticeTitleTextView));

        // 电话：两个号码，点第二个去拨号
        click(screen, R.id.HospitalDetail_callPhoneButton);
        ListView phones = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.HospitalDetail_phoneListView);
        assertEquals(2, phones.getAdapter().getCount());
        phones.performItemClick(null, 1, 1);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:027-85332001", dial.getDataString());

        // 二维码：对话框里显示生成的图片
        click(screen, R.id.hospital_erweima);
        ImageView qr = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.erweima);
        TestAppContext.await(() -> qr.getDrawable() != null);

        // 分享到微信（装了微信）
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(screen.getPackageManager()).installPackage(wechat);
        click(screen, R.id.hospital_fenxiang);
        // Every TextView in the share dialog is scanned, and any labeled "微信" is clicked.
        for (TextView entry : all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class))
            if (entry.getText().toString().equals("微信")) entry.performClick();
        // The success toast here starts with a space, so the expected text keeps it.
        TestAppContext.await(() -> " 分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 预约挂号：医院主页“预约挂号”列出本院医生和排班，点医生看主页；电话图标：开通的去电话义诊，未开通的提示 */
    @Test
    public void registerWithHospitalDoctors() {
        login("13800000001", "123456");
        HospitalActivity hospital = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "1")));
        // The registration entry becomes visible only after the hospital data loads, so its
        // visibility is awaited before the click.
        TestAppContext.await(() -> hospital.findViewById(R.id.HospitalDetail_regNum).getVisibility() == View.VISIBLE);
        click(hospital, R.id.HospitalDetail_regNum);
        RegNumActivity screen = next(hospital, RegNumActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        // BaseQuickAdapter's item count can include extra rows, so the data size is checked
        // separately for exactly two doctors.
        TestAppContext.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(text(row(list, 0)).contains("王建国"));
        assertTrue(text(row(list, 1)).contains("刘芳"));
        // The "|" separators are stripped from the schedule text, and a trailing space remains.
        assertEquals("周一上午、周三下午门诊 ", text(row(list, 0).findViewById(R.id.tv_date)).replace("|", ""));

        // Tapping the name starts DoctorDetailActivity with doctor_id "1". isGone is read with a
        // default of true, so only an extra set to false passes.
        tap(list, 0, R.id.tv_name);
        Intent doctor = shadowOf(screen).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("1", doctor.getStringExtra("doctor_id"));
        assertEquals(false, doctor.getBooleanExtra("isGone", true));

        // The first doctor offers phone consultation and starts UserConsultPhoneActivity with its
        // staffId. The second doctor does not, and the tap only shows a toast.
        tap(list, 0, R.id.img_btn_phone);
        Intent phone = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserConsultPhoneActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("1", phone.getStringExtra("staffId"));
        tap(list, 1, R.id.img_btn_phone);
        assertEquals("该医生暂未开通电话义诊!", ShadowToast.getTextOfLatestToast());
    }

    /** 网上问诊：医生团队“查看全部医生”进本院医生列表；图文问诊、预约挂号打开网页，电话问诊去预约电话 */
    @Test
    public void consultHospitalDoctorsOnline() {
        login("13800000001", "123456");
        HospitalActivity hospital = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "1")));
        TestAppContext.await(() -> section(hospital, R.id.view_doctor_team).getAdapter() != null);
        // The "all" link inside the doctor team section opens NetConsultActivity.
        hospital.findViewById(R.id.view_doctor_team).findViewById(R.id.tv_all).performClick();
        NetConsultActivity screen = next(hospital, NetConsultActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        TestAppContext.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        tap(list, 0, R.id.tv_img_txt_consult);
        WebBrowserActivity web = next(screen, WebBrowserActivity.class);
        // The consult URL carries the staff id and the logged-in user's unique id.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().contains("/mylm/staff/toConsultDetByStaffId.do?staffId=1&appUserUniqueId=U10001"));
        tap(list, 0, R.id.tv_subscribe_register);
        web = next(screen, WebBrowserActivity.class);
        // The match requires an https URL with this path and these two parameters first, and
        // allows anything after them.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().matches("https://.*/mylm/airHos/toRegPage\\.do\\?staffId=1&appUserUniqueId=U10001.*"));
        tap(list, 0, R.id.tv_phone);
        Intent phone = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneConsultActivity.class.getName(), phone.getComponent().getClassName());
        // RATES_PRICE is a float extra. The 0 default makes a missing extra fail, and the delta of
        // 0 requires exactly 30.
        assertEquals(30f, phone.getFloatExtra("RATES_PRICE", 0), 0);
        tap(list, 1, R.id.tv_phone);
        assertEquals("该医生暂未开通电话义诊", ShadowToast.getTextOfLatestToast());
    }

    /** 医院套餐：医院主页“医院套餐”列出本院套餐，点一行进商品详情 */
    @Test
    public void browseHospitalPackages() {
        HospitalActivity hospital = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "1")));
        // The package entry is shown only after data arrives, so its visibility is awaited.
        TestAppContext.await(() -> hospital.findViewById(R.id.HospitalDetail_hospitalPackage).getVisibility() == View.VISIBLE);
        click(hospital, R.id.HospitalDetail_hospitalPackage);
        HospitalPackageActivity screen = next(hospital, HospitalPackageActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        TestAppContext.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(text(row(list, 0)).contains("肛肠健康体检套餐"));

        // Row 1 starts ProductDetailsActivity with its ComboproductBean as the extra.
        tap(list, 1);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("诊疗费自定义支付", ((ComboproductBean) details.getSerializableExtra("comboproductBean")).getPRODUCT_NAME());
    }

    /** 医院服务：医院主页“医院服务”列出本院服务，登录且认证手机号的用户点一行打开预约网页 */
    @Test
    public void bookHospitalService() {
        // Booking needs a logged-in user with a verified phone. This account has one, so the tap
        // goes straight to the web page.
        login("13800000001", "123456");
        HospitalActivity hospital = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "1")));
        TestAppContext.await(() -> hospital.findViewById(R.id.HospitalDetail_hospitalService).getVisibility() == View.VISIBLE);
        click(hospital, R.id.HospitalDetail_hospitalService);
        HospitalServiceActivity screen = next(hospital, HospitalServiceActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        TestAppContext.await(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        assertTrue(text(row(list, 1)).contains("男女分诊"));

        tap(list, 1);
        WebBrowserActivity web = next(screen, WebBrowserActivity.class);
        // The booking URL carries the service product id, the user's unique id and a way code.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl()
                .contains("/mylm/surgery/toAddSurgery.do?surgeryProductId=12&appUserUniqueId=U10001&wayCode=MYLADR"));
    }

    /** 预约服务（跨医院）：当前城市各医院的服务，按医院筛选，点一行打开该服务的预约网页 */
    @Test
    public void browseBookableServicesAcrossHospitals() {
        login("13800000001", "123456");
        SubscribeServerActivity screen = open(SubscribeServerActivity.class, started(UIHelper::toSubscribeServerActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Three services from the current city's hospitals load before any filter is applied.
        TestAppContext.await(() -> adapter.getData().size() == 3);

        // The first ListView in the drop-down menu is the hospital filter, with three entries.
        // Position 2 is the hospital chosen below.
        ListView hospitals = all(screen.findViewById(R.id.dropDownMenu), ListView.class).get(0);
        TestAppContext.await(() -> hospitals.getAdapter().getCount() == 3);
        assertEquals("武汉肛肠医院", ((GetTagsResponse) hospitals.getAdapter().getItem(2)).getTAGS_NAME());
        // Filtering by that hospital leaves one service, which is the one opened below.
        hospitals.performItemClick(null, 2, 2);
        TestAppContext.await(() -> adapter.getData().size() == 1);
        assertTrue(text(row(list, 0)).contains("上门换药"));

        tap(list, 0);
        WebBrowserActivity web = next(screen, WebBrowserActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl()
                .contains("/mylm/surgery/toAddSurgery.do?surgeryProductId=13&appUserUniqueId=U10001&wayCode=MYLADR"));
    }

    /** 原生预约服务表单（无入口，直接打开）：姓名、手机号取自登录用户，填身份证、选明年的日期后提交，预约出现在“我的预约-预约服务” */
    @Test
    public void nativeServiceBookingFormSavesBooking() {
        login("13800000001", "123456");
        // The service list of org "2" is loaded only to get a real SubscribeServerResponse. The
        // booking form is then opened directly with it.
        HospitalServiceActivity services = open(HospitalServiceActivity.class, started(a -> UIHelper.toHospitalServiceActivity(a, "2")));
        BaseQuickAdapter offered = (BaseQuickAdapter) ((RecyclerView) services.findViewById(R.id.rv_list)).getAdapter();
        TestAppContext.await(() -> offered.getData().size() == 1);
        SubscribeServerResponse service = (SubscribeServerResponse) offered.getItem(0);
        SubscribeRegActivity form = open(SubscribeRegActivity.class, started(a -> UIHelper.toSubscribeRegActivity(a, service)));
        // Name and phone are prefilled from the logged-in account.
        assertEquals("张三", text(form, R.id.subscribeRegActivity_userNameEditText));
        assertEquals("13800000001", text(form, R.id.subscribeRegActivity_phoneNumEditText));
        ((EditText) form.findViewById(R.id.subscribeRegActivity_IDCardNumEditText)).setText("420102199001011236");
        click(form, R.id.subscribeRegActivity_chooiceTimeLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in the date dialog is the year. Moving it one year ahead puts the
        // date in the future whatever today is.
        NumberPicker year = all(picker, NumberPicker.class).get(0);
        spin(year, year.getValue() + 1);
        button(picker, "Sure").performClick();
        String day = text(form, R.id.subscribeRegActivity_regTimeTextView);
        // The chosen date text starts with next year's number. It is kept in day so the booking
        // can be found later.
        assertTrue(day.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)));
        // With an ID number and a future date, the form passes its checks and submits.
        click(form, R.id.subscribeRegActivity_commitRegButton);
        TestAppContext.settle(); // 预约先存进后台

        // 我的预约 - 预约服务：下拉刷新后看到这条预约
        UserSubscribeActivity mine = open(UserSubscribeActivity.class, started(a -> UIHelper.toUserSubscribeActivity(a, 1)));
        SubscribeListFragment surgeries = null;
        // The service booking list is the SubscribeListFragment whose ARGS_PAGE is
        // "getMcSurgeryByCondition". The loop keeps the last match.
        for (Fragment f : mine.getSupportFragmentManager().getFragments())
            if (f instanceof SubscribeListFragment && "getMcSurgeryByCondition".equals(f.getArguments().getString(SubscribeListFragment.ARGS_PAGE))) surgeries = (SubscribeListFragment) f;
        RecyclerView list = (RecyclerView) surgeries.getView().findViewById(R.id.rv_list);
        // The first load must finish before the refresh. The refresh then shows two bookings, with
        // the new one first, holding the service, hospital and chosen day.
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() > 0);
        surgeries.onRefresh(); // 下拉刷新
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        assertTrue(text(row(list, 0)).contains("上门换药"));
        assertTrue(text(row(list, 0)).contains("武汉肛肠医院"));
        assertTrue(text(row(list, 0)).contains(day));
    }

    /** 没有服务、公告的医院（北京协和）：这些入口和区块不显示，有医生的照常显示 */
    @Test
    public void hospitalWithoutServicesOrNoticesHidesThoseEntries() {
        // Org "3" has doctors but no services or notices. The wait covers the name, the
        // registration entry and both hidden notice layouts.
        HospitalActivity screen = open(HospitalActivity.class, started(a -> UIHelper.toHospitalActivity(a, "3")));
        TestAppContext.await(() -> text(screen, R.id.tv_hospital_name).equals("北京协和医院")
                && screen.findViewById(R.id.HospitalDetail_regNum).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.hospital_noticeLayout).getVisibility() == View.GONE
                && screen.findViewById(R.id.hospital_redianLayout).getVisibility() == View.GONE);
        // One doctor is listed, while the service entry, service list and bottom layout are all
        // hidden.
        assertEquals(1, section(screen, R.id.view_doctor_team).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.HospitalDetail_hospitalService).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_server_list).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_botton_layout).getVisibility());
    }

    /** 预约服务要先登录，再认证手机号：未登录去登录页，登录了没手机号的提示认证并去绑定手机 */
    @Test
    public void serviceBookingAsksLoginThenPhone() {
        HospitalServiceActivity screen = open(HospitalServiceActivity.class, started(a -> UIHelper.toHospitalServiceActivity(a, "1")));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        // Two services load without a login.
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // Logged out, the tap starts LoginActivity instead of the booking page.
        tap(list, 0);
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // This account is logged in but has no verified phone, so the same tap shows an alert. Its
        // positive button starts BindPhoneNumberActivity.
        login("xm2", "000000");
        tap(list, 0);
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您还未认证，请先认证手机号", ((TextView) alert.findViewById(R.id.txt_msg)).getText().toString());
        alert.findViewById(R.id.btn_pos).performClick();
        assertEquals(BindPhoneNumberActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 原生预约表单的检查：缺姓名、缺日期、身份证校验位错、没选日期、日期不在以后 */
    @Test
    public void nativeBookingFormsRejectMissingOrWrongFields() {
        login("13800000001", "123456");
        // A hand-built service with only a product id and a hospital name is passed to both forms.
        SubscribeServerResponse service = new SubscribeServerResponse();
        service.setMC_PRODUCT_ID("11");
        service.setORG_NAME("武汉市第一医院");
        SubscribeRegActivity form = open(SubscribeRegActivity.class, started(a -> UIHelper.toSubscribeRegActivity(a, service)));
        ((EditText) form.findViewById(R.id.subscribeRegActivity_userNameEditText)).setText("");
        click(form, R.id.subscribeRegActivity_commitRegButton);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.subscribeRegActivity_userNameEditText)).setText("张三");
        ((EditText) form.findViewById(R.id.subscribeRegActivity_IDCardNumEditText)).setText("420102199001011235");
        click(form, R.id.subscribeRegActivity_commitRegButton);
        assertEquals("请选择就诊时间", ShadowToast.getTextOfLatestToast());
        click(form, R.id.subscribeRegActivity_chooiceTimeLayout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = all(picker, NumberPicker.class).get(0);
        spin(year, year.getValue() + 1);
        // This picker's confirm button is labeled "Sure"; the other form's picker uses "确定".
        button(picker, "Sure").performClick();
        click(form, R.id.subscribeRegActivity_commitRegButton);
        // With the name and date set, the wrong check digit is now reported.
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());

        // 医院服务的就诊人表单（无入口）：只做检查
        HospitalServiceRegActivity other = open(HospitalServiceRegActivity.class, started(a -> UIHelper.toHospitalServiceRegActivity(a, service)));
        assertEquals("张三", text(other, R.id.hospitalServiceReg_nameTextView));
        assertEquals("武汉市第一医院", text(other, R.id.hospitalServiceReg_orgNameTextView));
        click(other, R.id.hospitalServiceReg_commitButton);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.hospitalServiceReg_IDCardEdittext)).setText("420102199001011236");
        click(other, R.id.hospitalServiceReg_commitButton);
        // Without a chosen date, the commit is rejected by the earliest-date rule, which allows
        // tomorrow at the soonest.
        assertEquals("最早只能预约明天的就诊", ShadowToast.getTextOfLatestToast());
        // 选明年的日期：检查通过
        click(other, R.id.hospitalServiceReg_timeTextView);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        year = all(picker, NumberPicker.class).get(0);
        spin(year, year.getValue() + 1);
        button(picker, "确定").performClick();
        assertTrue(text(other, R.id.hospitalServiceReg_timeTextView).startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1)));
        // Clearing recorded toasts means the zero count below shows that the last commit raised no
        // toast, so every check passed.
        ShadowToast.reset();
        click(other, R.id.hospitalServiceReg_commitButton);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** 医院主页里的一个列表区（MYLHospitalDetailListView 里的 RecyclerView） */
    private static RecyclerView section(HospitalActivity screen, int id) {
        // Each list section is a container whose inner RecyclerView has the shared id
        // rv_recycler_list.
        return (RecyclerView) screen.findViewById(id).findViewById(R.id.rv_recycler_list);
    }

}
