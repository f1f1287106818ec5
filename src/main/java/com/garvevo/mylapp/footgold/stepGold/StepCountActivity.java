/*
 * Hosts a step-statistics screen with week, month and year views that share one fragment container
 * and are switched by three radio buttons. onCreate sets the layout and toolbar, wires the
 * buttons, and then either creates the three fragments or finds the ones the fragment manager
 * restored. All three fragments stay attached, and a change of selection only shows one and hides
 * the other two, so each keeps its state while hidden. Each switch runs in a new transaction with
 * slide and fade animations.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.stepGold.statistics.StepMonthFragment;
import com.garvevo.mylapp.footgold.stepGold.statistics.StepWeekFragment;
import com.garvevo.mylapp.footgold.stepGold.statistics.StepYearFragment;
import com.taldatec.mobolibrary.ui.base.ZBaseActivity;

public class StepCountActivity extends ZBaseActivity implements RadioButton.OnCheckedChangeListener {

    private RadioButton rbWeek;
    private RadioButton rbMonth;
    private RadioButton rbYear;

    private  StepWeekFragment weekFrg;
    private StepMonthFragment monthFrg;
    private   StepYearFragment yearFrg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_main_act);
        initEmptyLayout();
        initTitle();
        initView();
        // Fragments are set up after the buttons are wired, so that the fragment fields are filled
        // before any selection change can be handled.
        initMap();
    }

    /**
     * 初始化碎片
     */
    private void initMap() {
        // After the activity is recreated, the fragment manager has already restored the fragments
        // under their tags, so they are looked up instead of added again. The check uses only the
        // week tag, on the basis that all three were added together in one transaction.
        weekFrg=(StepWeekFragment) getSupportFragmentManager().findFragmentByTag("weekFrg");
        if (weekFrg!=null) {
            monthFrg=(StepMonthFragment) getSupportFragmentManager().findFragmentByTag("monthFrg");
            yearFrg=(StepYearFragment) getSupportFragmentManager().findFragmentByTag("yearFrg");
            return;
        }
        FragmentTransaction trans=getSupportFragmentManager().beginTransaction();
        weekFrg=new StepWeekFragment();
        monthFrg=new StepMonthFragment();
        yearFrg=new StepYearFragment();
        // All three fragments are added to the same container in one commit, and the week view
        // starts visible.
        trans.add(R.id.ll_fragment,weekFrg,"weekFrg").add(R.id.ll_fragment,monthFrg,"monthFrg").add(R.id.ll_fragment,yearFrg,"yearFrg").show(weekFrg).hide(monthFrg).hide(yearFrg).commit();
    }

    /**
     * 初始化布局底部view
     */
    private void initView(){
        rbWeek= (RadioButton) findViewById(R.id.rb_week);
        rbMonth= (RadioButton) findViewById(R.id.rb_month);
        rbYear= (RadioButton) findViewById(R.id.rb_year);

        rbWeek.setOnCheckedChangeListener(this);
        rbMonth.setOnCheckedChangeListener(this);
        rbYear.setOnCheckedChangeListener(this);
    }





    //获取交易对象，添加动画
    public FragmentTransaction getFragmentTransaction(){
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // The four animations are set for enter and exit in both directions, so showing one
        // fragment and hiding another animates both.
        trans.setCustomAnimations(R.anim.activity_open_enter_slide_in_left, R.anim.activity_open_exit_fade_back,
                R.anim.activity_close_enter_fade_forward, R.anim.activity_close_exit_slide_out_right);
        return trans;
    }

    private void initTitle() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.comm_back);
        setSupportActionBar(mToolbar);
        ZBaseActivity.OnBackPressClick onBackPressClick = new ZBaseActivity.OnBackPressClick();
        mToolbar.setNavigationOnClickListener(onBackPressClick);
        setTitle(mToolbar, "步数");// 设置标题
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The listener fires for both the button that is unchecked and the one that is checked.
        // For the unchecked one, the transaction built here is never committed, and only the
        // checked button's case commits a switch.
        FragmentTransaction trans = getFragmentTransaction();
        switch (compoundButton.getId()){
            case R.id.rb_week:
                if(b){
                    trans.show(weekFrg).hide(monthFrg).hide(yearFrg).commit();
                }
                break;
            case R.id.rb_month:
                if(b){
                    trans.show(monthFrg).hide(weekFrg).hide(yearFrg).commit();
                }
                break;
            case R.id.rb_year:
                if(b){
                    trans.show(yearFrg).hide(weekFrg).hide(monthFrg).commit();
                }
                break;
        }
    }
}
