/*
 * Provides a search screen that queries as the user types. Each non-blank edit sends a query,
 * tagged with the current city's area id, through getSearchIdBySearchStr. The reply reaches
 * onSuccess under request code 1061 and refills searchResultList. That one list backs both the
 * drop-down suggestion PopupWindow (SearchAdapter) and the main result ListView
 * (SearchResultAdapter), and the isSearch flag decides which of them is refreshed. The isHistory
 * flag makes the text watcher skip its query while the text is set from code, and it is reset by a
 * 1061 reply or a failure. Past queries live in historyList and are persisted through AppCache.
 */
package com.garvevo.mylapp.ui.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.HistorySearchAdapter;
import com.garvevo.mylapp.adapter.SearchAdapter;
import com.garvevo.mylapp.adapter.SearchResultAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequesetSearchStaff;
import com.garvevo.mylapp.model.request.HttpRequestIdBySearchStr;
import com.garvevo.mylapp.model.request.HttpRequestSearchIllName;
import com.garvevo.mylapp.model.request.HttpRequestSearchOrg;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.SearchIllNameBean;
import com.garvevo.mylapp.model.response.SearchOrgNameBean;
import com.garvevo.mylapp.model.response.SearchStaffNameBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HttpCallBack for every request it issues with this as the callback, so onSuccess
 * tells those replies apart only by request code; the fixed-topic buttons pass their own anonymous
 * callbacks instead.
 */
public class SearchActivity extends BaseActivity implements HttpCallBack {
    @BindView(R.id.serchActivity_cancleTextView)
    TextView serchActivityCancleTextView;
    @BindView(R.id.serchActivity_SearchView)
    ClearEditText serchActivitySearchView;
    @BindView(R.id.serchActivity_recyclerView)
    ListView serchActivityListView;
    @BindView(R.id.serchTextView)
    TextView searchTextView;
    @BindView(R.id.serchActivity_searchProgressTextView)
    TextView serchActivitySearchProgressTextView;
    @BindView(R.id.serchActivity_zhichuangTextView)
    TextView serchActivityZhichuangTextView;
    @BindView(R.id.serchActivity_tuogangTextView)
    TextView serchActivityTuogangTextView;
    @BindView(R.id.serchActivity_gangweiTextView)
    TextView serchActivityGangweiTextView;
    @BindView(R.id.serchActivity_gangmenshizhenTextView)
    TextView serchActivityGangmenshizhenTextView;
    @BindView(R.id.serchActivity_ganglieTextView)
    TextView serchActivityGanglieTextView;
    @BindView(R.id.serchActivity_bianmiTextView)
    TextView serchActivityBianmiTextView;
    @BindView(R.id.historySearchListView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.clearHistory)
    LinearLayout clearHistoryLayout;
    @BindView(R.id.TopPopwindow)
    View TopPopwindow;
    @BindView(R.id.historySearchLayout)
    LinearLayout historySearchLayout;

    /**
     * Receives names from the 1058–1060 branches of onSuccess and is cleared on each typed edit;
     * it is created in initData, and the watcher set up in initView dereferences it, so it must
     * exist before the first text change.
     */
    private List<String> searchList;
    /**
     * Shared list behind both SearchResultAdapter and the popup's SearchAdapter; it is cleared and
     * refilled in place on each 1061 reply rather than replaced, so both adapters keep the same
     * instance and only need notifyDataSetChanged. Row taps index into it by position, so a
     * position refers to the latest reply.
     */
    private List<GetIdbySearchStrBean.RESULTMAPLISTBean> searchResultList;
    /**
     * Last text seen by the watcher during typing; the search button sends and records this value
     * rather than re-reading the box, and history or suggestion taps do not update it.
     */
    private String seachStr;
    /**
     * Created empty in initView and given content only in popwindowShow, so isShowing and dismiss
     * may run on it before it has ever been shown.
     */
    private PopupWindow popwind;
    //标记是否从搜索按钮进入
    private boolean isSearch = false, isHistory = false;
    /**
     * Null until the popup is first shown; onSuccess checks for null before refreshing it.
     */
    private SearchAdapter mAdapter;
    /**
     * Loaded from AppCache and written back whole after each add or clear; entries are appended
     * without a duplicate check.
     */
    private List<String> historyList;
    private HistorySearchAdapter historySearchAdapter;
    private SearchResultAdapter searchResultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("搜索");
        // Built once here and reused; each call to popwindowShow replaces its content view and
        // adapter.
        popwind = new PopupWindow();

