package com.garvevo.mylapp.ui.guessyoulike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class GuessYouLikeActivity_ViewBinding<T extends GuessYouLikeActivity> implements Unbinder {
    protected T target;

    private View productorMoreView;
    private View drugMoreView;
    private View moreView;
    private View refreshNetWorkView;
    private View settingNetView;

    @UiThread
    public GuessYouLikeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.taoHealthyFragment_productorMoreTextView, "field 'taoHealthyFragmentProductorMoreTextView' and method 'onViewClicked'");
        target.taoHealthyFragmentProductorMoreTextView = Utils.castView(view, R.id.taoHealthyFragment_productorMoreTextView, "field 'taoHealthyFragmentProductorMoreTextView'", TextView.class);
        productorMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.taoHealthyFragment_drugMoreTextView, "field 'taoHealthyFragmentDrugMoreTextView' and method 'onViewClicked'");
        target.taoHealthyFragmentDrugMoreTextView = Utils.castView(view, R.id.taoHealthyFragment_drugMoreTextView, "field 'taoHealthyFragmentDrugMoreTextView'", TextView.class);
        drugMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.taoHealthyFragment_MoreTextView, "field 'taoHealthyFragmentMoreTextView' and method 'onViewClicked'");
        target.taoHealthyFragmentMoreTextView = Utils.castView(view, R.id.taoHealthyFragment_MoreTextView, "field 'taoHealthyFragmentMoreTextView'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.guessYouLikeproductListView = Utils.findRequiredViewAsType(source, R.id.guessYouLikeproduct_ListView, "field 'guessYouLikeproductListView'", RecyclerView.class);
        target.guessYouLikeDrugListView = Utils.findRequiredViewAsType(source, R.id.guessYouLikeDrug_ListView, "field 'guessYouLikeDrugListView'", ListView.class);
        target.guessYouLikeadListView = Utils.findRequiredViewAsType(source, R.id.guessYouLikead_ListView, "field 'guessYouLikeadListView'", ListView.class);

        target.guessYouLikeProductLayout = Utils.findRequiredViewAsType(source, R.id.guessYouLike_productLayout, "field 'guessYouLikeProductLayout'", LinearLayout.class);
        target.guessYouLikeDrugLayout = Utils.findRequiredViewAsType(source, R.id.guessYouLike_drugLayout, "field 'guessYouLikeDrugLayout'", LinearLayout.class);
        target.guessYouLikeAdLayout = Utils.findRequiredViewAsType(source, R.id.guessYouLike_adLayout, "field 'guessYouLikeAdLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.refreshNetWork, "field 'refreshDataButton' and method 'onViewClicked'");
        target.refreshDataButton = Utils.castView(view, R.id.refreshNetWork, "field 'refreshDataButton'", LinearLayout.class);
        refreshNetWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.noNetWorkLayout = Utils.findRequiredViewAsType(source, R.id.webView_HttpReuqstNetWorkFail_layout, "field 'noNetWorkLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.settingNet, "field 'settingNetButton' and method 'onViewClicked'");
        target.settingNetButton = Utils.castView(view, R.id.settingNet, "field 'settingNetButton'", LinearLayout.class);
        settingNetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.taoHealthyFragmentProductorMoreTextView = null;
        target.taoHealthyFragmentDrugMoreTextView = null;
        target.taoHealthyFragmentMoreTextView = null;

        target.guessYouLikeproductListView = null;
        target.guessYouLikeDrugListView = null;
        target.guessYouLikeadListView = null;

        target.guessYouLikeProductLayout = null;
        target.guessYouLikeDrugLayout = null;
        target.guessYouLikeAdLayout = null;

        target.refreshDataButton = null;
        target.noNetWorkLayout = null;
        target.settingNetButton = null;

        productorMoreView.setOnClickListener(null);
        productorMoreView = null;

        drugMoreView.setOnClickListener(null);
        drugMoreView = null;

        moreView.setOnClickListener(null);
        moreView = null;
        refreshNetWorkView.setOnClickListener(null);
        refreshNetWorkView = null;
        settingNetView.setOnClickListener(null);
        settingNetView = null;

        this.target = null;
    }
}
