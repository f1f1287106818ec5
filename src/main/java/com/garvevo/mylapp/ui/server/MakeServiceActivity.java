/*
 * Lets a logged-in user choose which services are theirs and which stay among the other services,
 * using two lists shared through BaseApplication. initData shows a progress dialog and fetches all
 * services. On success, moreServiceList becomes that result with every type code already in
 * myServiceList removed, and both grids get badge-free adapters and are disabled. The toolbar's
 * right title toggles manager mode: entering it enables the grids and gives them badged adapters,
 * and leaving it restores plain adapters and finishes the screen. A tap in manager mode records
 * the position and sends a delete or insert request. Its success callback moves the item between
 * the two shared lists.
 */
package com.garvevo.mylapp.ui.server;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.base.BaseApplication;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddDelUserService;
import com.garvevo.mylapp.model.request.HttpRequestAllUserService;
import com.garvevo.mylapp.model.response.UserServiceBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;

import java.util.List;

public class MakeServiceActivity extends BaseActivity {

    @BindView(R.id.makeServiceActivity_myService)
    GridView makeServiceActivityMyService;
    @BindView(R.id.makeServiceActivity_moreService)
    GridView makeServiceActivityMoreService;

    private MakeServiceAdapter myserviceAdapter, moreserviceAdapter;
    /**
     * Adapter display types, matching MakeServiceAdapter's own 1 and 2; 0 draws no badge or
     * border.
     */
    private final int noType = 0;
    private final int myService = 1;
    private final int moreService = 2;
    /**
     * Manager mode flag, also passed directly to setEnabled on both grids.
     */
    private boolean manager = false;
    /**
     * Request codes handed to the HTTP call and returned as reqCode, so one callback can tell the
     * operations apart.
     */
    private final int deleteService = 10;
    private final int addService = 20;
    private final int allService = 30;
    /**
     * Index of the most recent tap, read by the success callback to choose which item to move.
     */
    private int thisPosition;
    private List<UserServiceBean> allServiceList;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_service;
    }

    @Override
    protected void initView() {

        setToolbarTitle(R.string.title_activity_makeService);

        setToolBarRightTitle(R.string.title_activity_makeService_manager,
                v -> {
                    // Entering manager mode: the title switches to its finish text and the grids
                    // get adapters typed for badges.
                    if (!manager) {
                        manager = true;
                        makeServiceActivityMyService.setEnabled(manager);
                        makeServiceActivityMoreService.setEnabled(manager);
                        // 管理列表
                        setToolBarRightTitle(R.string.title_activity_makeService_manager_finish);
                        //服务适配器。
                        myserviceAdapter = new MakeServiceAdapter(getApplicationContext(),BaseApplication.myServiceList,myService);
                        moreserviceAdapter = new MakeServiceAdapter(getApplicationContext(),BaseApplication.moreServiceList,moreService);
                        makeServiceActivityMyService.setAdapter(myserviceAdapter);
                        makeServiceActivityMoreService.setAdapter(moreserviceAdapter);
                        Logger.e("1");
                    } else {
                        // Leaving manager mode restores plain adapters and closes the screen; list
                        // changes stay in BaseApplication.
                        manager = false;
                        makeServiceActivityMyService.setEnabled(manager);
                        makeServiceActivityMoreService.setEnabled(manager);

                        setToolBarRightTitle(R.string.title_activity_makeService_manager);
                        myserviceAdapter = new MakeServiceAdapter(getApplicationContext(),BaseApplication.myServiceList,noType);
                        moreserviceAdapter = new MakeServiceAdapter(getApplicationContext(),BaseApplication.moreServiceList,noType);
                        makeServiceActivityMyService.setAdapter(myserviceAdapter);
                        makeServiceActivityMoreService.setAdapter(moreserviceAdapter);
                        Logger.e("2");
                        finish();
                    }
                });
        makeServiceActivityMyService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                thisPosition = position;
                // position indexes BaseApplication.myServiceList directly, which works because the
                // adapter holds that same list object.
                AddDelUserService("deleteUserCustom", BaseApplication.myServiceList.get(position).getTYPE_CODE(), deleteService);
            }
        });

        makeServiceActivityMoreService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                thisPosition = position;
                AddDelUserService("insertUserCustom", BaseApplication.moreServiceList.get(position).getTYPE_CODE(), addService);
            }
        });


    }

    @Override
    protected void initData() {
        // Both callbacks of requestAllUserService dismiss this dialog.
        progressDialog.show();
        requestAllUserService();
    }

    /**
     * method selects the server operation, typeCode names the service, and code comes back as
     * reqCode. AppCache.getUser() must be non-null here, or getUSER_ID throws.
     */
    private void AddDelUserService(String method, String typeCode, int code) {
        HttpRequestAddDelUserService mRequest = new HttpRequestAddDelUserService();
        mRequest.setMethod(method);
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mRequest.setTypeCode(typeCode);
        // Only inserts send a rank, always "0".
        if (method.equals("insertUserCustom")){
            mRequest.setST_RANK("0");
        }

        mHttpRequest.requestAddDelUserService(mActivity, BaseBean.class, mRequest, new HttpCallBack() {


            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                if (reqCode == deleteService) {
                    Logger.i(thisPosition+"");
                    // For index 0 the local lists stay as they are; the adapter gives that cell
                    // its own badge. For index 2, myServiceList[2] is appended to moreServiceList
                    // and then removed from myServiceList.
                    if (thisPosition != 0) {
                        // The item is read before remove, because remove shifts later entries down
                        // and get would then return the next item.
                        BaseApplication.moreServiceList.add(BaseApplication.myServiceList.get(thisPosition));
                        BaseApplication.myServiceList.remove(thisPosition);
                        // Both adapters hold the shared lists, so notifying is enough to redraw
                        // them.
                        myserviceAdapter.notifyDataSetChanged();
                        moreserviceAdapter.notifyDataSetChanged();
                    }
                } else if (reqCode == addService) {
                    Logger.i(thisPosition+"");
                    // The added service goes to the end of myServiceList.
                    BaseApplication.myServiceList.add(BaseApplication.moreServiceList.get(thisPosition));
                    BaseApplication.moreServiceList.remove(thisPosition);
                    moreserviceAdapter.notifyDataSetChanged();
                    myserviceAdapter.notifyDataSetChanged();
                }
            }

            // On failure the lists and grids are left unchanged.
            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        }, code);

    }

    private void requestAllUserService() {
        HttpRequestAllUserService mRequest = new HttpRequestAllUserService();

        mHttpRequest.requestAllUserService(mActivity, UserServiceBean.class, mRequest, new HttpCallBack() {

            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                UserServiceBean userServiceBean = (UserServiceBean) bean;
                allServiceList = userServiceBean.getRESULT_MAP_LIST();
                // allServiceList and moreServiceList refer to the same list object, so each remove
                // below also shrinks allServiceList and the inner loop's bound.
                BaseApplication.moreServiceList = allServiceList;
                // Drops every available service whose type code is already in myServiceList. With
                // myServiceList codes [A] and results [A, B, C], moreServiceList becomes [B, C].
                for (int i = 0; i < BaseApplication.myServiceList.size(); i++) {
                    for (int j = 0; j < allServiceList.size(); j++) {
                        if (BaseApplication.myServiceList.get(i).getTYPE_CODE().equals(allServiceList.get(j).getTYPE_CODE())) {
                            BaseApplication.moreServiceList.remove(j);
                        }
                    }
                }
                // noType adapters show names and icons only, with no badges or gray border.
                myserviceAdapter = new MakeServiceAdapter(mActivity, BaseApplication.myServiceList, noType);
                moreserviceAdapter = new MakeServiceAdapter(mActivity, BaseApplication.moreServiceList, noType);
                makeServiceActivityMyService.setAdapter(myserviceAdapter);
                makeServiceActivityMoreService.setAdapter(moreserviceAdapter);
                // 非管理模式下禁止点击
                makeServiceActivityMyService.setEnabled(manager);
                makeServiceActivityMoreService.setEnabled(manager);
                Logger.w("moreServiceListSize:"+BaseApplication.moreServiceList.size());
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                // On failure no adapters are set; manager mode builds its own adapters later.
                progressDialog.dismiss();
            }
        }, allService);

    }
}
