/*
 * Binds a list of staff records into list rows and connects four tap areas in each row to
 * navigation. Each row shows an avatar, name, type, rating, appointment and consult counts,
 * department, hospital and specialty. The areas open the image-text consult web page, the phone
 * free-consult screen, the registration web page and the phone consult screen. Registration and
 * phone consult first check the cached user's mobile with StringUtils.isMobile and offer phone
 * binding when the check fails. Two request helpers build calls from the cached user: one posts a
 * free consult and opens its detail page, and the other fetches a registration page address and
 * opens it.
 */
package com.garvevo.mylapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * 推荐专家adapter
 */

public class RecommendedexpertsAdapter extends BaseAdapter {

    /**
     * mContext is used for inflating rows and loading images, while mActivity is the host for
     * navigation and alert dialogs.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes to it appear after notifyDataSetChanged.
     */
    private List<SearchStaffBean> staffList;
    private Dialog progressDialog;
    private Activity mActivity;

    /**
     * The loading dialog is created once per adapter and shared, and addFreeConsult's callbacks
     * dismiss it.
     */
    public RecommendedexpertsAdapter(Context mContext, List<SearchStaffBean> list,Activity mActivity) {
        this.mContext = mContext;
        this.staffList = list;
        this.mActivity=mActivity;
        progressDialog=AppContext.initLoadingDialog(mContext);
    }

    @Override
    public int getCount() {
        // staffList must not be null, or this throws a NullPointerException.
        return staffList.size();
    }

