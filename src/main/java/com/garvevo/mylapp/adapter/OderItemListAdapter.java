/*
 * Binds the lines of one order into a newly inflated row per position, showing image, name, price
 * and quantity. OrderListAdapter nests it inside each order card and calls getView for every row
 * to size the inner list.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OderItemListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderBean.OrderItemListBean> orderItemList;

    public OderItemListAdapter(Context mContext, List<OrderBean.OrderItemListBean> orderItemList) {
        this.mContext = mContext;
        this.orderItemList = orderItemList;
    }

    @Override
    public int getCount() {
        return orderItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused. Hiding the price
        // below therefore always starts from the layout defaults and never carries over to another
        // row, and the height measurer can pass a null convertView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.orderitem_listitem, null);
        TextView priceText = (TextView) view.findViewById(R.id.tv_price);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_order);
        TextView productName = (TextView) view.findViewById(R.id.tv_order_title);
        TextView productprice = (TextView) view.findViewById(R.id.tv_price_value);
        TextView productNumber = (TextView) view.findViewById(R.id.tv_count_value);
        OrderBean.OrderItemListBean orderitem = (OrderBean.OrderItemListBean) getItem(position);
        GlideUtils.loadImage(mContext, AppContext.ImageUrl() + orderitem.getHLINK_TO(), R.drawable.taocan01, imageView);
        // Lines of type "DK" show a fixed deduction label instead of the product name. Their price
        // is still chosen by product name below.
        if(orderitem.getORDER_ITEM_TYPE().equals("DK")) {
            productName.setText("抵扣");
        }else {
            productName.setText(orderitem.getPRODUCT_NAME());
        }
        // The price depends on the product name. A top-up name hides both price views, and a
        // custom name shows REAL_PRICE. Any other name, or an empty one, shows UNIT_PRICE. Prices
        // are rounded half-up to two places, so 19.9 shows as ¥19.90 and 5.125 as ¥5.13.
        if (!StringUtils.isEmpty(orderitem.getPRODUCT_NAME()) && orderitem.getPRODUCT_NAME().contains("充值")) {
            priceText.setVisibility(View.GONE);
            productprice.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(orderitem.getPRODUCT_NAME())) {
            if (orderitem.getPRODUCT_NAME().contains("自定义")) {
                productprice.setText("¥" + BigDecimal.valueOf(orderitem.getREAL_PRICE()).setScale(2, RoundingMode.HALF_UP));//double型购物车价格
            } else {
                productprice.setText("¥" + BigDecimal.valueOf(orderitem.getUNIT_PRICE()).setScale(2, RoundingMode.HALF_UP));//double型购物车价格
            }
        } else {
            productprice.setText("¥" + BigDecimal.valueOf(orderitem.getUNIT_PRICE()).setScale(2, RoundingMode.HALF_UP));//double型购物车价格
        }
        // The quantity is prefixed with X, so 2 shows as X2.
        productNumber.setText("X" + orderitem.getQUANTITY());
        return view;
    }

}
