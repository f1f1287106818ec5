/*
 * Binds combo products into item_healthy_shop cells laid out two to a row, each showing an image,
 * a title, a price line and a count of buyers. The price line depends on the product code and on
 * whether the sale price equals the original price. When the two prices differ, the original price
 * is shown struck through next to the sale price.
 */
package com.garvevo.mylapp.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HealthyShopAdapter extends BaseQuickAdapter<ComboproductBean, BaseViewHolder> {


    public HealthyShopAdapter() {
        super(R.layout.item_healthy_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComboproductBean item) {

        // Width is half the screen minus 1 px, and the height wraps its content. On a 1080 px wide
        // screen each cell is 539 px wide.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                UIUtils.getDisplayScreenWidth(mContext) / 2 - 1,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        helper.itemView.setLayoutParams(params);

        ImageView mIvShop = (ImageView) helper.itemView.findViewById(R.id.img_shop);
        // The product image path is appended to the base image URL, with taocan01 shown while
        // loading.
        GlideUtils.loadImage(mContext, AppContext.ImageUrl() + item.getHLINK_TO(), R.drawable.taocan01, mIvShop);
        helper.setText(R.id.tv_shop_title, item.getPRODUCT_NAME());

        // Code "ZD" shows the fixed "¥自定义" text with no original price. The product code must be
        // non-null because equals is called on it.
        if (item.getPRODUCT_CODE().equals("ZD")) {
            helper.setText(R.id.tv_shop_price, "¥自定义");
            helper.setText(R.id.tv_prime_price, "");
        } else if (item.getPRICE_AMOUNT().equalsIgnoreCase(item.getPRIME_AMOUNT())) {
            helper.setText(R.id.tv_shop_price, "¥" + StringUtils.replacePrice(item.getPRICE_AMOUNT()));
            helper.setText(R.id.tv_prime_price, "");
        } else {
            helper.setText(R.id.tv_shop_price, "¥" + StringUtils.replacePrice(item.getPRICE_AMOUNT()));
            helper.setText(R.id.tv_prime_price, "¥" + StringUtils.replacePrice(item.getPRIME_AMOUNT()));
            TextView textView = (TextView) helper.itemView.findViewById(R.id.tv_prime_price);
            // setFlags replaces the paint's flags instead of adding to them. Because the other
            // branches empty this text, a strike flag left on a recycled cell draws nothing.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // For example, a CONNUM of 12 shows "12人付款".
        helper.setText(R.id.tv_count, item.getCONNUM() + "人付款");

    }
}
