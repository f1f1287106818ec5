/*
 * Base screen for a TabLayout linked to a ViewPager, where a subclass picks one of three preset
 * page sets (orders, appointments, topic categories). Each init method passes titles and fragments
 * to setPages, which installs a state-saving pager adapter and links the tabs to it. Views come
 * from binding the fixed layout activity_base_tab, so an init method must run after binding, and
 * setItem only does something once pages are installed.
 */
package com.garvevo.mylapp.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.fragment.category.CateGoryListFragment;
import com.garvevo.mylapp.fragment.order.OrderListFragment;
import com.garvevo.mylapp.fragment.subscribe.SubscribeListFragment;
import com.garvevo.mylapp.http.HttpRequest;

/**
 * 顶部选项卡 + ViewPager 的基类（我的订单、我的预约、话题分类）
 */
public abstract class BaseTabActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    protected TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    protected ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        // This base screen makes no HTTP requests itself.
        return null;
    }

    /**
     * 订单：全部 / 已支付 / 待支付（isPay）
     */
    protected void initOrderViewPager() {
        // The empty string, "Y" and "N" are the isPay values behind the three tabs, in tab order.
        setPages(new String[]{"全部", "已支付", "待支付"},
                OrderListFragment.newInstance(""),
                OrderListFragment.newInstance("Y"),
                OrderListFragment.newInstance("N"));
    }

    /**
     * 预约：挂号 / 服务
     */
    protected void initSubscribeViewPager() {
        // Each fragment gets the name of the query used for its list, one for registrations and
        // one for services.
        setPages(new String[]{"预约挂号", "预约服务"},
                SubscribeListFragment.newInstance("getMcRegByCondition"),
                SubscribeListFragment.newInstance("getMcSurgeryByCondition"));
    }

    /**
     * 话题分类：最新 / 精华
     */
    protected void initCateGoryViewPager() {
        // Each fragment gets a sort expression: the newest tab sorts by PUB_TIME only, the
        // featured tab by PUB_TIME and then ANSWER_COUNT.
        setPages(new String[]{"最新", "精华"},
                CateGoryListFragment.newInstance("t.PUB_TIME"),
                CateGoryListFragment.newInstance("t.PUB_TIME,ANSWER_COUNT"));
    }

    private void setPages(String[] titles, Fragment... fragments) {
        // Titles and fragments are paired by index, so titles needs at least as many entries as
        // fragments.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 切换到第position个选项卡
     */
    protected void setItem(int position) {
        // Does nothing before a page set is installed or for an index outside 0 to count-1; for
        // example, setItem(2) on the two-tab appointment pager is ignored.
        if (mViewPager.getAdapter() != null && position >= 0 && position < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * A FragmentStatePagerAdapter over fixed arrays; always returning the same fragment instances
     * means the pages never change after they are built.
     */
    private static class TabPagerAdapter extends FragmentStatePagerAdapter {
        private final String[] titles;
        private final Fragment[] fragments;

        TabPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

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
    }
}
