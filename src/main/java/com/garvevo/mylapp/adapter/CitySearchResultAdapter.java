/*
 * RecyclerView of cities narrowed by a Filter. mData keeps the list passed to the constructor and
 * is searched on each filter run, while mCityList holds the matches now shown, which
 * onBindViewHolder and getItemCount read. publishResults replaces mCityList with the new matches
 * and refreshes the whole list. Row taps go to an optional onRecyclerItemClick listener.
 */
package com.garvevo.mylapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CitySearchResultAdapter extends RecyclerView.Adapter<CitySearchResultAdapter.MyHolder> implements Filterable {
    private onRecyclerItemClick mOnRecyclerItemClick;
    /**
     * The adapter's own list of the cities currently shown; it starts as a copy of every city
     * given to the constructor.
     */
    private List<CityBean> mCityList = new ArrayList<>();

    public CitySearchResultAdapter(List<CityBean> mlist) {
        mCityList.clear();
        mCityList.addAll(mlist);
        // Kept by reference, so later changes the caller makes to its list affect future filter
        // runs but not the rows already shown.
        mData = mlist;
    }

    private List<CityBean> mData;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<CityBean> mlist = new ArrayList<>();
                for (CityBean city : mData) {
                    // A city matches when its pinyin name starts with the typed text or its name
                    // contains it, with case counted. For example, "sh" matches any city whose
                    // getNamePY() begins with "sh". An empty constraint matches every city.
                    if (city.getNamePY().startsWith(constraint.toString()) || city.getName().contains(constraint)) {
                        mlist.add(city);
                    }
                }
                FilterResults results = new FilterResults();
                results.count = mlist.size();
                results.values = mlist;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers this on the UI thread, so mCityList only changes there while
                // performFiltering builds a separate list off that thread.
                ArrayList<CityBean> list = (ArrayList) results.values;
                mCityList.clear();
                mCityList.addAll(list);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_city_result, parent, false);
        MyHolder vh = new MyHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.mTextView.setText(mCityList.get(position).getName());
        // The position is captured at bind time. Each filter refresh rebinds every row, so the
        // captured index keeps pointing into the current mCityList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnRecyclerItemClick != null) {
                    mOnRecyclerItemClick.onItenClick(mCityList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public MyHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public onRecyclerItemClick getOnRecyclerItemClick() {
        return mOnRecyclerItemClick;
    }

    public void setOnRecyclerItemClick(onRecyclerItemClick onRecyclerItemClick) {
        mOnRecyclerItemClick = onRecyclerItemClick;
    }

    //item点击事件接口
    public interface onRecyclerItemClick {
        /**
         * Receives the CityBean of the tapped row, taken from the currently filtered list.
         */
        void onItenClick(CityBean city);
    }
}
