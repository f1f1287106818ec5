/*
 * Month view of the step statistics, using a ConstantsParams.STEP_STATISTICS_MONTH-day window.
 */
package com.garvevo.mylapp.footgold.stepGold.statistics;

import com.garvevo.mylapp.footgold.utils.ConstantsParams;

/**
 * 步数统计：最近30天，每天一个点
 */
public class StepMonthFragment extends StepStatisticsFragment {

    @Override
    protected int getDays() {
        return ConstantsParams.STEP_STATISTICS_MONTH;
    }

    /**
     * 横轴只显示日
     */
    @Override
    protected String getGroupLabel(String key) {
        // Keys are yyyy-MM-dd, so substring(8) leaves the two-digit day.
        return key.substring(8);
    }
}
