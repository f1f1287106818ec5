/*
 * Shows a disease's details and related items. It reads a disease record from the activity's
 * intent and shows one of four HTML texts picked by a radio group. It also fetches products,
 * consultations, drugs and apparatus for that record's id. Products take two steps: an id lookup
 * whose reply (code 1051) is joined into a quoted list and sent to getProduct, and that reply
 * (code 1063) fills the product list. Each reply in onSuccess replaces one stored list and the
 * adapter of one LinearLayoutForListView, and the item click handlers index those same stored
 * lists. Pull-to-refresh clears the four views and repeats all four requests.
 */
package com.garvevo.mylapp.ui.search.searchfragment;

import android.support.annotation.IdRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.RecommendedpackagesAdapter;
import com.garvevo.mylapp.adapter.RelatedproblemsAdapater;
import com.garvevo.mylapp.adapter.SearchDeatailsDrugAdapter;
import com.garvevo.mylapp.adapter.SearchDetailsApparatusAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestSearchIll;
import com.garvevo.mylapp.model.request.HttpRequestSearchProductById;
import com.garvevo.mylapp.model.response.BaseListBean;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.GetJBApparatusResponse;
import com.garvevo.mylapp.model.response.SearchDetailsConsultBean;
import com.garvevo.mylapp.model.response.SearchDetailsProductBean;
import com.garvevo.mylapp.tools.CollapsibleTextView;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback for every request it sends and as the radio group's listener, so
 * onSuccess, onFailed and onCheckedChanged all run on this instance.
 */
