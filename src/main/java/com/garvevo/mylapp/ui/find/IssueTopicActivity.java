/*
 * Lets the user compose a topic with a title, a body, up to nine pictures and emoji, and then
 * publish it. Publishing is a chain: the toolbar button validates the inputs, then either posts
 * the topic at once or first uploads the chosen pictures. The URLs that the upload returns are
 * kept in mImageUrlBeenList, and requestAddTopics attaches them to the post as a JSON array.
 * Chosen pictures arrive through onActivityResult and are held only in the TakePhotoAdapter's
 * data. Emoji pages are built from cached emoji lists, and taps reach onEventMainThread through
 * EventBus, which is registered only between onStart and onStop.
 */
package com.garvevo.mylapp.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.EmojiFragmentAdapter;
import com.garvevo.mylapp.adapter.TakePhotoAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpImageCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.ImageUrlBean;
import com.garvevo.mylapp.model.request.HttpRequestAddTopics;
import com.garvevo.mylapp.model.request.HttpRequestUploadImageBean;
import com.garvevo.mylapp.model.response.AddTopicResponse;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.ImageSelectorUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.NetUtil;
import com.garvevo.mylapp.tools.PictureUtils;
import com.garvevo.mylapp.tools.Xcircleindicator;
import com.garvevo.mylapp.ui.EmojiFragment;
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

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IssueTopicActivity extends BaseActivity implements TakePhoto.TakeResultListener,
        InvokeListener, HttpCallBack, HttpImageCallBack {
    /**
     * Filled by initEmojiViewPager with one page fragment for each run of up to 21 emoji, and
     * handed to the pager adapter as its page list.
     */
    public List<Fragment> emojiFragmentList = new ArrayList<>();
    @BindView(R.id.recycler_selector)
    RecyclerView mImagePhoto;
    @BindView(R.id.emojiLayout)
    LinearLayout emojiLayout;
    @BindView(R.id.emojiViewPager)
    ViewPager emojiViewPager;

    @BindView(R.id.Xcircleindicator)
    Xcircleindicator mXindicator;

    /**
     * Topic category taken from the "topics" extra; only its type id is read, when the topic is
     * posted.
     */
    private FindCommentResponse mFindCommentResponse;
    @BindView(R.id.edit_topic_title)
    EditText mTopicTitle;
    @BindView(R.id.edit_topic_content)
    EditText mTopicContent;

    private TakePhotoAdapter mTakePhotoAdapter;
    @BindView(R.id.tv_upload_img)
    ImageView mFooterTv;
    private View mFooterView;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private ImageSelectorUtils mImageSelectorUtils;
    /**
     * URLs returned by the last successful image upload; created in initData and read by
     * requestAddTopics, which checks its size.
     */
    private List<ImageUrlBean> mImageUrlBeenList;
    @BindView(R.id.img_selector_image)
    ImageView emojiImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_topic;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.title_issue_topic);
        // Checks run in order and stop at the first failure, each showing a toast: a network state
        // of 0 is treated as offline, then an empty title or body, then length limits of 4–16
        // characters for the title and 15–3000 for the body. For example, a 3-character title
        // fails here even though it is not empty. With valid text and no pictures the topic is
        // posted directly; otherwise the pictures are uploaded first and the post follows in
        // onImgUploadSuccess.
        setToolBarRightTitle(R.string.title_right_issue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the emoji panel before validating, so it is closed whatever the outcome.
                emojiLayout.setVisibility(View.GONE);
                if (NetUtil.getNetworkState(mActivity) == 0) {
                    toast("网络加载失败，请重试");
                } else if (!validate(mTopicTitle)) {
                    toast("请输入标题");
                } else if (!validate(mTopicContent)) {
                    toast("请输入内容！");
                } else if (mTopicTitle.length() < 4 || mTopicTitle.length() > 16) {
                    toast("标题长度应为4-16字符");
                } else if (mTopicContent.length() < 15 || mTopicContent.length() > 3000) {
                    toast("内容长度为15-3000个字符");
                } else {
                    if (mTakePhotoAdapter.getData().size() == 0) {
                        requestAddTopics();
                    } else if (mTakePhotoAdapter.getData().size() > 9) {
                        toast("最多只能上传9张图片哦！");
                    } else {
                        requstUploadImage();
                    }
                }
            }
        });
        mTopicContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiLayout.setVisibility(View.GONE);
            }
        });
        mTopicTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiLayout.setVisibility(View.GONE);
            }
        });
        mTopicContent.setFilters(emojiFilters);
        mTopicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initRecylerView();
        initEmojiViewPager();
    }

    /**
     * Each picture is sent as its compressed copy; the reply comes back through onImgUploadSuccess
     * or onImgUploadFailed with this activity as the callback.
     */
    private void requstUploadImage() {
        List<LocalMedia> mImgs = mTakePhotoAdapter.getData();
        List<File> mfils = new ArrayList<>();
        for (LocalMedia mFile : mImgs) {
            // Relies on every selected LocalMedia having a compress path, since File cannot be
            // built from a null path.
            File file = new File(mFile.getCompressPath());
            mfils.add(file);
        }
        String mUploadImgUrl = "/ystresource/img_upload_json.jsp?dirtype=consult";
        mHttpRequest.httpUploadImages(mActivity, mfils, mUploadImgUrl, 1026, this);

    }

    /**
     * Builds the post from the cached user id, the category type id and the raw title and body
     * text. Each stored image URL becomes an entry with TYPE "img" and SORT set to its index as a
     * string; two URLs give SORT "0" and "1". When no URLs are stored, TOPICS_ATTR is left unset.
     * The reply arrives at onSuccess or onFailed.
     */
    private void requestAddTopics() {
        HttpRequestAddTopics mHttpRequestAddTopics = new HttpRequestAddTopics();
        String userId = AppCache.getUser().getUSER_ID();
        mHttpRequestAddTopics.setUSER_ID(userId);
        mHttpRequestAddTopics.setTOPICS_TYPE_ID(mFindCommentResponse.getTOPICS_TYPE_ID());
        mHttpRequestAddTopics.setTOPICS_TITLE(mTopicTitle.getText().toString());
        mHttpRequestAddTopics.setTOPICS_CONTENT(mTopicContent.getText().toString());
        if (mImageUrlBeenList.size() > 0) {
            List<HttpRequestUploadImageBean> mList = new ArrayList<>();
            for (int i = 0; i < mImageUrlBeenList.size(); i++) {
                HttpRequestUploadImageBean bean = new HttpRequestUploadImageBean();
                bean.setSORT(i + "");
                bean.setTYPE("img");
                bean.setURL(mImageUrlBeenList.get(i).getUrl());
                mList.add(bean);
            }
            String imgStr = AppContext.createGson().toJson(mList);
            Logger.d("拼接之后的imgUrl集合：" + imgStr);
            mHttpRequestAddTopics.setTOPICS_ATTR(imgStr);
        }
        mHttpRequest.requestAddTopics(this, AddTopicResponse.class, mHttpRequestAddTopics, this);


    }

    @Override
    protected void initData() {
        // Created here so requestAddTopics can read its size even when no upload has happened.
        mImageUrlBeenList = new ArrayList<>();//用于保存图片上传成功后的URL集合
        if (getIntent() != null) {
            // Null when the caller supplied no "topics" extra.
            mFindCommentResponse = (FindCommentResponse) getIntent().getSerializableExtra("topics");

        }
    }

    /**
     * Horizontal strip of chosen pictures. The delete callback removes the tapped item by
     * position, so the count used by the nine-picture checks drops at once.
     */
    private void initRecylerView() {
        mImageSelectorUtils = new ImageSelectorUtils();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImagePhoto.setLayoutManager(linearLayoutManager);
        mTakePhotoAdapter = new TakePhotoAdapter();
        mImagePhoto.setAdapter(mTakePhotoAdapter);
        mTakePhotoAdapter.setPhotoDelete(new TakePhotoAdapter.photoDelete() {
            @Override
            public void selectPhoto(LocalMedia item, int position) {
                mTakePhotoAdapter.remove(position);
                if (mTakePhotoAdapter.getData().size() == 0) {
                }
            }
        });
        initFooter();
    }

    /**
     * The add button refuses to open the picker once nine pictures are chosen; the emoji icon
     * toggles the emoji panel between visible and gone.
     */
    private void initFooter() {
        //设置添加按钮
        mFooterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTakePhotoAdapter.getData().size() >= 9) {
                    toast("最多只能上传9张图片哦！");
                } else {
                    showSelectImageDiloag();
                }
            }
        });

        emojiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiLayout.getVisibility() == View.GONE) {
                    emojiLayout.setVisibility(View.VISIBLE);
                } else {
                    emojiLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showSelectImageDiloag() {
        String[] strs = {"相册中选择", "拍照上传"};
        new MYLSheetDialog(this)
                .setTitle("请选择")
                .setCanceledOnTouchOutside(true)
                .addSheetItems(strs, MYLSheetDialog.SheetItemColor.Blue, new MYLSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Index 1 opens the gallery with up to 9 picks, and any other index opens
                        // the camera; either way the picks come back in onActivityResult.
                        if (which == 1) {
                            PictureUtils.OpenGallery(mActivity, 9, false);
                        } else {
                            PictureUtils.OpenCamera(mActivity, true);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // TakePhoto is created and restored here, so it exists before any result or permission
        // callback is forwarded to it.
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * 获取TakePhoto实例(防止空指针 必须提前实例化)
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //保持takPhoto状态
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the same bundle before super saves the activity state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first; then, for request codes 2 and 188, the media returned
        // by PictureSelector are appended to the adapter, so repeated picks add to the list rather
        // than replace it.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //拍照和相册选择的结果都加入列表
            case 2:
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mTakePhotoAdapter.addData(selectList);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a permission type and resumes the call that invoke stored in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        Logger.d("takeSuccess：" + result.getImage().getCompressPath());
        // Warns only when more images came back than there are free slots; for example, with 7
        // chosen and 4 returned, 4 > 9 - 7 triggers the toast. Nothing is added to the list here.
        if (mTakePhotoAdapter.getData().size() < 9 && result.getImages().size() > 9 - mTakePhotoAdapter.getData().size()) {
            toast("最多只能上传9张图片哦！");
        }
        Logger.d("mTakePhotoAdapter.getData().size()" + mTakePhotoAdapter.getData().size());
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
        // When the check says to wait for the user's answer, the call is kept so
        // onRequestPermissionsResult can resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Any successful post reply, whatever its reqCode, shows a toast and closes the screen.
        toast("发布成功");
        finish();
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        toast("网络加载失败，请重试");
    }

    @Override
    public void onImgUploadSuccess(List<ImageUrlBean> imgUrlBean, int reqCode) {
        Logger.d("Topics" + imgUrlBean.toString());
        // Replaces earlier URLs instead of appending to them, so the post carries only this
        // upload's images, and then posts the topic.
        mImageUrlBeenList.clear();
        mImageUrlBeenList.addAll(imgUrlBean);
        requestAddTopics();
    }

    @Override
    public void onImgUploadFailed(int reqCode) {
        toast("图片上传失败");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emoji taps are delivered only while the screen is started; EmojiEvent posts made while
        // it is stopped do not reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * emojiFragmentList,初始化 emoji的viewpager
     */
    private void initEmojiViewPager() {
        for (int i = 0; i < AppCache.getEmojiMapList().size(); i++) {
            List<EmojiBean.ResultMapListBean> emojiList = (List) AppCache.getEmojiMapList().get(i);
            //查看每页返回的表情列表是否大于21个，如果大于要进行分页，每页21个，否则显示一页
            if (emojiList.size() > 21) {
                Logger.e("emojiList.size()" + emojiList.size());

                // For n emoji there are ceil(n/21) pages; for example, 50 gives 2.38, so 3 pages
                // hold 21, 21 and 8 items.
                double page = (double) emojiList.size() / 21;
                double pages = Math.ceil(page);
                Logger.e("emojiList.size()/21==" + page + "   pages==" + pages);

                for (int j = 0; j < pages; j++) {
                    List<EmojiBean.ResultMapListBean> emojiListM = new ArrayList<>();
                    // The last page stops at the end of the list instead of at (j+1)*21, so no
                    // index runs past the end.
                    if ((j + 1) * 21 > emojiList.size()) {
                        for (int k = j * 21; k < emojiList.size(); k++) {
                            emojiListM.add(emojiList.get(k));
                        }
                    } else {
                        for (int k = j * 21; k < (j + 1) * 21; k++) {
                            emojiListM.add(emojiList.get(k));
                        }
                    }
                    EmojiFragment emojiFragment = EmojiFragment.newInstance(emojiListM);
                    emojiFragmentList.add(emojiFragment);
                }
            } else {
                // A group of 21 emoji or fewer becomes a single page.
                EmojiFragment emojiFragment = EmojiFragment.newInstance(emojiList);
                emojiFragmentList.add(emojiFragment);
            }
        }
        Logger.e("emojiFragmentList.size==" + emojiFragmentList.size());

        // The indicator gets one dot per page across all groups and starts on the first page.
        mXindicator.initData(emojiFragmentList.size(), 0);
        mXindicator.setCurrentPage(0);
        EmojiFragmentAdapter emojiFragmentAdapter = new EmojiFragmentAdapter(getSupportFragmentManager(), emojiFragmentList);
        emojiViewPager.setAdapter(emojiFragmentAdapter);
        emojiViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //控制小圆点切换
                mXindicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void onEventMainThread(EmojiEvent event) {
        // Trims the current body text, appends the emoji and replaces the whole text, so trailing
        // spaces typed before the emoji are lost.
        String getContentText = mTopicContent.getText().toString().trim() + event.emoji;
        mTopicContent.setText(getContentText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean b = false;

        // Back closes an open emoji panel first and finishes only when the panel is already
        // hidden; in both cases false is returned. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /** 隐藏表情键盘 */

            if (emojiLayout.getVisibility() != View.GONE) {
                emojiLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else {

            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }



}
