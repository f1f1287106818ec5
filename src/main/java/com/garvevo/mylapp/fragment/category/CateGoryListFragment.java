/*
 * Category tab that lists comments for one sort key passed as a fragment argument. newInstance
 * stores the key, onCreate restores it, and the base initWidget reads it back through
 * getCateGoryStr and requests the first page. For the t.PUB_TIME key it also asks for pinned items
 * and, only if some come back, shows them in a header list above the main one. Taps on header
 * items and on main-list items both open the detail screen through this fragment, and
 * onActivityResult reloads the list from the first page.
 */
package com.garvevo.mylapp.fragment.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CateTopAdapter;
import com.garvevo.mylapp.adapter.CommentAdaper;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCommentList;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CateGoryListFragment extends CateGoryBaseFragment {

    /**
     * Inflated only for the t.PUB_TIME key and attached to the main adapter only after pinned
     * items arrive.
     */
    private View header;
    private RecyclerView topRecyclerView;



    private CateTopAdapter mAdapter;

    /**
     * Build instances through here so getArguments() in onCreate carries the sort key.
     */
    public static CateGoryListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, status);
        CateGoryListFragment fragment = new CateGoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initWidget, so the key is already set when the base reads it through
        // getCateGoryStr.
        mCateGoryStatus = getArguments().getString(ARGS_PAGE);
    }

    @Override
    protected String getCateGoryStr() {
        return mCateGoryStatus;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mAdapter=new CateTopAdapter();
        // A null key from a missing argument would throw here; the header is requested only for
        // the plain publish-time key.
        if(mCateGoryStatus.equals("t.PUB_TIME")){
            initHeard();
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FindCommentResponse mFindCommentResponse= (FindCommentResponse) adapter.getItem(position);
                UIHelper.toFindNewsDetailActivity(CateGoryListFragment.this,mFindCommentResponse);
            }
        });
        // Relies on getAdapter in the base returning a CommentAdaper.
        CommentAdaper commentAdaper= (CommentAdaper) mBaseQuickAdapter;
        commentAdaper.setRecyclerViewItemClick(new CommentAdaper.recyclerViewItemClick() {
            @Override
            public void onRecyclerItemClick(FindCommentResponse item) {
                UIHelper.toFindNewsDetailActivity(CateGoryListFragment.this,item);
            }
        });

    }

    private void initHeard() {
        // Inflated without a parent because it becomes a header view of the main adapter.
        header = LayoutInflater.from(mActivity).inflate(R.layout.cate_gory_header, null);
        topRecyclerView=(RecyclerView) header.findViewById(R.id.topRecyclerView);
        topRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        requestTopCateGoryList();
    }

    private void requestTopCateGoryList() {
        HttpRequestCommentList mComment=new HttpRequestCommentList();
        mComment.setTOPICS_TYPE_ID(mFindCateGoryActivity.getTOPICS_TYPE_ID());
        mComment.setORDER_BY_MENU("t.PUB_TIME");
        // Asks for the pinned rows in the window 0 to 2, newest first.
        mComment.setMIN_ROWS("0");
        mComment.setMAX_ROWS("2");
        mComment.setIS_TOP("1");
        mHttpRequest.requestFindCommentList(mActivity,FindCommentResponse.class,mComment,new HttpCallBack(){

            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                FindCommentResponse mFindCommentResponse = (FindCommentResponse) bean;
                List<FindCommentResponse> mCouponList=mFindCommentResponse.getRESULT_MAP_LIST();
                // An empty result leaves the header off, so no blank space appears above the list.
                if(mCouponList.size()!=0){
                    mBaseQuickAdapter.addHeaderView(header);
                    mAdapter.setNewData(mCouponList);
                    topRecyclerView.setAdapter(mAdapter);
                }
            }

            // A failed request is ignored; the tab simply shows without the pinned header.
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("mPage : "+ mCateGoryStatus +"==onDestroy");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets to a fresh first-page load and turns off load-more so it cannot fire while the
        // list is being replaced.
        isRefresh=true;
        mPage=0;
        mBaseQuickAdapter.setEnableLoadMore(false);
        requestCateGoryList();
    }
}
