/*
 * Loads a short list of health news for one self-check result into a section of a layout and
 * routes taps on it. After the constructor binds the views and listeners, a server request tagged
 * "information" runs. Its success callback stores the list in newsList, gives each item an item
 * type based on which image fields are filled, then hands the list to ServiceNewsAdapter. The item
 * click listener passes the NewsBean at the tapped position to the details screen, and the "more"
 * entry opens the full news list for the same checkId.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.ServiceNewsAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.MoreNewsListBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

public class NewsView {

    protected LinearLayoutForListView mListView;
    protected View NewsViewLayout;
    protected HealthRecordsResponse mHealthRecords;
    protected Context mContext;
    protected List<NewsBean> newsList;
    protected ServiceNewsAdapter mAdapter;
    private LinearLayout moreData;
    private TextView noData;
    private String checkId;

    /**
     * Arguments are stored first and initView runs before initData, because the listeners and the
     * response callback use the bound views and checkId.
     */
    public  NewsView(Context mContext,View NewsViewLayout,HealthRecordsResponse mHealthRecords,String checkId){
        this.NewsViewLayout = NewsViewLayout;
        this.mHealthRecords = mHealthRecords;
        this.mContext = mContext;
        this.checkId = checkId;
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    protected void initView(){
        mListView = (LinearLayoutForListView)NewsViewLayout.findViewById(R.id.healthinformation_listView);
        noData = (TextView)NewsViewLayout.findViewById(R.id.news_noData);
        moreData = (LinearLayout)NewsViewLayout.findViewById(R.id.news_moreData);
        mListView.setOnItemClickListener(new LinearLayoutForListView.OnItemClickListener() {
            @Override
            public void onItemClicked(View v, Object obj, int position) {
                // The whole NewsBean is passed on rather than an id, so the details screen gets
                // the item exactly as it was loaded here.
                UIHelper.toNewsDetailsActivity(mContext,newsList.get(position));
            }
        });


        moreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toMoreNewsListActivity(mContext, checkId);
            }
        });

    }

    // 初始化数据
    protected void initData(){
        requestMoreExpertsList();
    }

    private void requestMoreExpertsList()
    {
        HttpRequest<MoreNewsListBean> mHttpRequest = new HttpRequest<MoreNewsListBean>();
        HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
        // The user id is turned into a string by concatenation. The area is the city currently
        // held in AppCache.
        mServiceMoreRecords.setUserId(AppCache.getUser().getUSER_ID() + "");
        mServiceMoreRecords.setSelfCheckResultId(checkId);
        mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The tag "information" selects news records, and MIN_ROWS "0" with MAX_ROWS "2" bounds
        // how many rows are requested.
        mServiceMoreRecords.setTagTypeCode("information");
        mServiceMoreRecords.setMIN_ROWS("0");
        mServiceMoreRecords.setMAX_ROWS("2");
        mHttpRequest.requestServiceMoreRecords(mContext, MoreNewsListBean.class, mServiceMoreRecords,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        MoreNewsListBean moreNewsListBean = (MoreNewsListBean)bean;
                        newsList = moreNewsListBean.getRESULT_MAP_LIST();
                        // An empty list leaves noData as the layout set it. Only a non-empty list
                        // hides it.
                        if(newsList.size()!= 0){
                            noData.setVisibility(View.GONE);
                        }

                        // The item type is worked out from three image fields. A title image
                        // decides the type only when contentImg and newsImage are both empty,
                        // which gives type 1. Otherwise both branches follow the same rules: a
                        // contentImg gives type 2, and a newsImage gives type 2 for one entry or
                        // type 3 for two or three.
                        for (NewsBean news : newsList) {
                            if (!StringUtils.isEmpty(news.getTitleImg())) {//标题图片是否存在
                                if (StringUtils.isEmpty(news.getContentImg()) && StringUtils.isEmpty(news.getNewsImage())) {//内容图片是否存在
                                    news.setItemType(1);//仅标题图片
                                } else {
                                    if (!StringUtils.isEmpty(news.getContentImg())) {
                                        news.setItemType(2);//标题图片和内容单张图片
                                    } else if (!StringUtils.isEmpty(news.getNewsImage())) {
                                        // newsImage is treated as a comma-separated list. For
                                        // example, "a.jpg,b.jpg" splits into 2 entries and gives
                                        // type 3. Java's split drops trailing empty strings, so
                                        // "a.jpg," counts as 1 entry and gives type 2.
                                        String[] newsImgArr = news.getNewsImage().split(",");
                                        if (newsImgArr.length == 1) {
                                            news.setItemType(2);//标题图片和内容单张图片

                                        } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                                            news.setItemType(3);//标题图片和内容三张图
                                        }

                                    }
                                }

                            } else {
                                // With no title image, an item that has neither contentImg nor
                                // newsImage gets no setItemType call here.
                                if (!StringUtils.isEmpty(news.getContentImg())) {
                                    news.setItemType(2);//内容单张图片
                                } else if (!StringUtils.isEmpty(news.getNewsImage())) {
                                    String[] newsImgArr = news.getNewsImage().split(",");
                                    if (newsImgArr.length == 1) {
                                        news.setItemType(2);//内容单张图片
                                    } else if (newsImgArr.length == 2 || newsImgArr.length == 3) {
                                        news.setItemType(3);//内容三张图
                                    }

                                }
                            }
                        }
                        // The adapter is created after the loop, so it receives items that already
                        // carry their item types.
                        mAdapter = new ServiceNewsAdapter(mContext,newsList);
                        // Clears rows left from an earlier fill before the new adapter is
                        // attached.
                        mListView.removeAllViews();
                        mListView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
    }
}
