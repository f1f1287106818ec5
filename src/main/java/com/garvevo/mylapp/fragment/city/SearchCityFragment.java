/*
 * Shows a filtered list of cities and records the one the user picks. The host first calls
 * bindDatas with the full list, which builds the adapter. It then calls bindQueryText with each
 * query, which upper-cases the text and passes it to the adapter's filter. A pick goes from
 * onItenClick to saveCity, which updates a short history of cities in AppCache. It then asks the
 * hosting SearchCityActivity, or otherwise the parent CityFragment, to request that city by name.
 */
package com.garvevo.mylapp.fragment.city;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CitySearchResultAdapter;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.ui.main.SearchCityActivity;

import java.util.List;

/**
 * 搜索城市的fragment
 */
public class SearchCityFragment extends Fragment implements CitySearchResultAdapter.onRecyclerItemClick {


    private RecyclerView mRecyclerView;
    private CitySearchResultAdapter mCitySearchResultAdapter;
    //城市列表集合
    private List<CityBean> mListCity;
    private TextView mTvNoResult;
    //传过来查询内容
    private String mQueryText;

    public SearchCityFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_city, container, false);
        mTvNoResult = (TextView) root.findViewById(R.id.tv_no_result);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recy);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 传入查询城市列表
     *
     * @param datas
     */
    public void bindDatas(List<CityBean> datas) {

        mListCity = datas;
        mCitySearchResultAdapter = new CitySearchResultAdapter(mListCity);
        // bindDatas needs onCreateView to have run first, because mRecyclerView is only set there;
        // each call builds a new adapter over the given list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mCitySearchResultAdapter);
        if (mQueryText != null) {
        }

        //item点击事件
        mCitySearchResultAdapter.setOnRecyclerItemClick(this);

    }

    /**
     * 传入查询内容
     *
     * @param newText
     */
    public void bindQueryText(String newText) {

        // Before bindDatas there is no adapter to filter, so the query is only kept, upper-cased;
        // newText must not be null here or toUpperCase throws.
        if (mListCity == null) {

            mQueryText = newText.toUpperCase();
        } else {
            // An empty query does not trigger a new filter pass, so the list keeps its last
            // filtered state.
            if (!TextUtils.isEmpty(newText)) {

                mCitySearchResultAdapter.getFilter().filter(newText.toUpperCase());
            }

        }


    }

    @Override
    public void onItenClick(CityBean bean) {

        saveCity(bean);

    }

    private void saveCity(CityBean city) {
        List<CityBean> mCityHistoryList = AppCache.getCityLIst();// 历史城市缓存列表
        // contains relies on CityBean.equals, and a city already in the history is neither moved
        // nor saved again. With 8 cities stored, picking a new one puts it at index 0 and makes
        // the size 9, so the last is removed and 8 remain.
        if (!mCityHistoryList.contains(city)) { // 判断实体类是否相同
            mCityHistoryList.add(0, city); // 加到第一位

            if (mCityHistoryList.size() > 8) {
                mCityHistoryList.remove(mCityHistoryList.size() - 1);// 数集合数量多，则移除最后一位
            }

            AppCache.saveCityList(mCityHistoryList);
        }

        // When the host is not SearchCityActivity, the parent fragment is cast to CityFragment, so
        // it must be one or the cast throws.
        if (getActivity() instanceof SearchCityActivity) {
            ((SearchCityActivity) getActivity()).reqeustCity(city.getName()); // 访问接口，拿到数据
        } else {
            //代表是主页 进入的，
            CityFragment cityFragment = (CityFragment) getParentFragment();
            cityFragment.onFragmentState();
            cityFragment.reqeustCity(city.getName());

        }
    }


}
