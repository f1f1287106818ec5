/*
 * Shows one product's details, taken from the host activity's intent extra "comboproductBean": the
 * images, name, price, rating, service detail pages, evaluations, coupons and favorite state. init
 * fills the views from that bean and then sends requests. Evaluations are always requested; the
 * favor lookup and coupons are requested only when AppCache holds a user. Responses sent with this
 * fragment as callback reach onSuccess/onFailed and are switched on the request code, updating
 * isCollection and the favor label or rebuilding the evaluation list. Tag chips refilter
 * evaluations by keyword lists, and click handlers route to the dialer, web pages, login,
 * evaluation and order screens.
 */
package com.garvevo.mylapp.ui.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.ProductCouponAdapter;
import com.garvevo.mylapp.adapter.ProductEvaluationAdapter;
import com.garvevo.mylapp.base.BaseFragment;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpReqeustProductEvaluation;
import com.garvevo.mylapp.model.request.HttpRequestCoupon;
import com.garvevo.mylapp.model.request.HttpRequestDeleteUserFavor;
import com.garvevo.mylapp.model.request.HttpRequestGetUserFavor;
import com.garvevo.mylapp.model.request.HttpRequestInsertUserFavor;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.ProductCouponBean;
import com.garvevo.mylapp.model.response.ProductEvaluationBean;
import com.garvevo.mylapp.model.response.UserFavorProductBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.ButtonUtils;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.Page;
import com.garvevo.mylapp.tools.PageBehavior;
import com.garvevo.mylapp.tools.PageContainer;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.weight.MYLAlertDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */

public class ProductDetailsFragment extends BaseFragment implements HttpCallBack {

