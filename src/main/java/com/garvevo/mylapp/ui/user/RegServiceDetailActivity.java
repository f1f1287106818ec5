/*
 * Shows the details of one service booking passed in through the Intent, plus a fixed two-point
 * notice. It makes no network calls: createHttpRequest returns null and every field is filled once
 * in initView.
 */
package com.garvevo.mylapp.ui.user;

import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.StringUtils;

public class RegServiceDetailActivity extends BaseActivity {

    @BindView(R.id.regServicedetail_name)
    TextView regServicedetailName;
    @BindView(R.id.regServicedetail_sex)
    TextView regServicedetailSex;
    @BindView(R.id.regServicedetail_card)
    TextView regServicedetailCard;
    @BindView(R.id.regServicedetail_phone_num)
    TextView regServicedetailPhoneNum;
    @BindView(R.id.regServicedetail_hospital)
    TextView regServicedetailHospital;
    @BindView(R.id.regServicedetail_visiting_time)
    TextView regServicedetailVisitingTime;
    @BindView(R.id.regServicedetail_app_notice)
    TextView regServicedetailAppNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_service_detail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("预约服务详情");
        // The "subscribeBean" extra must be present; if it is missing, mBean is null and the first
        // setText throws NullPointerException.
        final SubscribeResponse mBean = (SubscribeResponse) getIntent().getSerializableExtra("subscribeBean");
        regServicedetailName.setText(mBean.getUserName());
        regServicedetailSex.setText(mBean.getUserSex());
        regServicedetailCard.setText(mBean.getCardNum());
        // The phone shown here comes from getMobile and the time from getSurgeryTime4View, unlike
        // the registration detail screen.
        regServicedetailPhoneNum.setText(mBean.getMobile());
        regServicedetailHospital.setText(mBean.getOrgName());
        regServicedetailVisitingTime.setText(mBean.getSurgeryTime4View());
        // The notice, asking for the patient's own ID details and a reachable phone number and for
        // bookings to go only through the platform, is kept as HTML paragraphs and passed through
        // StringUtils.fromHtml.
        String appNotice = "<p>1、为确保顺利就诊，预约时请填写就诊本人的身份证信息和可以联系到的手机号码；</p>\n" +
                "                    <p>2、为保证您的利益，请务必通过安和健康平台进行预约操作，不要直接私下与医院及医生单独联系，脱离平台一切流程，平台将无法为您核实解决。</p>";
        regServicedetailAppNotice.setText(StringUtils.fromHtml(appNotice));

    }

    @Override
    protected void initData() {

    }
}
