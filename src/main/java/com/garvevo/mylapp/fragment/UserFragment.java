/*
 * Shows the signed-in user's profile card and a set of entries that open other screens, reading
 * user data and the unread-message flag from AppCache. onStart and onActivityResult pick the
 * message icon from that flag, and onResume fills the avatar, name and account and decides between
 * showing the account or a bind-phone link and prompt. onClick routes each bound view to a
 * UIHelper screen. The profile, recharge, hospital and membership-card entries first require the
 * cached MOBILE to pass StringUtils.isMobile; otherwise a dialog offers the phone-binding screen
 * instead.
 */
package com.garvevo.mylapp.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.NetUtil;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;

public class UserFragment extends BaseFragment {

    /**
     * Shown only when the cached MOBILE is not a valid mobile number; onResume toggles it opposite
     * to mTvUserPhone.
     */
    @BindView(R.id.tv_user_goToBindPhone)
    TextView goToBindPhoneTV;
    @BindView(R.id.img_user_header)
    ImageView mImgUserHeader;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.rl_user_info_layout)
    RelativeLayout mRlUserInfoLayout;
    /**
     * Switches between the has-message and no-message drawables depending on
     * AppCache.isHasMessage().
     */
    @BindView(R.id.mine_message)
    ImageView message;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed on every start so the icon reflects a flag that other screens may have changed
        // while this fragment was hidden.
        if (AppCache.isHasMessage()) {
            message.setImageResource(R.drawable.me_hasmessage);
        } else {
            message.setImageResource(R.drawable.messge);
        }
        // Only warns the user; nothing else on this screen is skipped when the network is down.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            toast("网络连接异常，请检查您的网络");
        }
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    /**
     * ButterKnife routes clicks only for the ids listed here, so a new case below also needs its
     * id added to this list.
     */
    @OnClick({R.id.view_layout_coupon, R.id.view_layout_service, R.id.view_layout_collection, R.id.view_layout_subscribe,
            R.id.view_layout_consult, R.id.view_layout_history, R.id.view_layout_feedbook,
            R.id.view_layout_about, R.id.rl_user_info_layout, R.id.mine_setting,
            R.id.tv_user_order, R.id.tv_user_post,R.id.tv_user_Recharge ,R.id.tv_user_evaluate,R.id.mine_message,R.id.view_layout_hospital,R.id.view_layout_myCard,R.id.view_layout_bubuduojin,R.id.tv_user_goToBindPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_setting:
                UIHelper.toUserSettingActivity(mActivity);
                break;
            case R.id.mine_message:
                // Passes the fragment rather than the activity, unlike the other entries.
                UIHelper.toMessageActivity(this);
                // The flag is cleared as soon as the entry is tapped, so the next icon refresh in
                // onStart or onActivityResult shows the no-message drawable.
                AppCache.setHasMessage(false);
                break;
            case R.id.view_layout_coupon:
                UIHelper.toUserCouponActivity(mActivity);
                break;
            case R.id.view_layout_subscribe:
                UIHelper.toUserSubscribeActivity(mActivity, 0);
                break;
            case R.id.view_layout_consult:
                UIHelper.toUserConsultActivity(mActivity);
                break;
            case R.id.view_layout_collection:
                UIHelper.toUserCollectionActivity(mActivity);
                break;
            case R.id.view_layout_feedbook:
                UIHelper.toUserFeedbookActivity(mActivity);
                break;
            case R.id.view_layout_about:
                UIHelper.toUserAboutActivity(mActivity);
                break;
            case R.id.view_layout_history:
                UIHelper.toUserHistoryActivity(mActivity);
                break;
            case R.id.rl_user_info_layout:
                // A missing or invalid mobile number blocks the profile screen; the dialog below
                // offers the binding screen instead.
                if (StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                    UIHelper.toUserInfoActivity(mActivity);
                } else {
                    // Cancelling this dialog does nothing, so unlike the prompt in onResume it
                    // shows again on every tap.
                    new MYLAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.tv_user_goToBindPhone:
                UIHelper.toBindPhoneNumBerActivity(mActivity);
                break;
            case R.id.tv_user_order:
                UIHelper.toUserOrderActivity(mActivity);
                break;
            case R.id.tv_user_Recharge:
                if (StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                    // The web address is built by appending the cached USER_UNIQUE_ID and a fixed
                    // way code, then opened with a title and a true flag.
                    UIHelper.toWebActivity(getActivity(),"https://www.clinic-portal.example/mylm/card/virtual_coin.do?appUserUniqueId="+ AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR",true,"我要充值");
                } else {
                    new MYLAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.view_layout_hospital:
                if (StringUtils.isMobile(AppCache.getUser().getMOBILE())) {

                    // Same gate and address pattern as recharge, differing only in path and title.
                    UIHelper.toWebActivity(getActivity(),"https://www.clinic-portal.example/mylm/hisuser/bindPhoneView.do?appUserUniqueId="+ AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR",true,"小马云医院");

                } else {
                    new MYLAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.tv_user_evaluate:
                UIHelper.toUserEvaluateActivity(mActivity);
                break;
            case R.id.tv_user_post:
                UIHelper.toUserPostActivity(mActivity);
                break;
            case R.id.view_layout_myCard:
                if (StringUtils.isMobile(AppCache.getUser().getMOBILE())) {
                    // Same gate and address pattern as recharge, for the membership card page.
                    UIHelper.toWebActivity(getActivity(),"https://www.clinic-portal.example/mylm/card/index.do?appUserUniqueId="+ AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR",true,"我的会员卡");
                } else {
                    new MYLAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setMsg("您还未认证，请先认证手机号")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toBindPhoneNumBerActivity(mActivity);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.view_layout_service:
                // The address is the AppContext.ImageUrl() base plus a fixed chat path; no user id
                // is appended and no phone check is made.
                String cardView = AppContext.ImageUrl() + "/mylm/pages/index/chat.jsp?";

                UIHelper.toWebActivity(mActivity, cardView, true, "在线客服");
                break;
            case R.id.view_layout_bubuduojin:
                UIHelper.toStepGoldActivity(mActivity);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a cached user the header views keep whatever they showed before.
        if(AppCache.getUser()!=null){
            UserInfoBean bean=AppCache.getUser();
        String imgUrl=bean.getIMG_ICON();

        // The cached SEX value is turned into a string by concatenating it with an empty string
        // before it is handed to the circle-image loader.
        GlideUtils.loadCircleImage(mActivity,imgUrl,mImgUserHeader,AppCache.getUser().getSEX()+"");

        // When NICK_NAME is empty a fixed anonymous label is shown; otherwise the view shows
        // NAME_CN.
        if(TextUtils.isEmpty(bean.getNICK_NAME())){
            mTvUserName.setText("匿名");
        }else {
            mTvUserName.setText(bean.getNAME_CN());
        }
        mTvUserPhone.setText("账号："+bean.getLOGON_ACCT());

        // A valid mobile number shows the account line and returns early, so the bind prompt below
        // is never reached.
        if(StringUtils.isMobile(bean.getMOBILE())){

            goToBindPhoneTV.setVisibility(View.GONE);
            mTvUserPhone.setVisibility(View.VISIBLE);
            return;
        }
            mTvUserPhone.setVisibility(View.GONE);
            goToBindPhoneTV.setVisibility(View.VISIBLE);
        // AppCache.isCancel is a shared static flag, so once the user cancels this prompt no later
        // resume shows it while the flag stays true.
        Logger.e("AppCache.isCancel=="+AppCache.isCancel);
        if(!AppCache.isCancel) {
            new MYLAlertDialog(mActivity).builder()
                    .setTitle("提示")
                    .setMsg("您还未认证，请先认证手机号")
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming does not set isCancel, so if the user comes back still
                            // unbound the prompt appears again on the next resume.
                            UIHelper.toBindPhoneNumBerActivity(mActivity);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppCache.isCancel=true;
                        }
                    }).show();
        }
    }}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("userFragmentOnActivityResult");
        // Repeats the icon check from onStart so a flag cleared by the message screen shows as
        // soon as a result arrives.
        if (AppCache.isHasMessage()) {
            message.setImageResource(R.drawable.me_hasmessage);
        } else {
            message.setImageResource(R.drawable.messge);
        }
    }
}
