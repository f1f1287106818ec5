/*
 * Shows a titled, non-scrolling list of hospital detail items (doctors, service products or
 * packages) and sends each tap to the matching screen. Callers must call setAdapter after
 * construction. It stores the host Activity, org id and title that the click listeners read, binds
 * the adapter to the RecyclerView and builds the phone-consult dialog. Row clicks branch on the
 * adapter's runtime class. Button clicks inside a row save that doctor in mStaff, which the
 * dialog's confirm button reads later. Most actions first check for a cached user and a valid
 * mobile number, and send the user to login or phone binding when either is missing.
 */
package com.garvevo.mylapp.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.adapter.PackageListAdapter;
import com.garvevo.mylapp.adapter.SubsribeServerAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.FullyLinearLayoutManager;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * The type parameter only lets setAdapter accept any BaseQuickAdapter subclass; the listeners
 * decide what to do from the adapter's runtime class, not from T.
 */
public class MYLHospitalDetailListView<T extends BaseQuickAdapter> extends FrameLayout {
    private RecyclerView mRecyclerView;
    private T mAdapter;
    private TextView mTitle;
    private TextView mFoodTitle;
    private Context mContext;
    /**
     * Phone-consult confirmation dialog; it stays null until setAdapter calls showAlerDialog.
     */
    private Dialog dialog;
    /**
     * Loading dialog created in initView; both callbacks in addFreeConsult dismiss it.
     */
    private Dialog progressDialog;
    /**
     * orgId, mActivity and title are set only by setAdapter, so every listener below depends on
     * that call having happened first.
     */
    private String orgId;
    private Activity mActivity;
    private String title;
    /**
     * Doctor row from the most recent button click inside a row; the dialog's confirm button reads
     * it after that click handler has returned.
     */
    private SearchStaffBean mStaff;

    /**
     * Both constructors go through initView, so views built in code and views inflated from XML
     * get the same children and listeners.
     */
    public MYLHospitalDetailListView(Context context) {
        super(context);
        initView(context);
    }

    public MYLHospitalDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's views directly to this frame, so the
     * findViewById calls below search the inflated content.
     */
    private void initView(Context context) {
        this.mContext=context;
        progressDialog = AppContext.initLoadingDialog(context);
        View contentView=LayoutInflater.from(context).inflate(R.layout.view_doctor_detail_list,this);
        mRecyclerView= (RecyclerView) contentView.findViewById(R.id.rv_recycler_list);
        mTitle= (TextView) contentView.findViewById(R.id.tv_title);
        mFoodTitle= (TextView) contentView.findViewById(R.id.tv_all);

/** 列表条目的点击事件 **/
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter instanceof DoctorAdapter){
                    DoctorAdapter mAdapter=(DoctorAdapter)adapter;
                    UIHelper.toDoctorDetailActivity(mActivity,mAdapter.getItem(position).getSTAFF_ID(),null,true);
                }else if (adapter instanceof SubsribeServerAdapter){
                    SubsribeServerAdapter mAdapter=(SubsribeServerAdapter)adapter;
                    // A null cached user means nobody is logged in; this branch opens login with
                    // request code -1, while the row-button handler below uses 111.
                    if (AppCache.getUser()==null){
                        UIHelper.toLoginActivity(mActivity,-1);
                    }else{
                        // If the stored mobile fails StringUtils.isMobile, booking is blocked and
                        // the alert offers phone binding; its cancel button has an empty handler.
                        if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                            new MYLAlertDialog(mActivity).builder().setTitle("提示")
                                    .setMsg("您还未认证，请先认证手机号")
                                    .setPositiveButton("确认", new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            UIHelper.toBindPhoneNumBerActivity(mActivity);
                                        }
                                    }).setNegativeButton("取消", new OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else {
                            // The product id is followed directly by the string from
                            // AppCache.getAppUserUniqueId and then a fixed wayCode parameter.
                            UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/surgery/toAddSurgery.do?surgeryProductId="+ mAdapter.getItem(position).getMC_PRODUCT_ID()+ AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "就诊人信息");
                        }
                     }

                }else if (adapter instanceof PackageListAdapter){
                    PackageListAdapter adapter1 = (PackageListAdapter) adapter;
                    // The whole package item goes to the product details screen, not just an id.
                    UIHelper.toProductDetailsActivity(mActivity,((PackageListAdapter) adapter).getItem(position));
                }
            }
        });

