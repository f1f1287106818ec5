/*
 * Shows a vertical ruler for choosing a height and starts it from the user cached by
 * SharePreferencesUtil. Each ruler change is copied into a text label. On next, the label text,
 * not the ruler, is sent through updateUserHW. On success, the returned height is merged into the
 * cached user and the weight screen replaces this one. Back pops the fragment back stack, and the
 * portrait image depends on the sex that IDCardSexAndBirth derives from the cached ID number.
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
 * 选择身高
 */
public class StepGoldSettingHeightFragment extends ZBaseToolBarFragment implements View.OnClickListener {
    private ImageView imageView;
    private LinearLayout llBack, llNext;
    /**
     * Holds the chosen height as text, and onClick reads it back, so this label is also the
     * selection state that gets submitted.
     */
    TextView mTvVerticalScale;
    /**
     * Sex string derived from the cached ID number; in this class it only chooses the portrait
     * image.
     */
    private String mSex;

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "选择身高");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_setting_hight_main_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        imageView = (ImageView) rootView.findViewById(R.id.userheight);
        llBack = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_back);
        llNext = (LinearLayout) rootView.findViewById(R.id.step_gold_setting_hight_next);
        mTvVerticalScale = (TextView) rootView.findViewById(R.id.verticalScaleValue);
        RulerView vScaleScrollView = (RulerView) rootView.findViewById(R.id.verticalScale);

        vScaleScrollView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Concatenating a float adds a decimal, so a ruler value of 170 shows as "170.0",
                // and once the user drags, the submitted height has that form.
                mTvVerticalScale.setText("" + value);
            }
        });

        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        // The label starts with the raw stored string, while the ruler gets the same string parsed
        // as a float. The stored height must therefore be numeric text, or parseFloat throws.
        // Until the user drags, next submits the stored text exactly as it is.
        mTvVerticalScale.setText(userInfo.getHeight());
        vScaleScrollView.setValue(Float.parseFloat(userInfo.getHeight()), 60, 250, 1);
        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        mSex = checkSexAndBirth.getSex(userInfo.getIdNo());
        // A 女 result shows the woman image; 男 and any other result share the default height image.
        if (mSex.equals("男")) {
            imageView.setImageResource(R.drawable.step_gold_user_height);
        } else if (mSex.equals("女")) {
            imageView.setImageResource(R.drawable.woman_front_face);
        } else {
            imageView.setImageResource(R.drawable.step_gold_user_height);
        }

        vScaleScrollView.setVerticalScrollbarPosition(1200);

        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.step_gold_setting_hight_back:
                getFragmentManager().popBackStack();
                break;
            // 下一步
            case R.id.step_gold_setting_hight_next:
                // 1.步骤提交身高
                String height = mTvVerticalScale.getText().toString();
                // Weight and birth are passed as null, so the only value taken from this screen is
                // the height.
                String weight = null;
                String birth = null;
                ApiHttpClient.getInstance().updateUserHW(SharePreferencesUtil.getInstance().readUser().getId(), height, weight, birth, new ResultResponseHandler<UserInfo>(getActivity(), new UserInfoParser()) {
                    @Override
                    public void onResultSuccess(List<UserInfo> result) {
                        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
                        // Only the first returned record's height is copied into a fresh read of
                        // the cached user, so the other cached fields are kept. An empty result
                        // list would throw here.
                        userInfo.setHeight(result.get(0).getHeight());
                        // 更新缓存
                        SharePreferencesUtil.getInstance().saveUser(userInfo);
                        // 选择体重界面
                        StepGoldSettingWeightFragment fragment = new StepGoldSettingWeightFragment();
                        // This runs after saveUser, so the weight screen, which reads the cached
                        // user in its own initView, sees the new height.
                        replaceFrg(fragment, null);
                    }

                });
                break;
        }
    }


}
