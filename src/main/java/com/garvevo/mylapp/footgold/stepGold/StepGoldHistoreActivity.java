/*
 * Shows a two-page history of the current user's daily step counts. initData fetches foot records
 * from the server, builds one entry per date from DateUtils with "0" where no record matches, and
 * splits the entries across two StepGoldHistoreFragment pages in the ViewPager. The activity and
 * its fragments talk through broadcasts whose action strings are the class names. A fragment
 * announces the step count and date of the day picked on it, and selecting a page asks the
 * fragments to check their last day button.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.StepGoldHistoreFreagmentPagerAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.DoctorDescBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.DateUtils;
import com.google.gson.JsonObject;
import com.taldatec.mobolibrary.model.Errorinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 脚步币历史记录
 */

public class StepGoldHistoreActivity extends BaseActivity {

    @BindView(R.id.stepGoldHistoreSteGoldTextView)
    TextView stepGoldHistoreSteGoldTextView;
    @BindView(R.id.stepGoldHistoreTimeTextView)
    TextView stepGoldHistoreTimeTextView;
    @BindView(R.id.stepGoldHistoreViewPager)
    ViewPager stepGoldHistoreViewPager;

    /**
     * Only getDate() is read from these, to seed one placeholder entry per element.
     */
    private List<DoctorDescBean> dates;

    /**
     * Entries for page 0: every entry of the reversed fourTeenStepList except the last seven.
     */
    private List<FootOrMoney> firstFragmentList;
    /**
     * Entries for page 1, the page shown first: the last seven entries of the reversed
     * fourTeenStepList.
     */
    private List<FootOrMoney> secondFragmentList;
    /**
     * Holds one entry per element of dates, with step "0" unless a server record matched that
     * date.
     */
    private List<FootOrMoney> fourTeenStepList;
    private List<Fragment> fragmentList;

    private Receiver mReceiver;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_gold_histore;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("历史记录");
        mReceiver = new Receiver();

        // The action must equal StepGoldHistoreFragment's class name, which is the action the
        // fragment's day-picked broadcast uses.
        IntentFilter counterActionFilter = new IntentFilter(StepGoldHistoreFragment.class.getName());
        registerReceiver(mReceiver, counterActionFilter);


        stepGoldHistoreViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 显示当前页最后一天的步数和日期
                if (position == 0) {
                    // Position 0 reads the first page's list and any other position reads the
                    // second. createTime needs at least ten characters or substring throws.
                    stepGoldHistoreSteGoldTextView.setText(firstFragmentList.get(firstFragmentList.size() - 1).getFoot());
                    stepGoldHistoreTimeTextView.setText(firstFragmentList.get(firstFragmentList.size() - 1).getCreateTime().substring(0, 10));
                } else {
                    stepGoldHistoreSteGoldTextView.setText(secondFragmentList.get(secondFragmentList.size() - 1).getFoot());
                    stepGoldHistoreTimeTextView.setText(secondFragmentList.get(secondFragmentList.size() - 1).getCreateTime().substring(0, 10));
                }
            }

            @Override
            public void onPageSelected(int position) {


                // Each fragment registers for this action and re-checks its last day button when
                // it arrives.
                Intent intent = new Intent(StepGoldHistoreActivity.class.getName());

                sendBroadcast(intent);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void initData() {
        firstFragmentList = new ArrayList<>();
        secondFragmentList = new ArrayList<>();
        fourTeenStepList = new ArrayList<>();
        fragmentList = new ArrayList<>();


        // Dates must be loaded before getWeekData runs, because the success callback builds its
        // entries from them.
        dates = DateUtils.getFourteendateBefor();
        getWeekData();

    }


    private void getWeekData() {

        JsonObject postRequest = new JsonObject();

        postRequest.addProperty("userId", AppCache.getUser().getUSER_ID());
        postRequest.addProperty("createTime",DateUtils.getOldDate(-13));

  ApiHttpClient.getInstance().getFootRecord(postRequest,new ResultResponseHandler<FootOrMoney>(mActivity, new FootOrMoneyParser()) {
        @Override
        public void onResultSuccess(List<FootOrMoney> result) {
            //产生14个满数据的虚拟步数


            for (int i = 0; i < dates.size(); i++) {

                // Each placeholder starts at "0" so that a day with no record still gets a chart
                // point and a button.
                FootOrMoney mFootOrMoney = new FootOrMoney();
                mFootOrMoney.setFoot("0");
                mFootOrMoney.setCreateTime(dates.get(i).getDate());
                fourTeenStepList.add(mFootOrMoney);
            }


            //遍历14个虚拟步数 和实际拿到的对应相同时间的步数
            for (int i = 0; i < fourTeenStepList.size(); i++) {

                for (int j = 0; j < result.size(); j++) {
                    // Matching is by substring, so a longer server createTime that contains the
                    // placeholder's date string matches it. If several records match, the last one
                    // in result wins.
                    if (result.get(j).getCreateTime().contains(fourTeenStepList.get(i).getCreateTime())) {

                        fourTeenStepList.get(i).setFoot(result.get(j).getFoot());
                    }
                }
            }


            //倒序每一天的时间排列
            Collections.reverse(fourTeenStepList);

            // After the reversal, index 0 holds the last element of dates. With 14 dates this loop
            // copies indices 0 to 6 and the next loop copies 7 to 13.
            for (int i = 0; i < fourTeenStepList.size() - 7; i++) {

                firstFragmentList.add(fourTeenStepList.get(i));


            }


            for (int i = fourTeenStepList.size() - 7; i < fourTeenStepList.size(); i++) {
                secondFragmentList.add(fourTeenStepList.get(i) );


            }


            StepGoldHistoreFragment firstfragment = StepGoldHistoreFragment.newInstance(firstFragmentList);
            StepGoldHistoreFragment secondfragment = StepGoldHistoreFragment.newInstance(secondFragmentList);
            fragmentList.add(firstfragment);
            fragmentList.add(secondfragment);

            StepGoldHistoreFreagmentPagerAdapter viewPagerAdapter = new StepGoldHistoreFreagmentPagerAdapter(getSupportFragmentManager(), fragmentList);
            stepGoldHistoreViewPager.setAdapter(viewPagerAdapter);
            // Opens on page 1, the second list.
            stepGoldHistoreViewPager.setCurrentItem(1);
            // This is the same day that page 1 checks by default.
            stepGoldHistoreSteGoldTextView.setText(fourTeenStepList.get(fourTeenStepList.size() - 1).getFoot());


        }

        @Override
        public void onResultFailure(Errorinfo errorinfo) {
            // On failure the lists stay empty and no adapter is set.
            toast("网络加载失败，请重试");

        }
    });

    }

    /**
     * Copies the "step" and "time" extras of a fragment's broadcast into the header views.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StepGoldHistoreFragment.class.getName())) {
                String step = intent.getStringExtra("step");
                String time = intent.getStringExtra("time");
                stepGoldHistoreSteGoldTextView.setText(step);
                stepGoldHistoreTimeTextView.setText(time);

            }
        }
    }

}