/** 医生条目内按钮的点击事件 **/
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This handler casts the adapter to DoctorAdapter and stores the tapped row in
                // mStaff before the switch, so the phone dialog can still use that doctor later.
                DoctorAdapter mAdapter = (DoctorAdapter) adapter;
                mStaff = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_img_txt_consult:
                        if (AppCache.getUser()==null){
                            UIHelper.toLoginActivity(mActivity,111);
                        }else{
                            // Text consultation needs only a logged-in user; unlike registration,
                            // it does not check the mobile number.
                            UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "图文咨询");
                        }
                        break;
                    case R.id.tv_subscribe_register:
                        if (AppCache.getUser()==null){
                            UIHelper.toLoginActivity(mActivity,111);
                        }else {
                            // Registration uses the same mobile-number check as service booking
                            // above.
                            if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                                new MYLAlertDialog(mActivity).builder().setTitle("提示")
                                        .setMsg("您还未认证，请先认证手机号")
                                        .setPositiveButton("确认", new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                UIHelper.toBindPhoneNumBerActivity(mActivity);
                                            }
                                        }).setNegativeButton("取消", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                            } else {
                                UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId=" + mAdapter.getItem(position).getSTAFF_ID() + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "就诊人信息");
                            }
                        }
                        break;
                    case R.id.tv_phone:
                        if (AppCache.getUser()==null){
                            UIHelper.toLoginActivity(mActivity,111);
                        }else {
                            // An empty RATES_ID means the doctor offers no phone consultation.
                            // Otherwise the price, names and user id of that row go to the
                            // phone-consult screen.
                            if (!TextUtils.isEmpty(mAdapter.getItem(position).getRATES_ID())) {
                                UIHelper.toPhoneConsultActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID(), mAdapter.getItem(position).getRATES_PRICE(), mAdapter.getItem(position).getSTAFF_NAME(), mAdapter.getItem(position).getORG_NAME(), mAdapter.getItem(position).getUSER_ID());
                            } else {
                                ToastUtils.showToast("该医生暂未开通电话义诊!");
                            }
                        }
                        break;

                    case R.id.img_btn_phone:
                        if (AppCache.getUser()==null){
                            UIHelper.toLoginActivity(mActivity,111);
                        }else {
                            // This button also requires RATES_ID. If HAS_CONSULTTEL is empty, it
                            // shows the confirmation dialog, whose confirm button opens the
                            // phone-consult screen for mStaff; if it is filled, it opens the user
                            // consult-phone screen instead.
                            if (!TextUtils.isEmpty(mStaff.getRATES_ID())) {
                                if (!TextUtils.isEmpty(mStaff.getHAS_CONSULTTEL()))
                                    UIHelper.toUserConsultPhoneActivity(mActivity, mAdapter.getItem(position).getSTAFF_ID());
                                else
                                    dialog.show();
                            } else {
                                ToastUtils.showToast("该医生暂未开通电话义诊!");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        /**
         * 进入全部列表
         */
        mFoodTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "see all" target is chosen by an exact match on the section title. Calling
                // equals on the literal means a null title is safe and simply matches nothing.
                if ("医院套餐".equals(title)) {
                    UIHelper.toHospitalPackAgeActivity(mContext, orgId);
                } else if ("医院服务".equals(title)) {
                    UIHelper.toHospitalServiceActivity(mContext, orgId);
                } else if ("医生团队".equals(title)) {
                    UIHelper.toHospitalNetConsultActivity(mContext, orgId);
                }

            }
        });
    }

    /**
     * Builds a free-consult request with a fixed greeting and an empty image URL, taking user
     * fields from the cached user and doctor fields from the given staff row, so a logged-in user
     * is required. On success it opens the consult detail page from AppContext.ImageUrl() and the
     * returned consult id.
     */
    private void addFreeConsult(SearchStaffBean mStaff) {
        HttpRequestFreeConsult mFreeConsult = new HttpRequestFreeConsult();
        mFreeConsult.setConsult_con("医生您好。");
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url("");
        // Concatenating with an empty string turns the staff id into the String the setter takes,
        // whatever its declared type.
        mFreeConsult.setStaffId(mStaff.getSTAFF_ID() + "");
        mFreeConsult.setStaffName(mStaff.getSTAFF_NAME());
        mFreeConsult.setOrgId(mStaff.getORG_ID());
        mFreeConsult.setOrgName(mStaff.getORG_NAME());
        mFreeConsult.setDepId(mStaff.getDEP_ID());
        mFreeConsult.setDepName(mStaff.getDEP_NAME());
        HttpRequest mHttpRequest = new HttpRequest();
        mHttpRequest.requestaAdConsultOfApp(mContext, ConsultBean.class, mFreeConsult, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                ConsultBean mConsultBean = ((ConsultBean) bean);
                // The consult id comes from the RESULT_MAP of the parsed ConsultBean response.
                String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mConsultBean.getRESULT_MAP().getConsult_id();
                UIHelper.toWebActivity(mActivity, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                ToastUtils.showToast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Call this once before the view is used. It stores the values the listeners read, attaches
     * the layout manager and adapter, and rebuilds the phone dialog on every call.
     */
    public void setAdapter(T adapter,String title,String foodTitle,String orgId,Activity  mActivity){
        this.mAdapter=adapter;
        this.orgId=orgId;
        this.title=title;
        this.mActivity=mActivity;
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        manager.setSmoothScrollbarEnabled(true);
        // With nested scrolling off, the list does not join nested scrolling, so a surrounding
        // scroll container handles the scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // An empty title hides the header; it is still stored, but no "see all" branch matches it,
        // so that link then does nothing.
        if (StringUtils.isEmpty(title)){
            mTitle.setVisibility(View.GONE);
        }else{
            mTitle.setText(title);
        }
        // Has to come after mActivity is assigned, because showAlerDialog uses that Activity as
        // the Dialog context and for inflation.
        showAlerDialog();
        mFoodTitle.setText(foodTitle);
    }

    /**
     * Sends the cached user's name, sex, mobile and id plus the staff id as a parameter map
     * through httpGet. The response body text is then used as the address of the web page it
     * opens, so a logged-in user is required.
     */
    public void getSubscribeUrl(String staffId) {
        UserInfoBean bean = AppCache.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("userName", bean.getNAME_CN());
        // Sex is concatenated with an empty string because the map holds only Strings.
        map.put("userSex", bean.getSEX() + "");
        map.put("callPhone", bean.getMOBILE());
        map.put("userId", bean.getUSER_ID());
        map.put("staffId", staffId);
        HttpRequest mHttpRequest = new HttpRequest();
        mHttpRequest.httpGet(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToastShort("网络加载失败");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String jsonResponse;
                try {
                    // string() reads the whole body. On IOException the stack trace is printed and
                    // no page or toast appears.
                    jsonResponse = responseBody.string();
                    Logger.d("jsonResponse" + jsonResponse);
                    UIHelper.toWebActivity(mActivity, jsonResponse, false, "就诊人信息");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "https://www.clinic-portal.example/mylm/airHos/toRegPageFromApp.do", map);
    }
    /**
     * 拨打提示电话
     */
    private void showAlerDialog() {
        // Back and outside touches cannot cancel this dialog, so only its two buttons close it.
        dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.phoneconsult_alertdialog_view, null);
        TextView cancel = (TextView) view.findViewById(R.id.prompt_alertdialog_cancel);
        TextView sure = (TextView) view.findViewById(R.id.prompt_alertdialog_sure);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mStaff, the row saved by the last button click inside a row, and dismisses
                // the dialog after starting the phone-consult screen.
                UIHelper.toPhoneConsultActivity(mActivity, mStaff.getSTAFF_ID(), mStaff.getRATES_PRICE(), mStaff.getSTAFF_NAME(), mStaff.getORG_NAME(), mStaff.getUSER_ID());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
    }
}
