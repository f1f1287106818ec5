/*
 * Renders SearchStaffBean doctor rows: an avatar chosen by sex, a name that can be highlighted,
 * department, hospital, specialty, a star rating, booking and consult counts, and consult icons
 * picked by RATES_ID and HAS_CONSULTTEL. Two flags change the layout. setShowTimeLayout replaces
 * the bottom button bar with a schedule line built from STAFF_DESC, and the isService constructor
 * hides the phone button. These flags and the highlight text are read only during binding, so a
 * change affects rows bound afterwards. Button taps reach the owning screen as child clicks.
 */
package com.garvevo.mylapp.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringFormatUtil;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DoctorAdapter extends BaseQuickAdapter<SearchStaffBean, BaseViewHolder> {
    public DoctorAdapter() {
        super(R.layout.item_doctor_layout);
    }

    /**
     * With isService true, the img_btn_phone button is hidden in every row.
     */
    public DoctorAdapter(boolean isService) {
        super(R.layout.item_doctor_layout);
        this.isService = isService;
    }

    private boolean isShowTimeLayout = false;
    /**
     * While this is empty, names are shown plain; otherwise getStr colours the matches.
     */
    private String mLightStr = "";

    public void setLightStr(String lightStr) {
        mLightStr = lightStr;
    }

    private boolean isService = false;

    @Override
    protected void convert(BaseViewHolder helper, SearchStaffBean item) {

        ImageView mIvHeader = (ImageView) helper.itemView.findViewById(R.id.img_doctor_head);
        // Sex "2" uses the fbnv drawable for both placeholder and error image; an empty or any
        // other value uses fbnan.
        if (TextUtils.isEmpty(item.getSEX())) {
            GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + item.getSTAFF_ICON(), R.drawable.fbnan, R.drawable.fbnan, mIvHeader);
        } else {
            if (item.getSEX().equals("2")) {
                GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + item.getSTAFF_ICON(), R.drawable.fbnv, R.drawable.fbnv, mIvHeader);
            } else {
                GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + item.getSTAFF_ICON(), R.drawable.fbnan, R.drawable.fbnan, mIvHeader);
            }
        }
        helper.setText(R.id.tv_name, StringUtils.isEmpty(mLightStr) ? item.getSTAFF_NAME() : getStr(item.getSTAFF_NAME()));
        helper.setText(R.id.tv_dep_name, item.getSTAFF_TYPE_NAME());
        // These four views only become child-click sources; the owning screen decides what each
        // tap does.
        helper.addOnClickListener(R.id.tv_img_txt_consult);
        helper.addOnClickListener(R.id.tv_phone);
        helper.addOnClickListener(R.id.tv_subscribe_register);
        helper.addOnClickListener(R.id.img_btn_phone);
        RatingBar mRatingBar = (RatingBar) helper.itemView.findViewById(R.id.library_tinted_normal_ratingbar);
        // The rating bar is hidden when the score is zero or below.
        float ratingValue = item.getSCORE();
        if (ratingValue > 0) {
            mRatingBar.setVisibility(View.VISIBLE);
        } else {
            mRatingBar.setVisibility(View.GONE);
        }
        // The score is truncated, so 3.7 becomes 3. setNumStars uses the same number, so the bar
        // shows exactly that many stars, all filled.
        int num = (int) ratingValue;
        Logger.e("" + num);
        mRatingBar.setRating(Float.valueOf(num));
        mRatingBar.setNumStars(num);
        mRatingBar.setIsIndicator(true);
        helper.setText(R.id.tv_subscribe_count, "预约量：" + item.getREGNUM() + "  咨询量：" + item.getCONNUM());
        helper.setText(R.id.tv_department, StringUtils.getStringFormat(mContext, R.string.string_dep_name, item.getDEP_NAME()));
        helper.setText(R.id.tv_hospital, StringUtils.getStringFormat(mContext, R.string.string_org_name, item.getORG_NAME()));
        helper.setText(R.id.tv_goods, StringUtils.getStringFormat(mContext, R.string.string_good_at, StringUtils.isEmpty(item.getGOOT_AT()) ? "暂无信息" : item.getGOOT_AT()));
        TextView phoneConsult = (TextView) helper.itemView.findViewById(R.id.tv_phone);
        Drawable drawable;
        // An empty RATES_ID picks dhyz_wkt, otherwise dhyz. setBounds is required because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws a drawable at its
        // current bounds.
        if (TextUtils.isEmpty(item.getRATES_ID())) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.dhyz_wkt);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            phoneConsult.setCompoundDrawables(drawable, null, null, null);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.dhyz);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            phoneConsult.setCompoundDrawables(drawable, null, null, null);
        }


        final TextView mTvTime = (TextView) helper.itemView.findViewById(R.id.tv_date);
        if (isShowTimeLayout) {
            String paramStr = "";
            // STAFF_DESC is split on CR LF pairs and the parts are joined with spaces, so "Mon
            // AM\r\nWed PM" becomes "Mon AM Wed PM " with a trailing space. A null STAFF_DESC
            // leaves the string empty, and the placeholder text is shown instead.
            if (item.getSTAFF_DESC() != null) {
                String[] desc = item.getSTAFF_DESC().split("\\r\\n");
                for (String s : desc) {
                    paramStr += s + " ";
                }
            }
            mTvTime.setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.ll_botton_layout).setVisibility(View.GONE);
            if (StringUtils.isEmpty(paramStr)) {
                paramStr = "暂无排班";
            }
            mTvTime.setText(paramStr);
            helper.setVisible(R.id.view_line, false);
        } else {
            mTvTime.setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.ll_botton_layout).setVisibility(View.VISIBLE);
        }
        Drawable nav_up;
        // An empty HAS_CONSULTTEL picks doc_dhzx, otherwise doc_dhzxl, which is then drawn above
        // the button's text.
        if (TextUtils.isEmpty(item.getHAS_CONSULTTEL())) {
            nav_up = ContextCompat.getDrawable(mContext, R.drawable.doc_dhzx);
            nav_up.setBounds(0, 0,
                    nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        } else {
            nav_up = ContextCompat.getDrawable(mContext, R.mipmap.doc_dhzxl);
            nav_up.setBounds(0, 0,
                    nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        }
        TextView hasCall = (TextView) helper.itemView.findViewById(R.id.img_btn_phone);
        hasCall.setCompoundDrawables(null, nav_up, null, null);

        if (isService) {
            hasCall.setVisibility(View.GONE);
        } else {
            hasCall.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowTimeLayout() {
        return isShowTimeLayout;
    }

    public void setShowTimeLayout(boolean showTimeLayout) {
        isShowTimeLayout = showTimeLayout;
    }

    /**
     * Strips HTML from the name with fromHtml, then has StringFormatUtil colour the occurrences of
     * mLightStr red. With an empty mLightStr the name is returned unchanged. mFormatUtil is
     * overwritten on every call.
     */
    private CharSequence getStr(String s) {
        CharSequence sequence = s;
        if (!StringUtils.isEmpty(mLightStr)) {
            mFormatUtil = new StringFormatUtil(mContext, StringUtils.fromHtml(s).toString(), mLightStr, R.color.red).fillColor();
            sequence = mFormatUtil.getResult();
        }
        return sequence;
    }

    private StringFormatUtil mFormatUtil;
}
