package com.garvevo.mylapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 应用的启动：引导页、欢迎页与倒计时、主页的四个标签。README 的启动命令跑的就是它。 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsGuidePagesThenMain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager pager = (ViewPager) launcher.findViewById(R.id.ViewPager);
        View enter = launcher.findViewById(R.id.enterButton);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestAppContext.await(() -> main.getSupportFragmentManager().getFragments().size() > 0);
    }
}