public class TaoHealthyFragmen extends BaseFragment implements HttpCallBack, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.taoHealthyFragment_Radiobutton1)
    RadioButton taoHealthyFragmentRadiobutton1;
    @BindView(R.id.taoHealthyFragment_Radiobutton2)
    RadioButton taoHealthyFragmentRadiobutton2;
    @BindView(R.id.taoHealthyFragment_Radiobutton3)
    RadioButton taoHealthyFragmentRadiobutton3;
    @BindView(R.id.taoHealthyFragment_Radiobutton4)
    RadioButton taoHealthyFragmentRadiobutton4;
    /**
     * Shows the HTML text for whichever radio button is checked; init fills it with the symptoms
     * text.
     */
    @BindView(R.id.taoHealthyFragment_textView)
    CollapsibleTextView taoHealthyFragmentTextView;
    @BindView(R.id.taoHealthyFragment_RadioGroup)
    RadioGroup taoHealthyFragmentRadioGroup;
    @BindView(R.id.searchDetailsActivity_product_LinearLayoutForListView)
    LinearLayoutForListView searchDetailsActivityProductLinearLayoutForListView;
    @BindView(R.id.searchDetailsActivity_consult_LinearLayoutForListView)
    LinearLayoutForListView searchDetailsActivityConsultLinearLayoutForListView;
    @BindView(R.id.searchDetailsActivity_drug_LinearLayoutForListView)
    LinearLayoutForListView searchDetailsActivityDrugLinearLayoutForListView;
    @BindView(R.id.searchDetailsActivity_apparatus_LinearLayoutForListView)
    LinearLayoutForListView searchDetailsActivityApparatusLinearLayoutForListView;
    @BindView(R.id.taoHealthyFragment_SwipeRefreshLayout)
    SwipeRefreshLayout taoHealthyFragmentSwipeRefreshLayout;

    Unbinder unbinder;
    /**
     * Each of the four section containers is set to VISIBLE once its reply brings a non-empty
     * list.
     */
    @BindView(R.id.searchProductLayout)
    LinearLayout searchProductlayout;
    @BindView(R.id.searchConsulationLayout)
    LinearLayout searchConsulationLayout;
    @BindView(R.id.searchDrugLayout)
    LinearLayout searchDrugLayout;
    @BindView(R.id.searchApparatusLayout)
    LinearLayout searchApparatusLayout;

    /**
     * Disease record passed in by the hosting activity under the extra key searchStr; its id keys
     * every request and its four HTML fields feed the text view.
     */
    private GetIdbySearchStrBean.RESULTMAPLISTBean resultmaplistBean;
    /**
     * Starts empty in init, is cleared on a 1051 reply and replaced by the 1063 reply's list;
     * product row clicks index into it.
     */
    private List<ComboproductBean> productList;//产品列表
    Unbinder unbinder1;
    Unbinder unbinder2;
    Unbinder unbinder3;
    /**
     * Set from the 1017, 1033 and 1062 replies and read by the matching row click handlers; each
     * stays null until its reply arrives.
     */
    private List<ConsultationBean> consultationList;
    private List<DrugListResponse> drugList;
    private List<GetJBApparatusResponse> apparatusList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_taohealthy;
    }


    @Override
    protected void init() {
        super.init();
        productList = new ArrayList<>();
        // The spinner is turned on before the requests go out; it is turned off by the 1062 reply
        // or by any failure.
        taoHealthyFragmentSwipeRefreshLayout.setRefreshing(true);
        resultmaplistBean = (GetIdbySearchStrBean.RESULTMAPLISTBean) mActivity.getIntent().getSerializableExtra("searchStr");
        // Drops a CR LF that sits right before a closing paragraph tag, so "a\r\n</p>" becomes
        // "a</p>", before the HTML is parsed.
        String text = resultmaplistBean.getIllSymptomsHtml().replaceAll("\\r\\n</p>", "</p>");
        taoHealthyFragmentTextView.setDesc(StringUtils.fromHtml(text), TextView.BufferType.NORMAL);
        // The first button is checked before the listener is attached on the next line, so
        // onCheckedChanged does not fire for this initial state and the text set above stays.
        taoHealthyFragmentRadiobutton1.setChecked(true);
        taoHealthyFragmentRadioGroup.setOnCheckedChangeListener(this);

        // This request returns only ids; the products themselves are fetched from onSuccess once
        // that reply arrives.
        getObjectIdsByIllnessId();//根据疾病ID 返回对应的产品ID

        getConsultOfSearchByillId();
        getDrugListByIllId();
        getJbApparatusByIllId();
        taoHealthyFragmentSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are removed first, so the lists stay empty until each new reply
                // rebuilds them.
                searchDetailsActivityProductLinearLayoutForListView.removeAllViews();
                searchDetailsActivityConsultLinearLayoutForListView.removeAllViews();
                searchDetailsActivityDrugLinearLayoutForListView.removeAllViews();
                searchDetailsActivityApparatusLinearLayoutForListView.removeAllViews();
                getObjectIdsByIllnessId();//根据疾病ID 返回对应的产品ID
                getConsultOfSearchByillId();
                getDrugListByIllId();
                getJbApparatusByIllId();
            }
        });
        // position indexes productList, the same list handed to the adapter in the 1063 branch, so
        // rows and entries line up.
        searchDetailsActivityProductLinearLayoutForListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                UIHelper.toProductDetailsActivity(mActivity, productList.get(position));
            }
        });

        searchDetailsActivityConsultLinearLayoutForListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                UIHelper.toChatInterfaceActivity(mActivity, consultationList.get(position));
            }
        });
        searchDetailsActivityDrugLinearLayoutForListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // Drug and apparatus rows open the item's getToShop address in a web page with a
                // fixed title.
                UIHelper.toWebActivity(mActivity, drugList.get(position).getToShop(), true, "示例药房推荐");
            }
        });
        searchDetailsActivityApparatusLinearLayoutForListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                UIHelper.toWebActivity(mActivity, apparatusList.get(position).getToShop(), true, "示例药房推荐");

            }
        });
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Dispatches on the request code; each branch casts bean to the class its request passed
        // to mHttpRequest, for example BaseListBean for the id lookup.
        switch (reqCode) {
            case 1063://产品
                // Clears rows left from an earlier product reply before the new adapter is set.
                searchDetailsActivityProductLinearLayoutForListView.removeAllViews();
                SearchDetailsProductBean productBean = (SearchDetailsProductBean) bean;
                productList = productBean.getRESULT_MAP_LIST();
                // A non-empty list makes the product section visible; an empty one still gets an
                // adapter but leaves the section as it was.
                if (productList.size() != 0) {
                    searchProductlayout.setVisibility(View.VISIBLE);

                }
                RecommendedpackagesAdapter mAdapter = new RecommendedpackagesAdapter(
                        mActivity, productList);
                searchDetailsActivityProductLinearLayoutForListView.setAdapter(mAdapter);
                break;
            case 1051://产品ID
                // Old products are dropped as soon as the id reply comes; with a null or empty id
                // list no product request follows.
                productList.clear();
                BaseListBean mprodProductBean = (BaseListBean) bean;
                String productIds = "";
                //单个，2个
                if (mprodProductBean != null && mprodProductBean.getRESULT_MAP_LIST().size() != 0) {
                    // Joins the ids as quoted, comma-separated text with no trailing comma: ids 12
                    // and 34 give '12','34', and a single id 12 gives '12'.
                    for (int i = 0; i < mprodProductBean.getRESULT_MAP_LIST().size(); i++) {
                        if (i == mprodProductBean.getRESULT_MAP_LIST().size() - 1) {
                            productIds += "'" + mprodProductBean.getRESULT_MAP_LIST().get(i) + "'";
                        } else {
                            productIds += "'" + mprodProductBean.getRESULT_MAP_LIST().get(i) + "',";
                        }
                    }
                    Logger.d("list id->" + productIds);
                    // Second step of the product chain; its reply is the one cast to
                    // SearchDetailsProductBean in the 1063 branch.
                    getProduct(productIds);
                }
                break;
            case 1017://咨询
                SearchDetailsConsultBean mConsultBean = (SearchDetailsConsultBean) bean;
                consultationList = mConsultBean.getRESULT_MAP_LIST();
                if (consultationList != null && consultationList.size() != 0) {
                    searchConsulationLayout.setVisibility(View.VISIBLE);

                }
                // Besides the list, the consultation adapter gets the disease name from the intent
                // record.
                RelatedproblemsAdapater mAdapater = new RelatedproblemsAdapater(mActivity, consultationList,
                        resultmaplistBean.getIllName());
                searchDetailsActivityConsultLinearLayoutForListView.setAdapter(mAdapater);
                break;
            case 1033://西药
                DrugListResponse mDrugBean = (DrugListResponse) bean;
                drugList = mDrugBean.getRESULT_MAP_LIST();
                if (drugList != null && drugList.size() != 0) {
                    searchDrugLayout.setVisibility(View.VISIBLE);
                }
                SearchDeatailsDrugAdapter mDrugAdapter = new SearchDeatailsDrugAdapter(mActivity, drugList);
                searchDetailsActivityDrugLinearLayoutForListView.setAdapter(mDrugAdapter);
                break;
            case 1062://器械
                GetJBApparatusResponse mApparatusBean = (GetJBApparatusResponse) bean;
                apparatusList = mApparatusBean.getRESULT_MAP_LIST();
                if (apparatusList != null && apparatusList.size() != 0) {
                    searchApparatusLayout.setVisibility(View.VISIBLE);
                }
                SearchDetailsApparatusAdapter mApparatusAdapter = new SearchDetailsApparatusAdapter(mActivity, apparatusList);
                searchDetailsActivityApparatusLinearLayoutForListView.setAdapter(mApparatusAdapter);
                // Only this branch stops the spinner, so it stops when the apparatus reply arrives
                // even if other replies are still pending.
                taoHealthyFragmentSwipeRefreshLayout.setRefreshing(false);
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request stops the spinner; lists and sections are left as they were.
        taoHealthyFragmentSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Buttons 1 to 4 show the record's IllSymptomsHtml, IllCheckHtml, IllPremunitionHtml and
        // IllFoodTherapyHtml fields.
        switch (checkedId) {
            case R.id.taoHealthyFragment_Radiobutton1:
                taoHealthyFragmentTextView.setDesc(StringUtils.fromHtml(resultmaplistBean.getIllSymptomsHtml()), TextView.BufferType.NORMAL);
                break;
            case R.id.taoHealthyFragment_Radiobutton2:
                taoHealthyFragmentTextView.setDesc(StringUtils.fromHtml(resultmaplistBean.getIllCheckHtml()), TextView.BufferType.NORMAL);
                break;
            case R.id.taoHealthyFragment_Radiobutton3:
                taoHealthyFragmentTextView.setDesc(StringUtils.fromHtml(resultmaplistBean.getIllPremunitionHtml()), TextView.BufferType.NORMAL);
                break;
            case R.id.taoHealthyFragment_Radiobutton4:
                taoHealthyFragmentTextView.setDesc(StringUtils.fromHtml(resultmaplistBean.getIllFoodTherapyHtml()), TextView.BufferType.NORMAL);
                break;
        }

    }

    /**
     * 根据疾病ID 返回对应的产品ID
     */
    private void getObjectIdsByIllnessId() {
        // Sends the disease id with the tag type code comboproduct; the reply is parsed as
        // BaseListBean to match the cast in the 1051 branch.
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(resultmaplistBean.getId());
        mSearchIll.setTagTypeCode("comboproduct");
        mHttpRequest
                .requestGetObjectIdsByIllnessId(mActivity,
                        BaseListBean.class, mSearchIll, this);
    }

    /**
     * 获取相关问题
     */
    private void getConsultOfSearchByillId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(resultmaplistBean.getId());
        // Start row 0 with row size 2 asks for a two-row window from the start; the full list is
        // reached through the more link.
        mSearchIll.setStartRow("0");
        mSearchIll.setRowSize("2");
        mHttpRequest
                .requestGetConsultOfSearchByillId(mActivity,
                        SearchDetailsConsultBean.class, mSearchIll, this);
    }

    /**
     * 根据疾病id获取相关西药
     */
    private void getDrugListByIllId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(resultmaplistBean.getId());
        mSearchIll.setStartRow("0");
        mSearchIll.setRowSize("2");
        mHttpRequest
                .requestGetDrugListByIllId(mActivity,
                        DrugListResponse.class, mSearchIll, this);
    }

    /**
     * 根据疾病id获取相关器械
     */
    private void getJbApparatusByIllId() {
        HttpRequestSearchIll mSearchIll = new HttpRequestSearchIll();
        mSearchIll.setIllId(resultmaplistBean.getId());
        mSearchIll.setStartRow("0");
        mSearchIll.setRowSize("2");
        mHttpRequest
                .requestGetJbApparatusByIllId(mActivity,
                        GetJBApparatusResponse.class, mSearchIll, this);
    }

    /**
     * 根据产品ID查询产品
     */
    private void getProduct(String productId) {
        HttpRequestSearchProductById mSearchProduct = new HttpRequestSearchProductById();
        // Product paging uses MIN_ROWS and MAX_ROWS instead of start row and row size, here 0 and
        // 2.
        mSearchProduct.setMIN_ROWS("0");
        mSearchProduct.setMAX_ROWS("2");

        // productId holds the whole quoted list built in the 1051 branch, not a single id.
        mSearchProduct.setProductIds(productId);

        mHttpRequest
                .requestGetProductByIllnessId(mActivity,
                        SearchDetailsProductBean.class, mSearchProduct, this);
    }


    @OnClick({R.id.taoHealthyFragment_JbApparatusMoreTextView, R.id.taoHealthyFragment_consultMoreTextView, R.id.taoHealthyFragment_drugMoreTextView, R.id.taoHealthyFragment_productorMoreTextView})
    public void onViewClicked(View view) {
        // The drug and apparatus links open the same more screen, told apart by the last argument:
        // 1 for drugs and 2 for apparatus.
        switch (view.getId()) {
            case R.id.taoHealthyFragment_productorMoreTextView:
                UIHelper.toIllProductMoreActivity(mActivity, resultmaplistBean.getId());
                break;
            case R.id.taoHealthyFragment_consultMoreTextView:
                UIHelper.toIllConsultMoreActivity(mActivity, resultmaplistBean.getId());
                break;
            case R.id.taoHealthyFragment_drugMoreTextView:
                UIHelper.toIllDrugMoreActivity(mActivity, resultmaplistBean.getId(), 1);
                break;
            case R.id.taoHealthyFragment_JbApparatusMoreTextView:
                UIHelper.toIllDrugMoreActivity(mActivity, resultmaplistBean.getId(), 2);
                break;
        }

    }
}
