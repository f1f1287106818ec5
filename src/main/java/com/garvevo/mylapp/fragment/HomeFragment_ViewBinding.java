/*
 * Binds HomeFragment's view fields to views found by ID under a root view, and routes clicks on
 * the title search layout to onViewClicked through a debouncing listener. The constructor does all
 * the lookups and writes each result straight into the target's fields, so it must run on the UI
 * thread after the layout has been inflated. unbind nulls those same fields, detaches the click
 * listener and clears the target, so a second call throws. Each field set in the constructor is
 * cleared in unbind, and both lists need to stay in step when views are added or removed.
 */
package com.garvevo.mylapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.CustomGridView;
import com.garvevo.mylapp.weight.ObservableScrollView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.romainpiel.shimmer.ShimmerTextView;
import com.youth.banner.Banner;

/**
 * Generic over T so that subclasses of HomeFragment can reuse the same bindings.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails if the ID is missing or the view has a different type; the quoted text
        // names the field in that error.
        target.mTvCit = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCit'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mObservableScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'mObservableScrollView'", ObservableScrollView.class);
        // Bound as a plain View, with no type cast.
        target.mTitleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'mTitleLayout'");
        target.mTvZcCount = Utils.findRequiredViewAsType(source, R.id.tv_zccount, "field 'mTvZcCount'", TextView.class);
        target.callMyl = Utils.findRequiredViewAsType(source, R.id.callMYL, "field 'callMyl'", LinearLayout.class);
        target.mTvZxCount = Utils.findRequiredViewAsType(source, R.id.tv_zx_count, "field 'mTvZxCount'", TextView.class);
        target.mTvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_sale_count, "field 'mTvSaleCount'", TextView.class);
        target.mTvSurgeryCount = Utils.findRequiredViewAsType(source, R.id.tv_surgery_count, "field 'mTvSurgeryCount'", TextView.class);
        target.guessYouLikeTV = Utils.findRequiredViewAsType(source, R.id.homePage_youLike, "field 'guessYouLikeTV'", ShimmerTextView.class);
        target.guessYoulikeLayout = Utils.findRequiredViewAsType(source, R.id.homeFragment_guessYouLikeLayout, "field 'guessYoulikeLayout'", RelativeLayout.class);
        target.mCustomHotGridView = Utils.findRequiredViewAsType(source, R.id.custom_hot, "field 'mCustomHotGridView'", CustomGridView.class);
        target.firstpagePackageBanner = Utils.findRequiredViewAsType(source, R.id.firstpage_PackageBanner, "field 'firstpagePackageBanner'", ConvenientBanner.class);
        View view;
        // Found as a plain View first so that one reference serves both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.homeFragment_titleSearchLayout, "field 'homeFragmentTitleSearchLayout' and method 'onViewClicked'");
        target.homeFragmentTitleSearchLayout = Utils.castView(view, R.id.homeFragment_titleSearchLayout, "field 'homeFragmentTitleSearchLayout'", LinearLayout.class);
        // Kept here because unbind nulls the target's field but still needs this view to remove
        // the listener.
        homeFragmentTitleSearchLayoutView = view;
        // Clicks that arrive in quick succession are dropped before onViewClicked is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.firstpagePackageMoreTextView = Utils.findRequiredViewAsType(source, R.id.firstpage_packageMoreTextView, "field 'firstpagePackageMoreTextView'", TextView.class);
        target.redianListView = Utils.findRequiredViewAsType(source, R.id.redianListview, "field 'redianListView'", ListView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.homeFragment_qiandao, "field 'mTvSign'", ImageView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call hits the check above.
        this.target = null;

        target.mTvCit = null;
        target.mBanner = null;
        target.mObservableScrollView = null;
        target.mTitleLayout = null;
        target.mTvZcCount = null;
        target.callMyl = null;
        target.mTvZxCount = null;
        target.mTvSaleCount = null;
        target.mTvSurgeryCount = null;
        target.guessYouLikeTV = null;
        target.guessYoulikeLayout = null;
        target.mCustomHotGridView = null;
        target.firstpagePackageBanner = null;
        target.homeFragmentTitleSearchLayout = null;
        target.firstpagePackageMoreTextView = null;
        target.redianListView = null;
        target.mTvSign = null;
        target.noNetworkLayout = null;

        // Removes the listener so the view no longer references the fragment through this binding.
        homeFragmentTitleSearchLayoutView.setOnClickListener(null);
        homeFragmentTitleSearchLayoutView = null;
    }

    /**
     * Non-null from construction until unbind.
     */
    protected T target;

    private View homeFragmentTitleSearchLayoutView;
}
