/*
 * Pager adapter for the step-history pages that returns the fragment at each index of the supplied
 * list and reports the list's size as the page count.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 步数历史 ViewPager 的 Adapter（每页一个 StepGoldHistoreFragment，7天）
 */

public class StepGoldHistoreFreagmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public StepGoldHistoreFreagmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // The caller builds and orders the fragments, so page position follows the list order.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
