/*
 * Shows the start screen. On the first launch it shows a five-page swipe guide. On later launches
 * it shows a welcome image with a countdown before moving to the main screen. initView picks the
 * path from the "isFirst" value held by SharedUtils, and writes that value during the first run so
 * the guide appears only once. The enter button on the last guide page, the countdown's finish
 * action and a tap on the countdown each open the main activity through UIHelper and then finish
 * this activity, so Back does not return here.
 */
package com.garvevo.mylapp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.adapter.MyPagerAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestWelcomePicture;
import com.garvevo.mylapp.model.response.WelcomePictureBean;
import com.garvevo.mylapp.tools.Action;
import com.garvevo.mylapp.tools.CountdownView;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.SharedUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.welcome_image)
    ImageView imageView;
    @BindView(R.id.ViewPager)
    ViewPager mViewPager;
    @BindView(R.id.enterButton)
    Button enterButton;
    @BindView(R.id.countdown)
    CountdownView mCountdownView;
    /**
     * The five inflated guide pages in display order; index 4 is the last page, the one that
     * reveals the enter button.
     */
    private List<View> viewList;
    private View view1,view2,view3,view4,view5;
    private boolean isFirst;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
            //去掉标题栏并全屏显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before any content view is set, so the title and
        // fullscreen calls come before super.onCreate.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        viewList =new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        // Each page is inflated with a null parent and gets its layout params only when the pager
        // adds it.
        view1 = layoutInflater.inflate(R.layout.w1,null);
        view2 = layoutInflater.inflate(R.layout.w2,null);
        view3 = layoutInflater.inflate(R.layout.w3,null);
        view4 = layoutInflater.inflate(R.layout.w4,null);
        view5 = layoutInflater.inflate(R.layout.w5,null);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        viewList.add(view4);
        viewList.add(view5);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.toMainActivity(mActivity);
                LauncherActivity.this.finish();
            }
        });
        // A null result means nothing was ever saved under "isFirst", which marks the first
        // launch; any stored value selects the countdown path.
        Object isFirstRead = SharedUtils.readObject("isFirst");
        if (isFirstRead == null)
        {
            // The guide has no countdown, so it stays hidden; the user leaves only through the
            // enter button.
            mCountdownView.setVisibility(View.GONE);
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(viewList);
            mViewPager.setAdapter(myPagerAdapter);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {


                    // With five pages, positions run from 0 to 4, so 4 is the last page. Swiping
                    // back from it to any earlier page hides the button again.
                    if (position==4)
                    {
                        enterButton.setVisibility(View.VISIBLE);
                    }else
                    {

                        enterButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The flag is saved as soon as the guide is set up. If the user leaves before reaching
            // the last page, the next launch still takes the countdown path.
            SharedUtils.saveObject("isFirst", true);
        }
        else {
            // The picture request runs while the countdown ticks; the image view keeps its layout
            // image until a picture arrives.
            requestPicture();
            // The duration is set before star so the timer starts from 3000.
            mCountdownView.setTime(3000);
            mCountdownView.star();
            mCountdownView.setOnFinishAction(new Action() {
                @Override
                public void onAction() {
                    UIHelper.toMainActivity(LauncherActivity.this);
                    LauncherActivity.this.finish();
                }
            });

        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Tapping the countdown skips the wait. The timer is cancelled first so its finish action does
     * not also open the main activity.
     */
    @OnClick(R.id.countdown)
    public void onViewClicked() {
        mCountdownView.setTimerCancle();
        UIHelper.toMainActivity(this);
        finish();
    }
    /*欢迎页holder*/
    public class welcomeHolder implements Holder<Integer> {
        private ImageView bannerimageView;

        @Override
        public View createView(Context context) {
            bannerimageView = new ImageView(context);
            // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
            bannerimageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return bannerimageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, Integer o) {
            imageView.setImageResource(o);
        }
    }

    /*欢迎页图片*/
    private void requestPicture(){
        HttpRequestWelcomePicture mRequest = new HttpRequestWelcomePicture();
        // The response is parsed as a WelcomePictureBean, and only the first entry of its list is
        // used.
        mHttpRequest.requestWelcomePicture(mActivity, WelcomePictureBean.class,
                mRequest, new HttpCallBack() {
                    @Override
                    public void onSuccess(BaseBean bean, int reqCode) {
                        WelcomePictureBean mPictureBean = (WelcomePictureBean) bean;
                        List<WelcomePictureBean> pictureList = mPictureBean.getRESULT_MAP_LIST();
                        // A missing or empty list leaves the current image in place.
                        if (pictureList == null || pictureList.isEmpty()) {
                            return;
                        }
                        // The URL is the base from AppContext.ImageUrl followed by the first
                        // entry's IMAGE_URL; R.drawable.ic_welcome is passed along to GlideUtils.
                        GlideUtils.loadImage(mActivity,AppContext.ImageUrl() + pictureList.get(0).getIMAGE_URL(),R.drawable.ic_welcome,imageView);

                    }

                    // Failure is ignored; the countdown still leads to the main screen.
                    @Override
                    public void onFailed(BaseBean bean, int reqCode) {

                    }
                });

    }

}
