/*
 * Shows one day's step summary inside a pager: distance, calories, weight, friend rank and a
 * progress circle. newInstance packs the day's record, the page index string and the full list of
 * days into arguments, which onCreate unpacks before layoutInit builds the views. The page whose
 * index equals the list's last position is the live day. It starts a step-counting service and is
 * the only page that reacts to StepEvent and StepDayGoldNumEvent posts, which EventBus delivers
 * between registration in onCreate and unregistration in onDestroy. Earlier pages show only their
 * stored figures.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldatec.StepGold.R;
import com.taldatec.StepGold.api.ApiHttpClient;
import com.taldatec.StepGold.api.ResultResponseHandler;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.db.model.FootOrMoney;
import com.taldatec.StepGold.db.model.GetSort;
import com.taldatec.StepGold.db.parser.GetSortParser;
import com.taldatec.StepGold.eventbus.StepDayGoldNumEvent;
import com.taldatec.StepGold.eventbus.step.StepEvent;
import com.taldatec.StepGold.pedometer.system.StepService;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseFragment;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class StepGoldMainViewPagerFragment extends ZBaseFragment implements View.OnClickListener {
    private CircleView circleView;
    private TextView step_rank;
    private TextView tvDistance;
    private TextView tvCalories;
    private TextView tvWeight;
    FootOrMoney footOrMoney;
    FootOrMoney footOrMoney1;
    /**
     * Page index as a decimal string; it is compared with result.size() - 1 to pick the live page.
     */
    String type;
    List<FootOrMoney> result;

    public static StepGoldMainViewPagerFragment newInstance(FootOrMoney footOrMoney, String type, List<FootOrMoney> result) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("argument", footOrMoney);
        mBundle.putSerializable("type",type);
        // The list is cast to Serializable, so the list implementation passed in has to be
        // serializable for the bundle to hold it.
        mBundle.putSerializable("index", (Serializable) result);
        StepGoldMainViewPagerFragment mFragment = new StepGoldMainViewPagerFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            footOrMoney = (FootOrMoney) bundle.getSerializable("argument");
            type = (String) bundle.getSerializable("type");
            result = (List<FootOrMoney>) bundle.getSerializable("index");
        }
        // Registered here and unregistered in onDestroy, so events that arrive while the fragment
        // is stopped but not yet destroyed still update its views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_main_view_pager_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }

    /**
     * 获取好友排名列表
     */
    private void getSort(String createDate) {
        // Asks the server for the user's ranking on createDate. Only the first row's rownum is
        // shown, and a null or empty list leaves the label unchanged.
        ApiHttpClient.getInstance().getSort(SharePreferencesUtil.getInstance().readUser().getId(),
                createDate,
                new ResultResponseHandler<GetSort>(getActivity(), new GetSortParser()) {
                    @Override
                    public void onResultSuccess(List<GetSort> result) {
                        //默认显示第一条排名数据
                        if (result != null && !result.isEmpty()) {
                            step_rank.setText(result.get(0).getRownum());
                        }
                    }
                });
    }

    private void initView() {
        step_rank = (TextView) rootView.findViewById(R.id.step_rank);
        circleView = (CircleView) rootView.findViewById(R.id.roundProgressBar2);
        tvDistance = (TextView) rootView.findViewById(R.id.step_distance);
        tvCalories = (TextView) rootView.findViewById(R.id.step_calories);
        tvWeight = (TextView) rootView.findViewById(R.id.step_weight);
        // Fills the labels from the passed record before any live event arrives; on the live page
        // onEventMainThread overwrites them later.
        tvDistance.setText(footOrMoney.getDistance() + "公里");
        tvCalories.setText(footOrMoney.getCalories() + "卡");
        tvWeight.setText(footOrMoney.getWeight() + "克");
        getSort(footOrMoney.getCreateTime());
        step_rank.setOnClickListener(this);
        circleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(StepCountActivity.class);
            }
        });
        // With several pages, only the last index starts counting, e.g. type "6" when there are 7
        // records. Other pages draw their stored foot count against a fixed 10000 maximum. A
        // single page is always treated as live.
        if(result.size()>1) {
            if (type.equals(result.size() - 1+"")) {
                startStep();
            } else {
                circleView.setMax(10000);
                circleView.setProgress(Integer.valueOf(footOrMoney.getFoot()));
            }
        }else {
            startStep();
        }
        // The stored gold count is shown on every page, live or not.
        circleView.setGold(SharePreferencesUtil.getInstance().readGoldNum());
    }

    /**
     * Picks the counter from the stored step type written by the settings screen. 0 starts the
     * system-sensor service, 1 starts the algorithm service, and any other value starts neither.
     */
    private void startStep(){
        if(SharePreferencesUtil.getInstance().readStepType() == 0) {
            Logs.i("采用系统计步器");
            getContext().startService(new Intent(getActivity(), StepService.class));
        }else if(SharePreferencesUtil.getInstance().readStepType() == 1){
            Logs.i("采用算法计步器");
            getContext().startService(new Intent(getActivity(), com.taldatec.StepGold.pedometer.StepService.class));
        }
    }

    /**
     * 主线程方法，EventBus
     */
    public void onEventMainThread(StepEvent event) {

        // Only the live page reacts, so older days keep their stored progress.
        if (type.equals(result.size() - 1+"")) {
            // A stored daily goal that is present and non-zero becomes the circle maximum, e.g.
            // "8000". An empty goal or "0" falls back to 10000.
            if(SharePreferencesUtil.getInstance().readStepNum()!=null&&!SharePreferencesUtil.getInstance().readStepNum().equals("")&&Integer.valueOf(SharePreferencesUtil.getInstance().readStepNum())!=0){
                if(SharePreferencesUtil.getInstance().readStepNum()!=null&&!SharePreferencesUtil.getInstance().readStepNum().equals("")){
                    circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readStepNum()));
                }
            }else{
                circleView.setMax(10000);
            }
            circleView.setProgress(event.getStep());
            circleView.setGold(SharePreferencesUtil.getInstance().readGoldNum());
            // Weight is calories × 10 / 77 rounded to two decimals, e.g. 154 calories gives 20.00,
            // shown as 20.0克. Locale.US keeps the decimal separator a dot so that Double.valueOf
            // can parse the formatted text.
            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
            tvDistance.setText(event.getmDistance() + "公里");
            tvCalories.setText(event.getmCalories() + "卡");
            tvWeight.setText(Double.valueOf(df.format(event.getmCalories() * 10.0 / 77.0)) + "克");
        }
    }


    public void onEventMainThread(StepDayGoldNumEvent event) {

        if (type.equals(result.size() - 1+"")) {
            // Here the maximum comes from the event itself rather than from the stored goal.
            circleView.setMax(event.getNum());
            circleView.setProgress(event.getStep());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.step_rank:
                // Opens the friends ranking for this page's day record in place of the current
                // fragment.
                StepFriendsRankingFragment stepFriendsRankingFragment = StepFriendsRankingFragment.newInstance(footOrMoney);
                replaceFrg(stepFriendsRankingFragment, null);
                break;
        }
    }
}
