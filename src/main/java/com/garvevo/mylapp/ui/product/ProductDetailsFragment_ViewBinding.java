/*
 * Binds ProductDetailsFragment's view fields and click targets from its root view and releases
 * them in unbind. Six views are both fields on the target and click targets. All except
 * evaluationTextView forward the clicked view to target.onClick(View); evaluationTextView calls
 * the no-argument target.onClick(). The remaining fields are plain typed lookups. unbind must run
 * once: it clears the fields, then the listeners, then target.
 */
package com.garvevo.mylapp.ui.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.tools.Page;
import com.garvevo.mylapp.tools.PageContainer;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductDetailsFragment_ViewBinding<T extends ProductDetailsFragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; the check in unbind relies on this.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view, the same instance as its matching target
   * field, so unbind can detach its listener.
   */
  private View onlineServiceTextView;

  private View favorProductTextView;

  private View buyNowTextView;

  private View callPhoneView;

  private View evaluationTextViewView;

  private View moreCouponTextViewView;

  @UiThread
  public ProductDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // imageBanner is checked as a ConvenientBanner and productDetailsLinearLayoutForListView as a
    // LinearLayoutForListView, so those ids must use these classes or subclasses.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imageBanner'", ConvenientBanner.class);
    target.ProductDetailsProductNameTextView = Utils.findRequiredViewAsType(source, R.id.ProductDetails_productName_TextView, "field 'ProductDetailsProductNameTextView'", TextView.class);
    target.ProductDetailsProductPriceTextView = Utils.findRequiredViewAsType(source, R.id.ProductDetails_productPrice_TextView, "field 'ProductDetailsProductPriceTextView'", TextView.class);
    target.ProductDetailsProductOrgNameTextView = Utils.findRequiredViewAsType(source, R.id.ProductDetails_productOrgName_TextView, "field 'ProductDetailsProductOrgNameTextView'", TextView.class);
    target.productDetailsLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.productDetails_LinearLayoutForListView, "field 'productDetailsLinearLayoutForListView'", LinearLayoutForListView.class);
    target.productDetailsImageView = Utils.findRequiredViewAsType(source, R.id.productDetails_imageView, "field 'productDetailsImageView'", ImageView.class);
    // Clickable fields are fetched once as a View and cast with castView, so the field, the kept
    // view and the listener all refer to one instance. The description string covers both uses for
    // error messages.
    view = Utils.findRequiredView(source, R.id.productDetails_OnlineServiceText, "field 'productDetailsOnlineServiceText' and method 'onClick'");
    target.productDetailsOnlineServiceText = Utils.castView(view, R.id.productDetails_OnlineServiceText, "field 'productDetailsOnlineServiceText'", TextView.class);
    onlineServiceTextView = view;
    // After ButterKnife's debounce drops a too-quick repeat, the view is forwarded to
    // onClick(View), which tells the buttons apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetails_FavorProductText, "field 'productDetailsFavorProductText' and method 'onClick'");
    target.productDetailsFavorProductText = Utils.castView(view, R.id.productDetails_FavorProductText, "field 'productDetailsFavorProductText'", TextView.class);
    favorProductTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetails_buyNowText, "field 'productDetailsBuyNowText' and method 'onClick'");
    target.productDetailsBuyNowText = Utils.castView(view, R.id.productDetails_buyNowText, "field 'productDetailsBuyNowText'", TextView.class);
    buyNowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bottomRLayout takes the productDetails_CbottomLayout view and bottomClayout takes the
    // productDetails_RbottomLayout view.
    target.bottomRLayout = Utils.findRequiredViewAsType(source, R.id.productDetails_CbottomLayout, "field 'bottomRLayout'", LinearLayout.class);
    target.bottomClayout = Utils.findRequiredViewAsType(source, R.id.productDetails_RbottomLayout, "field 'bottomClayout'", LinearLayout.class);
    target.productDetailsEvaluationNumTextView = Utils.findRequiredViewAsType(source, R.id.productDetails_evaluationNum_TextView, "field 'productDetailsEvaluationNumTextView'", TextView.class);
    target.goOn = Utils.findRequiredViewAsType(source, R.id.goOn, "field 'goOn'", TextView.class);
    target.ProductDetailsProductIntroduceTextView = Utils.findRequiredViewAsType(source, R.id.ProductDetails_productIntroduce_TextView, "field 'ProductDetailsProductIntroduceTextView'", TextView.class);
    target.ProductDetailsRegNumTextView = Utils.findRequiredViewAsType(source, R.id.ProductDetails_regNum_TextView, "field 'ProductDetailsRegNumTextView'", TextView.class);
    target.regText = Utils.findRequiredViewAsType(source, R.id.regText, "field 'regText'", TextView.class);
    // callPhone is cast to ImageView, unlike the clickable text views above it.
    view = Utils.findRequiredView(source, R.id.ProductDetails_callphone, "field 'callPhone' and method 'onClick'");
    target.callPhone = Utils.castView(view, R.id.ProductDetails_callphone, "field 'callPhone'", ImageView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluationLayout = Utils.findRequiredViewAsType(source, R.id.productDetails_evaluationLayout, "field 'evaluationLayout'", LinearLayout.class);
    target.packagePrimeTV = Utils.findRequiredViewAsType(source, R.id.tv_prime_price, "field 'packagePrimeTV'", TextView.class);
    target.packageRatingBar = Utils.findRequiredViewAsType(source, R.id.packageRatingBar, "field 'packageRatingBar'", RatingBar.class);
    target.packageRatingTextView = Utils.findRequiredViewAsType(source, R.id.packageRatingTextView, "field 'packageRatingTextView'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    // This listener ignores the clicked view and calls target.onClick() with no arguments, so it
    // reaches a different overload from the other five.
    view = Utils.findRequiredView(source, R.id.evaluationTextView, "field 'evaluationTextView' and method 'onClick'");
    target.evaluationTextView = Utils.castView(view, R.id.evaluationTextView, "field 'evaluationTextView'", TextView.class);
    evaluationTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The coupon list and its surrounding layout are plain fields; only moreCouponTextView below
    // reacts to clicks.
    target.couponRecyclerView = Utils.findRequiredViewAsType(source, R.id.proDuctCouponRecyclerView, "field 'couponRecyclerView'", RecyclerView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.productCouponLayout, "field 'couponLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.moreCouponTextView, "field 'moreCouponTextView' and method 'onClick'");
    target.moreCouponTextView = Utils.castView(view, R.id.moreCouponTextView, "field 'moreCouponTextView'", TextView.class);
    moreCouponTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceDetailImageView = Utils.findRequiredViewAsType(source, R.id.serviceDetailImageView, "field 'serviceDetailImageView'", ImageView.class);
    target.serviceDetailp2ImageView = Utils.findRequiredViewAsType(source, R.id.serviceDetailp2ImageView, "field 'serviceDetailp2ImageView'", ImageView.class);
    target.serviceDetailp2titleTV = Utils.findRequiredViewAsType(source, R.id.serviceDetailp2titleTV, "field 'serviceDetailp2titleTV'", TextView.class);
    target.serviceDetailp2LinearLayout = Utils.findRequiredViewAsType(source, R.id.serviceDetailp2LinearLayout, "field 'serviceDetailp2LinearLayout'", LinearLayout.class);
    target.serviceDetailp3ImageView = Utils.findRequiredViewAsType(source, R.id.serviceDetailp3ImageView, "field 'serviceDetailp3ImageView'", ImageView.class);
    target.serviceDetailp3titleTV = Utils.findRequiredViewAsType(source, R.id.serviceDetailp3titleTV, "field 'serviceDetailp3titleTV'", TextView.class);
    target.serviceDetailp3LinearLayout = Utils.findRequiredViewAsType(source, R.id.serviceDetailp3LinearLayout, "field 'serviceDetailp3LinearLayout'", LinearLayout.class);
    // servicePage and pageContainerLayout use the app's Page and PageContainer types, which are
    // checked at lookup.
    target.servicePage = Utils.findRequiredViewAsType(source, R.id.servicePage, "field 'servicePage'", Page.class);
    target.pageContainerLayout = Utils.findRequiredViewAsType(source, R.id.productDetailPageContainer, "field 'pageContainerLayout'", PageContainer.class);
    target.productDetailsMoreProductEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.productDetails_moreProductEvaluationLayout, "field 'productDetailsMoreProductEvaluationLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirty-six fields set by the constructor are nulled, so the fragment stops holding its
    // views.
    target.imageBanner = null;
    target.ProductDetailsProductNameTextView = null;
    target.ProductDetailsProductPriceTextView = null;
    target.ProductDetailsProductOrgNameTextView = null;
    target.productDetailsLinearLayoutForListView = null;
    target.productDetailsImageView = null;
    target.productDetailsOnlineServiceText = null;
    target.productDetailsFavorProductText = null;
    target.productDetailsBuyNowText = null;
    target.bottomRLayout = null;
    target.bottomClayout = null;
    target.productDetailsEvaluationNumTextView = null;
    target.goOn = null;
    target.ProductDetailsProductIntroduceTextView = null;
    target.ProductDetailsRegNumTextView = null;
    target.regText = null;
    target.callPhone = null;
    target.evaluationLayout = null;
    target.packagePrimeTV = null;
    target.packageRatingBar = null;
    target.packageRatingTextView = null;
    target.mFlowLayout = null;
    target.evaluationTextView = null;
    target.couponRecyclerView = null;
    target.couponLayout = null;
    target.moreCouponTextView = null;
    target.serviceDetailImageView = null;
    target.serviceDetailp2ImageView = null;
    target.serviceDetailp2titleTV = null;
    target.serviceDetailp2LinearLayout = null;
    target.serviceDetailp3ImageView = null;
    target.serviceDetailp3titleTV = null;
    target.serviceDetailp3LinearLayout = null;
    target.servicePage = null;
    target.pageContainerLayout = null;
    target.productDetailsMoreProductEvaluationLayout = null;

    // Listeners come off before the kept views are dropped. Each captured target, so a view left
    // with one would keep the fragment reachable.
    onlineServiceTextView.setOnClickListener(null);
    onlineServiceTextView = null;
    favorProductTextView.setOnClickListener(null);
    favorProductTextView = null;
    buyNowTextView.setOnClickListener(null);
    buyNowTextView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    evaluationTextViewView.setOnClickListener(null);
    evaluationTextViewView = null;
    moreCouponTextViewView.setOnClickListener(null);
    moreCouponTextViewView = null;

    // Cleared last, which makes the check at the top fail on any later call.
    this.target = null;
  }
}