        //加载历史搜索记录
        historyList = AppCache.getHistorySearchList();
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        historySearchAdapter = new HistorySearchAdapter();
        // The clear-history case relies on the adapter holding this same list: it clears
        // historyList and only notifies the adapter.
        historySearchAdapter.setNewData(historyList);
        historyRecyclerView.setAdapter(historySearchAdapter);

        serchActivitySearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable newText) {
                historySearchLayout.setVisibility(View.GONE);
                if (!isHistory) {
                    // Cleared on every typed edit, so names from any 1058–1060 replies only
                    // survive until the next keystroke.
                    searchList.clear();

                    isSearch = false;
                    seachStr = newText.toString();
                    if (!StringUtils.isEmpty(newText.toString().trim())) {
                        getSearchIdBySearchStr(newText.toString());
                        serchActivityCancleTextView.setText("搜索");

                    } else {
                        if (popwind.isShowing()) {
                            popwind.dismiss();
                        }
                        serchActivityCancleTextView.setText(R.string.string_cancel);
                    }

                }

                // Runs for every change, including setText calls that skipped the block above, so
                // the button label always matches whether the box holds non-blank text.
                if (!StringUtils.isEmpty(newText.toString().trim())) {
                    serchActivityCancleTextView.setText("搜索");
                } else {
                    serchActivityCancleTextView.setText(R.string.string_cancel);

                }


            }
        });

        // Picks the destination by the first non-empty name field, in the order staff, org,
        // illness. A staff row opens doctor details by id. An org row opens the hospital page with
        // orgId, or with id when orgId is empty. An illness row passes the whole row. A row with
        // none of the three does nothing.
        serchActivityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears isHistory so later edits of the box count as typing again.
                isHistory = false;
                if (!TextUtils.isEmpty(searchResultList.get(position).getStaffName())) {
                    //医生
                    UIHelper.toDoctorDetailActivity(mActivity, searchResultList.get(position).getId(), null,true);
                } else if (!TextUtils.isEmpty(searchResultList.get(position).getOrgName())) {
                    //医院
                    if(TextUtils.isEmpty(searchResultList.get(position).getOrgId())){
                        UIHelper.toHospitalActivity(mActivity,searchResultList.get(position).getId());
                    }else {
                        UIHelper.toHospitalActivity(mActivity,searchResultList.get(position).getOrgId());
                    }

                } else if (!TextUtils.isEmpty(searchResultList.get(position).getIllName())) {
                    //疾病
                    UIHelper.toSearchDetailsActivity(mActivity, searchResultList.get(position));
                }

            }
        });


        // Sets both flags before setText, so the watcher skips its query and the reply goes to the
        // main list; the query is then issued here directly. The local seachStr shadows the field,
        // so the field keeps its old value.
        historySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isHistory = true;
                isSearch = true;
                String seachStr = (String) adapter.getItem(position);
                // Gives the result adapter the query to highlight before the rows arrive.
                searchResultAdapter.setLightStr(seachStr);
                serchActivitySearchView.setText(seachStr);
                getSearchIdBySearchStr(seachStr);
                historySearchLayout.setVisibility(View.GONE);
                searchTextView.setVisibility(View.VISIBLE);
                serchActivitySearchProgressTextView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        searchList = new ArrayList<>();
        searchResultList = new ArrayList<>();
        searchResultAdapter = new SearchResultAdapter(mActivity, searchResultList, R.layout.search_result_item);
        serchActivityListView.setAdapter(searchResultAdapter);

        // Focus and the soft keyboard are requested 500 ms later, posted on the edit view, rather
        // than during initData itself.
        serchActivitySearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 设置编辑框获得焦点
                 */
                serchActivitySearchView.requestFocus();
                /**
                 * 调出软键盘
                 */
                InputMethodManager inputManager = (InputMethodManager) serchActivitySearchView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(serchActivitySearchView, 0);
            }
        }, 500);

    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Dispatches on request code. Codes 1058–1060 only append names to searchList. Code 1061
        // carries the reply to getSearchIdBySearchStr and is the only branch that changes the
        // visible lists. Any other code is ignored.
        switch (reqCode) {
            case 1058:
                SearchStaffNameBean mStaffNameBean = (SearchStaffNameBean) bean;
                searchList.addAll(mStaffNameBean.getRESULT_MAP_LIST());

                break;
            case 1059:
                SearchOrgNameBean mSearchOrgNameBean = (SearchOrgNameBean) bean;
                searchList.addAll(mSearchOrgNameBean.getRESULT_MAP_LIST());

                break;
            case 1060:
                SearchIllNameBean mSearchIllNameBean = (SearchIllNameBean) bean;
                searchList.addAll(mSearchIllNameBean.getRESULT_MAP_LIST());

                break;
            case 1061:

                // A 1061 reply ends any setText from code, so the watcher resumes querying on
                // typed input.
                isHistory = false;
                // The list is cleared before the reply is checked, so an empty reply leaves both
                // views with no rows.
                searchResultList.clear();
                GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;

                if (mGetIdbySearchStrBean.getRESULT_MAP_LIST().size() != 0) {
                    searchResultList.addAll(mGetIdbySearchStrBean.getRESULT_MAP_LIST());
                    // In search mode the progress text is hidden and the main list is shown; in
                    // suggestion mode only the popup is updated, and the main list stays as it
                    // was.
                    if (isSearch) {
                        serchActivitySearchProgressTextView.setVisibility(View.GONE);
                        serchActivityListView.setVisibility(View.VISIBLE);
                        //点击搜索按钮，直接展示结果，不加载history
                        searchResultAdapter.notifyDataSetChanged();

                    } else {
                        //输入时在下拉窗中展示搜索提示
                        if (searchResultList.size() != 0) {
                            // An open popup only needs a refresh; otherwise popwindowShow builds a
                            // new one anchored under TopPopwindow.
                            if (popwind.isShowing()) {
                                mAdapter.notifyDataSetChanged();
                            } else {
                                popwindowShow(TopPopwindow);
                            }
                        } else {
                            if (popwind.isShowing()) {
                                popwind.dismiss();
                            }
                        }
                    }

                } else {
                    // On an empty reply only the progress text changes; an open popup is not
                    // dismissed and shows zero rows after the refresh below.
                    serchActivitySearchProgressTextView.setText("没有搜索到相关内容");
                }
                // Both adapters are refreshed unconditionally, which also covers the cleared list
                // in the empty case; mAdapter stays null until the popup has been shown once.
                searchResultAdapter.notifyDataSetChanged();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }

                break;
        }

    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        isHistory = false;
    }

    @OnClick({R.id.serchActivity_tuogangTextView, R.id.serchActivity_zhichuangTextView, R.id.serchActivity_gangweiTextView
            , R.id.serchActivity_ganglieTextView, R.id.serchActivity_bianmiTextView, R.id.serchActivity_gangmenshizhenTextView
            , R.id.clearHistory, R.id.serchActivity_cancleTextView})
    public void onViewClicked(View view) {
        // Covers the clear-history link, the search/cancel button, and six fixed-topic buttons
        // that each query one preset string.
        switch (view.getId()) {
            case R.id.clearHistory:
                // Clearing, refreshing and saving the same list empties history both on screen and
                // in AppCache.
                historyList.clear();
                historySearchAdapter.notifyDataSetChanged();
                AppCache.saveHistorySearchList(historyList);
                break;
            // Each fixed-topic case follows the same steps: close the popup, show the progress
            // dialog, query its preset string for the current city with its own callback, and open
            // search details for the first result. The dialog is dismissed on both outcomes, and
            // an empty result only dismisses it.
            case R.id.serchActivity_bianmiTextView:
                popwind.dismiss();
                progressDialog.show();
                // Declared in this case and reassigned by the later cases, since all cases of the
                // switch share one scope.
                HttpRequestIdBySearchStr mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("便秘");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.serchActivity_cancleTextView:

                // Non-empty box text makes the button act as search; empty text closes the
                // activity.
                if (!StringUtils.isEmpty(serchActivitySearchView.getText().toString())) {
                    // Search mode sends the coming reply to the main list, and the typed text
                    // becomes the highlight.
                    isSearch = true;
                    searchResultAdapter.setLightStr(serchActivitySearchView.getText().toString());
                    popwind.dismiss();
                    serchActivitySearchProgressTextView.setVisibility(View.VISIBLE);
                    // Queries seachStr, the last typed value, and records it in history even if it
                    // is already there, so repeated searches add repeated entries.
                    if (!TextUtils.isEmpty(seachStr)) {
                        getSearchIdBySearchStr(seachStr);
                        historyList.add(seachStr);
                        AppCache.saveHistorySearchList(historyList);
                        isHistory = false;
                        historySearchLayout.setVisibility(View.GONE);
                        searchTextView.setVisibility(View.VISIBLE);
                    }

                } else {
                    finish();
                }
                break;
            // Same flow as the fixed-topic case above, with its own preset query.
            case R.id.serchActivity_ganglieTextView:
                popwind.dismiss();
                progressDialog.show();
                mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("肛裂");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.serchActivity_gangmenshizhenTextView:
                popwind.dismiss();
                progressDialog.show();
                mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("肛门湿疹");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.serchActivity_gangweiTextView:
                popwind.dismiss();
                progressDialog.show();
                mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("肛瘘");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
                break;
            case R.id.serchActivity_tuogangTextView:
                popwind.dismiss();
                progressDialog.show();
                mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("脱肛");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
                break;
            // Last case of the switch, so it needs no break; its flow matches the other
            // fixed-topic cases.
            case R.id.serchActivity_zhichuangTextView:
                popwind.dismiss();
                progressDialog.show();
                mIdBySearchStr = new HttpRequestIdBySearchStr();
                mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());

                mIdBySearchStr.setQueryStr("痔疮");

                mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
                        if (!mGetIdbySearchStrBean.getRESULT_MAP_LIST().isEmpty()) {
                            UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {
                        toast("您的网络太慢了");
                        progressDialog.dismiss();
                    }
                });
        }

    }

    /**
     * Inflates a new content view and SearchAdapter on each call, both bound to the shared
     * searchResultList, then shows the popup below the given anchor. It is only called from
     * onSuccess while the popup is closed, so mAdapter always belongs to the popup last shown.
     */
    private void popwindowShow(View view) {
        View v1 = LayoutInflater.from(mActivity).inflate(
                R.layout.search_popwindow_layout, null);
        ListView listPop = (ListView) v1.findViewById(R.id.searchPopwindowLayout_listView);

        // Sets isSearch and isHistory before setText, so the watcher skips its own query and the
        // reply fills the main list. The first non-empty of staff name and org name is chosen;
        // otherwise the illness name is used without checking it. That name is queried, added to
        // history, saved, highlighted and written into the box.
        listPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSearch = true;
                isHistory = true;
                if (!TextUtils.isEmpty(searchResultList.get(position).getStaffName())) {
                    getSearchIdBySearchStr(searchResultList.get(position).getStaffName());
                    historyList.add(searchResultList.get(position).getStaffName());
                    searchResultAdapter.setLightStr(searchResultList.get(position).getStaffName());
                    serchActivitySearchView.setText(searchResultList.get(position).getStaffName());
                } else if (!TextUtils.isEmpty(searchResultList.get(position).getOrgName())) {
                    getSearchIdBySearchStr(searchResultList.get(position).getOrgName());
                    historyList.add(searchResultList.get(position).getOrgName());
                    searchResultAdapter.setLightStr(searchResultList.get(position).getOrgName());
                    serchActivitySearchView.setText(searchResultList.get(position).getOrgName());
                } else {
                    getSearchIdBySearchStr(searchResultList.get(position).getIllName());
                    historyList.add(searchResultList.get(position).getIllName());
                    searchResultAdapter.setLightStr(searchResultList.get(position).getIllName());
                    serchActivitySearchView.setText(searchResultList.get(position).getIllName());
                }
                // History is saved once after whichever branch ran, so exactly one entry is added
                // per suggestion tap.
                AppCache.saveHistorySearchList(historyList);
                historySearchLayout.setVisibility(View.GONE);
                searchTextView.setVisibility(View.VISIBLE);
                serchActivitySearchProgressTextView.setVisibility(View.VISIBLE);
                popwind.dismiss();
            }
        });

        mAdapter = new SearchAdapter(this, searchResultList, R.layout.search_item);
        listPop.setAdapter(mAdapter);

        popwind.setContentView(v1);// 设置弹出窗体内容
        popwind.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗体宽度
        popwind.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗体高度

        // Lets the popup work with the input method, so it can stay open while the keyboard is up
        // and the user keeps typing.
        popwind.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popwind.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popwind.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.graycorners10));


        popwind.showAsDropDown(view);
    }

    /**
     * Asks for up to rowSize staff names matching content, starting at row "0", with this activity
     * as the callback; the 1058 branch of onSuccess casts its reply to SearchStaffNameBean.
     */
    private void searchStaffName(String content, String rowSize) {
        HttpRequesetSearchStaff mSearchStaff = new HttpRequesetSearchStaff();
        mSearchStaff.setContent(content);
        mSearchStaff.setStartRow("0");
        mSearchStaff.setRowSize(rowSize);
        mHttpRequest.requestSearchStaffName(this, SearchStaffNameBean.class, mSearchStaff, this);
    }

    /**
     * Same request shape as searchStaffName for illness names; the 1060 branch casts its reply to
     * SearchIllNameBean.
     */
    private void searchIllName(String content, String rowSize) {
        HttpRequestSearchIllName mSearchIllName = new HttpRequestSearchIllName();
        mSearchIllName.setContent(content);
        mSearchIllName.setRowSize(rowSize);
        mSearchIllName.setStartRow("0");
        mHttpRequest.requestSearchIllName(this, SearchIllNameBean.class, mSearchIllName, this);

    }

    /**
     * Same request shape for organisation names; the 1059 branch casts its reply to
     * SearchOrgNameBean.
     */
    private void searchOrgName(String content, String rowSize) {
        HttpRequestSearchOrg mSearchOrg = new HttpRequestSearchOrg();
        mSearchOrg.setContent(content);
        mSearchOrg.setRowSize(rowSize);
        mSearchOrg.setStartRow("0");
        mHttpRequest.requestSearchOrgName(this, SearchOrgNameBean.class, mSearchOrg, this);

    }


    /**
     * Single entry point for free-text queries. It builds the request from the current city's area
     * id and the given string, and routes the reply to onSuccess, where the 1061 branch handles
     * it. Replies are not matched to the query that caused them, so whichever reply arrives last
     * decides what searchResultList holds.
     */
    private void getSearchIdBySearchStr(String searchContent) {
        HttpRequestIdBySearchStr mIdBySearchStr = new HttpRequestIdBySearchStr();
        mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());
        mIdBySearchStr.setQueryStr(searchContent);
        mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, this);

    }


}
