/*
 * Shows how many doctors and how many products the current user has favorited, each count in its
 * own row, and opens the matching list screen when a row is tapped. initData() shows a progress
 * dialog and sends two requests with the same user id: favor type "1" for doctors and "4" for
 * products. onSuccess() tells the replies apart by request code and writes each RESULT_COUNT into
 * its TextView. Returning from any started activity runs initData() again, so the counts reflect
 * changes made in the list screens.
 */
package com.garvevo.mylapp.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetUserFavor;
import com.garvevo.mylapp.model.response.GetUserFavorResponse;
import com.garvevo.mylapp.model.response.UserFavorProductBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;

public class UserCollectionActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.collection_doctorNumberTextView)
    TextView collectionDoctorNumberTextView;
    @BindView(R.id.collection_productNumberTextView)
    TextView collectionProductNumberTextView;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_collection;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.title_user_collection);
    }

    @Override
    protected void initData() {
        progressDialog.show();
        requestGetUserFavor("getUserFavor");
        getUserFavor();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1044:
                GetUserFavorResponse mdoctorBean = (GetUserFavorResponse) bean;
                // Concatenating with "" turns the count into text; passing an int to setText would
                // be read as a string resource id.
                collectionDoctorNumberTextView.setText("" + mdoctorBean.getRESULT_COUNT());
                break;
            case 1053:
                UserFavorProductBean mProductBean = (UserFavorProductBean) bean;
                collectionProductNumberTextView.setText("" + mProductBean.getRESULT_COUNT());
                // The dialog is closed only in this branch or on failure, so it stays up until the
                // product count has arrived.
                progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        // A single failing request closes the dialog, even if the other request is still pending.
        toast("网络加载超时");
    }

    /**
     * 获得收藏的商品
     */
    private void getUserFavor() {
        HttpRequestGetUserFavor mGetUserFavor = new HttpRequestGetUserFavor();
        mGetUserFavor.setUserId(AppCache.getUser().getUSER_ID());
        // Type "4" selects favorited products, the same value UserCollectionGoodsActivity sends
        // for its list.
        mGetUserFavor.setFavorType("4");
        mHttpRequest.requestGetUserFavorProduct(this, UserFavorProductBean.class, mGetUserFavor, this);
    }

    /**
     * 请求带method 的接口
     */
    private void requestGetUserFavor(String method) {
        HttpRequestGetUserFavor mGetUserFavor = new HttpRequestGetUserFavor();
        String user_id = AppCache.getUser().getUSER_ID();
        mGetUserFavor.setUserId(user_id);
        mGetUserFavor.setFavorType("1");
        mGetUserFavor.setMethod(method);
        mHttpRequest.requestGetUserFavor(this, GetUserFavorResponse.class, mGetUserFavor, this);
    }


    @OnClick({R.id.collection_doctorNumberLayout, R.id.collection_productNumberLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collection_doctorNumberLayout:
                UIHelper.toUserCollectionDoctorActivity(mActivity);
                break;
            case R.id.collection_productNumberLayout:
                UIHelper.toUserCollectionGoodsActivity(mActivity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }
}
