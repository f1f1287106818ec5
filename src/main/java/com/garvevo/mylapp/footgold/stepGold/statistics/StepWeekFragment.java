/*
 * Week view of the statistics: a fixed seven-day window, one point per day.
 */
package com.garvevo.mylapp.footgold.stepGold.statistics;

/**
 * 步数统计：最近7天，每天一个点
 */
public class StepWeekFragment extends StepStatisticsFragment {

    @Override
    protected int getDays() {
        return 7;
    }
}
