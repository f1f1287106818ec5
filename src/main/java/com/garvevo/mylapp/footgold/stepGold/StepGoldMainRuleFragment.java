/*
 * Shows the activity rules screen: the toolbar title is set through setTitle, and once the base
 * fragment calls layoutInit, initView finds the WebView in rootView and loads a fixed remote rules
 * page into it. Nothing else is fetched, cached or configured here.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garvevo.mylapp.R;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;

public class StepGoldMainRuleFragment extends ZBaseToolBarFragment{

    private WebView content;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "活动规则");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_main_rule_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }


    private void initView() {
        content = (WebView) rootView.findViewById(R.id.webview_ads);
        //活动规则页面
        String url = "http://www.health-app.example/foot_money/medical/services/eprize/toActionRule";
        content.loadUrl(url);
    }


}
