/*
 * Lists the coupons usable for one product and amount, lets the user pick one, and returns the
 * pick to the caller through setResult. initView reads productId and amount from the Intent,
 * builds the coupon-code dialog and loads the first page through checkCoupon. Refresh and
 * load-more call checkCoupon again, which pages by mPage in rows of 20. The current selection
 * lives in the shared static AppCache.conponSelected. A code typed into the dialog goes through
 * requestCouponNumber, which returns the matching coupon and closes the screen.
 */
package com.garvevo.mylapp.ui.product;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CouponAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCheckCoupon;
import com.garvevo.mylapp.model.request.HttpRequestCouponNumber;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.CouponListBean;
import com.garvevo.mylapp.model.response.CouponNumberBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CouponListActivity extends BaseListActivity{

    private String productId;
    private String amount;
    /**
     * A single result Intent is reused for every pick, so its "coupon" extra always holds the
     * latest choice.
     */
    private Intent intent1;
    /**
     * Built in showAlerDialog before the toolbar button that shows it is registered.
     */
    private Dialog dialog;
    private CouponBean chooseCoupon;

    @Override
    protected BaseQuickAdapter getAdapter() {

        return new CouponAdapter();
    }
    @Override
    protected void initView() {
        super.initView();
        // Must run before the toolbar listener can fire, because that listener calls dialog.show()
        // on the field this sets.
        showAlerDialog();
        mBaseQuickAdapter.isUseEmpty(false);
        setToolBarRightTitle("优惠券编码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any list selection before the code-entry dialog opens.
                AppCache.conponSelected = -1;
                dialog.show();
            }
        });
        // Created before any click or request callback can put an extra into it.
        intent1 = new Intent();
        progressDialog.show();
        setToolbarTitle("选择优惠券");
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        amount = intent.getStringExtra("amount");
        checkCoupon();

        // Tapping a row opens that coupon's detail screen, while tapping a child view inside a row
        // toggles the selection instead.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean coupon = (CouponBean)adapter.getData().get(position);
                UIHelper.toCouponDetailActivity(mActivity,coupon);
            }
        });
        mXRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //使用if来表示单选模式
                if (position != AppCache.conponSelected) {
                    // Result 100 carries the chosen coupon, and tapping the selected row again
                    // clears it and reports 101 with no data. For example, tapping row 2 stores 2
                    // and sets 100; tapping row 2 again stores -1 and sets 101.
                    AppCache.conponSelected = position;
                    chooseCoupon = (CouponBean) adapter.getData().get(position);
                    intent1.putExtra("coupon",chooseCoupon);
                    setResult(100,intent1);
                }else {
                    AppCache.conponSelected = -1;
                    setResult(101);
                    chooseCoupon = null;
                }
                Logger.i("conponSelected==="+AppCache.conponSelected);
                // Redraws all rows so that the previously selected row also updates.
                adapter.notifyDataSetChanged();//通知列表更新
            }
        });
    }

    /**
     * Requests one page of 20 coupons starting at mPage. mPage is incremented only on success, so
     * a failed load retries the same page.
     */
    private void checkCoupon() {
        HttpRequestCheckCoupon mReqeust = new HttpRequestCheckCoupon();
        mReqeust.setProductId(productId);
        mReqeust.setUseAmount(amount);
        mReqeust.setROWNUM("20");
        mReqeust.setSTARTROW(mPage+"");
        mHttpRequest.requestCheckCoupon(mActivity,CouponListBean.class,mReqeust,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                CouponListBean conuponBean = (CouponListBean) bean;
                List<CouponBean> conuponList = conuponBean.getRESULT_MAP();
                // An empty page shows a toast but still goes through the paging logic below.
                if (conuponList.size()==0){
                    toast("没有可用的优惠券");
                }
                if (isRefresh) {
                    //需要先判断是否为下来刷新  true 加载第一页 false 加载更多
                    mBaseQuickAdapter.setNewData(conuponList);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mBaseQuickAdapter.setEnableLoadMore(true);
                } else {
                    mBaseQuickAdapter.addData(conuponList);
                    mSwipeRefreshLayout.setEnabled(true);
                    //完成动画
                    mBaseQuickAdapter.loadMoreComplete();
                }
                // A page with fewer than 20 items ends load-more. For example, 7 results on a
                // refresh replace the list and then stop further paging.
                if (conuponList.size() < 20) {
                    //没有更多数据
                    mBaseQuickAdapter.loadMoreEnd(false);
                }
                mPage++;
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // Hides the spinner and resets both the refresh and load-more states, so the user
                // can retry by pulling down.
                progressDialog.dismiss();
                toast("网络加载失败，试试下拉刷新");
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mBaseQuickAdapter.loadMoreComplete();

            }
        });
    }

    /**
     * Looks up a single coupon by its code. A null RESULT_MAP and a failed request both show the
     * same not-found toast.
     */
    private void requestCouponNumber(String couponNo) {
        HttpRequestCouponNumber mRequest = new HttpRequestCouponNumber();
        mRequest.setCouponNo(couponNo);
        mHttpRequest.requestCouponNumber(mActivity,CouponNumberBean.class,mRequest,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                CouponNumberBean couponResultBean = (CouponNumberBean) bean;
                if (couponResultBean.getRESULT_MAP()==null){
                    ToastUtils.showToast("未找到该优惠券");
                }else {
                    CouponBean couponBean = couponResultBean.getRESULT_MAP();
                    // A found coupon is returned with result 100, the same code as a list pick,
                    // and the screen closes at once.
                    intent1.putExtra("coupon",couponBean);
                    setResult(100,intent1);
                    finish();
                }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                ToastUtils.showToast("未找到该优惠券");
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh and load-more both reuse checkCoupon, and which success branch runs depends on
        // isRefresh.
        checkCoupon();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        checkCoupon();
    }

    private void showAlerDialog() {
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        // Only the two buttons close the dialog; taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.couponnumber_alertdialog_view, null);
        TextView cancel =  view.findViewById(R.id.couponNumber_alertdialog_cancel);
        TextView sure = view.findViewById(R.id.couponNumber_alertdialog_sure);
        final EditText couponNumberEditTV =  view.findViewById(R.id.couponNumberEdittext);
        cancel.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                String couponNumber = couponNumberEditTV.getText().toString().trim();
                // An empty or whitespace-only code shows a prompt and sends no request.
                if (TextUtils.isEmpty(couponNumber)){
                    toast("请输入优惠券编码");
                }else {
                    progressDialog.show();
                    requestCouponNumber(couponNumber);
                }
                // The dialog closes after either branch, so after an empty entry the user must
                // reopen it from the toolbar.
                dialog.dismiss();
                }
        });
        dialog.setContentView(view);
    }
}
