/*
 * Shows a paged list of evaluations for one product, which keyword tags can filter. initData reads
 * the product from the intent and sends the first request. Refresh, load-more, tag taps and any
 * returned activity result each reset or advance the shared mPage, isRefresh and keyWord fields,
 * then call getEvaluation again. onSuccess replaces or appends the adapter data, sets the title
 * from the server's total and advances mPage. onFailed only restores the refresh and load-more
 * widgets.
 */
package com.garvevo.mylapp.ui.product;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.ProductEvaluateAdapter;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustProductEvaluation;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.ProductEvaluationBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreProductEvaluationActivity extends BaseListActivity implements HttpCallBack {

    private ProductEvaluationBean mProductEvaluationBean;

    private TagFlowLayout mFlowLayout;
    /**
     * Index of the selected tag, or -1 when no tag filter is active; the tag click handler
     * compares against it so that tapping the same tag twice turns the filter off.
     */
    private int positionTag=-1;
    /**
     * Labels shown as tags in the flow layout; a tapped tag's position indexes this array, and
     * getKeyWord turns the label into the keyword string sent to the server.
     */
    private String[] mVals = new String[]{"赞","很不错的医院", "位置好找", "价格公道",  "好","服务态度好","医术高超","靠谱"};
    private ComboproductBean comboproductBean;
    /**
     * Keyword filter sent with every request; the empty string means no filter.
     */
    private String keyWord="";

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doctorevaluation_list_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("评价");
        // The dialog shown here is dismissed by onSuccess or onFailed of the first request.
        progressDialog.show();
        // The adapter's empty view is turned off; an empty result is reported by a toast in
        // onSuccess instead.
        mBaseQuickAdapter.isUseEmpty(false);
        mXRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        //跳转至填写评价页
        setToolBarRightTitle(R.string.wantEvalate,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached user, login opens with request code 111; onActivityResult handles
                // any result the same way, so returning from either screen reloads the list from
                // page 0.
                if(AppCache.getUser()==null){
                    UIHelper.toLoginActivity(mActivity,111);
                }else{
                    UIHelper.toIWantEvaluateActivity(MoreProductEvaluationActivity.this,comboproductBean);
                }

            }
        });
        initFlowData();
    }

    private void initFlowData() {
        //初始化布局
        mFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_flow, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap always restarts at page 0 in refresh mode, so onSuccess replaces the
                // list rather than appending. Example: tapping position 3 sets keyWord to that
                // label's mapped list and positionTag to 3; tapping position 3 again sets them
                // back to "" and -1.
                isRefresh=true;
                mPage=0;
               if(positionTag==position){
                   keyWord="";
                   positionTag=-1;
               }else{
                   keyWord=getKeyWord(mVals[position]);
                   positionTag=position;
               }
                getEvaluation();
                return true;
            }
        });

    }
    /**
     * Maps a known tag label to a comma-separated keyword list; any label not matched is returned
     * unchanged and becomes the keyword itself.
     */
    private String getKeyWord(String keyWord){
        if(keyWord.equals("赞")){
            keyWord="赞,好,不错,棒";
        }else if(keyWord.equals("很不错的医院")){
            keyWord="医院不错,医院好,医院很好,医院非常好,医院棒,医院很棒,医院非常棒,医院赞,医院很赞,不错的医院,好的医院,棒的医院,赞的医院";
        }else if(keyWord.equals("位置好找")){
            keyWord="位置好找,地方好找,地址好找,处所好找,地点好找,场所好找,方位好找,方便,好找";
        }else if(keyWord.equals("价格公道")){
            keyWord="便宜,实惠,公道,性价比高,省钱,价格低,物美价廉,合算,亲民,实在";
        }else if(keyWord.equals("好")){
            keyWord="赞,好,不错,棒";
        }else if(keyWord.equals("服务态度好")){
            keyWord="服务不错,服务好,服务很好,服务非常好,服务棒,服务很棒,服务非常棒,服务赞,服务很赞,态度不错,态度好,态度很好,态度非常好,态度棒,态度很棒,态度非常棒,态度赞,态度很赞";
        }else if(keyWord.equals("医术高超")){
            keyWord="效果不错,效果好,效果很好,效果非常好,效果棒,效果很棒,效果非常棒,效果赞,效果很赞,疗效不错,疗效好,疗效很好,疗效非常好,疗效棒,疗效很棒,疗效非常棒,疗效赞,疗效很赞,技术不错,技术好，技术很好,技术非常好,技术棒,技术很棒,技术非常棒,技术赞,技术很赞,医术不错,医术好,医术很好,医术非常好,医术棒,医术很棒,医术非常棒,医术赞,医术很赞,技艺不错,技艺好,技艺很好,技艺非常好,技艺棒,技艺很棒,技艺非常棒,技艺赞,技艺很赞,专业,专家,医术高超,妙手回春,";
        }else if(keyWord.equals("靠谱")){
            keyWord="靠谱,不错,好,赞,棒,实在";
        }
        return keyWord;
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ProductEvaluateAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        // The product must be in the intent, because getEvaluation reads its product id on every
        // request.
        comboproductBean= (ComboproductBean)getIntent().getSerializableExtra("comboproductBean");
        getEvaluation();
    }

    /**
     * Requests one page of 10 rows starting at mPage*10 with the current keyWord (mPage 2 gives
     * start row "20"); the response comes back to this activity's onSuccess or onFailed.
     */
    protected void getEvaluation(){
        HttpReqeustProductEvaluation mProductEvaluation=new HttpReqeustProductEvaluation();
        mProductEvaluation.setProductId(comboproductBean.getMC_PRODUCT_ID());
        mProductEvaluation.setKeyWords(keyWord);
        mProductEvaluation.setRowSize("10");
        mProductEvaluation.setStartRow(""+mPage*10);

        mHttpRequest.requestGetProductEvaluation(this, ProductEvaluationBean.class,mProductEvaluation,this);
    }
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        mProductEvaluationBean=(ProductEvaluationBean)bean;
        List<ProductEvaluationBean.ResultListBean> mevaluationLsit=new ArrayList<>();
        mevaluationLsit.addAll(mProductEvaluationBean.getResultList());
        Logger.w("mevaluationLsit.size:"+mevaluationLsit.size());
        // An empty page shows a toast but still goes on to update the title and the adapter state
        // below.
        if(mevaluationLsit.size()==0){
            toast("没有找到相关评价");
        }
        setToolbarTitle("评价（" + mProductEvaluationBean.getResultTotal() + "）");
        // In refresh mode the list is replaced and load-more is re-enabled; otherwise the page is
        // appended, swipe refresh is re-enabled and the load-more spinner is cleared.
        if (isRefresh) {
            //下拉刷新，按成功流程处理
            mBaseQuickAdapter.setNewData(mevaluationLsit);
            mSwipeRefreshLayout.setRefreshing(false);
            mBaseQuickAdapter.setEnableLoadMore(true);
        } else {
            //加载更多，按成功流程处理
            mBaseQuickAdapter.addData(mevaluationLsit);
            mSwipeRefreshLayout.setEnabled(true);
            mBaseQuickAdapter.loadMoreComplete();
        }
        //设置当数量达到最大条目时不显示更多内容
        if (mBaseQuickAdapter.getData().size() == mProductEvaluationBean.getResultTotal()||mevaluationLsit.size()==0) {
            mBaseQuickAdapter.loadMoreEnd(false);
        }
        // mPage advances only on success, so a load-more after onFailed asks for the same start
        // row again.
        mPage++;
        progressDialog.dismiss();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("网络加载失败，试试下拉刷新");
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        mBaseQuickAdapter.loadMoreComplete();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result, from login or from the evaluate screen, resets to page 0. It then reloads
        // through initData, which also reads the product from the intent again.
        isRefresh=true;
        mPage=0;
        initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getEvaluation();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        getEvaluation();
    }
}
