/*
 * Order list tabs: initData builds the order pager, then selects the tab from the "position"
 * extra, which defaults to the first tab (0).
 */
package com.garvevo.mylapp.ui.user;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseTabActivity;

public class UserOrderActivity extends BaseTabActivity {
    private int position = 0;
    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_order);
    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position",0);
        initOrderViewPager();
        setItem(position);
    }
}
