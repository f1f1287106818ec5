/*
 * Base fragment for step statistics over the last getDays() days, today included. layoutInit binds
 * the views, sets up the empty layout and asks the server for records starting getDays()-1 days
 * ago. On success, showStatistics builds one zeroed bucket per group key in date order and adds
 * each record's steps to its bucket. It then shows the total and daily average and hands the
 * buckets to the line chart. Subclasses set the window with getDays() and may merge days into
 * coarser points by overriding getGroupKey and getGroupLabel.
 */
package com.garvevo.mylapp.footgold.stepGold.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.CustomLineChart;
import com.google.gson.JsonObject;
import com.taldatec.mobolibrary.ui.base.ZBaseFragment;
import com.taldatec.mobolibrary.util.UtilDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 步数统计（周/月/年）：取最近 getDays() 天的步数记录，显示总步数、日均步数和折线图
 */
public abstract class StepStatisticsFragment extends ZBaseFragment {
    private TextView tvTotal;
    private TextView tvAverage;
    private CustomLineChart lineChart;

    /**
     * 统计的天数（含今天）
     */
    protected abstract int getDays();

    /**
     * 某天（yyyy-MM-dd）归入折线图的哪个点，默认每天一个点
     */
    protected String getGroupKey(String day) {
        return day;
    }

    /**
     * 折线图横轴文字，默认 MM-dd
     */
    protected String getGroupLabel(String key) {
        // Default keys are yyyy-MM-dd, so substring(5) leaves MM-dd.
        return key.substring(5);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_statistics_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tvTotal = (TextView) rootView.findViewById(R.id.step_statistics_total);
        tvAverage = (TextView) rootView.findViewById(R.id.step_statistics_average);
        lineChart = (CustomLineChart) rootView.findViewById(R.id.step_statistics_chart);
        initEmptyLayout(rootView);
        // Called after initEmptyLayout because the request's handler is given getEmptyLayout().
        getFootRecord();
    }

    /**
     * 获取统计期间的步数记录
     */
    private void getFootRecord() {
        Calendar cal = Calendar.getInstance();
        // Example: getDays() of 7 moves back 6 days, so the range is today plus the six days
        // before it.
        cal.add(Calendar.DAY_OF_MONTH, 1 - getDays());
        // Final so the callback can pass the same start day on to showStatistics, keeping the
        // buckets aligned with what was requested.
        final String startDay = UtilDate.formatDate(cal.getTime());
        JsonObject postRequ = new JsonObject();
        postRequ.addProperty("userId", AppCache.getUser().getUSER_ID());
        postRequ.addProperty("createTime", startDay);
        ApiHttpClient.getInstance().getFootRecord(postRequ, new ResultResponseHandler<FootOrMoney>(getActivity(), getEmptyLayout(), new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                showStatistics(startDay, result);
            }
        });
    }

    private void showStatistics(String startDay, List<FootOrMoney> result) {
        //按日期先后排好折线图的各点
        Map<String, Integer> groups = new LinkedHashMap<>();
        Calendar cal = Calendar.getInstance();
        cal.setTime(UtilDate.parseDate(startDay));
        // Days sharing a group key, such as a month in the year view, collapse into one entry;
        // putting an existing key again keeps its first position in the LinkedHashMap.
        for (int i = 0; i < getDays(); i++) {
            groups.put(getGroupKey(UtilDate.formatDate(cal.getTime())), 0);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        int total = 0;
        for (FootOrMoney footOrMoney : result) {
            // Records whose key has no bucket are skipped; createTime must start with a yyyy-MM-dd
            // day and foot must parse as an int.
            String key = getGroupKey(footOrMoney.getCreateTime().substring(0, 10));
            if (groups.containsKey(key)) {
                int foot = Integer.parseInt(footOrMoney.getFoot());
                groups.put(key, groups.get(key) + foot);
                total += foot;
            }
        }
        tvTotal.setText("总步数：" + total);
        // Integer division over every day in the window, days without records included: 20000
        // steps over 7 days shows 2857.
        tvAverage.setText("日均：" + total / getDays() + "步");

        List<String> xList = new ArrayList<>();
        HashMap<Integer, Integer> pointMap = new HashMap<>();
        int maxY = 0;
        for (Map.Entry<String, Integer> entry : groups.entrySet()) {
            // xList.size() before the add is this point's index, so each value and its label share
            // the same x position.
            pointMap.put(xList.size(), entry.getValue());
            xList.add(getGroupLabel(entry.getKey()));
            maxY = Math.max(maxY, entry.getValue());
        }
        lineChart.setXItem(xList);
        lineChart.setMinY(0);
        // Adds 1000 of headroom above the highest point; with no steps at all the axis runs 0 to
        // 1000.
        lineChart.setMaxY(maxY + 1000);
        lineChart.setData(pointMap);
    }
}
