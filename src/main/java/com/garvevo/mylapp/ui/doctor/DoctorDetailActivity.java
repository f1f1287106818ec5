/*
 * Shows one doctor's profile screen, loaded from the server, and lets the user share it, favorite
 * the doctor, book a visit, start a consult and read or filter reviews. initView sets up the views
 * and the share button. initData then reads the doctor id and schedule text from the launching
 * Intent and starts the detail and review requests, plus the favorite request when a user is
 * logged in. Every reply comes back through the one onSuccess/onFailed pair, which switches on the
 * request code and updates the shared fields mDoctor, doctor, isFavor and the review state. Most
 * click handlers read mDoctor or doctor, which stay null until the detail reply is handled, so
 * they check for null first and show a retry toast.
 */
package com.garvevo.mylapp.ui.doctor;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.DoctorDescAdapter;
import com.garvevo.mylapp.adapter.DoctorEvaluationAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustDoctorInfo;
import com.garvevo.mylapp.model.request.HttpRequestDortorEvaluation;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.request.HttpRequestGetUserFavor;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.DoctorDescBean;
import com.garvevo.mylapp.model.response.DoctorDetailResponse;
import com.garvevo.mylapp.model.response.DoctorEvaluateResponse;
import com.garvevo.mylapp.model.response.GetUserFavorResponse;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.ExpandableTextView;
import com.garvevo.mylapp.tools.FullyLinearLayoutManager;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscriber;

/**
 * 医生详情
 */

public class DoctorDetailActivity extends BaseActivity implements HttpCallBack {

