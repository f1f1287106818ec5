/*
 * Pager adapter that serves the caller's fragment list index for index and reports its size as the
 * page count. saveState returns null, so the adapter saves no page state.
 */
package com.garvevo.mylapp.footgold.stepGold.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 步步夺金主页 ViewPager 的 Adapter（每页一天的 StepGoldMainViewPagerFragment，最后一页为当天）
 * 页面每次进入主页都按服务器数据新建，所以不保存、也不恢复上一个 ViewPager 的页面
 */
public class StepMainPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;

    public StepMainPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held by reference; after changing it the caller must call
        // notifyDataSetChanged for the pager to see the change.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
