/*
 * Shows the prize exchange rules by loading a fixed remote page into a WebView under a toolbar
 * titled for the rules.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.taldatec.StepGold.R;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;

/**
 * 兑换规则
 *
 */
public class StepGoldExchangePrizesRuleFragment extends ZBaseToolBarFragment {
    private WebView content;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "兑换规则");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_exchange_erizes_rule_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        content = (WebView) rootView.findViewById(R.id.webview_ads);
        String url = "http://www.app-host.example/foot_money/medical/services/eprize/toExchangeRule";
        // The page is loaded again every time the layout is built, and the WebView keeps its
        // default settings because none are changed here.
        content.loadUrl(url);
    }

}
