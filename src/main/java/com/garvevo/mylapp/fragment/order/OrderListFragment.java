/*
 * Shows one page type of the user's order list and handles the buttons inside each row: refund,
 * delete, details and pay again. The page type comes in as a fragment argument and is handed to
 * the base list class as the order status string. A child click stores that row's order in mOrder,
 * and the refund dialogs and the refund callback act on that shared field. The refund button
 * branches on the order's transaction code first and its status second. Orders that may ask for a
 * refund get a reason dialog, and a confirmed reason is sent as a JSON memo; on success the row is
 * redrawn as pending.
 */
package com.garvevo.mylapp.fragment.order;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.OrderListAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestPayOrderReturned;
import com.garvevo.mylapp.model.request.Memo;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderListFragment extends OrderBaseListFragment<String> {
    /**
     * Order of the most recently clicked row; each child click overwrites it, and the refund
     * success callback changes its transaction code in place.
     */
    private OrderBean mOrder;
    /**
     * Holds only the refund dialog built last, whether refusal or reason input, so the button
     * listeners and the request callbacks can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // initWidget casts mBaseQuickAdapter back to OrderListAdapter, so this must keep returning
        // that type.
        return new OrderListAdapter(mActivity);
    }

    /**
     * The page type goes under "args_page", and onCreate reads it back with the same key, so the
     * two strings must stay equal.
     */
    public static OrderListFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString("args_page", pageType);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the inherited mOrderStatus field, which getOrderStatusStr then hands to the
        // base class.
        mOrderStatus = getArguments().getString("args_page");
    }

    @Override
    protected String getOrderStatusStr() {
        return mOrderStatus;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // This cast relies on mBaseQuickAdapter being the OrderListAdapter made in getAdapter.
        final OrderListAdapter mOrderAdapter = (OrderListAdapter) mBaseQuickAdapter;
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Saved in the field rather than a local so the dialog listeners and
                // requestPayOrderReturned see the same order object.
                mOrder = (OrderBean) adapter.getItem(position);
                Logger.d("pp" + position);
                Logger.d("getId" + view.getId());
                switch (view.getId()) {
                    case R.id.tv_order_OrderBack:

                        // Only a click that ButtonUtils.isFastDoubleClick does not report as a
                        // fast double click gets through.
                        if (!ButtonUtils.isFastDoubleClick(R.id.tv_order_OrderBack)) {
                            // The transaction code wins over the status. An order with code T and
                            // status D gets the "in progress" toast, not the refusal dialog. Codes
                            // T and E give that toast, code F gives the "already refunded" toast,
                            // and only other codes reach the status check.
                            if (mOrder.getTRANS_CODE().equals("T") || mOrder.getTRANS_CODE().equals("E")) {
                                toast("您的申请正在处理中，请耐心等待！");
                            } else if (mOrder.getTRANS_CODE().equals("F")) {
                                toast("您已经成功退款");
                            } else {
                                // For status D a read-only dialog shows the refusal reason. A null
                                // memo falls back to a fixed placeholder sentence.
                                if (mOrder.getSTATUS().equals("D")) {
                                    String refuseReason;
                                    if (mOrder.getMEMO() == null) {
                                        refuseReason = "暂无拒绝退款原因";
                                    } else {
                                        refuseReason = mOrder.getMEMO().getMessage();
                                    }
                                    dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
                                    // Outside taps and back are both disabled, so only the two
                                    // buttons close the dialog.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    View refuseReasonView = LayoutInflater.from(mActivity).inflate(R.layout.reasonview_alertdialog, null);
                                    TextView cancel = (TextView) refuseReasonView
                                            .findViewById(R.id.btn_neg);
                                    TextView sure = (TextView) refuseReasonView
                                            .findViewById(R.id.btn_pos);
                                    TextView refuseReasonTextView = (TextView) refuseReasonView.findViewById(R.id.refuseReasonTextView);
                                    refuseReasonTextView.setVisibility(View.VISIBLE);
                                    refuseReasonTextView.setText(refuseReason + ",如有其他问题请致电400 000 0000");
                                    EditText reasonMessage = (EditText) refuseReasonView
                                            .findViewById(R.id.txt_msg);
                                    // The reason input is hidden because this dialog only displays
                                    // text, and both buttons below just dismiss it.
                                    reasonMessage.setVisibility(View.GONE);
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });

                                    sure.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();

                                        }
                                    });
                                    dialog.setContentView(refuseReasonView);
                                    dialog.show();
                                } else {
                                    // Any other status may request a refund, so the editable
                                    // reason dialog opens for this row.
                                    showAlerDialog(mOrder, position);
                                }
                            }

                        }
                        break;
                    case R.id.tv_order_delete:
                        // Confirming calls requestDeleteOrder with the order id and row position.
                        // The negative listener is empty.
                        new MYLAlertDialog(mActivity).builder().setTitle("提示")
                                .setMsg("删除订单？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        requestDeleteOrder(mOrder.getORDER_UNIQUE_ID(), position);
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        break;
                    case R.id.tv_order_detail:
                        // Opens the order detail web page, passing the order id, the cached user's
                        // id and a way code as query parameters.
                        UIHelper.toWebActivity(getActivity(), "https://www.mall.example/mylm/order/toOrderInfo.do?" +
                                "orderUniqueId=" + mOrder.getORDER_UNIQUE_ID() + "&appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID() + "&wayCode=MYLADR", true, "订单详情");
                        break;
                    case R.id.tv_order_go_pay:
                        // The pay-again screen receives the clicked order object.
                        UIHelper.toPayOnceMoreActivity(OrderListFragment.this, mOrder);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("mPage : " + mOrderStatus + "==onDestroy");
    }

    /**
     * The parameter shadows the field, but the caller passes the field itself, so the id sent here
     * and the order marked in the success callback are the same object.
     */
    private void showAlerDialog(final OrderBean mOrder, final int position) {
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.reasonview_alertdialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.btn_neg);
        TextView sure = (TextView) view.findViewById(R.id.btn_pos);
        final EditText reasonMessage = (EditText) view.findViewById(R.id.txt_msg);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open on both rejections. Empty text is refused, and so is
                // trimmed text over 100 characters: 101 characters is rejected and 100 is sent.
                if (TextUtils.isEmpty(reasonMessage.getText())) {
                    toast("请填写退款原因");
                } else {

                    if (reasonMessage.getText().toString().trim().length() > 100) {
                        toast("退款原因超过100字，请重新输入");
                    } else {
                        // Shown here and dismissed in both callbacks of requestPayOrderReturned.
                        progressDialog.show();
                        String reasonStr = reasonMessage.getText().toString().trim();
                        requestPayOrderReturned(mOrder.getORDER_UNIQUE_ID(), position, reasonStr);
                    }
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Builds the refund request. The reason and the current time go into a Memo, Gson turns it
     * into a JSON string, and that string is set as the request's memo.
     */
    protected void requestPayOrderReturned(String ORDER_UNIQUE_ID, final int position, String reasonStr) {
        HttpRequestPayOrderReturned mRequest = new HttpRequestPayOrderReturned();
        mRequest.setORDER_UNIQUE_ID(ORDER_UNIQUE_ID);
        Memo mMemo = new Memo();
        mMemo.setMessage(reasonStr);
        String thisTime = DateUtils.getCurrentTime();
        mMemo.setDate(thisTime);
        String orderJson = AppContext.createGson().toJson(mMemo);
        mRequest.setMemo(orderJson);
        mHttpRequest.requestPayOrderReturned(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                dialog.dismiss();
                // Marking the order T locally makes the next refund click show the "in progress"
                // toast without a reload, and notifyItemChanged redraws just that row.
                mOrder.setTRANS_CODE("T");
                mBaseQuickAdapter.notifyItemChanged(position);
                progressDialog.dismiss();
                toast("申请退款成功");

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                dialog.dismiss();
                // A failure shows the server's MESSAGE when it has one, otherwise a generic retry
                // toast.
                if (TextUtils.isEmpty(bean.MESSAGE)) {
                    toast("申请退款失败，请重试。");
                } else {
                    toast(bean.MESSAGE);
                }

            }
        });
    }
}
