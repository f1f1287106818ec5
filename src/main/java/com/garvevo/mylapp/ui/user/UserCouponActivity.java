/*
 * Shows coupons in three tabs, each backed by a CouponListFragment created with status code C, R
 * or S and titled by the entry at the same index. initData sets a pager adapter over these fixed
 * arrays and links the tab layout to the pager.
 */
package com.garvevo.mylapp.ui.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseTabActivity;
import com.garvevo.mylapp.fragment.coupon.CouponListFragment;

/**
 * 我的优惠券：未使用(C) / 已使用(R) / 已失效(S)
 */
public class UserCouponActivity extends BaseTabActivity {

    /**
     * Titles and fragments are parallel arrays: getPageTitle indexes titles by the fragment
     * position, so both arrays must keep the same length and order.
     */
    private final String[] titles = {"未使用", "已使用", "已失效"};
    /**
     * All three fragments are created along with the activity and returned by getItem, so each tab
     * always gets the same instance.
     */
    private final Fragment[] fragments = {CouponListFragment.newInstance("C"),
            CouponListFragment.newInstance("R"), CouponListFragment.newInstance("S")};

    @Override
    protected void initView() {
        setToolbarTitle(R.string.user_item_coupon);
    }

    @Override
    protected void initData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // This runs after setAdapter, so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
