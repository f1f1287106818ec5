/*
 * Year view: a ConstantsParams.STEP_STATISTICS_YEAR-day window bucketed by yyyy-MM month.
 */
package com.garvevo.mylapp.footgold.stepGold.statistics;

import com.garvevo.mylapp.footgold.utils.ConstantsParams;

/**
 * 步数统计：最近365天，每月一个点（当月步数之和）
 */
public class StepYearFragment extends StepStatisticsFragment {

    @Override
    protected int getDays() {
        return ConstantsParams.STEP_STATISTICS_YEAR;
    }

    /**
     * 按月（yyyy-MM）归组
     */
    @Override
    protected String getGroupKey(String day) {
        return day.substring(0, 7);
    }

    @Override
    protected String getGroupLabel(String key) {
        // parseInt drops the leading zero, so a key ending in 03 is labelled 3月.
        return Integer.parseInt(key.substring(5)) + "月";
    }
}