    @BindView(R.id.doctorDetail_bottomRlayout)
    TextView bottomRlayout;
    @BindView(R.id.doctorDetails_MYLBigPharmacy)
    RelativeLayout doctorDetailsMYLBigPharmacy;
    @BindView(R.id.toolbar_right_icon)
    ImageView mToolbarRightIcon;
    @BindView(R.id.toolbar_right_botton)
    TextView mToolbarRightBotton;
    @BindView(R.id.img_doctor_head)
    ImageView mImgDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_org_name)
    TextView mTvOrgName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.btn_collection)
    Button mBtnCollection;
    @BindView(R.id.btn_subscribe)
    Button mBtnSubscribe;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;

    @BindView(R.id.tv_check_all_comment)
    TextView mTvCheckAllComment;
    @BindView(R.id.recycler_comment)
    RecyclerView mRecyclerComment;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.btn_img_txt_consult)
    Button mBtnImgTxtConsult;
    @BindView(R.id.btn_phone_consult)
    Button mBtnPhoneConsult;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.library_tinted_normal_ratingbar)
    RatingBar mLibraryTintedNormalRatingbar;
    @BindView(R.id.expandable_GootAt_text)
    ExpandableTextView expandableGootAtText;
    @BindView(R.id.tv_myl)
    TextView mTvMyl;
    @BindView(R.id.expandable_Remark_text)
    ExpandableTextView expandableRemarkText;
    /**
     * Bottom action bar; loadUI hides it when the doctor's status is "R".
     */
    @BindView(R.id.doctorDetail_bottomClayout)
    View bottomInclud;
    @BindView(R.id.doctorDetail_descRecyclerView)
    RecyclerView descRecyclerView;
    /**
     * Shows the schedule text passed in the Intent, wrapped in brackets by initData.
     */
    @BindView(R.id.doctorDetail_desc)
    TextView docDescTV;

    /**
     * Staff record from the last detail reply, set in loadUI; it is null until then, so each
     * handler that reads it checks for null first.
     */
    SearchStaffBean mDoctor;
    /**
     * Copies of detail fields kept for the phone consult screen; filled in loadUI, so they stay
     * null before the detail reply arrives.
     */
    private String doctorId, doctorName, orgName, staffUserId;
    private List<DoctorEvaluateResponse> mDoctorEvaluateList;
    private DoctorEvaluationAdapter mDoctorEvaluationAdapter;
    private String keyWord;
    /**
     * True until the first review reply with results; while it is true, the count label gets
     * written and an empty result turns the review link into "我要评价". initData resets it to true.
     */
    private boolean isfirst = true;
    /**
     * Index of the selected review tag, or -1 when no tag filter is active; a second tap on the
     * same index clears the filter.
     */
    private int positionTag = -1;
    private List<DoctorDescBean> doctorDescList;

    @BindView(R.id.doctorDetail_descLayout)
    LinearLayout descLayout;

    /**
     * Phone consult price copied from the detail reply; it stays 0 until loadUI runs.
     */
    private float RATES_PRICE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        // The loading dialog stays up until a reply reaches onSuccess or onFailed.
        progressDialog.show();
        descRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        // Items for the horizontal schedule row. initData hands them to its adapter, so initView
        // must run before initData.
        doctorDescList= DateUtils.getFourteendate();

        setToolbarTitle(R.string.title_doctor_detail);

        setToolBarRightIcon(R.drawable.mall_fx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing needs the loaded staff record for the title, thumbnail and link.
                if (mDoctor == null) {
                    toast("网络加载失败，请重试");
                    return;
                }
                // An empty staff icon path falls back to the bundled avatar; otherwise the image
                // base URL is put in front of the path.
                UMImage thumb;
                if (TextUtils.isEmpty(mDoctor.getSTAFF_ICON())) {
                     thumb = new UMImage(mActivity, R.drawable.fbnan);
                } else {
                     thumb = new UMImage(mActivity, AppContext.ImageUrl()+mDoctor.getSTAFF_ICON());
                }
                // The shared web page is keyed only by the staff id.
                UMWeb web = new UMWeb("http://www.clinic-portal.example/mylm/staff/toStaffDet.do?staffId=" + mDoctor.getSTAFF_ID());
                web.setTitle(mDoctor.getSTAFF_NAME());//标题
                web.setThumb(thumb);  //缩略图
                // An empty remark gives a one-newline description; otherwise the HTML remark is
                // converted to plain text first.
                if (TextUtils.isEmpty(mDoctor.getSTAFF_REMARK())) {
                    web.setDescription("\n");//描述
                }else {
                    web.setDescription(StringUtils.fromHtml(mDoctor.getSTAFF_REMARK()).toString());//描述
                }
                // Opens a board with five platforms; picking one starts a second ShareAction aimed
                // at that platform alone.
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                // If the chosen platform's client app is missing, only a toast is
                                // shown and no share is tried.
                                if (!UMShareAPI.get(mActivity).isInstall(mActivity, share_media)) {
                                    switch (share_media) {
                                        case WEIXIN:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case WEIXIN_CIRCLE:
                                            toast("您未安装微信客户端无法进行分享~");
                                            break;
                                        case QQ:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case QZONE:
                                            toast("您未安装QQ客户端无法进行分享~");
                                            break;
                                        case SINA:
                                            toast("您未安装微博客户端无法进行分享~");
                                            break;
                                    }
                                } else {
                                    // The actual share reports its outcome to umShareListener.
                                    new ShareAction(mActivity).setPlatform(share_media)
                                            .setCallback(umShareListener)//回调监听器
                                            .withMedia(web)
                                            .share();
                                }
                            }
                        }).open(AppContext.sbConfig());
            }
        });

        mDoctorEvaluationAdapter = new DoctorEvaluationAdapter();
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        mRecyclerComment.setLayoutManager(manager);
        manager.setSmoothScrollbarEnabled(true);
        // Nested scrolling is turned off so the review list does not scroll by itself inside the
        // page.
        mRecyclerComment.setNestedScrollingEnabled(false);
        mRecyclerComment.setAdapter(mDoctorEvaluationAdapter);
    }

    @Override
    protected void initData() {
        // The caller always receives RESULT_OK, whatever happens on this screen.
        setResult(RESULT_OK);
        // Clearing the keyword and isfirst means a rerun from onActivityResult reloads the
        // unfiltered reviews and rewrites the count label.
        keyWord = "";
        isfirst = true;

        // A new adapter is made on each run, and the click listener below is attached to this
        // instance.
        final DoctorDescAdapter doctorDescAdapter=new DoctorDescAdapter();

        if (getIntent() != null) {
            doctorDescAdapter.setNewData(doctorDescList);
            descRecyclerView.setAdapter(doctorDescAdapter);

            doctorId = getIntent().getStringExtra("doctor_id");
            Logger.d(doctorId);

            // Schedule text whose lines are separated by CRLF.
            String mTime= getIntent().getStringExtra("getSTAFF_DESC");

            if(getIntent().getBooleanExtra("isGone",false)){
                descLayout.setVisibility(View.GONE);
            }

            String timeStr="";
            if(mTime!=null){
                // Example: "Mon AM\r\nWed PM" is joined into "Mon AM Wed PM " and shown as "（Mon
                // AM Wed PM )". A missing extra leaves timeStr empty, so the label is blank.
                String[] desc= mTime.split("\\r\\n");

                for (String descStr:desc) {
                    timeStr=timeStr+descStr+" ";
                }
            }
            docDescTV.setText(StringUtils.isEmpty(timeStr)?"":"（"+timeStr+")");
        }

        // All three loads start together and may reply in any order.
        initFlowData();
        reqeustDoctorInfo();
        requestDoctorEvaluation();

        // Favorite state is only fetched for a logged-in user; otherwise the button keeps its
        // layout text.
        if (AppCache.getUser() != null) {
            requestGetUserFavor("getUserFavor");
        }

        doctorDescAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped schedule item supplies the date for the registration page.
                final DoctorDescBean doctorDescBean=(DoctorDescBean)adapter.getItem(position);

                // Checks run in order: login first, then a valid mobile number, then a loaded
                // doctor record.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                }else if (!StringUtils.isMobile( AppCache.getUser().getMOBILE())) {
                    new MYLAlertDialog(mActivity).builder().setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                } else {

                    if (mDoctor == null) {
                        toast("网络加载失败，请重试");
                        return;
                    }
                    // The registration URL carries the staff id, the chosen date and the app user
                    // id string.
                    UIHelper.toTreatmentWebActivity(mActivity, "https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId=" + mDoctor.getSTAFF_ID()+"&date="+doctorDescBean.getDate()+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "就诊人信息");
                }
            }
        });
    }

    /**
     * One request builder serves the query ("getUserFavor"), insert and delete calls; only the
     * method name changes. It reads the user id without a null check, so callers must check login
     * first.
     */
    private void requestGetUserFavor(String method) {
        HttpRequestGetUserFavor mGetUserFavor = new HttpRequestGetUserFavor();
        String user_id = AppCache.getUser().getUSER_ID();
        mGetUserFavor.setUserId(user_id);
        mGetUserFavor.setFavorType("1");//收藏类型：医生
        mGetUserFavor.setFavorId(doctorId);//收藏 ID
        mGetUserFavor.setMethod(method);
        mHttpRequest.requestGetUserFavor(this, GetUserFavorResponse.class, mGetUserFavor, this);
    }

    /**
     * Asks for review rows "0" to "3" with status "P" for this doctor, filtered by keyWord. An
     * empty keyword means no filter.
     */
    private void requestDoctorEvaluation() {
        HttpRequestDortorEvaluation mDoctorEvaluation=new HttpRequestDortorEvaluation();
        mDoctorEvaluation.setStaffId(doctorId);
        mDoctorEvaluation.setKeyword(keyWord);
        mDoctorEvaluation.setStatus("P");
        mDoctorEvaluation.setMIN_ROWS("0");
        mDoctorEvaluation.setMAX_ROWS("3");
        mHttpRequest.requestDoctorEvaluate(this, DoctorEvaluateResponse.class, mDoctorEvaluation, this);
    }

    /**
     * Tag labels; a tag's position indexes both this array and the lookup in getKeyWord.
     */
    private String[] mVals = new String[]{"赞", "很不错的医院", "位置好找", "价格公道", "好", "服务态度好", "医术高超", "靠谱"};

    /**
     * Share outcome listener. Only onResult contacts the server, and only for a logged-in user;
     * that call's own callbacks do nothing with the reply.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            AppContext.sheardText(platform);
            Toast.makeText(mActivity, " 分享成功", Toast.LENGTH_SHORT).show();
            if (AppCache.getUser() != null) {
                Map<String, String> request = new HashMap<>();
                request.put("userId", AppCache.getUser().getUSER_ID());
                HttpRequest mRequest = new HttpRequest();
                mRequest.requestShearCall(mActivity, BaseBean.class, request, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {

                    }

                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // sheardText returns the platform's display name, which is used here in the failure
            // toast.
            String platStr = AppContext.sheardText(platform);
            Toast.makeText(mActivity, platStr + " 分享失败", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppContext.sheardText(platform);
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    private void initFlowData() {
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is a TextView inflated from item_flow, holding the label text.
                TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_flow, mFlowLayout, false);
                tv.setText(o);
                return tv;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Example: tapping tag 2 sets the "位置好找" keyword list and positionTag 2; tapping
                // tag 2 again clears the keyword and resets positionTag to -1. Tapping tag 3
                // instead simply switches the filter.
                if(positionTag==position){
                    keyWord="";
                    positionTag=-1;
                }else {
                    keyWord=getKeyWord(mVals[position]);
                    positionTag=position;
                }

                // Each tap fetches the reviews again. The review branch of onSuccess shows
                // "暂无相关的评价" when a filtered search returns nothing.
                requestDoctorEvaluation();
                return true;
            }
        });
    }

    /**
     * Turns a tag label into a comma-separated keyword list for the server. "赞" and "好" give the
     * same list, and a label not matched here is returned unchanged.
     */
    private String getKeyWord(String keyWord) {
        if(keyWord.equals("赞")){
            keyWord="赞,好,不错,棒";
        }else if(keyWord.equals("很不错的医院")){
            keyWord="医院不错,医院好,医院很好,医院非常好,医院棒,医院很棒,医院非常棒,医院赞,医院很赞,不错的医院,好的医院,棒的医院,赞的医院";
        }else if(keyWord.equals("位置好找")){
            keyWord="位置好找,地方好找,地址好找,处所好找,地点好找,场所好找,方位好找,方便,好找";
        }else if(keyWord.equals("价格公道")){
            keyWord="便宜,实惠,公道,性价比高,省钱,价格低,物美价廉,合算,亲民,实在";
        }else if(keyWord.equals("好")){
            keyWord="赞,好,不错,棒";
        }else if(keyWord.equals("服务态度好")){
            keyWord="服务不错,服务好,服务很好,服务非常好,服务棒,服务很棒,服务非常棒,服务赞,服务很赞,态度不错,态度好,态度很好,态度非常好,态度棒,态度很棒,态度非常棒,态度赞,态度很赞";
        }else if(keyWord.equals("医术高超")){
            keyWord="效果不错,效果好,效果很好,效果非常好,效果棒,效果很棒,效果非常棒,效果赞,效果很赞,疗效不错,疗效好,疗效很好,疗效非常好,疗效棒,疗效很棒,疗效非常棒,疗效赞,疗效很赞,技术不错,技术好，技术很好,技术非常好,技术棒,技术很棒,技术非常棒,技术赞,技术很赞,医术不错,医术好,医术很好,医术非常好,医术棒,医术很棒,医术非常棒,医术赞,医术很赞,技艺不错,技艺好,技艺很好,技艺非常好,技艺棒,技艺很棒,技艺非常棒,技艺赞,技艺很赞,专业,专家,医术高超,妙手回春,";
        }else if(keyWord.equals("靠谱")){
            keyWord="靠谱,不错,好,赞,棒,实在";
        }
        return keyWord;
    }

    /**
     * Fetches the doctor record for doctorId; the reply is passed to loadUI.
     */
    private void reqeustDoctorInfo() {
        HttpReqeustDoctorInfo mDoctorInfo = new HttpReqeustDoctorInfo();
        mDoctorInfo.setStaffId(doctorId);
        mHttpRequest.requestDoctorDatas(this, DoctorDetailResponse.class, mDoctorInfo, this);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // reqCode tells which request a reply belongs to, and the bean is cast to the matching
        // response type.
        switch (reqCode) {
            case 1042:
                // The whole response is kept in a field because click handlers read
                // getRESULT_MAP() from it later.
                doctor = ((DoctorDetailResponse) bean);
                loadUI(doctor);
                break;
            case 1043:
                DoctorEvaluateResponse mEvaluate = (DoctorEvaluateResponse) bean;
                mDoctorEvaluateList = mEvaluate.getRESULT_MAP_LIST();
                Logger.d("Size=" + mDoctorEvaluateList.size());

                // With zero results, the toast only appears while a keyword filter is active. The
                // link becomes "我要评价" only before any non-empty reply, so an empty filtered result
                // later keeps "查看全部评价".
                if (mEvaluate.getRESULT_COUNT() == 0) {
                    if (!StringUtils.isEmpty(keyWord)) {
                        toast("暂无相关的评价");
                    }
                    if (isfirst)
                        mTvCheckAllComment.setText("我要评价");
                } else {
                    // The count label is written once, from the first non-empty reply. An
                    // unfiltered first load thus sets the total, and later filtered counts do not
                    // overwrite it.
                    if (isfirst) {
                        isfirst = false;
                        mTvCommentCount.setText(mEvaluate.getRESULT_COUNT() + "条评价");
                    }
                    mTvCheckAllComment.setText("查看全部评价");
                }
                // The list is replaced even when it is empty, which clears the rows of an earlier
                // filter.
                mDoctorEvaluationAdapter.setNewData(mDoctorEvaluateList);
                break;
            case 1044:
                GetUserFavorResponse mResposne = (GetUserFavorResponse) bean;
                // Any returned row counts as favorited.
                if (mResposne.getRESULT_MAP_LIST().size()> 0) {//已收藏
                    isFavor = true;
                    mBtnCollection.setText("已收藏");
                } else {
                    isFavor = false;
                    mBtnCollection.setText("收藏");
                }
                break;
            case 1045:
                isFavor = false;
                mBtnCollection.setText("收藏");
                break;
            case 1046:
                isFavor = true;
                mBtnCollection.setText("已收藏");
                toast("收藏成功，您可进入【我的】-【我的收藏】查看");
                break;
        }
        // The dialog closes after any successful reply, so the first request to answer closes it
        // even if others are still pending.
        progressDialog.dismiss();
    }

    private DoctorDetailResponse doctor;
    /**
     * Drives whether the collection button sends a delete or an insert; only favorite replies
     * change it.
     */
    private boolean isFavor = false;

    private void loadUI(DoctorDetailResponse doctor) {
        // mDoctor is assigned first because every step below, and later click handlers, read from
        // it.
        mDoctor = doctor.getRESULT_MAP();
        setToolbarTitle(mDoctor.getSTAFF_NAME());

        // Avatar placeholder by sex: "2" uses fbnv, and an empty or any other value uses fbnan.
        if(TextUtils.isEmpty(mDoctor.getSEX())) {
            GlideUtils.loadHeaderImage(this, AppContext.ImageUrl()+mDoctor.getSTAFF_ICON() ,
                    R.drawable.fbnan,R.drawable.fbnan, mImgDoctorHead);
        }else {
            if (mDoctor.getSEX().equals("2")) {
                GlideUtils.loadHeaderImage(this, AppContext.ImageUrl()+mDoctor.getSTAFF_ICON() ,
                        R.drawable.fbnv,R.drawable.fbnv, mImgDoctorHead);
            } else {
                GlideUtils.loadHeaderImage(this, AppContext.ImageUrl()+mDoctor.getSTAFF_ICON() ,
                        R.drawable.fbnan,R.drawable.fbnan, mImgDoctorHead);
            }
        }
        mTvDoctorName.setText(mDoctor.getSTAFF_NAME() + "  " + mDoctor.getSTAFF_TYPE_NAME());
        mTvOrgName.setText(mDoctor.getORG_NAME());

        // A missing field shows a grey HTML placeholder. The whole string goes through fromHtml,
        // so HTML in the doctor's own text is rendered too.
        String _goodAt = "擅长：" + (StringUtils.isEmpty(mDoctor.getGOOT_AT()) ? "<font color='#9e9e9e'>暂无信息</font>" : mDoctor.getGOOT_AT());
        expandableGootAtText.setText(StringUtils.fromHtml(_goodAt));

        String _remark = "简介：" + (StringUtils.isEmpty(mDoctor.getSTAFF_REMARK()) ? "<font color='#9e9e9e'>暂无信息</font>" : mDoctor.getSTAFF_REMARK());
        expandableRemarkText.setText(StringUtils.fromHtml(_remark));

        // Example: a SCORE of 4.6 becomes 4, so the bar shows 4 full stars while the label reads
        // "4.6分". A SCORE of 0.9 becomes 0 and shows "暂无评价", leaving the bar's visibility as the
        // layout set it.
        int score=(int) mDoctor.getSCORE();

        if(score>=1){
            mLibraryTintedNormalRatingbar.setVisibility(View.VISIBLE);
            mLibraryTintedNormalRatingbar.setRating(Float.parseFloat(""+score));
            mLibraryTintedNormalRatingbar.setNumStars(score);
            mTvScore.setText(mDoctor.getSCORE() + "分");
        }else {
            mTvScore.setText("暂无评价");
        }

        //电话问诊
        if (!StringUtils.isEmpty(mDoctor.getRATES_ID())) {
            // The phone button is highlighted only when a rates id exists; the click handler
            // checks the same field again.
            mBtnPhoneConsult.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorOrangeHight));
        }

        //保存变量作为电话问诊参数
        RATES_PRICE = mDoctor.getRATES_PRICE();
        doctorName = mDoctor.getSTAFF_NAME();
        orgName = mDoctor.getORG_NAME();
        staffUserId = mDoctor.getUSER_ID();

         // Status "R" hides the bottom action bar; INVISIBLE keeps its space in the layout.
         if("R".equals(mDoctor.getSTATUS())){
             bottomInclud.setVisibility(View.INVISIBLE);
         }
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Any failed request closes the dialog and shows the same generic toast, whichever request
        // it was.
        progressDialog.dismiss();
        toast("网络加载失败");
    }

    /**
     * One handler serves six view ids, told apart by the switch on getId().
     */
    @OnClick({R.id.btn_collection, R.id.btn_subscribe, R.id.tv_check_all_comment, R.id.btn_img_txt_consult, R.id.btn_phone_consult, R.id.tv_org_name})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_collection://收藏
                // Rapid repeat taps are dropped, so insert and delete calls are not sent back to
                // back.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_collection)) {
                    if (AppCache.getUser() == null) {
                        UIHelper.toLoginActivity(mActivity, 1);
                    } else {
                        // The current isFavor picks delete or insert; the reply then updates
                        // isFavor and the button text.
                        if(isFavor){
                            requestGetUserFavor("deleteUserFavor");
                        }else {
                            requestGetUserFavor("insertUserFavor");
                        }

                    }
                }
                break;
            case R.id.btn_img_txt_consult://图文询诊
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);

                } else {
                    // This branch reads the stored response rather than mDoctor, so it needs the
                    // detail reply to have arrived.
                    if (doctor == null) {
                        toast("获取医生失败");
                        return;
                    }
                    UIHelper.toWebActivity(mActivity, "https://www.clinic-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + doctor.getRESULT_MAP().getSTAFF_ID() +AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "图文咨询");
                }
                break;
            case R.id.btn_phone_consult://电话问诊
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else {
                    if (mDoctor == null) {
                        toast("网络加载失败，请重试");
                        return;
                    }
                    // Phone consult opens only when a rates id exists, and it passes the values
                    // that loadUI saved.
                    if (!TextUtils.isEmpty(mDoctor.getRATES_ID())) {
                        UIHelper.toPhoneConsultActivity(this, doctorId, RATES_PRICE, doctorName, orgName, staffUserId);
                    } else {
                        toast("该医生暂未开通电话义诊");
                    }
                }
                break;
            case R.id.btn_subscribe://挂号预约
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else if (!StringUtils.isMobile( AppCache.getUser().getMOBILE())) {
                    new MYLAlertDialog(mActivity).builder().setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                } else {
                    if(mDoctor==null){
                        toast("网络加载失败，请重试");
                        return;
                    }
                    UIHelper.toTreatmentWebActivity(mActivity, "https://www.clinic-portal.example/mylm/airHos/toRegPage.do?staffId="+mDoctor.getSTAFF_ID()+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "就诊人信息");
                }
                break;
            case R.id.tv_check_all_comment://查看全部评价
                if (doctor == null) {
                    toast("网络加载失败，请重试");
                    return;
                }
                // The branch depends on the link text set by the review reply. A logged-out user
                // here goes to login with request code 11 instead of 1.
                if (mTvCheckAllComment.getText().toString().trim().equals("查看全部评价")) {
                    UIHelper.toDoctorEvaluationListActivity(this, doctor.getRESULT_MAP());
                } else {//我要评价
                    if (AppCache.getUser() == null) {
                        UIHelper.toLoginActivity(this, 11);
                    } else {
                        UIHelper.toEvaluateDoctor(this, doctor.getRESULT_MAP());
                    }
                }
                break;
            case R.id.tv_org_name://医院名称
                if (mDoctor == null) {
                    toast("网络加载失败，请重试");
                    return;
                }
                // Opens the hospital page by the doctor's org id.
                UIHelper.toHospitalActivity(mActivity, mDoctor.getORG_ID());
                break;
        }
    }
