/*
 * Renders the order history list. Each card nests an OderItemListAdapter ListView sized to its
 * full content and shows freight, total, name, dates and a status area. Its delete, pay, detail
 * and refund buttons are exposed to the host as child clicks. Tapping an order line fetches that
 * product over HTTP and opens the product detail screen. One loading dialog, created in the
 * constructor, is shown before each request and dismissed in both callbacks. setOrderStatus
 * decides the status text and which buttons appear, based on the transaction code, logistics
 * status, business type and order age.
 */
package com.garvevo.mylapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestgetProductInfo;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private int mPosition;
    private OrderListItemClick  morderListItemClick;//接口
    private Activity  mActivity;
    /**
     * One dialog per adapter, built from the activity passed to the constructor and shared by
     * every row's product tap.
     */
    private Dialog progressDialog;


    public OrderListAdapter(Activity mActivity) {
        super(R.layout.item_order_layout);
        this.mActivity=mActivity;
        progressDialog = AppContext.initLoadingDialog(mActivity);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        final List<OrderBean.OrderItemListBean> orderItemList = item.getOrderItemList();
        // A new inner adapter is built on every bind, so a recycled card always shows the current
        // order's lines.
        OderItemListAdapter adapter=new OderItemListAdapter(mContext,orderItemList);
        ListView listView = (ListView) helper.itemView.findViewById(R.id.orderItem_listView);
        listView.setAdapter(adapter);
        //订单详情中产品点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Logger.d(orderItemList.get(position).getPRODUCT_DBID());
                // Taps do nothing, with no dialog and no request, for deduction lines and for
                // orders of business type DHZX or ZHCZ.
                if(orderItemList.get(position).getORDER_ITEM_TYPE().equals("DK")||item.getBIZ_TYPE().equals("DHZX")||item.getBIZ_TYPE().equals("ZHCZ")){//兑换中心不跳
                    return;
                }
                // The dialog must be shown before the request starts, because getProductDetail
                // dismisses it in both its success and failure callbacks.
                progressDialog.show();
                getProductDetail(orderItemList.get(position).getPRODUCT_DBID());//根据productID请求商品详情
            }
        });
        // 动态设置ListView的高度
        setListViewHeightBasedOnChildren(listView);
        //运费
        BigDecimal freight = new BigDecimal(item.getACTUAL_GRAND()).subtract(new BigDecimal(item.getSTD_GRAND())).setScale(2, RoundingMode.HALF_UP);
        // Freight is the actual grand total minus the standard one, rounded half-up to two places.
        // For example, 105.5 actual and 100 standard give 5.50, shown as 运费:5.50. A zero or
        // negative difference hides the view.
        TextView freightTextView= (TextView)helper.itemView.findViewById(R.id.tv_order_freight);
        // BigDecimal.compareTo returns 1 only when freight is above zero, so 0.00 counts as no
        // freight.
        if(freight.compareTo(new BigDecimal("0")) == 1) {
            freightTextView.setVisibility(View.VISIBLE);
            freightTextView.setText("运费:"+freight);
        }else {
            freightTextView.setVisibility(View.GONE);
        }
        // The total is wrapped in a red font tag and turned into styled text by
        // StringUtils.fromHtml.
        String sumStr = mContext.getString(R.string.string_order_sum) + "<font color='#ff0000'>" + "¥" + StringUtils.replacePrice(item.getACTUAL_GRAND()) + "</font>";
        TextView orderSum= (TextView)helper.itemView.findViewById(R.id.tv_order_sum);
        orderSum.setText(StringUtils.fromHtml(sumStr));
        helper.setText(R.id.tv_order_name, StringUtils.getStringFormat(mContext, R.string.string_order_name, item.getORDER_NAME()));
        helper.setText(R.id.tv_order_create_date, StringUtils.getStringFormat(mContext, R.string.string_order_create_date, item.getCREATE_TIME()));

        TextView regTimeTV = (TextView) helper.itemView.findViewById(R.id.tv_order_subscribe_date);
        // The subscribe-date row appears only when ORDERTIME is non-empty. It is set to shown or
        // hidden explicitly in both cases, because recycled cards keep the last visibility.
        if (TextUtils.isEmpty(item.getORDERTIME())) {
            regTimeTV.setVisibility(View.GONE);
        } else {
            regTimeTV.setVisibility(View.VISIBLE);
            regTimeTV.setText(StringUtils.getStringFormat(mContext, R.string.string_order_subscribe_date, item.getORDERTIME()));
        }
        // The age checks inside setOrderStatus use CREATE_TIME, which is passed as its orderTime
        // argument, not ORDERTIME.
        setOrderStatus(item.getDLOGCAL_STATUS(),item.getTRANS_CODE(),helper,item.getBIZ_TYPE(),item.getSTATUS(),item.getCREATE_TIME());
        // These four children route taps to the child-click listener that the host sets on this
        // BaseQuickAdapter; that listener receives the clicked view and the position.
        helper.addOnClickListener(R.id.tv_order_delete);
        helper.addOnClickListener(R.id.tv_order_go_pay);
        helper.addOnClickListener(R.id.tv_order_detail);
        helper.addOnClickListener(R.id.tv_order_OrderBack);
        mPosition = helper.getAdapterPosition();
    }

    /**
     * 说   明：订单状态设置，U待支付，T申请退款，F退款完成, S支付成功, C已使用
     * @param DLOGCAL_STATUS
     * @param orderStatus
     * @param helper
     * @param biz_TYPE
     * @param status
     * @param orderTime
     */
    public void setOrderStatus(String DLOGCAL_STATUS,String orderStatus, BaseViewHolder helper, String biz_TYPE, String status,String orderTime) {
        // Each branch looks up views on the holder and writes only the ones it handles. An
        // orderStatus other than S, T, F, E, U or C leaves the status text and both the pay and
        // refund buttons as the previous binding left them.
        TextView mTvGoPay = (TextView) helper.itemView.findViewById(R.id.tv_order_go_pay);
        TextView mOrderBack = (TextView)helper.itemView.findViewById(R.id.tv_order_OrderBack);
        TextView deleteOrder = (TextView)helper.itemView.findViewById(R.id.tv_order_delete);
        // This is the number of whole days between creation time and now. The delete button
        // appears only above 30, so an order 31 days old shows it and one 30 days old does not.
        long differenceDay = DateUtils.getTimeDifferenceD(orderTime,DateUtils.getCurrentTime());
        Logger.d("订单天数:"+differenceDay);
        if(differenceDay>30) {//超过30天可以删除订单
            deleteOrder.setVisibility(View.VISIBLE);
        }else {
            deleteOrder.setVisibility(View.GONE);
        }
        // Paid orders never show the pay button. With a logistics status, the refund button is
        // hidden and the text follows that status: 2 is shipped, 3 is receipt confirmed, 4 is
        // picked up, and any other value is plain paid in the highlight color.
        if (TextUtils.equals(orderStatus, "S")) {
            mTvGoPay.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(DLOGCAL_STATUS)) {//订单状态和物流状态
                mOrderBack.setVisibility(View.GONE);
                if(DLOGCAL_STATUS.equals("2")) {//已支付，已发货
                    TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
                    sTextView.setText("已发货");
                    sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
                }else if(DLOGCAL_STATUS.equals("3")) {//已支付，已确认收货
                    TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
                    sTextView.setText("已确认收货");
                    sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
                }else if(DLOGCAL_STATUS.equals("4")) {//已自提
                    TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
                    sTextView.setText("已自提");
                    sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
                }else { //已支付,物流状态为待发货
                    TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
                    sTextView.setText("已支付");
                    sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight));
                }
            }else {//没有物流状态
                // Without a logistics status, only business types TJ and GH offer refunds. A
                // STATUS of "D" turns the button into a dimmed refusal label; any other value
                // gives an active apply-for-refund label. The status text then always shows the
                // paid string.
                if (biz_TYPE.equals("TJ")||biz_TYPE.equals("GH")) {//可以退款
                    mOrderBack.setVisibility(View.VISIBLE);
                    if(status.equals("D")) {//已经拒接退款
                        mOrderBack.setText("已拒绝退款");
                        mOrderBack.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight60));
                    }else {
                        mOrderBack.setText("申请退款");
                        mOrderBack.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight));
                    }
                } else {//不可以退款
                    mOrderBack.setVisibility(View.GONE);
                }
                TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
                sTextView.setText(mContext.getResources().getString(R.string.string_order_pay_status_ispay));
                sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight));
            }
        } else if (TextUtils.equals(orderStatus, "T")) {//已申请退款
            TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
            sTextView.setText(mContext.getResources().getString(R.string.string_order_pay_status_refund));
            sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
            mTvGoPay.setVisibility(View.GONE);
            mOrderBack.setVisibility(View.VISIBLE);
            mOrderBack.setText("已申请退款");
            mOrderBack.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight60));
        }else if (TextUtils.equals(orderStatus, "F")) {//已成功退款
            TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
            sTextView.setText("已成功退款");
            sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
            mTvGoPay.setVisibility(View.GONE);
            mOrderBack.setVisibility(View.VISIBLE);
            mOrderBack.setText("已成功退款");
            mOrderBack.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight60));
        }else if (TextUtils.equals(orderStatus, "E")) {
            TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
            sTextView.setText(mContext.getResources().getString(R.string.string_order_pay_status_refund));
            sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
            mTvGoPay.setVisibility(View.GONE);
            mOrderBack.setVisibility(View.VISIBLE);
            mOrderBack.setText("已申请退款");
            mOrderBack.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueHight60));
        }else if (TextUtils.equals(orderStatus, "U")) {//待支付
            TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
            sTextView.setText(mContext.getResources().getString(R.string.string_order_pay_status_unpaid));
            sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));
            Logger.d("未支付时间："+DateUtils.getTimeDifferenceH(orderTime,DateUtils.getCurrentTime()));
            // The pay button stays available only while the hour difference from creation to now
            // is below 1. From 1 upward, the order cannot be paid from this list.
            if(DateUtils.getTimeDifferenceH(orderTime,DateUtils.getCurrentTime())<1) {
                mTvGoPay.setVisibility(View.VISIBLE);
            }else {
                mTvGoPay.setVisibility(View.GONE);
            }
            mOrderBack.setVisibility(View.GONE);
        }else if (TextUtils.equals(orderStatus, "C")) {//已使用
            TextView sTextView = (TextView) helper.itemView.findViewById(R.id.tv_pay_txt);
            sTextView.setText("已使用");
            sTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray6));
            mTvGoPay.setVisibility(View.GONE);
            mOrderBack.setVisibility(View.GONE);
        }
    }

    /**
     * ListView点击，获取单个商品详情，
     * @param productID
     */
    private void getProductDetail(String productID) {
        // The product id is sent through requestGetProductInfor with the activity as context, and
        // the response is parsed as ComboproductBean.
        HttpRequestgetProductInfo mRequest=new HttpRequestgetProductInfo();
        mRequest.setProductIds(productID);
        HttpRequest mHttpRequest=new HttpRequest();
        mHttpRequest.requestGetProductInfor(mActivity, ComboproductBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // The product sits in RESULT_MAP of the response; it is handed to the detail
                // screen before the dialog is dismissed.
                ComboproductBean mbean=((ComboproductBean)bean).getRESULT_MAP();
                UIHelper.toProductDetailsActivity(mActivity,mbean);
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure, only the toast and the dismiss happen, so the user can tap the row
                // again to retry.
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }





    public  OrderListItemClick getIHistoryItemClick() {
        return morderListItemClick;
    }
    public void setIHistoryItemClick(OrderListItemClick orderListItemClick) {
        this.morderListItemClick = orderListItemClick;
    }
    /**
     * Callback that receives which action was chosen and the row position; the action values come
     * from OrderListType.
     */
    public interface  OrderListItemClick{
        void OrderListItemClick(OrderListType type, int position);
    }

    public enum OrderListType{
        DELETE,
        CONTINUEPAY,
        ORDERDETAILS
    }



    /**
     * Gives the list an explicit height equal to all its rows plus the dividers between them, so
     * the nested ListView lays out every row at once. It must run after setAdapter, because it
     * returns early when there is no adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) { return; }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) { return; }
        int totalHeight = 0; for (int i = 0, len = listAdapter.getCount(); i < len; i++) { //listAdapter.getCount()返回数据项的数目
            // Each row is built with a null convertView and measured with 0 for both specs, which
            // is UNSPECIFIED with size 0, so each row contributes its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }
        // Dividers sit only between rows, hence count minus one. For example, three rows of 120 px
        // with a 2 px divider give 360 + 4 = 364 px.
        ViewGroup.LayoutParams params = listView.getLayoutParams(); params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
//listView.getDividerHeight()获取子项间分隔符占用的高度
//params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params); }
}
