/*
 * Pop-up list of SelectTimeBean choices: the constructor inflates the list layout, shows the given
 * beans through SelectTimePopAdapter and registers a tap handler. A tap reads the chosen bean by
 * position, passes it with that position to the registered listener if one exists, and then closes
 * the window.
 */
package com.garvevo.mylapp.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.SelectTimePopAdapter;
import com.garvevo.mylapp.model.SelectTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 选择时间的弹窗
 */
public class SelectTimePopWindow extends BasePopupWindow {
    private SelectTimePopAdapter mAdapter;
    private OnClickListeners mListeners;
    private RecyclerView mRecycler;
    /**
     * The same list instance passed to the adapter.
     */
    List<SelectTimeBean> mModeList;
    public SelectTimePopWindow(Context context, List<SelectTimeBean> list) {
        super(context);
        this.mModeList=list;
        View mPopView= LayoutInflater.from(context).inflate(R.layout.view_pop_select,null,false);
        mRecycler= (RecyclerView) mPopView.findViewById(R.id.pop_model_recycler);
        // The content view is set before the RecyclerView is configured; both refer to the same
        // inflated view, so the order does not change what is shown.
        setContentView(mPopView);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter=new SelectTimePopAdapter(list);
        mRecycler.setAdapter(mAdapter);

        mRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is looked up in the adapter's current data by the tapped position.
                SelectTimeBean bean= (SelectTimeBean) baseQuickAdapter.getItem(i);
                // The listener is optional; without one a tap still closes the pop-up but reports
                // nothing.
                if (mListeners!=null){
                    mListeners.onClick(bean,i);
                }
                // Dismissal follows the callback, so the listener runs while the window is still
                // showing.
                dismiss();

            }
        });
    }

    /**
     * 接口回调 选择条目点击事件的监听
     */
    public interface OnClickListeners{
        void onClick(SelectTimeBean bean, int position);
    }
    /**
     * Replaces any earlier listener; only the most recent one receives selections.
     */
    public void setOnClickListeners(OnClickListeners listeners){
        this.mListeners=listeners;
    }
}