//免费图文咨询
    private void addFreeConsult(SearchStaffBean mStaff) {
        // Builds a free consult from the logged-in user and the given staff record, so a user must
        // be logged in. A successful reply opens the consult page for the returned consult id;
        // both outcomes close the dialog.
        HttpRequestFreeConsult mFreeConsult = new HttpRequestFreeConsult();
        mFreeConsult.setConsult_con("医生您好。");
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url("");
        mFreeConsult.setStaffId("" + mStaff.getSTAFF_ID());
        mFreeConsult.setStaffName(mStaff.getSTAFF_NAME());
        mFreeConsult.setOrgId(mStaff.getORG_ID());
        mFreeConsult.setOrgName(mStaff.getORG_NAME());
        mFreeConsult.setDepId(mStaff.getDEP_ID());
        mFreeConsult.setDepName(mStaff.getDEP_NAME());
        mHttpRequest.requestaAdConsultOfApp(this, ConsultBean.class, mFreeConsult, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                ConsultBean mConsultBean = (ConsultBean) bean;
                String webUrl = AppContext.ImageUrl() + "/mylm/search/toConsultDet.do?consultId=" + mConsultBean.getRESULT_MAP().getConsult_id();
                UIHelper.toWebActivity(mActivity, webUrl + AppCache.getAppUserUniqueId() + "&wayCode=MYLADR", true, "图文咨询");
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {
                toast("网络加载失败，请重试。");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Needs a logged-in user and a loaded mDoctor. It sends a GET with user and staff parameters,
     * and the response body text is then opened as the page address.
     */
    public void getSubscribeUrl() {
        UserInfoBean bean = AppCache.getUser();
        Map<String, String> map = new HashMap<>();
        map.put("userName", bean.getNAME_CN());
        map.put("userSex", bean.getSEX() + "");
        map.put("callPhone", bean.getMOBILE());
        map.put("userId", bean.getUSER_ID());
        map.put("staffId", mDoctor.getSTAFF_ID());
        mHttpRequest.httpGet(new Subscriber<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("网络加载失败，请重试");
            }

            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    // string() reads the whole body; an IOException is only printed, and then no
                    // page opens.
                    String jsonResponse = responseBody.string();
                    Logger.d("jsonResponse" + jsonResponse);
                    UIHelper.toWebActivity(mActivity, jsonResponse, false, "就诊人信息");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "https://www.clinic-portal.example/mylm/airHos/toRegPageFromApp.do", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded first so the share SDK can finish its flow. initData then
        // reloads everything for any request code, so returning from login, for example, also
        // fetches the favorite state.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        initData();
    }


    @OnClick(R.id.doctorDetails_MYLBigPharmacy)
    public void onViewClicked() {
        if (doctor == null) {
            toast("网络加载失败，请重试");
            return;
        }
        // The pharmacy page is keyed by the doctor's unique user id added to the base URL.
        UIHelper.toWebActivity(mActivity, AppContext.MLYBigPharmacyUrl()+doctor.getRESULT_MAP().getUSER_UNIQUE_ID(), true, "康源药房推荐");
    }
}
