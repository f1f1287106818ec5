/*
 * Wraps a horizontally scrolling list of TopicsBean items in a centered LinearLayout. Both
 * constructors run the same setup: inflate the layout into this view, bind the RecyclerView with
 * ButterKnife, attach a fresh adapter and register a tap listener. Data arrives later through
 * setData, and tapping an item opens the category screen with that topic's id, image, name,
 * description and visit counts.
 */
package com.garvevo.mylapp.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.MYLFindCategoryAadapter;
import com.garvevo.mylapp.model.response.TopicsBean;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class MYLHorizontalRecyclerview extends LinearLayout {
    private Context mContext;
    private View contentView;
    private MYLFindCategoryAadapter mMYLFindCategoryAadapter;
    /**
     * Filled by ButterKnife.bind in initViews and null before that call.
     */
    @BindView(R.id.recycler_find)
    RecyclerView  mRecyclerFind;
    public MYLHorizontalRecyclerview(Context context) {
        super(context);
        initViews(context);
    }

    public MYLHorizontalRecyclerview(Context context, AttributeSet attrs) {
        super(context,attrs);
        initViews(context);
    }
    private void initViews(Context context){
        mContext=context;
        contentView=inflate(mContext, R.layout.view_find_horizontal_layout,this);
        // Binding must come after the inflate so the recycler id exists in this view tree, and
        // before init(), which calls methods on mRecyclerFind.
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER);
        init();
        // The position comes from the listener and indexes the adapter's current data, so every
        // item given to setData must be a TopicsBean or the cast fails.
        mRecyclerFind.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopicsBean mTopics=(TopicsBean)adapter.getData().get(position);
                UIHelper.toFindCateGoryActivity(mContext,mTopics.getTOPICS_TYPE_ID(),mTopics.getTOPICS_TYPE_IMG(),mTopics.getTOPICS_TYPE_NAME(),mTopics.getTOPICS_TYPE_DESC(),mTopics.getVISIT_COUNT(),mTopics.getALL_VISIT_COUNT(),mTopics.getALL_USER_REL_COUNT());

            }
        });

    }

    private void init(){
        initAdapter();

    }

    private void initAdapter() {
        mMYLFindCategoryAadapter=new MYLFindCategoryAadapter();
        LinearLayoutManager  mLinearLayoutManager=new LinearLayoutManager(mContext);
        // Horizontal orientation is what turns the list into a single sideways-scrolling row.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerFind.setLayoutManager(mLinearLayoutManager);
        mRecyclerFind.setAdapter( mMYLFindCategoryAadapter);
    }

    /**
     * Replaces the adapter's entire list rather than appending, so each call discards the previous
     * topics.
     */
    public void setData(List<TopicsBean> mList){
        mMYLFindCategoryAadapter.setNewData(mList);
    }
    /**
     * Takes no argument and only ever disables nested scrolling; this is an overload, not an
     * override, of the View method that takes a boolean.
     */
    public void setNestedScrollingEnabled(){

        mRecyclerFind.setNestedScrollingEnabled(false);
    }
}
