/*
 * Lists the voucher codes attached to an order: one newly inflated row per code, with a numbered
 * label, the code itself and an availability text.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.Util;
import com.garvevo.mylapp.model.response.orderItemExtBean;

import java.util.List;

public class OrderDetailCouponAdapter extends BaseAdapter {
    private List<orderItemExtBean> orderItemExtList;
    private Context mContext;

    public OrderDetailCouponAdapter(List<orderItemExtBean> orderItemExtList, Context mContext) {
        this.orderItemExtList = orderItemExtList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return orderItemExtList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderItemExtList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row with a null parent, so no row state carries over between
        // positions.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, null);
        TextView couponName= (TextView) view.findViewById(R.id.couponName);
        TextView couponNumber= (TextView) view.findViewById(R.id.couponNumber);
        TextView couponStatus= (TextView) view.findViewById(R.id.couponStatus);
        orderItemExtBean param=(orderItemExtBean)getItem(position);
        // The label is built from the 1-based position passed to Util.GetCH, so the first row
        // passes 1.
        couponName.setText("券码"+ Util.GetCH(position+1)+"：");
        couponNumber.setText(param.getVCODE());
        // Only a STATUS of exactly "C" reads as usable (可用). Every other value, including a
        // lowercase "c", shows unusable.
        if(param.getSTATUS().equals("C")){
            couponStatus.setText("可用");
        }else {
            couponStatus.setText("不可用");
        }
        return view;
    }
}
