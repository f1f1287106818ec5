/*
 * Builds one banner page: createView inflates the page layout and keeps its horizontal recycler
 * view, and UpdateUI gives that view the page's topic list. createView must run before UpdateUI,
 * because UpdateUI uses the field it sets.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.TopicsBean;
import com.garvevo.mylapp.weight.MYLHorizontalRecyclerview;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

public class FindPatientHolderView implements Holder<List<TopicsBean>> {

    MYLHorizontalRecyclerview mRecyclerFind;
    private View packageView;

    @Override
    public View createView(Context context) {
        packageView = LayoutInflater.from(context).inflate(R.layout.item_find_patient, null);

        mRecyclerFind = (MYLHorizontalRecyclerview) packageView.findViewById(R.id.horizontal_recycler_view);

        return packageView;
    }

    @Override
    public void UpdateUI(Context context, int position, List<TopicsBean> data) {

        // The whole topic list for this page goes straight to the horizontal list; position is not
        // used.
        mRecyclerFind.setData(data);

    }
}
