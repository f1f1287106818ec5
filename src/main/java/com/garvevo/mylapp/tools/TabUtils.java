/*
 * Supplies four parallel arrays that describe the bottom tabs: labels, normal icons, highlighted
 * icons and fragment classes. Entries line up by index, so index 0 is the home tab in every array.
 * A tab that is added or moved in one array must be changed the same way in all four, or labels,
 * icons and pages fall out of step.
 */
package com.garvevo.mylapp.tools;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.fragment.FindFragment;
import com.garvevo.mylapp.fragment.HomeFragment;
import com.garvevo.mylapp.fragment.ServiceFragment;
import com.garvevo.mylapp.fragment.UserFragment;

public class TabUtils {
    /**
     * 设置选项卡的文字
     */
    public static String[] getTabsTxt() {
        String[] tabs = new String[]{"首页", "服务", "发现", "我的"};
        return tabs;
    }

    /**
     * 设置选项卡的图片
     */
    public static int[] getTabsImg() {
        int[] imgs = new int[]{
                R.drawable.ic_tab_home_normal,
                R.drawable.ic_tab_server_normal,
                R.drawable.ic_tab_find_normal,
                R.drawable.ic_tab_user_normal};
        return imgs;
    }

    /**
     * 选项卡选中的图片
     */
    public static int[] getTabsImgLight() {
        int[] imgs = new int[]{
                R.drawable.ic_tab_home_hight,
                R.drawable.ic_tab_server_hight,
                R.drawable.ic_tab_find_hight,
                R.drawable.ic_tab_user_hight};
        return imgs;
    }

    /**
     * 与tab对应的fragment
     */
    public static Class[] getFragments() {
        // Classes are returned instead of instances, so the caller creates each fragment itself.
        Class[] clz = new Class[]{
                HomeFragment.class,
                ServiceFragment.class,
                FindFragment.class,
                UserFragment.class};
        return clz;
    }
}
