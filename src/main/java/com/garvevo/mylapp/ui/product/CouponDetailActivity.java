/*
 * Shows one coupon's details from a CouponBean passed in the launching Intent under the key
 * "coupon". No network request is made, because createHttpRequest returns null. initData fills
 * every bound view once: a background image loaded through GlideUtils with a drawable placeholder,
 * the reduction amount, the name, the end date, the days left and the explanation text.
 */
package com.garvevo.mylapp.ui.product;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.Date;

public class CouponDetailActivity extends BaseActivity {
    @BindView(R.id.couponBackgroundImageView)
    ImageView couponBackgroundImageView;
    @BindView(R.id.couponDetailPrice)
    TextView couponDetailPrice;
    @BindView(R.id.couponDetailName)
    TextView couponDetailName;
    @BindView(R.id.couponDetailEndTime)
    TextView couponDetailEndTime;
    @BindView(R.id.couponDetailDaysRemaining)
    TextView couponDetailDaysRemaining;
    @BindView(R.id.couponDetailTextView)
    TextView couponDetailTextView;

    private CouponBean coupon ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupondetail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        // This screen sends no requests of its own, so no HTTP helper is supplied.
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("优惠券详情");
    }

    @Override
    protected void initData() {
        // The Intent must carry a CouponBean under "coupon"; every following line dereferences it
        // without a null check.
        coupon = (CouponBean)getIntent().getSerializableExtra("coupon");
        GlideUtils.loadImage(mActivity, AppContext.ImageUrl()+coupon.getRECEIE_IMG_URL(),R.drawable.couponbackground,couponBackgroundImageView);
        couponDetailPrice.setText(""+coupon.getREDUCTION_AMOUNT());
        couponDetailName.setText(coupon.getCOUPON_NAME());
        String endTime = coupon.getEND_TIME();
        // Keeps only the first ten characters of END_TIME; a value shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        endTime = endTime.substring(0,10);
        couponDetailEndTime.setText(endTime+"到期");
        // The day count comes from DateUtils.getTimeDifference between the current time, formatted
        // by DateUtils.dateToString, and the full END_TIME string rather than the truncated one.
        String endDay = DateUtils.getTimeDifference(DateUtils.dateToString(new Date(System.currentTimeMillis())),coupon.getEND_TIME());

        couponDetailDaysRemaining.setText("(仅剩"+endDay+"天)");
        couponDetailTextView.setText(coupon.getCOUPON_EXPLAIN());

    }
}
