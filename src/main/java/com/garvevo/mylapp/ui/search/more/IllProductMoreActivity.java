/*
 * Shows the packages linked to one illness, built from two request stages, and opens a package's
 * details on tap. getObjectIdsByIllnessId asks for the IDs tagged "comboproduct" for the illness.
 * Its reply (reqCode 1051) resets productList and sends one getProduct request per ID. Each
 * package reply (reqCode 1063) is appended to the shared productList, and the whole list is pushed
 * to the adapter again, so rows appear as replies arrive. Load-more is ended after each package
 * reply, and onRefresh restarts from the ID request.
 */
package com.garvevo.mylapp.ui.search.more;

import android.view.View;

import com.garvevo.mylapp.adapter.IllProductAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchIll;
import com.garvevo.mylapp.model.request.HttpRequestSearchProductById;
import com.garvevo.mylapp.model.response.BaseListBean;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索--更多--
 * （相关套餐）
 */

public class IllProductMoreActivity extends BaseListActivity implements HttpCallBack {
    private String illId;
    private boolean isFinish = false;
    /**
     * Collects the packages from all getProduct replies for the current ID list; replaced whenever
     * a new ID list arrives.
     */
    private List<ComboproductBean> productList;

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("相关套餐");
        //列表条目点击监听
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //通过adapter的getItem方法可以获取每个条目的数据
                ComboproductBean comboproductBean = (ComboproductBean) adapter.getItem(position);

                UIHelper.toProductDetailsActivity(mActivity, comboproductBean);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Dismissed on the first package reply, on an empty ID list, or on failure.
        progressDialog.show();
        //从疾病详情传过来的疾病id
        illId = getIntent().getStringExtra("illId");
        productList = new ArrayList<>();

        //获取套餐ID列表
        getObjectIdsByIllnessId();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new IllProductAdapter();
    }

    /**
     * 在这个方法中写数据的解析代码，并根据不同请求的code来解析
     * @param bean    数据返回的泛型得到的Object
     * @param reqCode 判断请求的code
     */
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1051:    //套餐ID
                final BaseListBean mprodProductBean = (BaseListBean) bean;
                //新的ID列表到达后重新收集套餐数据
                productList = new ArrayList<>();
                //解析出来的套餐ID的列表遍历获取其下的套餐数据
                for (int i = 0; i < mprodProductBean.getRESULT_MAP_LIST().size(); i++) {
                    // Each ID item is turned into a string with toString() and sent in its own
                    // request, so N IDs give N package replies.
                    getProduct(mprodProductBean.getRESULT_MAP_LIST().get(i).toString());
                }
                // With no IDs no package reply will come, so the empty list is shown and the
                // spinners are stopped here.
                if (mprodProductBean.getRESULT_MAP_LIST().size() == 0) {
                    mBaseQuickAdapter.setNewData(productList);
                    progressDialog.dismiss();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 1063:      //套餐详情
                //数据解析
                final ComboproductBean productBean = (ComboproductBean) bean;
                List<ComboproductBean> mPackAgeList = productBean.getRESULT_MAP_LIST();
                // Example: two IDs whose replies carry 2 and 1 packages give a list of 3 once both
                // arrive, in arrival order.
                productList.addAll(mPackAgeList);
                Logger.w("productListSize:" + productList.size());
                //刷新列表
                mBaseQuickAdapter.setNewData(productList);
                progressDialog.dismiss();
                //刷新完成
                mSwipeRefreshLayout.setRefreshing(false);
                // This screen does not page, so the load-more footer is closed after every reply.
                mBaseQuickAdapter.loadMoreEnd(false);
                break;
        }
    }

    /**
     *  在这个方法中写网络请求失败后需要执行的方法统一
     * @param bean    数据返回的泛型得到的Object
     * @param reqCode 判断请求的code
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // A failure of any one request, the ID list or a single package, lands here with the same
        // message.
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        //刷新完成
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        //请求数据
        getObjectIdsByIllnessId();
    }

    /**
     * 根据疾病id获取相关id(内含数据解析)--套餐ID
     */
    private void getObjectIdsByIllnessId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(illId);
        // The tag type code limits the ID lookup to "comboproduct" objects.
        mSearchIll.setTagTypeCode("comboproduct");
        mHttpRequest.requestGetObjectIdsByIllnessId(mActivity, BaseListBean.class, mSearchIll,this);
    }

    /**
     * 根据套餐的ID获取套餐数据
     */
    private void getProduct(String productId) {
        HttpRequestSearchProductById mSearchProduct = new HttpRequestSearchProductById();
        // Row bounds are the fixed strings "0" and "2" for every package request.
        mSearchProduct.setMIN_ROWS("0");
        mSearchProduct.setMAX_ROWS("2");
        mSearchProduct.setProductIds(productId);
        mHttpRequest.requestGetProductByIllnessId(mActivity, ComboproductBean.class, mSearchProduct,this);
    }


}
