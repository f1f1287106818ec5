/*
 * Settings screen for account security, profile, cache clearing, update checks and logout. Opening
 * the security or profile screen first requires the cached user's mobile number to pass
 * StringUtils.isMobile; otherwise a dialog offers to bind a phone. Clearing the cache shows a
 * non-cancelable notice, which mHandler closes 1.5 s later through dismissDialogTask. Logout
 * revokes any third-party login, clears the cached user, stops the step service, finishes every
 * activity and reopens the main screen.
 */
package com.garvevo.mylapp.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DataCleanManager;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.garvevo.mylapp.weight.MYLArrowRowView;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 设置 页面
 */

public class UserSettingActivity extends BaseActivity {

    @BindView(R.id.isUpImageView)
    ImageView isUpImage;
    @BindView(R.id.isUpTextView)
    TextView isUp;
    // 帐号安全
    @BindView(R.id.view_safety)
    MYLArrowRowView mViewSafety;
    // 个人资料
    @BindView(R.id.view_user_info)
    MYLArrowRowView mViewUserInfo;
    // 清理缓存
    @BindView(R.id.view_setting_clear)
    MYLArrowRowView mViewSettingClear;
    // 安全退出
    @BindView(R.id.view_setting_logout)
    MYLArrowRowView mViewSettingLogout;
    @BindView(R.id.view_setting_checkUpData)
    LinearLayout checkUpDataLayout;


    /**
     * Created with the activity on the main thread, so posted tasks run on the UI thread.
     */
    private Handler mHandler = new Handler();
    private Dialog clearSuccessDialog;
    /**
     * Dismisses whichever dialog clearSuccessDialog references when it runs, so showDialog must
     * have assigned it first.
     */
    Runnable dismissDialogTask = new Runnable() {

        @Override
        public void run() {
            clearSuccessDialog.dismiss();
        }
    };

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.title_user_setting);
    }

    @Override
    protected void initData() {
        getCacheSize();
        // A non-null upgrade info from Bugly means a newer build exists, so the badge image is
        // shown and the text is left unchanged.
        if (Beta.getUpgradeInfo() == null) {
            isUp.setText("已是最新版本");
        } else {
            isUpImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取缓存大小，结果未使用。
     */
    private void getCacheSize() {
        try {
            // Any exception here is printed and swallowed, so initData continues.
            DataCleanManager.getTotalCacheSize(AppContext.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.view_user_info, R.id.view_safety, R.id.view_setting_logout, R.id.view_setting_clear, R.id.view_setting_checkUpData})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_safety:
                String phonenumber = AppCache.getUser().getMOBILE();
                // Without a valid mobile number, the confirm button goes to phone binding and
                // cancel just closes the dialog.
                if (!StringUtils.isMobile(phonenumber)) {
                    new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号")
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
                    UIHelper.toUserSecurityActivity(this);
                }

                break;
            case R.id.view_setting_checkUpData:
                // Requests a Bugly upgrade check flagged as manual and not silent.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.view_setting_clear:
                // The cache clear is called before the notice is shown; the notice then closes
                // 1500 ms later via dismissDialogTask.
                DataCleanManager.clearAllCache(AppContext.getInstance());
                showDialog();
                mHandler.postDelayed(dismissDialogTask, 1500);
                break;
            case R.id.view_setting_logout:
                // Logout runs only from the confirm button; cancel closes the dialog and does
                // nothing else.
                new MYLAlertDialog(this).builder().setTitle("提示").setMsg("您确认要退出登录吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When the cached user has a social platform, its UMeng OAuth
                                // grant is deleted. All four callbacks are empty, so success or
                                // failure is ignored and logout continues either way.
                                if (AppCache.getUser().getPlatform()!= null) {
                                    UMShareAPI.get(mActivity).deleteOauth(mActivity, AppCache.getUser().getPlatform(), new UMAuthListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA platform) {
                                        }

                                        @Override
                                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA platform, int action) {
                                        }
                                    });
                                }

                                // Local state is cleared and the step service stopped before
                                // finishAllActivity tears down the stack and the main screen is
                                // started.
                                AppCache.clearUser();
                                // 停止计步服务
                                Intent intent = new Intent(mActivity, StepService.class);
                                stopService(intent);
                                AppCache.isCancel = false;
                                // Result code 1 equals Activity.RESULT_FIRST_USER.
                                setResult(1);
                                AppManager.getAppManager().finishAllActivity();
                                UIHelper.toMainActivity(mActivity);
                                // CookieSyncManager.createInstance must come before getInstance,
                                // which throws otherwise; removeSessionCookie then drops only
                                // session cookies and leaves persistent ones.
                                CookieSyncManager.createInstance(mActivity);
                                CookieSyncManager.getInstance().startSync();
                                CookieManager.getInstance().removeSessionCookie();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.view_user_info:
                String userPhomenumberpp = AppCache.getUser().getMOBILE();
                // Same mobile check as the security row, applied before opening the user info
                // screen.
                if (!StringUtils.isMobile(userPhomenumberpp)) {
                    new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号")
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
                    UIHelper.toUserInfoActivity(this);
                }
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        // Built fresh on each clear. It cannot be dismissed by back or outside touches, so only
        // dismissDialogTask closes it.
        clearSuccessDialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        clearSuccessDialog.setCanceledOnTouchOutside(false);
        clearSuccessDialog.setCancelable(false);
        clearSuccessDialog.show();
        // Content is set after show() and inflated with a null parent, so the root layout params
        // of clear_success_dialoglayout are not applied.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.clear_success_dialoglayout, null);
        clearSuccessDialog.setContentView(view);
    }
}
