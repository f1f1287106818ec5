/*
 * Displays one hospital's detail page from an organization id passed in the launching intent.
 * initData fires six requests (notices, hot news, hospital record, staff, services and packages),
 * and each response fills its own section in onSuccess, chosen by request code. A staff, service
 * or package section is made visible only when its list is non-empty, and an empty notice or
 * hot-news list collapses its layout. One Timer posts messages every three seconds to a
 * main-thread Handler that steps both notice lists forward. Clicks open sub-pages, a phone picker,
 * a QR-code dialog whose image is made on a worker thread, or a Umeng share board.
 */
package com.garvevo.mylapp.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorAdapter;
import com.garvevo.mylapp.adapter.NoticeAdapter;
import com.garvevo.mylapp.adapter.PackageListAdapter;
import com.garvevo.mylapp.adapter.PhoneNumberAdapter;
import com.garvevo.mylapp.adapter.SubsribeServerAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestGetProductList;
import com.garvevo.mylapp.model.request.HttpRequestGetStaffList;
import com.garvevo.mylapp.model.request.HttpRequestHospitalDetail;
import com.garvevo.mylapp.model.request.HttpRequestNotice;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.HospitalDetailBean;
import com.garvevo.mylapp.model.response.NoticeBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.QRCodeUtil;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLHospitalDetailListView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements HttpCallBack so the activity can pass itself as the callback for every request it
 * sends, with all answers arriving in onSuccess or onFailed.
 */
public class HospitalActivity extends BaseActivity implements HttpCallBack {


    @BindView(R.id.hospitalTitleTextView)
    TextView hospitalTitleTV;
    @BindView(R.id.HospitalDetail_regNum)
    TextView hospital_regNum;
    @BindView(R.id.HospitalDetail_netConsult)
    TextView hospital_netConsult;
    @BindView(R.id.HospitalDetail_hospitalPackage)
    TextView hospital_package;
    @BindView(R.id.HospitalDetail_callPhoneButton)
    ImageView callPhoneButton;
    @BindView(R.id.HospitalDetail_hospitalService)
    TextView hospital_service;
    @BindView(R.id.tv_to_home)
    TextView smhyTV;
    @BindView(R.id.tv_home)
    TextView yhdzTV;
    @BindView(R.id.tv_server)
    TextView pzfwTV;
    @BindView(R.id.tv_men_women)
    TextView nnfzTV;
    @BindView(R.id.ll_botton_layout)
    LinearLayout serviceLayout;
    @BindView(R.id.hospital_redianLayout)
    LinearLayout redianLayout;
    @BindView(R.id.hospital_redian_ListView)
    ListView redianListView;
    @BindView(R.id.hospital_noticeLayout)
    LinearLayout noticeLayout;
    @BindView(R.id.image_justOneHospitalImageView)
    ImageView justOneHospitalImageView;

    @BindView(R.id.hospital_tongzhi_ListView)
    ListView noticeListView;
    @BindView(R.id.img_hospital)
    ConvenientBanner mIvHospital;
    /**
     * Phone numbers split from the hospital's contact string; stays null until a detail response
     * with a non-null CONTACT_WAY arrives, and the call button does nothing while it is null.
     */
    private String[] hospitalPhone;
    private NoticeAdapter noticeAdapter;
    private NoticeAdapter redianAdapter;
    @BindView(R.id.view_doctor_team)
    MYLHospitalDetailListView mDoctorTeamListView;
    @BindView(R.id.view_package_list)
    MYLHospitalDetailListView mDoctorPackAgeListView;
    @BindView(R.id.view_server_list)
    MYLHospitalDetailListView mServerListView;

    /**
     * Set from the 1074 and 1075 responses; the timer task checks them for null, so it posts
     * nothing for a list whose response has not arrived yet.
     */
    private List<NoticeBean> noticeList;
    private List<NoticeBean> redianList;
    /**
     * Shared by both scrolling lists; it is started at most once while non-null, from whichever
     * notice response or onResume comes first.
     */
    private Timer timer;
    /**
     * News-type values sent to the server: "2" fetches the notice list and "1" the hot-news list.
     */
    private final String NOTICETYPE = "2";
    private final String REDIANTYPE = "1";
    /**
     * Row positions the Handler selects next, raised by one on every tick and never reset.
     */
    private int Noticeindex = 0;
    private int Redianindex = 0;

