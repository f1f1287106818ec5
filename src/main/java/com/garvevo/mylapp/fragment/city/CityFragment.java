/*
 * Builds the city picker from a string-array resource: each entry becomes a CityBean in mCityList,
 * which backs the recycler list, the letter side bar and a child SearchCityFragment that shows
 * matches while text is typed. A header above the list shows the current city and the history
 * cities from AppCache. Picking a list item or a history entry goes through reqeustCity, which
 * stores the matching bean as current and posts a MessageEvent with code CITYFRAGMENT. initWidget
 * must run before getHistoryData, onFragmentState or reqeustCity are used, since it creates the
 * header, fills the list and finds the search fragment.
 */
package com.garvevo.mylapp.fragment.city;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.CtiyAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.CityBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.MessageEvent;
import com.garvevo.mylapp.weight.ClearEditText;
import com.garvevo.mylapp.weight.WaveSideBar;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 首页左侧滑出的选择城市：当前城市、历史城市、按拼音首字母排列的城市列表、字母索引和城市搜索，
 * 选中后存为当前城市并通知首页刷新
 */
public class CityFragment extends BaseFragment {
    //选中城市的消息code
    public static final int CITYFRAGMENT = 1001;

    @BindView(R.id.recycler_city)
    RecyclerView mCityRecycler;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.editText)
    ClearEditText mEditContent;

    /**
     * Filled once in initWidget in resource order; adapter clicks, side-bar scrolling, the search
     * fragment and reqeustCity all work on this same list.
     */
    private List<CityBean> mCityList = new ArrayList<>();
    //头部：当前城市和历史城市
    private LinearLayout mHeaderLayout;
    private SearchCityFragment mSearchCityFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // 城市表每项：名称,拼音,城市编号（已按拼音排序）
        List<String> indexs = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.city_list)) {
            // Each entry needs at least three comma-separated fields and a non-empty pinyin, or
            // fields[2] or substring(0, 1) throws. The index letter is the pinyin's first
            // character as written, so pinyin beijing gives index b.
            String[] fields = item.split(",");
            CityBean city = new CityBean(fields[0]);
            city.setNamePY(fields[1]);
            city.setIndex(fields[1].substring(0, 1));
            city.setCity_id(fields[2]);
            mCityList.add(city);
            // Keeps only the first occurrence of each letter, in the order met, so with the array
            // sorted by pinyin the side-bar letters come out sorted too.
            if (!indexs.contains(city.getIndex())) {
                indexs.add(city.getIndex());
            }
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mCityRecycler.setLayoutManager(layoutManager);
        CtiyAdapter mCityAdapter = new CtiyAdapter();
        // A plain vertical LinearLayout whose children getHistoryData rebuilds; as the adapter's
        // header it sits at adapter position 0, ahead of every city.
        mHeaderLayout = new LinearLayout(mActivity);
        mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
        mCityAdapter.addHeaderView(mHeaderLayout);
        mCityAdapter.setNewData(mCityList);
        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback position is used directly as an index into mCityList, so it is
                // taken as a position among the cities with the header not counted.
                reqeustCity(mCityList.get(position).getName());
            }
        });
        mCityRecycler.setAdapter(mCityAdapter);
        getHistoryData();

        sideBar.setIndexItems(indexs.toArray(new String[indexs.size()]));
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls to the first city whose letter equals the tapped one, and does nothing
                // if none matches. Example: if the first b city is at list index 5, adapter
                // position 6 is placed at the top with offset 0.
                for (int i = 0; i < mCityList.size(); i++) {
                    if (mCityList.get(i).getIndex().equals(index)) {
                        layoutManager.scrollToPositionWithOffset(i + 1, 0);// 列表有一个头部
                        return;
                    }
                }
            }
        });

        // 输入内容时显示搜索结果
        mSearchCityFragment = (SearchCityFragment) getChildFragmentManager().findFragmentById(R.id.fragment_search_city);
        // The search fragment must already be attached from the layout under
        // R.id.fragment_search_city, or the cast or getView fails; it gets the same city list and
        // starts hidden.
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
                // Whitespace-only input trims to empty and hides the results, but bindQueryText is
                // still called with the empty string.
                String text = s.toString().trim();
                mSearchCityFragment.getView().setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                mSearchCityFragment.bindQueryText(text);
            }
        });
    }

    /**
     * 刷新头部的当前城市和历史城市（打开侧滑菜单时调用）
     */
    public void getHistoryData() {
        // Removing the old rows first lets this run each time the menu opens without stacking
        // duplicates.
        mHeaderLayout.removeAllViews();
        TextView mCurrentCity = new TextView(mActivity);
        mCurrentCity.setText("当前城市：" + AppCache.getCurrentCity().getName());
        mHeaderLayout.addView(mCurrentCity);
        for (final CityBean city : AppCache.getCityLIst()) {
            TextView mHistoryCity = new TextView(mActivity);
            mHistoryCity.setText(city.getName());
            mHistoryCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // History entries go through reqeustCity by name, so a history city that is
                    // not in mCityList is ignored.
                    reqeustCity(city.getName());
                }
            });
            mHeaderLayout.addView(mHistoryCity);
        }
    }

    /**
     * 恢复初始状态：清空搜索内容，隐藏搜索结果和软键盘
     */
    public void onFragmentState() {
        // Setting empty text also fires the watcher, which hides the results and calls
        // bindQueryText with an empty query.
        mEditContent.setText("");
        mSearchCityFragment.getView().setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditContent.getWindowToken(), 0);
    }

    /**
     * 选中城市：存为当前城市（城市编号取自城市表）并通知首页
     */
    public void reqeustCity(String name) {
        // The lookup depends on CityBean equality matching a bean built from the name alone; a
        // name not in the list gives -1, and then nothing is stored and no event is posted.
        int position = mCityList.indexOf(new CityBean(name));
        if (position >= 0) {
            AppCache.putCurrentCity(mCityList.get(position));
            EventBus.getDefault().post(new MessageEvent(CITYFRAGMENT, name));
        }
    }
}
