/*
 * Lets the user write a symptom description, attach at most one photo, and submit it as a
 * consultation. The consultation is either a free one or one addressed to the doctor passed in the
 * intent, depending on the "tag" extra. Photos come back through onActivityResult and sit in the
 * TakePhotoAdapter. On submit with a photo, requstUploadImage uploads it first, and
 * onImgUploadSuccess stores the returned URL before calling addFreeConsult. Without a photo,
 * addFreeConsult runs at once. The text is kept in consult_con between those steps. When the
 * consult request succeeds, the screen moves to the consultation list and closes.
 */
package com.garvevo.mylapp.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.TakePhotoAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpImageCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.model.request.HttpRequestFreeConsult;
import com.garvevo.mylapp.model.response.ConsultBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ImageSelectorUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.PictureUtils;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLSheetDialog;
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
import java.util.List;

/**
 * 免费问诊
 */

public class FreeQuestionsActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, HttpImageCallBack,HttpCallBack {

    @BindView(R.id.recycler_selector)
    RecyclerView mImagePhoto;
    @BindView(R.id.edit_content)
    EditText mEditContent;

    private View mFooterView;
    private ImageSelectorUtils mImageSelectorUtils;
    private TakePhotoAdapter mTakePhotoAdapter;

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private SearchStaffBean mDoctor;
    private String selectImagePath;
    private String tag;

    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
   private Dialog promptDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_questions;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        // The dialog is built once here and shown again each time the submit button finds the text
        // field invalid.
        promptDialog=AppContext.getPromptDialog(mActivity,"请输入您的症状描述");
        tag=intent.getStringExtra("tag");
        // A "tag" of "free" shows a button to pick a doctor. Any other value reads the doctor from
        // "mDocDetails", and addFreeConsult later relies on that doctor being present.
        if(tag.equals("free")){
            setToolbarTitle(R.string.title_free_questions);
            setToolBarRightTitle(R.string.right_title_to_doctor,new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    UIHelper.toSearchDoctorActivity(mActivity);
                }
            });
        }else {
            setToolbarTitle("图文咨询");
            mDoctor=(SearchStaffBean)intent.getSerializableExtra("mDocDetails");
        }
        mImageSelectorUtils = new ImageSelectorUtils();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //横向排列
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImagePhoto.setLayoutManager(linearLayoutManager);
        mTakePhotoAdapter = new TakePhotoAdapter();
        mImagePhoto.setAdapter(mTakePhotoAdapter);
        // Deleting a photo only removes it from the adapter, which frees the single slot checked
        // by the footer's click handler.
        mTakePhotoAdapter.setPhotoDelete(new TakePhotoAdapter.photoDelete() {
            @Override
            public void selectPhoto(LocalMedia item, int position) {
                mTakePhotoAdapter.remove(position);
                if (mTakePhotoAdapter.getData().size() == 0) {
                }
            }
        });
        mTvPrompt.setText(StringUtils.fromHtml("温馨提示:<br/>1、请详细描述您的健康疑问，有助医生快速回答。<br/>2、输入您的问题，1小时内即可得到专家回复。<br/>3、8:00-18:00之间一个小时内回复<br/>\t&nbsp;&nbsp;&nbsp;18:00-8:00之间12个小时内回复"));
        // The inflated footer holds the upload button and is added after the photo items, so it
        // stays at the end of the horizontal row.
        mFooterView= LayoutInflater.from(this).inflate(R.layout.layout_freeconsult_footer,null);
        initFooter();
        mTakePhotoAdapter.addFooterView(mFooterView);
    }

    private void initFooter() {
        TextView mFooterTv=mFooterView.findViewById(R.id.tv_upload_img);
        mFooterTv.setText("上传症状/部位照片");
        mFooterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() counts only selected photos, not the footer. With one photo already
                // present, the picker is refused, which keeps the upload at one file.
                if (mTakePhotoAdapter.getData().size() >= 1) {
                    toast("一次只能上传一张图片");
                } else {
                    showSelectImageDiloag();
                }
            }
        });
    }
    @Override
    protected void initData() {

    }
    private void showSelectImageDiloag() {
        String[] strs = {"相册中选择", "拍照上传"};
        new MYLSheetDialog(this).setTitle("请选择").setCanceledOnTouchOutside(true).addSheetItems(strs, MYLSheetDialog.SheetItemColor.Blue, new MYLSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // The picker opens the gallery when index 1 is clicked and the camera for any
                // other index. The gallery is limited to one item.
                if (which == 1) {
                    PictureUtils.OpenGallery(mActivity, 1, true);
                } else {
                    PictureUtils.OpenCamera(mActivity, true);
                }
            }
        }).show();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // TakePhoto's onCreate runs here with the saved state so that it can restore its own state
        // after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto's calls are
            // routed through invoke() for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first. Only request codes 2 and 188 are then read as picker
        // results and appended to the adapter.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            /**
             * 图片选择结果回调
             */
            case 2:
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mTakePhotoAdapter.addData(selectList);
                break;
        }
    }

    /**
     * Android6.0以后权限处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the TakePhoto call saved in invokeParam by invoke() once the user answers the
        // permission prompt.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    public void takeSuccess(TResult result) {
        // This callback only logs. Photos reach the adapter solely through onActivityResult.
        Logger.d("takeSuccess："+result.getImage().getCompressPath());
        if (mTakePhotoAdapter.getData().size() < 9) {
        }
        Logger.d("mTakePhotoAdapter.getData().size()==" + mTakePhotoAdapter.getData().size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logger.d("takeFail :" + msg);
    }

    @Override
    public void takeCancel() {
        Logger.d(getResources().getString(R.string.msg_operation_canceled));
    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // The call is kept only while the permission is pending (WAIT), so
            // onRequestPermissionsResult can replay it later.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @OnClick({R.id.netService,R.id.btn_questions})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_questions:
                    if(!validate(mEditContent)){
                        promptDialog.show();
                        return;
                    }
                    //如果图片没有上传图片直接提交问诊
                    if (mTakePhotoAdapter.getData().size() == 0) {
                        // The text is stored in a field rather than passed along, because
                        // addFreeConsult may run later from the upload callback.
                        consult_con = mEditContent.getText().toString().trim();
                        addFreeConsult();
                    } else {
                        //如果上传了图片提交图片到服务器返回URL后再提交问诊
                        consult_con = mEditContent.getText().toString().trim();
                        requstUploadImage();
                    }
                break;
            case R.id.netService:
                // The chat page address is built on the base returned by AppContext.ImageUrl() and
                // opened in the in-app web screen.
                String chatUrl=AppContext.ImageUrl()+"/mylm/pages/index/chat.jsp?";
                UIHelper.toWebActivity(mActivity,chatUrl,true,"在线客服");
                break;
        }
    }
    private void requstUploadImage(){
        List<LocalMedia>mImgs= mTakePhotoAdapter.getData();
        List<File>mfils=new ArrayList<>();
        for(LocalMedia mFile:mImgs){
            // The compressed path of each selected item is the file that gets uploaded.
            File file=new File(mFile.getCompressPath());
            mfils.add(file);
        }
        String mUploadImgUrl="/ystresource/img_upload_json.jsp?dirtype=topic";
        // Results return through onImgUploadSuccess or onImgUploadFailed of this activity, tagged
        // with request code 1026.
        mHttpRequest.httpUploadImages(mActivity,mfils,mUploadImgUrl,1026, FreeQuestionsActivity.this);
    }
    /**
     * Filled in onClick just before either submission path, then read by addFreeConsult.
     */
    private String consult_con;  //咨询内容
    /**
     * Stays null until an upload succeeds. After that it holds the last uploaded URL.
     */
    private String imageUrl;  //咨询图片
    private void addFreeConsult(){
        //创建一个基本的bean
        HttpRequestFreeConsult mFreeConsult=new HttpRequestFreeConsult();
        mFreeConsult.setConsult_con(consult_con);
        // User id, name and mobile come from the user cached in AppCache, so a logged-in user is
        // expected here.
        mFreeConsult.setUserId(AppCache.getUser().getUSER_ID());
        mFreeConsult.setUserName(AppCache.getUser().getNAME_CN());
        mFreeConsult.setMobile(AppCache.getUser().getMOBILE());
        mFreeConsult.setImg_url(imageUrl);
        // Doctor, organisation and department fields are set only for non-free consults. A free
        // consult sends only the user, text and image.
        if(!tag.equals("free")){
            // Prefixing an empty string turns the staff id into the String the request expects.
            mFreeConsult.setStaffId(""+mDoctor.getSTAFF_ID());
            mFreeConsult.setStaffName(mDoctor.getSTAFF_NAME());
            mFreeConsult.setOrgId(mDoctor.getORG_ID());
            mFreeConsult.setOrgName(mDoctor.getORG_NAME());
            mFreeConsult.setDepId(mDoctor.getDEP_ID());
            mFreeConsult.setDepName(mDoctor.getDEP_NAME());

        }
        mHttpRequest.requestaAdConsultOfApp(this,ConsultBean.class,mFreeConsult,this);
    }
    @Override
    public void onImgUploadSuccess(List<ImageUrlBean> imgUrlBean,int reqCode) {
        // Only the first returned URL is used, which matches the one-photo limit set by the
        // footer.
        ImageUrlBean urlBean= imgUrlBean.get(0);
        imageUrl=urlBean.getUrl();
        addFreeConsult();
    }

    @Override
    public void onImgUploadFailed(int reqCode) {
        toast("图片上传失败");
    }

    @Override
    public void onSuccess(BaseBean bean,int reqCode) {

        toast(bean.MESSAGE);
        // The form closes after moving to the consultation list, so going back does not return to
        // the submitted text.
        UIHelper.toUserImageTextConsultActivity(this);
        finish();
    }

    @Override
    public void onFailed(BaseBean bean,int reqCode) {
        // The server's message is shown when it has one, otherwise a generic network error.
        if(!TextUtils.isEmpty(bean.MESSAGE)){
            toast(bean.MESSAGE);
        }else{
            toast("网络加载失败，请重试");
        }
    }
}
