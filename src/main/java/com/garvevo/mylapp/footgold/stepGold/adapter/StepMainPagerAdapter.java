package com.garvevo.mylapp.footgold.stepGold.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 步步夺金主页 ViewPager 的 Adapter（每页一天的 StepGoldMainViewPagerFragment，最后一页为当天）
 * 每次刷新数据都会新建 Adapter 和页面，用 FragmentStatePagerAdapter 使新页面不被旧页面顶替
 */
public class StepMainPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;

    public StepMainPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