    @BindView(R.id.tv_hospital_name)
    TextView mTvHospitalName;

    @BindView(R.id.tv_hospital_address)
    TextView mTvHospitalAddRess;

    @BindView(R.id.tv_type)
    TextView mTvType;
    private HospitalDetailBean.RESULTMAPBean mHospital;
    private String orgId;
    private List<SearchStaffBean> mStaff;
    /**
     * Holds at least one entry after a 1073 response, because a missing IMGURL_LIST is replaced by
     * a one-item list built from IMGURL.
     */
    private List<HospitalDetailBean.HospitalImageBean> mHospitalImageList;
    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    protected void initView() {
        // Both lists open the same notice-detail screen, each reading the tapped item from its own
        // adapter, which is only set once its response arrives.
        noticeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NoticeBean mNoticeBean = (NoticeBean) noticeAdapter.getItem(position);
                UIHelper.toNoticeDetailActivity(mActivity, mNoticeBean,true);

            }
        });
        redianListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NoticeBean mNoticeBean = (NoticeBean) redianAdapter.getItem(position);
                UIHelper.toNoticeDetailActivity(mActivity, mNoticeBean,true);
            }
        });

    }

    @Override
    protected void initData() {
        // The progress dialog stays up until the hospital record is shown in initHospital or any
        // request fails in onFailed; the other responses do not dismiss it.
        progressDialog.show();
        // orgId must be read before the requests below, because every request builder copies it
        // into its request body.
        orgId = getIntent().getStringExtra("orgId");
        // The two notice requests pass their own codes, 1074 and 1075, which onSuccess uses to
        // route each list to the matching ListView.
        requesNotice(NOTICETYPE, 1074);
        requesNotice(REDIANTYPE, 1075);
        requestHospitalDetail();
        reqeustGetStaffList();
        reqeustGetSurgeryProductList();
        reqeustGetPackageList();
    }
    private  void initHospital(){
        // With two or more images the auto-turning banner is used; with one, the banner is hidden
        // and the single IMGURL goes to a plain ImageView. For example, a one-item IMGURL_LIST
        // still takes the else branch and loads mHospital.getIMGURL(), not the list entry.
        if (mHospitalImageList.size()>1) {
            mIvHospital.setVisibility(View.VISIBLE);
            mIvHospital.setPages(new CBViewHolderCreator<HospitalImageBannerHolderView>() {
                @Override
                public HospitalImageBannerHolderView createHolder() {
                    return new HospitalImageBannerHolderView();
                }

            }, mHospitalImageList).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Pages turn every 4000 ms, and each page change animates over 3000 ms.
            mIvHospital.startTurning(4000);
            mIvHospital.setScrollDuration(3000);
        }else{
            mIvHospital.setVisibility(View.GONE);
            // Image paths are relative, so the app's image base URL is prefixed; yymrtdetail is
            // the placeholder drawable.
            GlideUtils.loadImage(mActivity,AppContext.ImageUrl() + mHospital.getIMGURL(),R.drawable.yymrtdetail,justOneHospitalImageView);
        }
        hospitalTitleTV.setText(mHospital.getORG_NAME());
        mTvHospitalName.setText(mHospital.getORG_NAME());
        mTvType.setText(mHospital.getORG_GRADE_NAME());
        mTvHospitalAddRess.setText(mHospital.getADDR_DETAIL());
        progressDialog.dismiss();
    }
    private void requesNotice(String newsType, int code) {
        HttpRequestNotice mHttpRequestNotice = new HttpRequestNotice();
        mHttpRequestNotice.setOrgId(orgId);
        mHttpRequestNotice.setNewsType(newsType);
        mHttpRequest.requestNotice(this, NoticeBean.class, mHttpRequestNotice, this, code);
    }

    private void requestHospitalDetail() {
        HttpRequestHospitalDetail mHospitalDetail = new HttpRequestHospitalDetail();

        mHospitalDetail.setOrgId(orgId);
        mHttpRequest.requestHospitalDetail(this, HospitalDetailBean.class, mHospitalDetail, this);
    }
    private void reqeustGetStaffList() {

        HttpRequestGetStaffList mGetStaff = new HttpRequestGetStaffList();
        // Row bounds go as strings; the two product requests below send the same "0" and "3" pair,
        // so all three sections preview the same short range.
        mGetStaff.setMIN_ROWS("0");
        mGetStaff.setMAX_ROWS("3");
        // The user id is added only for a signed-in user; otherwise the staff request goes without
        // it.
        if(AppCache.getUser()!=null) {
            mGetStaff.setUserId(AppCache.getUser().getUSER_ID());
        }
        mGetStaff.setOrgId(orgId);
        mHttpRequest.requestGetStaffByCondition(this, SearchStaffBean.class, mGetStaff, this);
    }

    private void reqeustGetSurgeryProductList() {
        //手术套餐
        HttpRequestGetProductList mGetProduct = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS("0");
        mGetProduct.setMAX_ROWS("3");
        mGetProduct.setOrgId(orgId);
        mHttpRequest.requestGetSurgeryProductByConditionList(this, SubscribeServerResponse.class, mGetProduct, this);
    }

    private void reqeustGetPackageList() {

        //医院套餐
        HttpRequestGetProductList mGetProduct  = new HttpRequestGetProductList();
        mGetProduct.setMIN_ROWS("0");
        mGetProduct.setMAX_ROWS("3");
        mGetProduct.setOrgId(orgId);
        mHttpRequest.requestGetProductList(this, ComboproductBean.class, mGetProduct, this);
    }
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Each case casts the response to the bean type of the request it answers; 1074 and 1075
        // come from the codes given in initData.
        switch (reqCode) {

            case 1032:
                SearchStaffBean mResponse = (SearchStaffBean) bean;
                mStaff = mResponse.getRESULT_MAP_LIST();
                // Only a non-empty staff list fills the doctor team view and shows the register
                // and online-consult entries that depend on having doctors.
                if (mStaff.size() > 0) {
                    DoctorAdapter mDoctorAdapter = new DoctorAdapter();
                    mDoctorAdapter.setNewData(mStaff);
                    mDoctorTeamListView.setAdapter(mDoctorAdapter,"医生团队","查看全部医生",orgId,mActivity);
                    hospital_regNum.setVisibility(View.VISIBLE);
                    hospital_netConsult.setVisibility(View.VISIBLE);
                    mDoctorTeamListView.setVisibility(View.VISIBLE);
                }

                break;
            case 1073:
                HospitalDetailBean hospitalBean = (HospitalDetailBean) bean;
                mHospital = hospitalBean.getRESULT_MAP();
                // The record is normalized so initHospital always has a list: with no IMGURL_LIST,
                // the single IMGURL is wrapped in a new one-item list.
                if(mHospital.getIMGURL_LIST()!=null){
                    mHospitalImageList = mHospital.getIMGURL_LIST();
                }else{
                    HospitalDetailBean.HospitalImageBean imageBean = new HospitalDetailBean.HospitalImageBean();
                    imageBean.setURL(mHospital.getIMGURL());
                    mHospitalImageList = new ArrayList<>();
                    mHospitalImageList.add(imageBean);
                }
                // Phone numbers are parsed only when a contact string is present, leaving
                // hospitalPhone null otherwise.
                if(mHospital.getCONTACT_WAY()!=null){
                    String phoneStr = mHospital.getCONTACT_WAY();
                    splitPhone(phoneStr);
                }
                // initHospital runs only from here, so the header text, images and progress
                // dismissal all wait for this response.
                initHospital();
                break;
            case 1033:
                ComboproductBean mPackage = (ComboproductBean) bean;
                List<ComboproductBean> mPackAgeList = mPackage.getRESULT_MAP_LIST();
                if (mPackAgeList.size() > 0) {
                    PackageListAdapter mPackageAdapter = new PackageListAdapter("org");
                    mPackageAdapter.setNewData(mPackAgeList);
                    mDoctorPackAgeListView.setAdapter(mPackageAdapter,"医院套餐","查看全部套餐",orgId,mActivity);
                    mDoctorPackAgeListView.setVisibility(View.VISIBLE);
                    hospital_package.setVisibility(View.VISIBLE);
                }
                break;
            case 1041:
                SubscribeServerResponse mServer = ( SubscribeServerResponse ) bean;
                List<SubscribeServerResponse> mServerList = mServer.getRESULT_MAP_LIST();
                if (mServerList.size() > 0) {
                    SubsribeServerAdapter mServerAdapter = new SubsribeServerAdapter(true);
                    mServerAdapter.setNewData(mServerList);
                    mServerListView.setAdapter(mServerAdapter,"医院服务","查看全部服务",orgId,mActivity);

                    hospital_service.setVisibility(View.VISIBLE);
                    mServerListView.setVisibility(View.VISIBLE);
                    serviceLayout.setVisibility(View.VISIBLE);
                    // Each service's name is compared with four fixed names, and a match shows the
                    // matching quick-entry label; other names show nothing extra.
                    for (int i = 0; i < mServerList.size(); i++) {
                        if (mServerList.get(i).getPRODUCT_NAME().equals("男女分诊")) {
                            nnfzTV.setVisibility(View.VISIBLE);
                        } else if (mServerList.get(i).getPRODUCT_NAME().equals("陪诊服务")) {
                            pzfwTV.setVisibility(View.VISIBLE);
                        } else if (mServerList.get(i).getPRODUCT_NAME().equals("医护到家")) {
                            yhdzTV.setVisibility(View.VISIBLE);
                        } else if (mServerList.get(i).getPRODUCT_NAME().equals("上门换药")) {
                            smhyTV.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

            case 1074:
                NoticeBean noticeBean = (NoticeBean) bean;
                noticeList = noticeBean.getRESULT_MAP_LIST();
                // A non-empty list gets a fresh adapter and starts the timer if none runs; an
                // empty list hides the whole notice block.
                if (noticeList.size() != 0) {
                    noticeAdapter = new NoticeAdapter(mActivity, noticeList);
                    noticeListView.setAdapter(noticeAdapter);
                    // The null check keeps a second response, or onResume, from starting another
                    // timer while one exists.
                    if(timer==null){
                        startTimer();
                    }
                } else {
                    noticeLayout.setVisibility(View.GONE);
                }
                break;

            case 1075:
                NoticeBean redianBean = (NoticeBean) bean;
                redianList = redianBean.getRESULT_MAP_LIST();
                if (redianList.size() != 0) {
                    redianAdapter = new NoticeAdapter(mActivity, redianList);
                    redianListView.setAdapter(redianAdapter);
                    if(timer==null){
                        startTimer();
                    }
                } else {
                    redianLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request dismisses the shared progress dialog and shows the same retry toast,
        // whatever the request code.
        progressDialog.dismiss();
        toast("网络加载失败，请重试");
    }

    @OnClick({R.id.HospitalDetail_regNum, R.id.HospitalDetail_netConsult, R.id.HospitalDetail_hospitalPackage, R.id.HospitalDetail_callPhoneButton, R.id.HospitalDetail_hospitalService,R.id.hospital_erweima,R.id.hospital_fenxiang,R.id.hospital_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.HospitalDetail_regNum:
                UIHelper.toHospitalRegNumActivity(mActivity, orgId);
                break;
            case R.id.HospitalDetail_netConsult:
                UIHelper.toHospitalNetConsultActivity(mActivity, orgId);
                break;
            case R.id.HospitalDetail_hospitalPackage:
                UIHelper.toHospitalPackAgeActivity(mActivity,orgId);
                break;
            case R.id.HospitalDetail_hospitalService:
                UIHelper.toHospitalServiceActivity(mActivity,orgId);
                break;
            case R.id.HospitalDetail_callPhoneButton:
                // The phone picker opens only after the detail response supplied numbers.
                if(hospitalPhone!=null) {
                    showPhoneDialag();
                }
                break;
            case R.id.hospital_erweima:
                showPopWindow();
                break;
            case R.id.hospital_fenxiang:
                // Sharing needs the hospital record for its title, image and address, so taps
                // before the 1073 response are ignored.
                if (mHospital == null) {
                    break;
                }
                UMImage thumb ;
                // An empty image path falls back to the bundled drawable as the share thumbnail.
                if(TextUtils.isEmpty(mHospital.getIMGURL())) {
                    thumb = new UMImage(mActivity, R.drawable.yymrtdetail);
                }else{
                    thumb = new UMImage(mActivity, AppContext.ImageUrl()+mHospital.getIMGURL());
                }
                // The shared page is the hospital detail URL with orgId appended; the QR dialog
                // encodes the same URL.
                UMWeb web = new UMWeb("http://www.hospital-share.example/mylm/hos/toOrgDet.do?orgId="+orgId);
                web.setTitle(mHospital.getORG_NAME());//标题
                web.setThumb(thumb);  //缩略图
                // An empty address becomes a newline description rather than an empty one.
                if(TextUtils.isEmpty(mHospital.getADDR_DETAIL())) {
                    web.setDescription("\n");//描述
                }else{
                    web.setDescription(mHospital.getADDR_DETAIL());//描述
                }
                // The board lists five platforms; tapping one runs the install check below before
                // any content is sent.
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // A platform whose app is missing gets a toast naming its client,
                                // and nothing is shared for it.
                                boolean isInstall = UMShareAPI.get(mActivity).isInstall(mActivity, share_media);
                                if (!isInstall) {
                                    switch (share_media) {
                                        case WEIXIN:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case QQ:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case SINA:
                                            toast("您未安装微博客户端无法进行分享~");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case QZONE:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                    }
                                } else {
                                    // A second ShareAction sends the web page to the chosen
                                    // platform, and results go to umShareListener.
                                    new ShareAction(mActivity).setPlatform(share_media).setCallback(umShareListener)
                                            .withMedia(web)
                                            .share();
                                }

                            }
                        }).open(AppContext.sbConfig());
                break;
            case R.id.hospital_back:
                finish();
                break;
        }

    }
    private void splitPhone(String phoneStr) {
        //先将所有的双空格换成一个空格，然后在将所有的空格换成逗号，最后以逗号分割
        hospitalPhone = phoneStr.replace("  ", " ").replace(" ", "，").split("，");
        for (int i = 0; i < hospitalPhone.length; i++) {
            Logger.w(hospitalPhone[i]);
        }
    }

    private void showPhoneDialag() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
        dialog.show();
        // Not cancelable, so back presses and outside touches do not close it; only the cancel
        // text does.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.hospital_phone_dialog_layout, null);
        ListView listView = (ListView) view.findViewById(R.id.HospitalDetail_phoneListView);
        TextView cancel = (TextView) view.findViewById(R.id.HospitalDetail_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The adapter and the click handler both index hospitalPhone, so each row position maps to
        // the same number.
        PhoneNumberAdapter mAdapter = new PhoneNumberAdapter(hospitalPhone, this);
        listView.setAdapter(mAdapter);
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
        // place the call.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转到拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hospitalPhone[position]));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = this.getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is set to 70% of the screen width, e.g. 756 px on a 1080 px wide display;
        // this must come after setContentView and show for the window attributes to apply.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setAttributes(p);
    }
    /**
     * Banner page holder: each holder makes one ImageView and reuses it for whatever image the
     * banner binds to its position.
     */
    public class HospitalImageBannerHolderView implements Holder<HospitalDetailBean.HospitalImageBean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // 用代码创建翻页用的图片控件
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the banner, without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }


        @Override
        public void UpdateUI(Context context, final int position, HospitalDetailBean.HospitalImageBean data) {
            // Like the single-image case, the stored path is relative and gets the image base URL
            // prefixed.
            GlideUtils.loadImage(context,AppContext.ImageUrl()+data.getURL(),imageView);
        }
    }

    /**
     * Created during field setup on the main thread, so the timer's background posts are handled
     * where list views may be touched.
     */
    private Handler mNoticehanHandler = new Handler(){
        public void handleMessage(Message msg) {

            // 90 steps the notice list and 80 the hot-news list; each tick scrolls 60 px over 2000
            // ms and then selects the next row.
            if (msg.what == 90) {

                Noticeindex = Noticeindex + 1;

                noticeListView.smoothScrollBy(60, 2000);

                noticeListView.setSelection(Noticeindex);
            }else if (msg.what == 80) {

                Redianindex = Redianindex + 1;

                redianListView.smoothScrollBy(60, 2000);

                redianListView.setSelection(Redianindex);
            }
        }

    };
    private void startTimer(){

        timer = new Timer();

        // Runs at once and then every 3000 ms on the Timer thread, sending messages instead of
        // touching views directly.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Each list is posted for separately, so a tick can advance one list, both, or
                // neither.
                if(noticeList!=null) {
                    mNoticehanHandler.sendEmptyMessage(90);
                }if(redianList!=null) {
                    mNoticehanHandler.sendEmptyMessage(80);
                }
            }
        }, 0, 3000);

    }
    @Override
    protected void onDestroy() {
        // The timer is cancelled and cleared so its thread stops posting scroll messages for this
        // activity.
        super.onDestroy();
        //销毁定时器
        timer.cancel();
        timer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the scrolling only when no timer exists; the task itself skips lists that have
        // not arrived.
        if(timer==null){
            startTimer();
        }
    }


    private ImageView imageView;
    private String filePath;
    private Dialog erweimaWindow;
    private void showPopWindow() {
        // Each QR dialog writes to a new timestamped file under getFileRoot, e.g. qr_<millis>.jpg.
        filePath = getFileRoot(mActivity)+ File.separator +"qr_"+ System.currentTimeMillis()+".jpg";
        View view = LayoutInflater.from(mActivity).inflate(R.layout.werweima, null);
        erweimaWindow = new Dialog(mActivity, R.style.AlertDialogStyle);
        erweimaWindow.show();
        erweimaWindow.setContentView(view);
        imageView = (ImageView) view.findViewById(R.id.erweima);
        // The QR image is generated and written on a worker thread; only the bitmap decode and
        // view update go back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The detail-page URL for orgId is encoded at 800 by 800 and written to filePath,
                // and the returned flag is checked before the file is read.
                boolean success = QRCodeUtil.createQRImage("http://www.hospital-share.example/mylm/hos/toOrgDet.do?orgId="+orgId, 800, 800, null,filePath);
                if (success) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If generation fails, the dialog stays open with no image set.
                            imageView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    });
                }
            }
        }).start();
    }
    private String getFileRoot(Context context) {

        // Uses the app's external files directory when storage is mounted and that directory is
        // available, otherwise the internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }

        return context.getFilesDir().getAbsolutePath();
    }
    /**
     * Share outcome callbacks: success, error and cancel each show a toast, and only success
     * reports to the server.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            AppContext.sheardText(platform);
            Toast.makeText(mActivity,  " 分享成功", Toast.LENGTH_SHORT).show();
            // A successful share is reported with the user id only for a signed-in user; the
            // report's own result is ignored.
            if(AppCache.getUser()!=null) {
                Map<String,String> request = new HashMap<String, String>();
                request.put("userId", AppCache.getUser().getUSER_ID());
                HttpRequest mRequest = new HttpRequest();
                mRequest.requestShearCall(mActivity,BaseBean.class, request,
                        new HttpCallBack() {
                            @Override
                            public void onSuccess(BaseBean bean, int reqCode) {

                            }

                            @Override
                            public void onFailed(BaseBean bean, int reqCode) {

                            }
                        }

                );
            }
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The platform's display name comes from AppContext.sheardText and is put in the
            // failure toast; the error message is logged only when a throwable is given.
            String platName = AppContext.sheardText(platform);
            Toast.makeText(mActivity, platName+" 分享失败", Toast.LENGTH_SHORT).show();
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppContext.sheardText(platform);
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results from the platform apps to the Umeng SDK so it can call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
