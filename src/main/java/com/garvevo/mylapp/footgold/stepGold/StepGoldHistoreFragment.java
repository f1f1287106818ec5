/*
 * Draws one page of daily step counts as a line chart with one RadioButton per day. The list given
 * to newInstance travels through the arguments Bundle and is read back in onCreate. layoutInit
 * then turns it into chart labels, points and buttons. Checking a button broadcasts that day's
 * steps and date to the activity, and a broadcast from the activity makes the fragment check its
 * last button.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.tools.CustomLineChart;
import com.garvevo.mylapp.tools.Logger;
import com.taldatec.mobolibrary.ui.base.ZBaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StepGoldHistoreFragment extends ZBaseFragment {

    private CustomLineChart lineChart;
    private List<FootOrMoney> result;
    private RadioGroup radioGroup;

    private Receiver mReceiver;


    /**
     * The list is stored as a Serializable, so the caller must pass a serializable List such as an
     * ArrayList. onCreate reads it back under the same "stepList" key.
     */
    public static StepGoldHistoreFragment newInstance(List<FootOrMoney> result) {
        Logger.d("resultSize==" + result.size());
        StepGoldHistoreFragment stepGoldHistoreFragment = new StepGoldHistoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("stepList", (Serializable) result);

        stepGoldHistoreFragment.setArguments(bundle);
        return stepGoldHistoreFragment;
    }

    @Override
    protected int inflateContentView() {

        return R.layout.stepgoldhistorefragmentlayout;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        lineChart = (CustomLineChart) rootView.findViewById(R.id.customLinechart);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.stepGoldHistoreFragmentLayout_RadioGroup);


        List<String> xList=new ArrayList<>() ;



        // Each day contributes a chart label from characters 5 to 10 of createTime and a button
        // showing characters 8 to 10, with the index i as its id.
        for (int i = 0; i < result.size(); i++) {
            xList.add(result.get(i).getCreateTime().substring(5, 10));
            radioGroup.addView(newRadioButton(i, result.get(i).getCreateTime().substring(8, 10)));
        }

lineChart.setXItem(xList);
        // These fixed bounds are overwritten below by bounds computed from the data.
        lineChart.setMinY(35);
        lineChart.setMaxY(530);
HashMap<Integer,Integer > pointMap=new HashMap<>();
        // Both bounds start at the first entry, so the list must not be empty. Every foot value
        // must parse as an int, or Integer.valueOf throws NumberFormatException.
        int minY= Integer.valueOf(result.get(0).getFoot());
        int maxY= Integer.valueOf(result.get(0).getFoot());
        for (int i = 0; i < xList.size(); i++) {

            if(Integer.valueOf(result.get(i).getFoot())>maxY){
                maxY=Integer.valueOf(result.get(i).getFoot());
            }
            if(Integer.valueOf(result.get(i).getFoot())<minY){
                minY=Integer.valueOf(result.get(i).getFoot());
            }
            pointMap.put(i,Integer.valueOf(result.get(i).getFoot()));

        }
        lineChart.setMinY(minY);
        // Adds 1000 of headroom above the highest day. For example, steps of 0, 3000 and 500 give
        // minY 0 and maxY 4000.
        lineChart.setMaxY(maxY+1000);


        // Points are keyed by day index, the same index used for the x labels.
        lineChart.setData(pointMap);






        ((RadioButton) radioGroup.getChildAt(result.size() - 1)).setChecked(true);

        mReceiver = new Receiver();

        // This action is StepGoldHistoreActivity's class name, which the activity sends when a
        // page is selected.
        IntentFilter counterActionFilter = new IntentFilter(StepGoldHistoreActivity.class.getName());
        getActivity().registerReceiver(mReceiver, counterActionFilter);


        // The listener is attached only after the last button has been checked, so that first
        // check sends no broadcast.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                Logger.d("checkedId==" + checkedId);
                AppContext.flage = 1;
                for (int i = 0; i < result.size(); i++) {
                    // Button ids equal list indices, so this match finds the checked day's entry.
                    if (checkedId == i) {
                        Intent intent = new Intent(StepGoldHistoreFragment.class.getName());

                        intent.putExtra("step", result.get(i).getFoot());
                        intent.putExtra("time", result.get(i).getCreateTime().substring(0, 10));
                        getActivity().sendBroadcast(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        result = (List<FootOrMoney>) getArguments().getSerializable("stepList");

    }



    /**
     * A layout weight of 1.0 shares the group's space evenly among the buttons. The transparent
     * button drawable hides the radio mark, and the id set here is the index the change listener
     * maps back into result.
     */
    private RadioButton newRadioButton(int ButtonId, String text) {

        RadioButton radioButton = new RadioButton(getContext());
        LinearLayout.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        layoutParams.setMargins(10, 10, 10, 10);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(text);
        radioButton.setTextSize(16);
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setPadding(10, 10, 10, 10);

        radioButton.setId(ButtonId);

        radioButton.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.radiobutton_textcolor_write));
        radioButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.historestep_bottom_selector));

        return radioButton;
    }


    /**
     * If the last button was not already checked, checking it fires the listener, which broadcasts
     * that day's step count and date to the activity.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StepGoldHistoreActivity.class.getName())) {

                ((RadioButton) radioGroup.getChildAt(result.size() - 1)).setChecked(true);

            }
        }
    }
}
