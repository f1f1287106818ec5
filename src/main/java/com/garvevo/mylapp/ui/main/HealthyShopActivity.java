/*
 * Lists healthy-shop products for the current city in a two-column grid, under a header that holds
 * a flash-sale banner and shortcut buttons. BaseListActivity supplies the adapter, recycler, swipe
 * refresh and progress dialog. This class fills the adapter from requestShopList's reply in
 * onSuccess, replacing the data when isRefresh is set and appending it otherwise. The flash-sale
 * request has its own callback, which fills or hides the banner. Choosing another city returns
 * through onActivityResult, which updates the toolbar and reloads the list.
 */
package com.garvevo.mylapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.HealthyShopAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestHealthyShopList;
import com.garvevo.mylapp.model.request.HttpRequestMiaoSha;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.MiaoShaBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Serves as the callback for the product-list request and as the click listener for the header
 * shortcuts.
 */
public class HealthyShopActivity extends BaseListActivity implements HttpCallBack, View.OnClickListener {


    /**
     * Holds only the list from the latest product response, not everything shown in the adapter.
     */
    private List<ComboproductBean> mStaff;

    private ConvenientBanner miaoshaBanner;
    private LinearLayout miaoShaLayout;
    private TextView mTvChangeCity;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new HealthyShopAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Uses two columns, so each row shows two products.
        GridLayoutManager mGridManager = new GridLayoutManager(this, 2);
        return mGridManager;
    }


    @Override
    protected void initView() {
        super.initView();
        //添加Toolbar标题
        setToolbarTitle(R.string.title_health_shop);
        // Needs AppCache to already hold a current city; its name becomes the right toolbar title,
        // which opens city search.
        String cityName = AppCache.getCurrentCity().getName();
        setToolBarRightTitle(cityName, R.mipmap.xiangxiajiantou, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toSearchCityActivity(mActivity);
            }
        });

        initHeadView();
        // Looks up the tapped product in mStaff by position, so positions refer to the most recent
        // response's list.
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ComboproductBean mResponse = mStaff.get(position);
                UIHelper.toProductDetailsActivity(mActivity, mResponse);
            }
        });
        // The empty view is turned off; an empty list is signalled instead by the change-city hint
        // in the header.
        mBaseQuickAdapter.isUseEmpty(false);

    }

    private View mHealthyShopHeadView;

    private void initHeadView() {
        // Inflated without a parent and added as the adapter's header, so it scrolls together with
        // the products.
        mHealthyShopHeadView = LayoutInflater.from(this).inflate(R.layout.layout_healthy_shop, null);
        mBaseQuickAdapter.addHeaderView(mHealthyShopHeadView);
        miaoshaBanner = (ConvenientBanner) mHealthyShopHeadView.findViewById(R.id.miaoshaBanner);
        miaoShaLayout = (LinearLayout) mHealthyShopHeadView.findViewById(R.id.miaoshaoLayout);

        miaoshaBanner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens a web page only when the item's link is non-null and is not the literal
                // "javascript:;"; otherwise the tap does nothing.
                if (miaoShaList.get(position).getLINK_URL() != null && !miaoShaList.get(position).getLINK_URL().equals("javascript:;")) {
                    UIHelper.toWebActivity(mActivity, miaoShaList.get(position).getLINK_URL(), true, "示例药店");
                }
            }
        });
        mHealthyShopHeadView.findViewById(R.id.tv_drug).setOnClickListener(this);
        mHealthyShopHeadView.findViewById(R.id.tv_mechanics).setOnClickListener(this);
        mHealthyShopHeadView.findViewById(R.id.tv_shop).setOnClickListener(this);
        mHealthyShopHeadView.findViewById(R.id.iv_banner).setOnClickListener(this);

        mTvChangeCity = (TextView) mHealthyShopHeadView.findViewById(R.id.tv_change_city);
        mTvChangeCity.setOnClickListener(this);
        // The bracketed part is coloured through an HTML font tag rendered by
        // StringUtils.fromHtml, and a tap anywhere on the text view opens city search.
        String changeCityText = "当前地区没有抢购的商品<font color='#11b7f3'>[切换地区]</font>";
        mTvChangeCity.setText(StringUtils.fromHtml(changeCityText));
    }

    @Override
    protected void initData() {
        super.initData();
        requestMiaoSha();
        requestShopList();

    }

    /**
     * 网络获取商品列表
     */
    private void requestShopList() {
        // Each request shows the progress dialog, and both onSuccess and onFailed dismiss it.
        progressDialog.show();
        HttpRequestHealthyShopList mHealthyShop = new HttpRequestHealthyShopList();
        String cityId = AppCache.getCurrentCity().getCity_id();
        mHealthyShop.setAreaId(cityId);
        // The row window is fixed at 0 to 8, so every call asks for the same row range.
        mHealthyShop.setMAX_ROWS("8");
        mHealthyShop.setMIN_ROWS("0");
        mHttpRequest.requestGetProduct(mActivity, ComboproductBean.class, mHealthyShop, this);
    }

    private List<MiaoShaBean.RESULTMAPLISTBean> miaoShaList;

    private void requestMiaoSha() {
        HttpRequestMiaoSha mRequest = new HttpRequestMiaoSha();
        mHttpRequest.requestGetMiaoSha(mActivity, MiaoShaBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                MiaoShaBean mMiaoShaBean = (MiaoShaBean) bean;
                miaoShaList = mMiaoShaBean.getRESULT_MAP_LIST();
                // An empty flash-sale list hides the whole banner section.
                if (miaoShaList.size() == 0) {
                    miaoShaLayout.setVisibility(View.GONE);
                } else {
                    miaoShaLayout.setVisibility(View.VISIBLE);
                    miaoshaBanner.setPages(new CBViewHolderCreator<packageBannerHolderView>() {
                        @Override
                        public packageBannerHolderView createHolder() {
                            return new packageBannerHolderView();
                        }
                    }, miaoShaList).setPageIndicator(new int[]{R.drawable.pageindicator_gray, R.drawable.pageindicator_blue})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                    // Pages turn every 4000 ms, and each page change animates over 3000 ms.
                    miaoshaBanner.startTurning(4000);
                    miaoshaBanner.setScrollDuration(3000);//翻页速度3s
                }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });

    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        ComboproductBean mResponse = (ComboproductBean) bean;
        mStaff = mResponse.getRESULT_MAP_LIST();
        // A refresh replaces the adapter's data and re-enables load-more; otherwise the rows are
        // appended and swipe refresh is turned back on.
        if (isRefresh) {
            mBaseQuickAdapter.setNewData(mStaff);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);

        } else {
            mBaseQuickAdapter.addData(mStaff);

            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        //什么情况下加载结束
        if (mBaseQuickAdapter.getData().size() <= 8) {
            mBaseQuickAdapter.loadMoreEnd(false);

        }

        // With no products at all the change-city hint shows, and any product hides it.
        if (mBaseQuickAdapter.getData().size() == 0) {
            mTvChangeCity.setVisibility(View.VISIBLE);
        } else {
            mTvChangeCity.setVisibility(View.GONE);
        }
        progressDialog.dismiss();

    }

    /**
     * Resets every loading indicator so the user can retry by pulling down.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        toast("网络加载失败，试试下拉刷新");
        progressDialog.dismiss();
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();

    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        requestShopList();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_drug:
                // Both shortcuts open the same list screen, told apart by the argument 1 or 2.
                UIHelper.toGrugListActivity(this, 1);

                break;
            case R.id.tv_mechanics:
                UIHelper.toGrugListActivity(this, 2);
                break;

            case R.id.iv_banner:
                UIHelper.toHealthTestingActivity(this);
                break;
            case R.id.tv_change_city:
                UIHelper.toSearchCityActivity(mActivity);
                break;
            case R.id.tv_shop:
                UIHelper.toPackageListActivity(this);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The toolbar title is refreshed from AppCache on every result; the list reloads only on
        // RESULT_OK, with isRefresh set so the data is replaced.
        Logger.w(AppCache.getCurrentCity().getName());
        setToolbarRightTitle(AppCache.getCurrentCity().getName());
        if (resultCode == RESULT_OK) {
            isRefresh = true;
            requestShopList();
        }
    }

    /**
     * Holder for banner pages, giving one full-size image per flash-sale item.
     */
    public class packageBannerHolderView implements Holder<MiaoShaBean.RESULTMAPLISTBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the image to fill the page whatever its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, MiaoShaBean.RESULTMAPLISTBean data) {
            // The image URL is AppContext.ImageUrl() joined with the item's IMAGE_URL, and
            // index_taocan is used as the placeholder.
            GlideUtils.loadImage(context, AppContext.ImageUrl() + data.getIMAGE_URL(), R.drawable.index_taocan, imageView);
        }
    }
}
