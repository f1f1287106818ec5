/*
 * Shows product details as three tabs in the base class's ViewPager and TabLayout. initData builds
 * the three fragments and an adapter that serves them and their titles by position. It then links
 * the tab strip to the pager.
 */
package com.garvevo.mylapp.ui.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garvevo.mylapp.base.BaseTabActivity;
import com.garvevo.mylapp.fragment.product.AskEverybodyFragment;
import com.garvevo.mylapp.fragment.product.ProductServerDetailFragment;

/**
 * 商品详情：商品 / 详情 / 问大家 三个选项卡
 * 各页从本页的 Intent 取 comboproductBean（UIHelper.toProductDetailsActivity 传入）
 */
public class ProductDetailsActivity extends BaseTabActivity {

    /**
     * titles and fragments are parallel arrays, and getCount uses fragments.length, so both must
     * keep the same length and order.
     */
    private String[] titles = new String[]{"商品", "详情", "问大家"};
    private Fragment[] fragments;

    @Override
    protected void initView() {
        setToolbarTitle("商品详情");
    }

    @Override
    protected void initData() {
        // The fragments are created here, so the adapter can be set only after this array exists.
        fragments = new Fragment[]{new ProductDetailsFragment(), new ProductServerDetailFragment(), new AskEverybodyFragment()};
        mViewPager.setAdapter(new ProductPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private class ProductPagerAdapter extends FragmentPagerAdapter {

        ProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance on each call rather than building a new fragment.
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
    }
}
