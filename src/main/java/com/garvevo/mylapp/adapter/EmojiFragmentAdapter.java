/*
 * Pager adapter that serves each emoji page fragment from the list it is given, by index and
 * without creating any fragment itself.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 表情面板 ViewPager 的 Adapter（每页一个 EmojiFragment）
 */

public class EmojiFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public EmojiFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps straight to the list index, so the list order is the page order.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
