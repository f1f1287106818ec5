/*
 * Renders one day of step data as a ViewPager page: distance, calories, weight, step count, coins,
 * progress toward the day's step target, and the user's rank fetched from the server. newInstance
 * packs the day record, the page index as a string (type), the whole list of days and yesterday's
 * date; onCreate unpacks them and registers with EventBus, which onDestroy undoes. The page whose
 * index equals the list size minus one is treated as today: it starts the step service and updates
 * live from StepEvent and StepDayGoldNumEvent, while earlier pages only show their stored values.
 * Step targets are read from SharePreferencesUtil keyed by date.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.footgold.eventbus.StepDayGoldNumEvent;
import com.garvevo.mylapp.footgold.eventbus.step.StepEvent;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.taldatec.mobolibrary.logs.Logs;
import com.taldatec.mobolibrary.ui.base.ZBaseFragment;
import com.taldatec.mobolibrary.util.UtilDate;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class StepGoldMainViewPagerFragment extends ZBaseFragment implements View.OnClickListener {
    private TextView tvDistance;
    private TextView tvCalories;
    private TextView tvWeight;
    private CircleView circleView;
    FootOrMoney footOrMoney;
    private TextView goldTextView, stepTextView, step_rank, targetTextView;
    String type;
    List<FootOrMoney> result;
    /**
     * Key for the previous day's stored target, used as a fallback when this day has none.
     */
    private String yestodayDate;
    FootOrMoney footOrMoney1;

    /**
     * Key for this page's stored step target, derived from the record's create time in initView.
     */
    private String aimDate;

    public static StepGoldMainViewPagerFragment newInstance(FootOrMoney bean, String type, List<FootOrMoney> result, String yestodayDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("argument", bean);
        bundle.putSerializable("type", type);
        // The cast throws if the list implementation passed in is not Serializable.
        bundle.putSerializable("index", (Serializable) result);
        bundle.putSerializable("yestodayDate", yestodayDate);

        StepGoldMainViewPagerFragment fragment = new StepGoldMainViewPagerFragment();
        fragment.setArguments(bundle);
        return fragment;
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
            yestodayDate = (String) bundle.getSerializable("yestodayDate");
        }

        // Registration in onCreate is paired with unregister in onDestroy, so the subscription
        // spans the fragment's whole lifetime rather than only its view's.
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
     * Queries the server rank of the cached user for the given day; the first returned record's rn
     * is shown, and an empty result shows 0.
     */
    private void sortFoot(String createTime) {
        Logger.e("排名时间" + createTime);
        ApiHttpClient.getInstance().sortFoot(AppCache.getUser().getUSER_ID(), createTime, new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                Logger.e("查询排名");
                if (result.size() != 0) {
                    step_rank.setText(result.get(0).getRn() + "");
                } else {
                    step_rank.setText("0");
                }

            }
        });
    }


    private void initView() {
        step_rank = (TextView) rootView.findViewById(R.id.step_rank);
        step_rank.setOnClickListener(this);
        circleView = (CircleView) rootView.findViewById(R.id.roundProgressBar2);
        tvDistance = (TextView) rootView.findViewById(R.id.step_distance);
        tvCalories = (TextView) rootView.findViewById(R.id.step_calories);
        tvWeight = (TextView) rootView.findViewById(R.id.step_weight);

        goldTextView = (TextView) rootView.findViewById(R.id.gold);
        stepTextView = (TextView) rootView.findViewById(R.id.step);
        targetTextView = (TextView) rootView.findViewById(R.id.target_step_textView);
        //获取模型数据中的信息
        tvDistance.setText(footOrMoney.getDistance() + "公里");
        tvCalories.setText(footOrMoney.getCalories() + "卡");
        tvWeight.setText(footOrMoney.getWeight() + "克");
        // Parsing and then reformatting turns the raw create time into the string used as this
        // day's target key.
        aimDate = UtilDate.formatDate(UtilDate.parseDate(footOrMoney.getCreateTime()));

        // Only the first ten characters of the create time are sent as the ranking day, so the
        // value must be at least that long.
        sortFoot(footOrMoney.getCreateTime().substring(0, 10));
        //最后一页（当天）开启计步，其余页面显示传入的数据
        if (result.size() > 1) {
            // type holds this page's index, and equality with size minus one marks the last page;
            // with seven days, page "6" is today and starts counting.
            if (type.equals((result.size() - 1) + "")) {
                startStep();
                // Today's target falls back to yesterday's stored one; with neither, the ring max
                // becomes 1000000000 so that, for example, 8,000 steps show as almost no progress,
                // and the label says unset.
                if (TextUtils.isEmpty(SharePreferencesUtil.getInstance().readAimStep(aimDate))) {

                    if (TextUtils.isEmpty(SharePreferencesUtil.getInstance().readAimStep(yestodayDate))) {
                        circleView.setMax(1000000000);
                        targetTextView.setText("目标：未设置");
                    } else {
                        circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(yestodayDate)));
                        targetTextView.setText("目标：" + SharePreferencesUtil.getInstance().readAimStep(yestodayDate));
                    }

                } else {
                    Logger.e("" + aimDate + ":" + SharePreferencesUtil.getInstance().readAimStep(aimDate));
                    circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(aimDate)));
                    targetTextView.setText("目标：" + SharePreferencesUtil.getInstance().readAimStep(aimDate));
                }

                // getFoot must hold a numeric string here, since Integer.valueOf throws otherwise.
                circleView.setProgress(Integer.valueOf(footOrMoney.getFoot()));
                stepTextView.setText(footOrMoney.getFoot());
            } else {

                // Past days use only their own stored target, with no fallback to yesterday.
                if (TextUtils.isEmpty(SharePreferencesUtil.getInstance().readAimStep(aimDate))) {
                    Logger.e("" + aimDate + "目标未读取");
                    circleView.setMax(1000000000);
                    targetTextView.setText("目标：未设置");

                } else {
                    Logger.e("" + aimDate + ":" + SharePreferencesUtil.getInstance().readAimStep(aimDate));
                    circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(aimDate)));
                    targetTextView.setText("目标：" + SharePreferencesUtil.getInstance().readAimStep(aimDate));
                }

                circleView.setProgress(Integer.valueOf(footOrMoney.getFoot()));
                stepTextView.setText(footOrMoney.getFoot());
            }
        } else {
            // With at most one record the page only starts counting; the target label and ring are
            // not set here.
            startStep();
        }

        // Coins are whole multiples of 5000 steps by integer division: 12,345 steps give 2 and
        // 4,999 give 0.
        String gold = Integer.valueOf(footOrMoney.getFoot()) / 5000 + "";
        Logger.i("gold==" + gold);
        goldTextView.setText(gold);

    }


    /**
     * 功能描述：开启计步服务
     */
    private void startStep() {
        // Step type 0 starts the system pedometer StepService; type 1 only logs, and any other
        // value does nothing.
        if (SharePreferencesUtil.getInstance().readStepType() == 0) {
            Logs.i("采用系统计步器");
            getContext().startService(new Intent(getActivity(), StepService.class));
        } else if (SharePreferencesUtil.getInstance().readStepType() == 1) {
            Logs.i("采用算法计步器");
        }
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread, so the views can be updated
     * directly; only the last page reacts.
     */
    public void onEventMainThread(StepEvent event) {
        //只有最后一页（当天）接收计步数据
        if (type.equals((result.size() - 1) + "")) {
            // A missing, empty or zero target for this day falls back to yesterday's, else to the
            // 1000000000 max, and that branch leaves the target label unchanged; the checks
            // short-circuit so Integer.valueOf only sees a non-empty value.
            if (SharePreferencesUtil.getInstance().readAimStep(aimDate) == null || SharePreferencesUtil.getInstance().readAimStep(aimDate).equals("") || Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(aimDate)) == 0) {
                if (TextUtils.isEmpty(SharePreferencesUtil.getInstance().readAimStep(yestodayDate))) {
                    circleView.setMax(1000000000);
                } else {
                    circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(yestodayDate)));
                }
            } else if (SharePreferencesUtil.getInstance().readAimStep(aimDate) != null && !SharePreferencesUtil.getInstance().readAimStep(aimDate).equals("")) {
                circleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readAimStep(aimDate)));
                targetTextView.setText("目标：" + SharePreferencesUtil.getInstance().readAimStep(aimDate));
            }
            circleView.setProgress(event.getStep());
            stepTextView.setText(event.getStep() + "");

            // Same 5000-steps-per-coin rule as initView.
            String gold = Integer.valueOf(event.getStep()) / 5000 + "";
            Logger.i("gold==" + gold);
            goldTextView.setText(gold);
            // US symbols give a dot separator that Double.valueOf can parse back on any device
            // locale; weight is calories * 10 / 77 to two decimals, so 154 calories give 20.0,
            // formatted "20.00" and shown as 20.0.
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            tvDistance.setText(event.getmDistance() + "公里");
            tvCalories.setText(event.getmCalories() + "卡");
            //克数
            tvWeight.setText(Double.valueOf(df.format(event.getmCalories() * 10.0 / 77.0)) + "克");
        }
    }

    /**
     * A target change posted elsewhere updates today's ring max, label and step count directly;
     * nothing is written to preferences here.
     */
    public void onEventMainThread(StepDayGoldNumEvent event) {
        if (type.equals((result.size() - 1) + "")) {
            circleView.setMax(event.getNum());
            targetTextView.setText("目标：" + event.getNum());
            circleView.setProgress(event.getStep());
            stepTextView.setText(event.getStep() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the destroyed page no longer receives step events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping the rank opens the friends ranking for this page's day record through
        // replaceFrg.
        if (view.getId() == R.id.step_rank) {
            StepFriendsRankingFragment stepFriendsRankingFragment = StepFriendsRankingFragment.newInstance(footOrMoney);
            replaceFrg(stepFriendsRankingFragment, null);
        }

    }

}
