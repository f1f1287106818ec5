/*
 * Loads a short list of recommended service packages for one self-check result into a section of a
 * layout. The constructor stores its arguments, initView builds a loading dialog and binds the
 * views and listeners, and initData requests records tagged "comboproduct" into productList.
 * Tapping a row does not open the details directly. It first shows the dialog and fetches the full
 * product by its MC_PRODUCT_ID through getProductDetail, then opens the product details screen
 * from that response. Both outcomes of that fetch dismiss the dialog. The "more" entry opens the
 * full package list for the same checkId.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RecommendedpackagesAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchProductById;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.SearchDetailsProductBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class RecommendedpackagesView {
    protected LinearLayoutForListView mListView;
    protected View recommendedpackagesLayout;
    protected HealthRecordsResponse mHealthRecords;
    protected Context mContext;
    protected RecommendedpackagesAdapter mAdapter;
    private TextView noData;

    /**
     * Created once in initView and reused for every row tap. It is shown on a tap and dismissed in
     * both callbacks of getProductDetail.
     */
    private Dialog progressDialog;
    protected List<ComboproductBean> productList;
    private String checkId;
    private LinearLayout morePackagesLayout;
    private Activity mActivity;


    /**
     * The Activity is kept alongside the Context because the product lookup and the details screen
     * are given mActivity.
     */
    public  RecommendedpackagesView(Context mContext,View recommendedpackagesLayout,HealthRecordsResponse mHealthRecords,String checkId,Activity mActivity){
        this.recommendedpackagesLayout = recommendedpackagesLayout;
        this.mHealthRecords = mHealthRecords;
        this.mContext = mContext;
        this.checkId = checkId;
        this.mActivity = mActivity;
        initView();
        // initView must run first: it creates progressDialog and binds mListView and noData, all
        // of which are used once the request and taps happen.
        initData();
    }

    /**
     * 初始化控件
     */
    protected void initView(){
        progressDialog = AppContext.initLoadingDialog(mContext);
        mListView = (LinearLayoutForListView)recommendedpackagesLayout.findViewById(R.id.recommendedpackages_listView);
        noData = (TextView)recommendedpackagesLayout.findViewById(R.id.recommendedpackages_noData);
        morePackagesLayout = (LinearLayout)recommendedpackagesLayout.findViewById(R.id.recommendedpackages_moreLayout);

        mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // The dialog is shown before the lookup starts, so it covers the time the detail
                // request is in flight.
                progressDialog.show();
                // The position indexes productList, the list that was also given to the adapter,
                // so the tapped row's MC_PRODUCT_ID is what gets looked up.
                getProductDetail(productList.get(position).getMC_PRODUCT_ID());
            }
        });

        morePackagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toMorePackageListActivity(mContext,checkId);
            }
        });

    }

    // 初始化数据
    protected void initData(){
        requestMoreExpertsList();
    }


    /**
     * 查询产品详情
     * @param productID
     */
    private void getProductDetail(String productID){
        HttpRequestSearchProductById mRequest = new HttpRequestSearchProductById();
        mRequest.setProductIds(productID);
        // MAX_ROWS "1" and MIN_ROWS "0" ask for a single row, which matches the one product id
        // being looked up.
        mRequest.setMAX_ROWS("1");
        mRequest.setMIN_ROWS("0");
        HttpRequest<SearchDetailsProductBean> mHttpRequest = new HttpRequest<SearchDetailsProductBean>();
        mHttpRequest.requestGetProductByIllnessId(mActivity, SearchDetailsProductBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                SearchDetailsProductBean mproductBean = (SearchDetailsProductBean)bean;
                // Only the first result is used, and it is handed to the details screen before the
                // dialog is dismissed.
                ComboproductBean mbean = mproductBean.getRESULT_MAP_LIST().get(0);
                UIHelper.toProductDetailsActivity(mActivity, mbean);
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure the user gets a toast asking them to retry, and the dialog is still
                // dismissed so the screen does not stay blocked.
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }


    private void requestMoreExpertsList()
    {
        HttpRequest<ComboproductBean> mHttpRequest = new HttpRequest<ComboproductBean>();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        // The user id is made a string by concatenation. The area is the current city in AppCache.
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The tag "comboproduct" selects package records, and MIN_ROWS "0" with MAX_ROWS "2"
        // bounds the preview size.
        mServiceMoreRecords.setTagTypeCode("comboproduct");
        mServiceMoreRecords.setMIN_ROWS("0");
        mServiceMoreRecords.setMAX_ROWS("2");
        mHttpRequest.requestServiceMoreRecords(mContext, ComboproductBean.class, mServiceMoreRecords,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        ComboproductBean comboproductBean = (ComboproductBean)bean;
                        productList = comboproductBean.getRESULT_MAP_LIST();
                        // An empty list leaves noData with its layout visibility. Only a non-empty
                        // list hides it.
                        if(productList.size() != 0){
                            noData.setVisibility(View.GONE);
                        }
                        mAdapter = new RecommendedpackagesAdapter(mContext,productList);
                        // Clears rows from any earlier fill before the new adapter is attached.
                        mListView.removeAllViews();
                        mListView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
    }
}
