package com.garvevo.mylapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;

import org.robolectric.Robolectric;

/** 启动与首页测试共用：像启动页那样打开主页，记下已登录的用户，给列表、轮播排版后取到屏上的一项 */
public final class MainScreen {

    private MainScreen() {
    }

    /** 像启动页那样（UIHelper.toMainActivity）打开主页，等首页的数据到了 */
    public static MainActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toMainActivity(from);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView zc = (TextView) main.findViewById(R.id.tv_zccount);
        TestAppContext.await(() -> zc.getText().length() > 0);
        return main;
    }

    /** 替身后台认识的用户小马（13800000001）已登录，与登录页存下的一样 */
    public static void loggedIn() {
        UserInfoBean user = new UserInfoBean();
        user.setUSER_ID("1");
        user.setUSER_UNIQUE_ID("U10001");
        user.setMOBILE("13800000001");
        user.setNICK_NAME("小马");
        AppCache.saveUserInfo(user);
    }

    /** 主页标签下正显示的页面 */
    public static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_frameLayout);
    }

    /** 给视图排版（测试里窗口没有尺寸），列表、翻页才会生成它们的子项 */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /** 轮播（其中的 ViewPager）正显示的那一页 */
    public static View currentPage(ViewGroup banner) {
        ViewPager pager = pagerOf(laidOut(banner));
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        throw new AssertionError("轮播没有显示的页");
    }

    public static ViewPager pagerOf(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        throw new AssertionError("没有 ViewPager");
    }
}