    /**
     * Image carousel, made visible and paged only when the product has more than one attribute
     * image URL.
     */
    @BindView(R.id.img_product)
    ConvenientBanner imageBanner;
    @BindView(R.id.ProductDetails_productName_TextView)
    TextView ProductDetailsProductNameTextView;
    @BindView(R.id.ProductDetails_productPrice_TextView)
    TextView ProductDetailsProductPriceTextView;
    @BindView(R.id.ProductDetails_productOrgName_TextView)
    TextView ProductDetailsProductOrgNameTextView;
    /**
     * Evaluation rows container; it is emptied and given a new adapter on every evaluation
     * response, so it only ever holds the latest page.
     */
    @BindView(R.id.productDetails_LinearLayoutForListView)
    LinearLayoutForListView productDetailsLinearLayoutForListView;
    /**
     * Single product image, used instead of the banner when there are zero or one attribute
     * images.
     */
    @BindView(R.id.productDetails_imageView)
    ImageView productDetailsImageView;
    @BindView(R.id.productDetails_OnlineServiceText)
    TextView productDetailsOnlineServiceText;
    @BindView(R.id.productDetails_FavorProductText)
    TextView productDetailsFavorProductText;
    @BindView(R.id.productDetails_buyNowText)
    TextView productDetailsBuyNowText;
    /**
     * Hidden when the product STATUS is "R", while bottomClayout is shown in its place.
     */
    @BindView(R.id.productDetails_CbottomLayout)
    LinearLayout bottomRLayout;
    @BindView(R.id.productDetails_RbottomLayout)
    LinearLayout bottomClayout;
    @BindView(R.id.productDetails_evaluationNum_TextView)
    TextView productDetailsEvaluationNumTextView;
    /**
     * Prompt hidden together with servicePage when the product has no service details.
     */
    @BindView(R.id.goOn)
    TextView goOn;
    @BindView(R.id.ProductDetails_productIntroduce_TextView)
    TextView ProductDetailsProductIntroduceTextView;
    @BindView(R.id.ProductDetails_regNum_TextView)
    TextView ProductDetailsRegNumTextView;
    @BindView(R.id.regText)
    TextView regText;
    @BindView(R.id.ProductDetails_callphone)
    ImageView callPhone;
    @BindView(R.id.productDetails_evaluationLayout)
    LinearLayout evaluationLayout;
    /**
     * Original price, filled and struck through only when it differs from the selling price.
     */
    @BindView(R.id.tv_prime_price)
    TextView packagePrimeTV;
    @BindView(R.id.packageRatingBar)
    RatingBar packageRatingBar;
    @BindView(R.id.packageRatingTextView)
    TextView packageRatingTextView;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.evaluationTextView)
    TextView evaluationTextView;//评价按钮
    @BindView(R.id.proDuctCouponRecyclerView)
    RecyclerView couponRecyclerView;//优惠券复用控件显示层
    /**
     * Created anew on every init run, so each resume starts with an empty coupon list until the
     * coupon response arrives.
     */
    private ProductCouponAdapter couponAdapter=null;
    @BindView(R.id.productCouponLayout)
    LinearLayout couponLayout;//优惠券全部布局
    @BindView(R.id.moreCouponTextView)
    TextView moreCouponTextView;//更多


    /**
     * Attribute image URLs in list order; rebuilt on each init and handed to the banner as its
     * pages.
     */
    private List<String> imageUrl;
    /**
     * Favor state that decides whether a favor tap deletes or inserts; starts true and is
     * overwritten by the favor lookup response.
     */
    private boolean isCollection = true;
    /**
     * Product read from the activity intent in init; every request and click handler below reads
     * it, so init must run before them.
     */
    private ComboproductBean comboproductBean;
    private ProductEvaluationBean mProductEvaluationBean;
    private UserFavorProductBean mUserFavorProductBean;

    //服务详情
    @BindView(R.id.serviceDetailImageView)
    ImageView serviceDetailImageView;
    @BindView(R.id.serviceDetailp2ImageView)
    ImageView serviceDetailp2ImageView;
    @BindView(R.id.serviceDetailp2titleTV)
    TextView serviceDetailp2titleTV;
    @BindView(R.id.serviceDetailp2LinearLayout)
    LinearLayout serviceDetailp2LinearLayout;
    @BindView(R.id.serviceDetailp3ImageView)
    ImageView serviceDetailp3ImageView;
    @BindView(R.id.serviceDetailp3titleTV)
    TextView serviceDetailp3titleTV;
    @BindView(R.id.serviceDetailp3LinearLayout)
    LinearLayout serviceDetailp3LinearLayout;
    /**
     * Service detail image URLs and titles for types p1, p2 and p3, filled by initServiceDetail; a
     * later entry of the same type overwrites an earlier one.
     */
    private String serviceImageURLp1;
    private String serviceImageURLp2;
    private String serviceTitlep2;
    private String serviceImageURLp3;
    private String serviceTitlep3;

    /**
     * Lower page of the PageContainer; when there are no service details its CoordinatorLayout
     * behavior is removed and it is hidden.
     */
    @BindView(R.id.servicePage)
    Page servicePage;//向上滑动

    @BindView(R.id.productDetailPageContainer)
    PageContainer pageContainerLayout;



    @BindView(R.id.productDetails_moreProductEvaluationLayout)
    RelativeLayout productDetailsMoreProductEvaluationLayout;

    /**
     * Layout inflated by the base fragment for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.productdetail_fargmentlayout;
    }

    Unbinder unbinder;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }


    /**
     * True until the first evaluation response after init; only that response sets the total count
     * text and the "我要评价" label, so tag-filtered responses leave them alone.
     */
    boolean isFirst = true;

    /**
     * Tag chip labels; a chip's position indexes this array, and getKeyWord maps each label to the
     * keyword list sent to the server.
     */
    private String[] mVals = new String[]
            {"赞", "很不错的医院", "位置好找",
                    "价格公道", "好", "服务态度好", "医术高超", "靠谱"};

    /**
     * Runs in order: tag chips, a fresh coupon adapter, the product from the intent, then service
     * details, images, text fields and finally the network requests, which all read
     * comboproductBean.
     */
    @Override
    protected void init() {
        super.init();
        initFlowData();
        couponAdapter=new ProductCouponAdapter();
        couponRecyclerView.setAdapter(couponAdapter);
        isFirst = true;
        // Must come before initServiceDetail and every later step, which all dereference the bean.
        comboproductBean = (ComboproductBean) getActivity().getIntent().getSerializableExtra("comboproductBean");
        couponRecyclerView.setEnabled(false);

        initServiceDetail();
        // Each attribute's URL becomes one banner page; a null list leaves imageUrl empty, which
        // selects the single-image path below.
        List<ComboproductBean.PRODUCTATTRBean> imageJsonStr = comboproductBean.getPPRODUCT_ATTRlIST();
        imageUrl = new ArrayList<>();
        if (imageJsonStr != null) {
            for (int i = 0; i < imageJsonStr.size(); i++) {
                imageUrl.add(imageJsonStr.get(i).getURL());
            }
        }

        // No service details: the behavior is cleared from the page's CoordinatorLayout params, so
        // it no longer takes part in the page sliding, and the page and its prompt are hidden.
        if (comboproductBean.getServiceDetail().size()==0){

            final PageBehavior mPageBehavior = new PageBehavior(mActivity,null);

            CoordinatorLayout.LayoutParams mLayoutParams = (CoordinatorLayout.LayoutParams) servicePage.getLayoutParams();
            mLayoutParams.setBehavior(null);
            servicePage.setVisibility(View.GONE);
            goOn.setVisibility(View.GONE);

        }




        // With zero or one attribute image, the single ImageView shows the HLINK_TO image rather
        // than an attribute URL, with taocan01 as placeholder.
        if (imageUrl.size() <= 1) {
            GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + comboproductBean.getHLINK_TO(), R.drawable.taocan01, productDetailsImageView);
        } else {
            imageBanner.setVisibility(View.VISIBLE);
            // Each page gets a ProductImageBannerHolderView, which loads imageUrl entries relative
            // to AppContext.ImageUrl(); the two indicator drawables are centred horizontally.
            imageBanner.setPages(new CBViewHolderCreator<ProductImageBannerHolderView>() {
                @Override
                public ProductImageBannerHolderView createHolder() {
                    return new ProductImageBannerHolderView();
                }
            }, imageUrl).setPageIndicator(new int[]{R.drawable.zhishiqi, R.drawable.zhishiqi1}).
                    setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            // Auto-turns pages every 4000 ms, each slide animating for 3000 ms.
            imageBanner.startTurning(4000);
            imageBanner.setScrollDuration(3000);
        }
        // Name followed by the organisation in 【】, e.g. "Checkup" and "City Hospital" give
        // "Checkup【City Hospital】".
        ProductDetailsProductNameTextView.setText(comboproductBean.getPRODUCT_NAME() + "【" + comboproductBean.getORG_NAME() + "】");
        if (TextUtils.isEmpty(comboproductBean.getDESCRIPTION())) {
            ProductDetailsProductIntroduceTextView.setVisibility(View.GONE);
        } else {
            ProductDetailsProductIntroduceTextView.setVisibility(View.VISIBLE);
            ProductDetailsProductIntroduceTextView.setText(comboproductBean.getDESCRIPTION());
        }

        // Product code "ZD" gets a fixed custom-price label and no evaluation section; other
        // products show the amount formatted by StringUtils.replacePrice.
        if (comboproductBean.getPRODUCT_CODE().equals("ZD")) {
            ProductDetailsProductPriceTextView.setText("¥自定义");
            evaluationLayout.setVisibility(View.GONE);
        } else {
            // Amounts are compared as strings ignoring case; only when they differ is the original
            // price filled and struck through next to the selling price.
            if (comboproductBean.getPRICE_AMOUNT().equalsIgnoreCase(comboproductBean.getPRIME_AMOUNT())) {
                ProductDetailsProductPriceTextView.setText("¥" + StringUtils.replacePrice(comboproductBean.getPRICE_AMOUNT()));
            } else {
                ProductDetailsProductPriceTextView.setText("¥" + StringUtils.replacePrice(comboproductBean.getPRICE_AMOUNT()));
                packagePrimeTV.setText("" + StringUtils.replacePrice(comboproductBean.getPRIME_AMOUNT()));
                packagePrimeTV.getPaint().setFlags( Paint.STRIKE_THRU_TEXT_FLAG);

            }
        }

        if (comboproductBean.getSTATUS().equals("R")) {
            bottomClayout.setVisibility(View.VISIBLE);
            bottomRLayout.setVisibility(View.GONE);
        }

        ProductDetailsProductOrgNameTextView.setText(comboproductBean.getORG_ADDR());
        ProductDetailsRegNumTextView.setText(comboproductBean.getCONNUM());
        // The score is truncated to whole stars, e.g. 4.6 gives a bar of 4 stars all filled, while
        // the text is rounded half-up to one decimal, "4.6分". Scores below 1 (0.8 truncates to 0)
        // hide nothing but show "暂无评价" instead.
        int evaluationNumI = (int) comboproductBean.getEVALUATION_NUM();
        // Widens the truncated int to float through its string form, e.g. 4 becomes "4" and then
        // 4.0f.
        float evaluationNumF = Float.parseFloat(evaluationNumI + "");
        if (evaluationNumF >= 1) {
            packageRatingBar.setVisibility(View.VISIBLE);
            packageRatingBar.setRating(evaluationNumF);
            packageRatingBar.setNumStars(evaluationNumI);
            BigDecimal evaluationNum = new BigDecimal(comboproductBean.getEVALUATION_NUM()).setScale(1, BigDecimal.ROUND_HALF_UP);
            packageRatingTextView.setText(evaluationNum + "分");
        } else {
            packageRatingTextView.setText("暂无评价");
        }


        // Unfiltered first page of evaluations; the response comes back through onSuccess.
        getEvaluation(null);

        // Without a user no favor lookup is sent, and that lookup's success is the only place in
        // onSuccess that dismisses progressDialog, so it is dismissed here instead.
        if (AppCache.getUser()!=null){
            getUserFavor();
            getProductCoupon();
        }else {
            progressDialog.dismiss();
        }

        // Coupon items only exist after a coupon response, which is requested only with a user, so
        // AppCache.getUser() is expected non-null here; the coupon id and the user's unique id are
        // passed to the web page.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean mCouponBean=(CouponBean)adapter.getItem(position);

                UIHelper.toWebActivity(mActivity, "http://www.shop-portal.example/mylm/coupon/couponDetail.do?status=1&couponId="+
                        mCouponBean.getCOUPON_ID() +
                        "&appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID() +
                        "&wayCode=MYLADR", true, "优惠券");
            }
        });

    }

    /**
     * Scans the service details for types p1, p2 and p3 and ignores any other type. The p1 image
     * is always loaded with a placeholder, while the p2 and p3 sections are hidden when their URL
     * is null or empty (TextUtils.isEmpty covers both).
     */
    private void initServiceDetail() {
        for (int i = 0; i < comboproductBean.getServiceDetail().size(); i++) {
            if (comboproductBean.getServiceDetail().get(i).getType().equals("p1")) {
                serviceImageURLp1 = comboproductBean.getServiceDetail().get(i).getUrl();
            } else if (comboproductBean.getServiceDetail().get(i).getType().equals("p2")) {
                serviceImageURLp2 = comboproductBean.getServiceDetail().get(i).getUrl();
                serviceTitlep2 = comboproductBean.getServiceDetail().get(i).getTitle();
            } else if (comboproductBean.getServiceDetail().get(i).getType().equals("p3")) {
                serviceImageURLp3 = comboproductBean.getServiceDetail().get(i).getUrl();
                serviceTitlep3 = comboproductBean.getServiceDetail().get(i).getTitle();
            }
        }
        GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + serviceImageURLp1, R.drawable.banner_replace, serviceDetailImageView);
        if (TextUtils.isEmpty(serviceImageURLp2)) {
            serviceDetailp2LinearLayout.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + serviceImageURLp2, R.drawable.banner_replace, serviceDetailp2ImageView);
            serviceDetailp2titleTV.setText(serviceTitlep2);
        }
        if (TextUtils.isEmpty(serviceImageURLp3)) {
            serviceDetailp3LinearLayout.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(mActivity, AppContext.ImageUrl() + serviceImageURLp3, R.drawable.banner_replace, serviceDetailp3ImageView);
            serviceDetailp3titleTV.setText(serviceTitlep3);
        }
    }

    /**
     * Supplies the HttpRequest the base fragment works with; the request methods below call
     * mHttpRequest.
     */
    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }


    /**
     * Asks for 2 coupon rows starting at row 1 for the cached user, with its own callback instead
     * of this fragment's switch, and ignores failures. An empty result hides the coupon area; two
     * coupons give a 2-column grid side by side, one coupon a single column.
     */
    private void getProductCoupon() {
        HttpRequestCoupon mRequest=new HttpRequestCoupon();
        mRequest.setRowNum("2");
        mRequest.setStartRow("1");
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestProductCoupon(mActivity, ProductCouponBean.class, mRequest,new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                ProductCouponBean mCouponBean=(ProductCouponBean)bean;
                List<CouponBean> RESULT_MAP=mCouponBean.getRESULT_MAP();

                 // RESULT_MAP is used without a null check, so the response is expected to carry a
                 // list, possibly empty.
                 if (RESULT_MAP.size()==0){
                     couponLayout.setVisibility(View.GONE);
                     couponRecyclerView.setVisibility(View.GONE);
                 }
                 else
                 {
                     if (RESULT_MAP.size()>1){
                         couponRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));

                     }else {
                         couponRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,1));
                     }

                     couponLayout.setVisibility(View.VISIBLE);
                     couponRecyclerView.setVisibility(View.VISIBLE);
                     couponAdapter.setNewData(RESULT_MAP);

                 }
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * keyWords null means unfiltered; otherwise it is a comma-separated list from getKeyWord.
     * Always the first 3 rows from row 0, answered through this fragment's onSuccess.
     */
    private void getEvaluation(String keyWords) {
        HttpReqeustProductEvaluation mProductEvaluation = new HttpReqeustProductEvaluation();
        mProductEvaluation.setProductId(comboproductBean.getMC_PRODUCT_ID());
        mProductEvaluation.setKeyWords(keyWords);
        mProductEvaluation.setRowSize("3");
        mProductEvaluation.setStartRow("0");
        mHttpRequest.requestGetProductEvaluation(mActivity, ProductEvaluationBean.class, mProductEvaluation, this);
    }

    /**
     * Looks up whether this product is among the user's favorites of type "4", the same type the
     * insert and delete calls use.
     */
    private void getUserFavor() {
        HttpRequestGetUserFavor mGetUserFavor = new HttpRequestGetUserFavor();
        mGetUserFavor.setUserId(AppCache.getUser().getUSER_ID());
        mGetUserFavor.setFavorType("4");
        mGetUserFavor.setFavorId(comboproductBean.getMC_PRODUCT_ID());
        mHttpRequest.requestGetUserFavorProduct(mActivity, UserFavorProductBean.class, mGetUserFavor, this);
    }

    /**
     * Removes the product from the user's type "4" favorites; the label is updated only when a
     * success response arrives.
     */
    private void deleteUserFavor() {
        HttpRequestDeleteUserFavor mDeleteUserFavor = new HttpRequestDeleteUserFavor();
        mDeleteUserFavor.setFavorId(comboproductBean.getMC_PRODUCT_ID());
        mDeleteUserFavor.setFavorType("4");
        mDeleteUserFavor.setUserId(AppCache.getUser().getUSER_ID());
        mHttpRequest.requestDeleteUserFavorProduct(mActivity, UserFavorProductBean.class, mDeleteUserFavor, this);
    }

    /**
     * Adds the product to the user's type "4" favorites, answered through onSuccess or onFailed
     * like the other favor calls.
     */
    private void insertUserFavor() {
        HttpRequestInsertUserFavor mInsertUserFavor = new HttpRequestInsertUserFavor();
        mInsertUserFavor.setUserId(AppCache.getUser().getUSER_ID());
        mInsertUserFavor.setFavorType("4");
        mInsertUserFavor.setFavorId(comboproductBean.getMC_PRODUCT_ID());
        mHttpRequest.requestInsertUserFavorProduct(mActivity, UserFavorProductBean.class, mInsertUserFavor, this);
    }

    /**
     * Routes every response sent with this fragment as callback by its request code; unknown codes
     * are ignored.
     */
    @Override
    public void onSuccess(BaseBean bean, int reqCode) {
        switch (reqCode) {
            case 1053:
                mUserFavorProductBean = (UserFavorProductBean) bean;
                // A non-zero RESULT_COUNT means the product is already a favorite, so the next tap
                // will delete it.
                if (mUserFavorProductBean.getRESULT_COUNT() != 0) {
                    isCollection = true;
                    productDetailsFavorProductText.setText("已收藏");
                } else {
                    isCollection = false;
                    productDetailsFavorProductText.setText("收藏");
                }
                progressDialog.dismiss();
                break;
            // Sets the not-favored state and label without reading the bean.
            case 1054:
                isCollection = false;
                productDetailsFavorProductText.setText("收藏");
                break;
            // Sets the favored state and tells the user where to find favorites (【我的】-【我的收藏】).
            case 1055:
                isCollection = true;
                productDetailsFavorProductText.setText("已收藏");
                toast("收藏成功，您可进入【我的】-【我的收藏】查看");
                break;
            case 1051:
                mProductEvaluationBean = (ProductEvaluationBean) bean;
                // Only on the first response after init: shows the total count and, with no
                // evaluations, switches the button to "我要评价".
                if (isFirst) {
                    productDetailsEvaluationNumTextView.setText(mProductEvaluationBean.getResultTotal() + "条评价");
                    if (mProductEvaluationBean.getResultList().size() == 0){
                        evaluationTextView.setText("我要评价");
                    }
                }
                // istag turns true once any tag is tapped, so from then on every empty result,
                // including the unfiltered one after deselecting, shows this toast.
                if (mProductEvaluationBean.getResultList().size() == 0 && istag) {
                    toast("暂无相关评价");

                }
                // Old rows are removed before the new adapter is set; without this the new rows
                // would add to the previous ones.
                productDetailsLinearLayoutForListView.removeAllViews();
                ProductEvaluationAdapter mAdapter = new ProductEvaluationAdapter(mActivity, mProductEvaluationBean.getResultList());
                productDetailsLinearLayoutForListView.setAdapter(mAdapter);
                isFirst = false;
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request except 1053 triggers a fresh favor lookup when a user exists, so the
     * label resyncs with the server, e.g. after a failed insert. A failed 1053 itself is not
     * retried, which keeps failures from looping.
     */
    @Override
    public void onFailed(BaseBean bean, int reqCode) {
        progressDialog.dismiss();
        if (AppCache.getUser() != null && reqCode != 1053) {
            getUserFavor();
        }
    }

    /**
     * Branches on the button's current text: "查看全部评价" opens the full evaluation list; any other
     * label needs a logged-in user before opening the evaluation screen.
     */
    @OnClick(R.id.evaluationTextView)
    public void onClick() {
        if (evaluationTextView.getText().equals("查看全部评价")) {
            UIHelper.toMoreProductEvaluationActivity(mActivity, comboproductBean);
        } else {
            if (AppCache.getUser() == null) {
                UIHelper.toLoginActivity(mActivity, -1);
            } else {
                UIHelper.toIWantEvaluateActivity(mActivity, comboproductBean);
            }
        }

    }

    /**
     * One handler for the call, chat, favor, buy and more-coupons views, told apart by view id.
     */
    @OnClick({R.id.ProductDetails_callphone, R.id.productDetails_OnlineServiceText,
            R.id.productDetails_FavorProductText,
            R.id.productDetails_buyNowText,
            R.id.moreCouponTextView})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ProductDetails_callphone:
                // ACTION_DIAL opens the dialer with the contact number filled in and does not
                // place the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + comboproductBean.getCONTACT_WAY()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.moreCouponTextView:
                //更多优惠券
                UIHelper.toWebActivity(mActivity, "http://www.shop-portal.example/mylm/coupon/index.do?"+"appUserUniqueId="+AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR", true, "优惠券");
                break;
            case R.id.productDetails_FavorProductText:
                // Taps on the favor text too close together are dropped by ButtonUtils, so a
                // double tap cannot send both an insert and a delete.
                if (!ButtonUtils.isFastDoubleClick(R.id.productDetails_FavorProductText)) {
                    if (AppCache.getUser() == null) {
                        UIHelper.toLoginActivity(mActivity, 1);
                    } else {
                        // isCollection decides the direction: true removes the favorite, false
                        // adds it.
                        if (isCollection) {
                            deleteUserFavor();
                        } else {
                            insertUserFavor();
                        }
                    }
                }
                break;
            case R.id.productDetails_OnlineServiceText:

                // Chat page path appended to the same base URL used for images.
                String chatUrl = AppContext.ImageUrl() + "/mylm/pages/index/chat.jsp?";
                UIHelper.toWebActivity(mActivity, chatUrl, true, "在线客服");
                break;
            case R.id.productDetails_buyNowText:
                // Buying needs a logged-in user whose MOBILE passes StringUtils.isMobile;
                // otherwise a dialog offers to bind a phone number, and cancelling just closes it.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mActivity, 111);
                } else {
                    if (!StringUtils.isMobile(AppCache.getUser().getMOBILE())) {

                        new MYLAlertDialog(mActivity).builder().setTitle("提示").setMsg("您还未认证，请先认证手机号").setPositiveButton("确认", new View.OnClickListener() {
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
                        UIHelper.toProductOrderActivity(mActivity, comboproductBean);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Banner page holder: createView builds one stretched ImageView, and UpdateUI loads the page's
     * relative URL into it with taocan01 as placeholder.
     */
    public class ProductImageBannerHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            GlideUtils.loadImage(context, AppContext.ImageUrl() + data, R.drawable.taocan01, imageView);
        }
    }

    /**
     * Index of the selected tag chip, -1 when none is selected.
     */
    private int positionTag = -1;
    private boolean istag;

    /**
     * Fills the tag chips with mVals and makes a tap toggle the evaluation filter. Tapping
     * position 3 ("价格公道") requests evaluations with its keyword list and stores 3; tapping 3 again
     * requests unfiltered and resets to -1. Returning true marks the tap as handled.
     */
    private void initFlowData() {

        // Each chip is inflated from item_flow into mFlowLayout without attaching, so the flow
        // layout places it itself.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {

                TextView tv = (TextView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_flow, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });


        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (positionTag == position) {
                    getEvaluation(null);
                    positionTag = -1;
                } else {
                    String keyWord = getKeyWord(mVals[position]);
                    getEvaluation(keyWord);
                    positionTag = position;
                }
                istag = true;
                return true;
            }
        });
    }

    /**
     * Maps a chip label to the comma-separated keywords sent as the filter, e.g. "靠谱" becomes
     * "靠谱,不错,好,赞,棒,实在"; "赞" and "好" give the same list, and an unknown label is returned
     * unchanged.
     */
    private String getKeyWord(String keyWord) {
        if (keyWord.equals("赞")) {
            keyWord = "赞,好,不错,棒";
        } else if (keyWord.equals("很不错的医院")) {
            keyWord = "医院不错,医院好,医院很好,医院非常好,医院棒,医院很棒,医院非常棒,医院赞,医院很赞,不错的医院,好的医院,棒的医院,赞的医院";
        } else if (keyWord.equals("位置好找")) {
            keyWord = "位置好找,地方好找,地址好找,处所好找,地点好找,场所好找,方位好找,方便,好找";
        } else if (keyWord.equals("价格公道")) {
            keyWord = "便宜,实惠,公道,性价比高,省钱,价格低,物美价廉,合算,亲民,实在";
        } else if (keyWord.equals("好")) {
            keyWord = "赞,好,不错,棒";
        } else if (keyWord.equals("服务态度好")) {
            keyWord = "服务不错,服务好,服务很好,服务非常好,服务棒,服务很棒,服务非常棒,服务赞,服务很赞,态度不错,态度好,态度很好,态度非常好,态度棒,态度很棒,态度非常棒,态度赞,态度很赞";
        }else if (keyWord.equals("医术高超")) {
            keyWord = "效果不错,效果好,效果很好,效果非常好,效果棒,效果很棒,效果非常棒,效果赞,效果很赞,疗效不错,疗效好,疗效很好,疗效非常好,疗效棒,疗效很棒,疗效非常棒,疗效赞,疗效很赞,技术不错,技术好，技术很好,技术非常好,技术棒,技术很棒,技术非常棒,技术赞,技术很赞,医术不错,医术好,医术很好,医术非常好,医术棒,医术很棒,医术非常棒,医术赞,医术很赞,技艺不错,技艺好,技艺很好,技艺非常好,技艺棒,技艺很棒,技艺非常棒,技艺赞,技艺很赞,专业,专家,医术高超,妙手回春,";
        } else if (keyWord.equals("靠谱")) {
            keyWord = "靠谱,不错,好,赞,棒,实在";
        }
        return keyWord;
    }


    //每次回到页面时重新加载数据
    @Override
    public void onResume() {
        super.onResume();
        // Re-running init resets isFirst, builds a new coupon adapter and tag adapter, refills
        // every view from the intent bean and sends all requests again.
        init();
    }
}
