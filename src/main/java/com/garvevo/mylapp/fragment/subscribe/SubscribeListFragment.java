/*
 * Concrete subscription list whose method name comes from its arguments. newInstance stores the
 * name in the Bundle, and onCreate copies it into mSubscribeMethod. Because getSubsribeMethod
 * returns that same field, the base initWidget keeps the name instead of resetting it to null.
 * Tapping a row opens one of two detail screens, chosen by the method name.
 */
package com.garvevo.mylapp.fragment.subscribe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SubscribeListFragment extends SubscribeBaseListFragment<String> {

    /**
     * The api string is the server method name. It is stored under ARGS_PAGE so it survives the
     * fragment being recreated from its arguments.
     */
    public static SubscribeListFragment newInstance(String api) {
        Bundle args = new Bundle();
        args.putString(ARGS_PAGE, api);
        SubscribeListFragment fragment = new SubscribeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getSubsribeMethod() {
        return mSubscribeMethod;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was not built through newInstance. The copy
        // happens here so the field is set before initWidget sends the first request.
        mSubscribeMethod = getArguments().getString(ARGS_PAGE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mXRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubscribeResponse mBean = (SubscribeResponse) adapter.getItem(position);
                // Only these two method names open a screen; a tap on a list of any other method
                // does nothing. The item is cast to SubscribeResponse, matching the list that
                // onSuccess loads.
                if (mSubscribeMethod.equals("getMcRegByCondition")) {
                    UIHelper.toSubscribeDetailActivity(getActivity(), mBean, getSubsribeMethod());
                } else if (mSubscribeMethod.equals("getMcSurgeryByCondition")) {
                    UIHelper.toRegServiceDetailActivity(getActivity(), mBean, getSubsribeMethod());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Debug output only: it records the page index reached when the fragment is destroyed.
        Logger.d("mPage" + mPage + "onDestroy");
    }


}
