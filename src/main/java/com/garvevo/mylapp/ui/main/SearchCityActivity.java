/*
 * Builds the city picker from the city_list string array: each entry becomes a CityBean in
 * mCityList. That list feeds the RecyclerView adapter, the letter side bar and the search
 * fragment. The side bar scrolls the list to the first city with the chosen letter. Typing shows
 * the search fragment and passes it the trimmed text, hiding it when the text is empty. Picking a
 * row calls reqeustCity, which stores the matching CityBean in AppCache and finishes with
 * RESULT_OK.
 */
package com.garvevo.mylapp.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CtiyAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.fragment.city.SearchCityFragment;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.weight.ClearEditText;
import com.garvevo.mylapp.weight.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：按拼音首字母排列的城市列表、右侧字母索引和城市搜索，选中后存为当前城市并返回 RESULT_OK
 */
public class SearchCityActivity extends BaseActivity {
    @BindView(R.id.recycler_city)
    RecyclerView mCityRecycler;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.editText)
    ClearEditText mEditContent;

    /**
     * Filled once in initView and shared by the adapter, the side bar lookup, the search fragment
     * and reqeustCity, so its order is the display order.
     */
    private List<CityBean> mCityList = new ArrayList<>();
    private SearchCityFragment mSearchCityFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        // This screen makes no network calls, so no HttpRequest is supplied.
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("选择城市");
        // 城市表每项：名称,拼音,城市编号（已按拼音排序）
        List<String> indexs = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.city_list)) {
            // Each entry needs at least three comma-separated fields, or fields[2] throws. The
            // index is the first character of the pinyin field, so an empty pinyin field makes
            // substring(0, 1) throw.
            String[] fields = item.split(",");
            CityBean city = new CityBean(fields[0]);
            city.setNamePY(fields[1]);
            city.setIndex(fields[1].substring(0, 1));
            city.setCity_id(fields[2]);
            mCityList.add(city);
            // Letters are collected in first-seen order and duplicates are skipped, so the side
            // bar follows the sorted list: pinyin fields starting with a, a, b give the items a
            // and b.
            if (!indexs.contains(city.getIndex())) {
                indexs.add(city.getIndex());
            }
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCityRecycler.setLayoutManager(layoutManager);
        CtiyAdapter mCityAdapter = new CtiyAdapter();
        TextView mCurrentCity = new TextView(this);
        // The header row shows the city currently in AppCache and takes adapter position 0, ahead
        // of the cities.
        mCurrentCity.setText("当前城市：" + AppCache.getCurrentCity().getName());
        mCityAdapter.addHeaderView(mCurrentCity);
        mCityAdapter.setNewData(mCityList);
        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is passed by the city's name, not the object, and reqeustCity
                // looks the city up again.
                reqeustCity(mCityList.get(position).getName());
            }
        });
        mCityRecycler.setAdapter(mCityAdapter);

        sideBar.setIndexItems(indexs.toArray(new String[indexs.size()]));
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // A linear scan finds the first city whose index equals the letter; if none
                // matches, nothing scrolls.
                for (int i = 0; i < mCityList.size(); i++) {
                    if (mCityList.get(i).getIndex().equals(index)) {
                        // A first match at list position 3 scrolls to adapter position 4, aligned
                        // to the top by offset 0.
                        layoutManager.scrollToPositionWithOffset(i + 1, 0);// 列表有一个头部
                        return;
                    }
                }
            }
        });

        // 输入内容时显示搜索结果
        mSearchCityFragment = (SearchCityFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_search_city);
        // The fragment gets the same list instance and stays hidden until there is query text.
        mSearchCityFragment.bindDatas(mCityList);
        mSearchCityFragment.getView().setVisibility(View.GONE);
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input trims to empty, which hides the fragment and still passes
                // the empty string to bindQueryText.
                String text = s.toString().trim();
                mSearchCityFragment.getView().setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                mSearchCityFragment.bindQueryText(text);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 选中城市：存为当前城市（城市编号取自城市表）并返回
     */
    public void reqeustCity(String name) {
        // The match depends on CityBean.equals for a bean built from the name alone. With no match
        // the position is -1 and the screen stays open without setting a result.
        int position = mCityList.indexOf(new CityBean(name));
        if (position >= 0) {
            AppCache.putCurrentCity(mCityList.get(position));
            setResult(RESULT_OK);
            finish();
        }
    }
}
