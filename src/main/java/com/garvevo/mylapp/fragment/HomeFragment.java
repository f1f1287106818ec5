/*
 * Home screen fragment that sets up its widgets in initWidget, then loads page data with
 * requestHome. onSuccess fills the banner, hot-news list, counters and package carousel. The
 * fragment is itself the HttpCallBack, so the same onSuccess and onFailed serve the first load,
 * the no-network retry and a city change through updateData. The hot-news list scrolls by a
 * Runnable that reposts itself and is removed before each new load and in onDestroyView. Banner
 * autoplay follows onResume and onPause, and actions that need an account send logged-out users to
 * login first.
 */
package com.garvevo.mylapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.HomeHotGridAdapter;
import com.garvevo.mylapp.adapter.HotTalkAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustHome;
import com.garvevo.mylapp.model.response.BannerBean;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.HomeResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideImageLoader;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.NetUtil;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.CustomGridView;
import com.garvevo.mylapp.weight.ObservableScrollView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：城市、搜索、签到、广告栏、热点资讯、热门入口、自测/咨询/购买/手术人数、猜你喜欢、推荐套餐、客服电话
 */
public class HomeFragment extends BaseFragment implements HttpCallBack {

    @BindView(R.id.tv_city)
    TextView mTvCit;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.scroll_layout)
    ObservableScrollView mObservableScrollView;
    @BindView(R.id.titleLayout)
    View mTitleLayout;
    @BindView(R.id.tv_zccount)
    TextView mTvZcCount;
    @BindView(R.id.callMYL)
    LinearLayout callMyl;
    @BindView(R.id.tv_zx_count)
    TextView mTvZxCount;
    @BindView(R.id.tv_shop_sale_count)
    TextView mTvSaleCount;
    @BindView(R.id.tv_surgery_count)
    TextView mTvSurgeryCount;
    @BindView(R.id.homePage_youLike)
    ShimmerTextView guessYouLikeTV;
    @BindView(R.id.homeFragment_guessYouLikeLayout)
    RelativeLayout guessYoulikeLayout;
    @BindView(R.id.custom_hot)
    CustomGridView mCustomHotGridView;
    @BindView(R.id.firstpage_PackageBanner)
    ConvenientBanner firstpagePackageBanner;
    @BindView(R.id.homeFragment_titleSearchLayout)
    LinearLayout homeFragmentTitleSearchLayout;
    @BindView(R.id.firstpage_packageMoreTextView)
    TextView firstpagePackageMoreTextView;
    @BindView(R.id.redianListview)
    ListView redianListView;
    @BindView(R.id.homeFragment_qiandao)
    ImageView mTvSign;
    @BindView(R.id.noNetworkLayout)
    LinearLayout noNetworkLayout;

    /**
     * Holds the latest successful response; replaced on every onSuccess.
     */
    private HomeResponse mHomeResponse;
    /**
     * Created once in initHotGrid with a fixed list from resources.
     */
    private HomeHotGridAdapter mHotGridAdapter;
    //热点资讯滚动到的位置
    private int mHotPosition = 0;

    //热点资讯每3秒滚动一条
    private Runnable mHotScroll = new Runnable() {
        @Override
        public void run() {
            // Moves one row further on each tick; onSuccess resets it to 0 when a new list
            // arrives.
            mHotPosition++;
            redianListView.smoothScrollToPosition(mHotPosition);
            // Reposting itself makes this a loop every 3000 ms until removeCallbacks is called
            // with this same Runnable.
            redianListView.postDelayed(this, 3000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_fragment;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // AppCache.getCurrentCity() must already be set here; requestHome reads its id as well.
        mTvCit.setText(AppCache.getCurrentCity().getName());
        //标题栏随滚动渐变
        mTitleLayout.getBackground().mutate().setAlpha(0);
        mObservableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                int height = mBanner.getHeight();
                // Alpha grows linearly over the banner height: with a 400 px banner, y = 100 gives
                // 255 * 100 / 400 = 63, and from y = 400 on it stays 255.
                int alpha = y <= 0 ? 0 : (y >= height ? 255 : 255 * y / height);
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other views sharing the same background.
                mTitleLayout.getBackground().mutate().setAlpha(alpha);
            }
        });
        initHotGrid();
        initClick();
        new Shimmer().start(guessYouLikeTV);
        requestHome();
    }

    //热门入口
    private void initHotGrid() {
        mHotGridAdapter = new HomeHotGridAdapter(mActivity);
        mCustomHotGridView.setAdapter(mHotGridAdapter);
        // Labels come from a resource array, and onItemClick maps positions 0 to 5 by order, so
        // the array order must match those cases.
        List<String> mHotList = Arrays.asList(getResources().getStringArray(R.array.home_hot_list));
        mHotGridAdapter.setNewData(mHotList, 1);
        mCustomHotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions beyond 5 match no case and do nothing.
                switch (position) {
                    case 0://找医生
                        UIHelper.toSearchDoctorActivity(mActivity);
                        break;
                    case 1://找医院
                        UIHelper.toSearchHospitalActivity(mActivity);
                        break;
                    case 2://预约挂号
                        UIHelper.toSubscribeRegisterActivity(mActivity);
                        break;
                    case 3://预约手术
                        UIHelper.toSubscribeServerActivity(mActivity);
                        break;
                    case 4://健康套餐
                        UIHelper.toPackageListActivity(mActivity);
                        break;
                    case 5://健康商城
                        UIHelper.toHealthyShopActivity(mActivity);
                        break;
                }
            }
        });
    }

    private void initClick() {
        //自测
        mTvZcCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toHealthTestingActivity(mActivity);
            }
        });
        //免费咨询，登录后进入提问
        mTvZxCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null cached user means no one is logged in, so the login screen opens instead
                // of the question screen.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 113);
                } else {
                    UIHelper.toFreeQuestionsActivity(mActivity, "free", null);
                }
            }
        });
        //购买
        mTvSaleCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toHealthyShopActivity(mActivity);
            }
        });
        //手术
        mTvSurgeryCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toSubscribeServerActivity(mActivity);
            }
        });
        //猜你喜欢
        guessYoulikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else {
                    UIHelper.toGuessYouLikeActivity(mActivity);
                }
            }
        });
        //更多套餐
        firstpagePackageMoreTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toPackageListActivity(mActivity);
            }
        });
        //签到
        mTvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 1);
                } else {
                    // The sign-in page address is built from AppContext.ImageUrl(), a fixed path
                    // and the app user's unique id appended directly to the query value.
                    UIHelper.toWebActivity(mActivity, AppContext.ImageUrl() + "/mylm/index/toQianDao.do?wayCode=MYLADR" + AppCache.getAppUserUniqueId(), true, "签到");
                }
            }
        });
        //客服电话
        callMyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
            }
        });
        //无网络时点击重新加载
        noNetworkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same home request; a successful reply hides this layout again in
                // onSuccess.
                requestHome();
            }
        });
    }

    //首页数据
    private void requestHome() {
        HttpReqeustHome mRequest = new HttpReqeustHome();
        // The request is scoped to the current city's id, so a city change needs a new request.
        mRequest.setAreaId(AppCache.getCurrentCity().getCity_id());
        // The reply comes back to this fragment's onSuccess or onFailed.
        mHttpRequest.requestHome(mActivity, HomeResponse.class, mRequest, this);
    }

    /**
     * 切换城市后刷新首页
     */
    public void updateData(String city) {
        // Only the title uses the passed name; requestHome still reads the city id from AppCache,
        // so the cache must already hold the new city.
        mTvCit.setText(city);
        requestHome();
    }

    @OnClick(R.id.homeFragment_titleSearchLayout)
    public void onViewClicked() {
        UIHelper.toSearchActivity(mActivity);
    }

    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        // Any successful reply hides the no-network layout, including one from the retry tap.
        noNetworkLayout.setVisibility(View.GONE);
        mHomeResponse = (HomeResponse) bean;
        setBanner(mHomeResponse.getXmgg());
        //热点资讯
        redianListView.removeCallbacks(mHotScroll);
        // With an empty list the previous adapter stays in place and scrolling stays off.
        if (mHomeResponse.getXmrd().size() > 0) {
            redianListView.setAdapter(new HotTalkAdapter(mActivity, mHomeResponse.getXmrd()));
            mHotPosition = 0;
            redianListView.postDelayed(mHotScroll, 3000);
        }
        mTvZcCount.setText(String.valueOf(mHomeResponse.getAcCount()));
        mTvZxCount.setText(String.valueOf(mHomeResponse.getZxCount()));
        mTvSaleCount.setText(String.valueOf(mHomeResponse.getSaleCount()));
        mTvSurgeryCount.setText(String.valueOf(mHomeResponse.getSurgeryCount()));
        setPackageBanner(mHomeResponse.getTjtc());
    }

    //广告栏目
    private void setBanner(final List<BannerBean> urls) {
        // The images, indicator, loader and click listener are all set before start() begins
        // showing the banner.
        mBanner.setImages(urls).setIndicatorGravity(7).setImageLoader(new GlideImageLoader()).setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean mBannerBean = urls.get(position - 1);
                UIHelper.toWebActivity(mActivity, mBannerBean.getLINK_URL(), true, mBannerBean.getAD_NAME());
            }
        }).start();
    }

    //推荐套餐
    private void setPackageBanner(final List<ComboproductBean> packages) {
        // Each page gets a new PackageHolderView from the creator; a click opens the details of
        // packages.get(position).
        firstpagePackageBanner.setPages(new CBViewHolderCreator<PackageHolderView>() {
            @Override
            public PackageHolderView createHolder() {
                return new PackageHolderView();
            }
        }, packages).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UIHelper.toProductDetailsActivity(mActivity, packages.get(position));
            }
        });
        // Pages turn every 4000 ms.
        firstpagePackageBanner.startTurning(4000);
    }

    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        // The no-network layout appears only when the device has no network; other failures only
        // show the message.
        if (!NetUtil.isNetworkAvailable(mActivity)) {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
        // The message from bean is shown for every failure, with or without network.
        toast(bean.MESSAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs only while the fragment is resumed; onPause stops it.
        mBanner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        //视图还在窗口上时取消热点资讯的滚动（onDestroy 时视图已离开窗口，removeCallbacks 取消不了）
        redianListView.removeCallbacks(mHotScroll);
        super.onDestroyView();
    }

    /**
     * 推荐套餐轮播的每一页：套餐图片
     */
    public class PackageHolderView implements Holder<ComboproductBean> {
        /**
         * Set in createView and reused by UpdateUI for each page bound to this holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, ComboproductBean data) {
            // The image path is HLINK_TO appended to AppContext.ImageUrl(), loaded together with a
            // drawable resource into this page's ImageView.
            GlideUtils.loadImage(context, AppContext.ImageUrl() + data.getHLINK_TO(), R.drawable.taocan01, imageView);
        }
    }
}
