/*
 * Lets the user pick a body weight on a ruler view that starts at the stored user's weight, and
 * mirrors the current ruler value in a text view that is also the value later uploaded. A body
 * image is chosen from the sex that IDCardSexAndBirth derives from the user's ID number. Pressing
 * Next sends the weight through ApiHttpClient.updateUserHW. On success it writes the returned
 * weight back into the SharePreferencesUtil user and moves on to StepGoldSettingBirthFragment;
 * Back pops the fragment back stack.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.db.model.UserInfo;
import com.garvevo.mylapp.footgold.db.parser.UserInfoParser;
import com.garvevo.mylapp.footgold.utils.IDCardSexAndBirth;
import com.garvevo.mylapp.tools.AppCache;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.zkk.view.rulerview.RulerView;

import java.util.List;

public class StepGoldSettingWeightFragment extends ZBaseToolBarFragment implements View.OnClickListener {

    private LinearLayout llBack;//头部返回
    TextView mTvHorizontalScale;    //体重文本
    private LinearLayout llNext;  //下一步按钮
    private ImageView imageView;
    private String mSex;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "选择体重");

    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_setting_weight_main_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {

        imageView = (ImageView) rootView.findViewById(R.id.userheight);
        llBack = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_back);
        llNext = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_next);
        mTvHorizontalScale = (TextView) rootView.findViewById(R.id.horizontalScaleValue);
        RulerView scaleScrollView = (RulerView) rootView.findViewById(R.id.horizontalScale);
        scaleScrollView.setOnValueChangeListener(new RulerView.OnValueChangeListener()
        {
            @Override
            public void onValueChange(float value){
                // The float is turned into text by concatenation, so 65 is shown as "65.0", and
                // this text is what Next uploads.
                mTvHorizontalScale.setText(""+value);
            }
        });
        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        // Until the ruler moves, the text holds the stored weight string unchanged. The next line
        // needs that string to be numeric, because Float.parseFloat throws on null or non-numeric
        // text.
        mTvHorizontalScale.setText(userInfo.getWeight());
        scaleScrollView.setValue(Float.parseFloat(userInfo.getWeight()), 30, 250, 1);
        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);

        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        mSex = checkSexAndBirth.getSex(userInfo.getIdNo());

        // Only "男" and "女" are matched; any other result falls back to the same image as "男".
        if (mSex.equals("男")) {
            imageView.setImageResource(R.drawable.step_gold_user_weight);
        } else if (mSex.equals("女")) {
            imageView.setImageResource(R.drawable.woman_back_face);
        } else {
            imageView.setImageResource(R.drawable.step_gold_user_weight);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.step_gold_setting_hight_back) {
            // Back only pops the back stack and sends nothing, so a weight picked on the ruler is
            // dropped.
            getFragmentManager().popBackStack();
        } else if (id == R.id.step_gold_setting_hight_next) {
            // Reads the text view rather than the ruler, so the value is either the untouched
            // stored string or a float string such as "72.0".
            String weight = mTvHorizontalScale.getText().toString();
            // Passes only the user ID and the weight, with null in the two other value slots of
            // updateUserHW.
            ApiHttpClient.getInstance().updateUserHW(AppCache.getUser().getUSER_ID(), null, weight, null, new ResultResponseHandler<UserInfo>(getActivity(), new UserInfoParser()) {
                @Override
                public void onResultSuccess(List<UserInfo> result) {
                    // Re-reads the stored user and overwrites only its weight, so the other saved
                    // fields are kept. It takes the first element of the server result, so an
                    // empty list throws here.
                    UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
                    userInfo.setWeight(result.get(0).getWeight());
                    SharePreferencesUtil.getInstance().saveUser(userInfo);
                    StepGoldSettingBirthFragment fragment = new StepGoldSettingBirthFragment();
                    // Navigation happens only inside the success callback, so the birth screen is
                    // never reached if the update does not succeed.
                    replaceFrg(fragment, null);

                }
            });
        }
    }
}
