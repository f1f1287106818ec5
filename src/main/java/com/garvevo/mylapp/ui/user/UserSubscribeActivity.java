/*
 * Subscription tabs: the pager is built before setItem selects the tab from the "position" intent
 * extra, which defaults to 0 when absent.
 */
package com.garvevo.mylapp.ui.user;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseTabActivity;

/**
 *      订阅
 */

public class UserSubscribeActivity extends BaseTabActivity {
    private int position = 0;
    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_subscribe);
    }

    @Override
    protected void initData() {
        initSubscribeViewPager();
        position = getIntent().getIntExtra("position",0);
        setItem(position);
    }
}
