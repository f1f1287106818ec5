/*
 * Shows the details of a completed order. initView opens the progress dialog and sets the toolbar
 * title. initData reads the "orderUniqueId" extra and requests that order with the cached user's
 * id. Both callbacks close the dialog, and the success callback fills the five text views from the
 * response. paySuccessBean stays null until a response succeeds, and both exit paths use it to
 * decide whether to open the user's order screen before finishing.
 */
package com.garvevo.mylapp;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetOrder;
import com.garvevo.mylapp.model.response.PaySuccessBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.paysuccess_ordierPrice)
    TextView paysuccessOrdierPrice;
    @BindView(R.id.paysuccess_time)
    TextView paysuccessTime;
    @BindView(R.id.paysuccess_payWay)
    TextView paysuccessPayWay;
    @BindView(R.id.paysuccess_ordierUniqunumber)
    TextView paysuccessOrdierUniqunumber;
    @BindView(R.id.paysuccess_ordiernumber)
    TextView paysuccessOrdiernumber;

    /**
     * Null until onSuccess stores the response; onKeyDown and onSupportNavigateUp test it to
     * choose where the user goes next.
     */
    private PaySuccessBean paySuccessBean;
    private String orderUniqueId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        progressDialog.show();
        setToolbarTitle("交易详情");
    }

    @Override
    protected void initData() {
        // Read as is; a missing extra gives null, which is still set on the request.
        orderUniqueId = getIntent().getStringExtra("orderUniqueId");
        getOrder();
    }

    private void getOrder() {
        HttpRequestGetOrder request = new HttpRequestGetOrder();
        request.setActiveUserDbId(AppCache.getUser().getUSER_ID());
        request.setOrderUniqueId(orderUniqueId);
        mHttpRequest.requestGetOrder(mActivity, PaySuccessBean.class, request, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                progressDialog.dismiss();
                paySuccessBean = (PaySuccessBean) bean;
                // All five views read element 0 of RESULT_MAP_LIST. The price is passed through
                // StringUtils.replacePrice and then prefixed with the yuan sign.
                paysuccessOrdierPrice.setText("¥" + StringUtils.replacePrice(paySuccessBean.getRESULT_MAP_LIST().get(0).getACTUAL_GRAND()));
                paysuccessTime.setText(paySuccessBean.getRESULT_MAP_LIST().get(0).getUPDATE_TIME());
                paysuccessPayWay.setText(paySuccessBean.getRESULT_MAP_LIST().get(0).getPAY_WAY_NAME());
                paysuccessOrdierUniqunumber.setText(paySuccessBean.getRESULT_MAP_LIST().get(0).getORDER_UNIQUE_ID());
                paysuccessOrdiernumber.setText(paySuccessBean.getRESULT_MAP_LIST().get(0).getPAY_UNIQUE_ID());
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure the views keep their layout text and paySuccessBean stays null, so
                // leaving the screen only finishes it.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key code, not only Back. It opens the order list if an order was loaded,
        // finishes, and then still hands the event to super.
        if (paySuccessBean != null) {
            UIHelper.toUserOrderActivity(mActivity);
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow follows the same rule as onKeyDown, but it reports the event as
        // handled by returning true.
        if (paySuccessBean != null) {
            UIHelper.toUserOrderActivity(mActivity);
        }
        finish();
        return true;
    }
}