    @Override
    public Object getItem(int position) {
        return staffList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the staff record, when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A row is inflated only when there is no recycled view, and its looked-up children are
        // stored in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommendedexpertslayout, null);
            viewHolder = new ViewHolder();
            viewHolder.docIconIV = (ImageView) convertView.findViewById(R.id.item_recommendedexperts_docIcon_imageView);
            viewHolder.docNameTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_docName_TextView);
            viewHolder.docTypeTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_docType_TextView);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.item_recommendedexperts_RatingBay);
            viewHolder.appointmentNumTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_appointmentNum_TextView);
            viewHolder.consultNumTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_consultNum_TextView);
            viewHolder.depNameTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_depName_TextView);
            viewHolder.orgNameTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_orgName_TextView);
            viewHolder.goodAtTV = (TextView) convertView.findViewById(R.id.item_recommendedexperts_goodAt_TextView);
            viewHolder.phoneConsultIV= (ImageView) convertView.findViewById(R.id.item_recommendedexperts_phoneConsultImage);

            viewHolder.imageTextLayout= (LinearLayout) convertView.findViewById(R.id.textImageConsult_layout);
            viewHolder.phoneConsultLayout= (LinearLayout) convertView.findViewById(R.id.phoneConsult_layout);
            viewHolder.regNumLayout= (LinearLayout) convertView.findViewById(R.id.regNum_layout);
            viewHolder.callDoctorIV= (ImageView) convertView.findViewById(R.id.callDoctor);
            viewHolder.callLayout= (LinearLayout) convertView.findViewById(R.id.callLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Because rows are recycled, every text, icon and listener below must be set on each bind,
        // or values from a previous staff member would remain. The listeners capture this final
        // record.
        final SearchStaffBean staffBean = staffList.get(position);

        // The avatar address is the ImageUrl prefix plus the icon path, and the same default
        // mipmap is passed for both fallback arguments.
        GlideUtils.loadHeaderImage(mContext, AppContext.ImageUrl() + staffBean.getSTAFF_ICON(), R.mipmap.me_mrtxn, R.mipmap.me_mrtxn, viewHolder.docIconIV);
        viewHolder.docNameTV.setText(staffBean.getSTAFF_NAME());
        viewHolder.docTypeTV.setText(staffBean.getSTAFF_TYPE_NAME());
        // The cast truncates the score, so a fractional score such as 4.7 becomes 4. Both the
        // rating and the star count are set to that value, so all shown stars are filled, and a
        // score below 1 shows no stars.
        int ratingNumber=(int)staffBean.getSCORE();
        viewHolder.ratingBar.setRating(Float.valueOf(ratingNumber));
        viewHolder.ratingBar.setNumStars(ratingNumber);
        viewHolder.appointmentNumTV.setText("预约量：" + staffBean.getREGNUM());
        viewHolder.consultNumTV.setText("咨询量：" + staffBean.getCONNUM());
        viewHolder.depNameTV.setText("科室：" + staffBean.getDEP_NAME());
        viewHolder.orgNameTV.setText("医院：" + staffBean.getORG_NAME());
        viewHolder.goodAtTV.setText("擅长：" + staffBean.getGOOT_AT());

        /**
         * 按是否开通设置电话义诊、电话咨询图标
         */

        if (TextUtils.isEmpty(staffBean.getRATES_ID())){
            viewHolder.phoneConsultIV.setImageResource(R.mipmap.dhyz_wkt);
        } else {
            viewHolder.phoneConsultIV.setImageResource(R.mipmap.dhyz);
        }

        // A null or empty HAS_CONSULTTEL selects the doc_dhzx drawable, and any other value
        // selects the doc_dhzxl mipmap. The call listener below ignores taps in the empty case.
        if (TextUtils.isEmpty(staffBean.getHAS_CONSULTTEL())){
            viewHolder.callDoctorIV.setImageResource(R.drawable.doc_dhzx);
        } else {
            viewHolder.callDoctorIV.setImageResource(R.mipmap.doc_dhzxl);
        }

        viewHolder.imageTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The staff id is followed directly by the unique-id string with no separator, so
                // that string has to bring its own query delimiter before wayCode is appended.
                UIHelper.toWebActivity(mActivity,"https://www.clinic-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId="+staffBean.getSTAFF_ID()+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR",true,"图文咨询");

            }
        });

        viewHolder.phoneConsultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(staffBean.getRATES_ID())){
                    // The price, names and user id are taken from the bound record at tap time.
                    UIHelper.toPhoneConsultActivity(mActivity,staffBean.getSTAFF_ID(),staffBean.getRATES_PRICE(),staffBean.getSTAFF_NAME(),staffBean.getORG_NAME(),staffBean.getUSER_ID());
                } else {
                  ToastUtils.showToast("该医生暂未开通电话义诊");
                }
            }
        });

        viewHolder.regNumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppCache.getUser() must return a user here. The mobile is checked when the area
                // is tapped, not when the row is bound, so a number bound later takes effect
                // without a refresh.
                if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())){
                    new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //认证手机
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    // This address is built the same way as the consult address: staff id, then
                    // the unique-id string, then wayCode.
                    UIHelper.toWebActivity(mActivity,"https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId="+staffBean.getSTAFF_ID()+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR",true,"就诊人信息");
                }
            }
        });

        viewHolder.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the doctor has no consult phone, the tap does nothing.
                if (!TextUtils.isEmpty(staffBean.getHAS_CONSULTTEL())) {

                    if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())){
                        new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号")
                                .setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //认证手机
                                        UIHelper.toBindPhoneNumBerActivity(mActivity);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else {
                        UIHelper.toUserConsultPhoneActivity(mActivity,staffBean.getSTAFF_ID());
                    }
                }
            }
        });

        return convertView;
    }


    /**
     * Holds the child views of one recycled row so they are looked up only once per inflation.
     */
    private class ViewHolder {
        ImageView docIconIV;
        TextView docNameTV;
        TextView docTypeTV;
        RatingBar ratingBar;
        TextView appointmentNumTV;
        TextView consultNumTV;
        TextView depNameTV;
        TextView orgNameTV;
        TextView goodAtTV;
        ImageView phoneConsultIV;
        LinearLayout imageTextLayout,phoneConsultLayout,regNumLayout,callLayout;
        ImageView callDoctorIV;
    }

    /**
     * Builds a free-consult request with a fixed greeting, an empty image address and staff and
     * organisation fields from mStaff. The staff id is turned into a string by concatenation. Both
     * callbacks dismiss the shared loading dialog.
     */
    private void addFreeConsult(SearchStaffBean mStaff){
        HttpRequestFreeConsult mFreeConsult=new HttpRequestFreeConsult();
        mFreeConsult.setConsult_con("医生您好。");
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url("");
        mFreeConsult.setStaffId(""+mStaff.getSTAFF_ID());
        mFreeConsult.setStaffName(mStaff.getSTAFF_NAME());
        mFreeConsult.setOrgId(mStaff.getORG_ID());
        mFreeConsult.setOrgName(mStaff.getORG_NAME());
        mFreeConsult.setDepId(mStaff.getDEP_ID());
        mFreeConsult.setDepName(mStaff.getDEP_NAME());

        // A new raw HttpRequest is created for each call.
        HttpRequest mHttpRequest=new HttpRequest<>();
        mHttpRequest.requestaAdConsultOfApp(mActivity, ConsultBean.class, mFreeConsult, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                // The cast depends on passing ConsultBean.class above. getRESULT_MAP() must not be
                // null, or building the address throws before the dialog is dismissed.
                ConsultBean mConsultBean= (ConsultBean) bean;
                // The detail address uses the ImageUrl base plus the returned consult_id, and the
                // unique-id string and wayCode are appended as on the other pages.
                String webUrl=AppContext.ImageUrl()+"/mylm/search/toConsultDet.do?consultId="+mConsultBean.getRESULT_MAP().getConsult_id();

                UIHelper.toWebActivity(mActivity,webUrl+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR",true,"图文咨询");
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
     * Sends the cached user's name, sex, mobile and id together with staffId as query parameters.
     * The response body is treated as the address of the page to open.
     */
    public void getSubscribeUrl(String staffId){
        UserInfoBean bean=AppCache.getUser();
        Map<String,String> map=new HashMap<>();
        map.put("userName",bean.getNAME_CN());
        // Concatenating with an empty string turns the sex value into text, so a null sex is sent
        // as "null".
        map.put("userSex",""+bean.getSEX());
        map.put("callPhone",bean.getMOBILE());
        map.put("userId",bean.getUSER_ID());
        map.put("staffId",staffId);
        HttpRequest mHttpRequest=new HttpRequest();
        mHttpRequest.httpGet(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport error shows a retry toast, and nothing else is shown to the user.
                ToastUtils.showToast("网络加载失败，请重试");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                String jsonResponse= null;
                try {
                    // string() reads the whole body once. The full text, unparsed, becomes the
                    // address passed to the web screen.
                    jsonResponse = responseBody.string();
                    Logger.d("jsonResponse"+jsonResponse);
                    UIHelper.toWebActivity(mActivity,jsonResponse,false,"就诊人信息");
                } catch (IOException e) {
                    // A read failure is only printed, so the user sees no toast and no page opens.
                    e.printStackTrace();
                }
            }
        },"https://www.clinic-portal.example/mylm/airHos/toRegPageFromApp.do",map);
    }
}
