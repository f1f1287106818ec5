/*
 * Edits the cached user's profile: initData fills the rows from AppCache, and dialogs, a date
 * picker and a nickname screen let the user change the avatar, gender, birth date and nickname.
 * Saving first uploads a newly chosen avatar, then onImgUploadSuccess passes the returned URL to
 * changeUserInfo. Without a new avatar, changeUserInfo reuses the cached icon URL directly. A
 * successful update writes the same values back into AppCache and closes the screen. TakePhoto is
 * created lazily and receives the activity's create, save-state and result calls.
 */
package com.garvevo.mylapp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpImageCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.model.request.HttpRequestUserInfoBean;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.ImageSelectorUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.PictureUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLArrowRowView;
import com.garvevo.mylapp.weight.MYLSheetDialog;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class UserInfoActivity extends BaseActivity implements TakePhoto.TakeResultListener,
        InvokeListener, HttpImageCallBack, HttpCallBack {

    @BindView(R.id.img_user_header)
    ImageView mImgUserHeader;
    @BindView(R.id.view_nick_name_layout)
    MYLArrowRowView mViewNickNameLayout;
    @BindView(R.id.view_gender_layout)
    MYLArrowRowView mViewGenderLayout;
    @BindView(R.id.view_number_layout)
    MYLArrowRowView mViewNumberLayout;
    @BindView(R.id.view_birlayout_layout)
    MYLArrowRowView mViewBirlayoutLayout;
    @BindView(R.id.view_health_status_layout)
    MYLArrowRowView mViewHealthStatusLayout;


    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private ImageSelectorUtils mImageSelectorUtils;
    private TimePickerView pvTime;
    public static final int RESULT_CODE = 100;
    /**
     * Gender code sent to the server, using the initData mapping: 0 is blank, 1 is 男 and 2 is 女.
     */
    private int sexStatus;
    /**
     * Local compressed path of a newly picked or captured avatar; when it is non-empty, saving
     * uploads it before updating the profile.
     */
    private String selectImagePath;
    /**
     * Avatar URL sent with the profile update. It is either the cached icon or the first URL
     * returned by the upload.
     */
    private String imgUrl;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.title_activity_user_info);
        setToolBarRightTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(selectImagePath)) {
                    List<File> mfils = new ArrayList<>();
                    File file = new File(selectImagePath);
                    mfils.add(file);
                    String mUploadImgUrl = "/ystresource/img_upload_json.jsp?dirtype=user";
                    // Upload request code 1026; the result arrives in onImgUploadSuccess or
                    // onImgUploadFailed.
                    mHttpRequest.httpUploadImages(mActivity, mfils, mUploadImgUrl, 1026, UserInfoActivity.this);
                } else {
                    // No new image was picked, so the existing avatar URL is kept and the profile
                    // is submitted at once.
                    imgUrl = AppCache.getUser().getIMG_ICON();
                    changeUserInfo();
                }
            }
        });

        initPricker();//初始化选择器
        mImageSelectorUtils = new ImageSelectorUtils();

    }

    private void changeUserInfo() {
        // Dismissed by onSuccess or onFailed.
        progressDialog.show();
        HttpRequestUserInfoBean mHttpUserInfo = new HttpRequestUserInfoBean();
        mHttpUserInfo.setUserId(AppCache.getUser().getUSER_ID());
        // Nickname and birth date are read back from the row subtitles, so whatever the rows
        // currently display is what gets submitted.
        mHttpUserInfo.setNickName(mViewNickNameLayout.getSubTitleValue());
        mHttpUserInfo.setImgIcon(imgUrl);
        mHttpUserInfo.setBirth(mViewBirlayoutLayout.getSubTitleValue());
        mHttpUserInfo.setSex(sexStatus + "");
        mHttpRequest.requestUserInfo(this, BaseBean.class, mHttpUserInfo, this);
    }


    /**
     * Snapshot of the cached user taken in initData and used only to fill the rows.
     */
    UserInfoBean userInfoBean;

    @Override
    protected void initData() {
        userInfoBean = AppCache.getUser();
        sexStatus = userInfoBean.getSEX();
        mViewNickNameLayout.setSubTitle(userInfoBean.getNAME_CN());
        String url = userInfoBean.getIMG_ICON();
        GlideUtils.loadCircleImage(mActivity, url, mImgUserHeader, AppCache.getUser().getSEX() + "");
        String sex = null;
        // Gender codes other than 0, 1 or 2 leave sex null when it is passed to setSubTitle.
        if (userInfoBean.getSEX() == 0) {
            sex = "";
        } else if (userInfoBean.getSEX() == 1) {
            sex = "男";
        } else if (userInfoBean.getSEX() == 2) {
            sex = "女";
        }
        mViewGenderLayout.setSubTitle(sex);
        mViewNumberLayout.setSubTitle(userInfoBean.getLOGON_ACCT());
        mViewBirlayoutLayout.setSubTitle(userInfoBean.getBIRTH());
    }

    /**
     * 时间选择器初始化
     */
    private void initPricker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the selectable range starts on 1 January 1900 and
        // ends today.
        startDate.set(1900, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // The picker shows year, month and day only. A chosen date is written to the birth row as
        // text, and changeUserInfo later reads it from there.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                mViewBirlayoutLayout.setSubTitle(DateUtils.dateToStringYMD(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTitleColor(R.color.textColor_373737)// 标题文字颜色
                .setSubmitColor(0xff10B8F2)// 确定按钮文字颜色
                .setCancelColor(0xff10B8F2)// 取消按钮文字颜色
                .setTitleBgColor(0xffFFFFFF)// 标题背景颜色
                .setBgColor(0xffFFFFFF)// 滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 是否显示为对话框样式
                .build();
    }

    @OnClick({R.id.ll_header_layout, R.id.view_nick_name_layout, R.id.view_gender_layout, R.id.view_birlayout_layout})
    public void onClick(View view) {
        // The four ids handled here are the ones the view binding attaches click listeners to.
        switch (view.getId()) {
            case R.id.ll_header_layout:
                showSelectImageDiloag();
                break;
            case R.id.view_nick_name_layout:
                // The nickname is edited on another screen; its "name" extra is applied in
                // onActivityResult.
                UIHelper.toUserNickNameActivity(this);
                break;
            case R.id.view_gender_layout:
                showSelectGenderDialog();
                break;
            case R.id.view_birlayout_layout:
                // pvTime is built in initView by initPricker, so it exists before any click can
                // arrive.
                pvTime.show();
                break;
        }

    }

    /**
     * 选择图片
     */
    private void showSelectImageDiloag() {
        String[] strs = new String[]{"相册中选择", "拍照上传"};
        new MYLSheetDialog(this).setTitle("请选择")
                .setCanceledOnTouchOutside(true)
                .addSheetItems(strs, MYLSheetDialog.SheetItemColor.Blue, new MYLSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // which is treated as 1-based, matching strs[which - 1] in the gender
                        // dialog. A value of 1 opens the gallery, and any other value opens the
                        // camera.
                        if (which == 1) {
                            PictureUtils.OpenGallery(UserInfoActivity.this, 1, true);
                        } else {
                            PictureUtils.OpenCamera(UserInfoActivity.this, true);
                        }
                    }
                })
                .show();

    }

    /**
     * 性别选择
     */
    private void showSelectGenderDialog() {
        final String[] strs = new String[]{"男", "女"};
        new MYLSheetDialog(this).setTitle("请选择")
                .setCanceledOnTouchOutside(true)
                .addSheetItems(strs, MYLSheetDialog.SheetItemColor.Blue, new MYLSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        System.out.println("which" + which);
                        // The 1-based index is stored directly as the gender code, so choosing 男
                        // gives 1 and 女 gives 2, the same codes initData decodes.
                        sexStatus = which;
                        mViewGenderLayout.setSubTitle(strs[which - 1]);
                    }
                })
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result before the base class and the picker handling below it.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request codes 2 and 188 are both handled as picker results. The first item's
                // compressed path becomes the pending avatar, shown as a circular preview before
                // any upload.
                case 2:
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    selectImagePath = medias.get(0).getCompressPath();
                    Glide.with(mActivity).load(new File(selectImagePath)).apply(new RequestOptions().transform(new CircleCrop())).into(mImgUserHeader);
                    break;
            }
            // Runs for any OK result that carries an Intent, whatever its request code. If the
            // "name" extra is absent, getStringExtra returns null, and null is set on the nickname
            // row.
            if (data != null) {
                String name = data.getStringExtra("name");
                mViewNickNameLayout.setSubTitle(name);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 初始化TakePhoto
        super.init(savedInstanceState);
        // TakePhoto needs the saved state so it can restore an in-progress capture; getTakePhoto
        // creates it on first use.
        getTakePhoto().onCreate(savedInstanceState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler routes its permission checks
            // through invoke below.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state before the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @PermissionSuccess(requestCode = 500)
    public void doSomething() {
        Toast.makeText(this, "Contact permission is granted", Toast.LENGTH_SHORT).show();
    }

    // 取消或者拒绝之后执行此方法
    @PermissionFail(requestCode = 500)
    public void doFailSomething() {
        Toast.makeText(this, "Contact permission is not granted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen dispatches to the @PermissionSuccess or @PermissionFail method for request
        // code 500, then the same code is handled again below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        if (requestCode == 500) {
            // Only the first grant result is checked.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                toast("有相机权限");
            } else {
                // Permission Denied
                Toast.makeText(this, "请在设置中打开权限后继续", Toast.LENGTH_SHORT)
                        .show();
                // On denial, this opens the system app-details settings for this package. Its
                // result comes back with code 200, which the picker branch in onActivityResult
                // does not handle.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 200); // 200是requestcode
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        Logger.d("takeSuccess：" + result.getImage().getCompressPath());
        // An empty compressed path leaves the previous selection unchanged.
        if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
            selectImagePath = result.getImage().getCompressPath();
            Glide.with(mActivity).load(new File(result.getImage().getCompressPath())).apply(new RequestOptions().transform(new CircleCrop())).into(mImgUserHeader);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.d("takeFail :" + msg);
        Logger.d("takeFail:" + result.getImage().getCompressPath());
    }

    @Override
    public void takeCancel() {
        Logger.d(getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still pending, so the call parameters are kept in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onImgUploadSuccess(List<ImageUrlBean> imgUrlBean, int reqCode) {
        // Only the first returned URL is used. The profile update then starts with it.
        imgUrl = imgUrlBean.get(0).getUrl();
        Logger.d("headerUrl" + imgUrl);
        changeUserInfo();
    }

    @Override
    public void onImgUploadFailed(int reqCode) {
        // On upload failure the profile is not submitted, and no progress dialog is open at this
        // point.
        toast("图片上传失败");
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        toast("修改成功！");
        // The cache is updated with the same values changeUserInfo sent, so other screens see the
        // new profile without a reload.
        UserInfoBean mUser = AppCache.getUser();
        mUser.setIMG_ICON(imgUrl);
        mUser.setNAME_CN(mViewNickNameLayout.getSubTitleValue());
        mUser.setSEX(sexStatus);
        mUser.setBIRTH(mViewBirlayoutLayout.getSubTitleValue());
        AppCache.saveUserInfo(mUser);
        finish();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // Shows the server's message from the response bean.
        toast(bean.MESSAGE);
        progressDialog.dismiss();
    }
}
