/*
 * Shows the details of one registration booking passed in through the Intent, including department
 * and doctor, plus the same fixed notice as the service detail screen. Unlike that screen, the
 * views are filled in initData while initView stays empty, and no HTTP requester is created.
 */
package com.garvevo.mylapp.ui.user;

import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.StringUtils;

public class SubscribeDetailActivity extends BaseActivity {

    private String mSubscribeMethod;

    @BindView(R.id.subscribedetail_name)
    TextView subscribedetailName;
    @BindView(R.id.subscribedetail_sex)
    TextView subscribedetailSex;
    @BindView(R.id.subscribedetail_id_card)
    TextView subscribedetailIdCard;
    @BindView(R.id.subscribedetail_phone_num)
    TextView subscribedetailPhoneNum;
    @BindView(R.id.subscribedetail_hospital)
    TextView subscribedetailHospital;
    @BindView(R.id.subscribedetail_department)
    TextView subscribedetailDepartment;
    @BindView(R.id.subscribedetail_doctor)
    TextView subscribedetailDoctor;
    @BindView(R.id.subscribedetail_visiting_time)
    TextView subscribedetailVisitingTime;
    @BindView(R.id.subscribedetail_app_notice)
    TextView subscribedetailAppNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_detail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Requires the "subscribeBean" extra; without it, mBean is null and the first setText
        // throws NullPointerException.
        SubscribeResponse mBean = (SubscribeResponse) getIntent().getSerializableExtra("subscribeBean");
        setToolbarTitle("预约挂号详情");
        subscribedetailName.setText(mBean.getUserName());
        subscribedetailSex.setText(mBean.getUserSex());
        subscribedetailIdCard.setText(mBean.getCardNum());
        // The phone comes from getCallPhone and the time from getOrderTime4View, not the getMobile
        // and getSurgeryTime4View used for service bookings.
        subscribedetailPhoneNum.setText(mBean.getCallPhone());
        subscribedetailHospital.setText(mBean.getOrgName());
        subscribedetailDepartment.setText(mBean.getDepName());
        subscribedetailDoctor.setText(mBean.getStaffName());
        subscribedetailVisitingTime.setText(mBean.getOrderTime4View());
        // The notice is held as HTML paragraph markup and passed through StringUtils.fromHtml
        // before it is set on the TextView.
        String appNotice = "<p>1、为确保顺利就诊，预约时请填写就诊本人的身份证信息和可以联系到的手机号码；</p>\n" +
                "                    <p>2、为保证您的利益，请务必通过安和健康平台进行预约操作，不要直接私下与医院及医生单独联系，脱离平台一切流程，平台将无法为您核实解决。</p>";
        subscribedetailAppNotice.setText(StringUtils.fromHtml(appNotice));
    }
}
