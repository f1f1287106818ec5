/*
 * Shows a horizontal ruler for choosing a weight, starting from the weight of the cached user, and
 * copies each change into a text label. On next, the label text is sent alone through
 * updateUserHW. On success, the returned weight is written into the cached user before the birth
 * screen replaces this one. Back pops the back stack. The portrait image depends on the sex that
 * IDCardSexAndBirth derives from the cached ID number.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.StepGold.R;
import com.taldatec.StepGold.api.ApiHttpClient;
import com.taldatec.StepGold.api.ResultResponseHandler;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.db.model.UserInfo;
import com.taldatec.StepGold.db.parser.UserInfoParser;
import com.taldatec.StepGold.utils.IDCardSexAndBirth;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.zkk.view.rulerview.RulerView;

import java.util.List;

/**
 * 选择体重
 */
public class StepGoldSettingWeightFragment extends ZBaseToolBarFragment implements View.OnClickListener {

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

    private LinearLayout llBack, llNext;
    /**
     * The chosen weight as text; onClick submits exactly what this label shows.
     */
    TextView mTvHorizontalScale;

    private void initView() {
        imageView = (ImageView) rootView.findViewById(R.id.userheight);
        // The back and next containers use the same IDs as the height screen, looked up here in
        // the weight layout, which is why onClick switches on those IDs.
        llBack = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_back);
        llNext = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_next);

        mTvHorizontalScale = (TextView) rootView.findViewById(R.id.horizontalScaleValue);
        RulerView scaleScrollView = (RulerView) rootView.findViewById(R.id.horizontalScale);
        scaleScrollView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // A float is formatted with a decimal, so dragging to 65 makes the label, and
                // later the submitted weight, read "65.0".
                mTvHorizontalScale.setText("" + value);
            }
        });
        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        // The stored weight must be numeric text for parseFloat. If the user never drags, the
        // label keeps the raw stored string and that string is what gets sent.
        mTvHorizontalScale.setText(userInfo.getWeight());
        scaleScrollView.setValue(Float.parseFloat(userInfo.getWeight()), 30, 250, 1);
        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);
        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        mSex = checkSexAndBirth.getSex(userInfo.getIdNo());
        // A 女 result shows the woman back image; 男 and any unmatched result use the default weight
        // image.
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
        switch (v.getId()) {
            case R.id.step_gold_setting_hight_back:
                getFragmentManager().popBackStack();
                break;
            // 下一步
            case R.id.step_gold_setting_hight_next:
                // 1.步骤提交体重
                String height = null;
                String weight = mTvHorizontalScale.getText().toString();
                String birth = null;
                ApiHttpClient.getInstance().updateUserHW(SharePreferencesUtil.getInstance().readUser().getId(), height, weight, birth, new ResultResponseHandler<UserInfo>(getActivity(), new UserInfoParser()) {
                    @Override
                    public void onResultSuccess(List<UserInfo> result) {
                        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
                        // Takes the weight from the first returned record only, merges it into a
                        // fresh read of the cached user and keeps the other fields. An empty
                        // result list throws here.
                        userInfo.setWeight(result.get(0).getWeight());
                        // 更新缓存
                        SharePreferencesUtil.getInstance().saveUser(userInfo);
                        // 选择生日界面
                        StepGoldSettingBirthFragment stepGoldSettingBirthFragment = new StepGoldSettingBirthFragment();
                        // Navigation happens only after the cache is saved, so any later screen
                        // that reads the cached user sees the updated weight.
                        replaceFrg(stepGoldSettingBirthFragment, null);
                    }
                });
                break;
        }
    }
}
