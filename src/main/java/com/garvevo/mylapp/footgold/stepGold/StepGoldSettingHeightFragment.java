/*
 * Height step of a profile editor. A vertical ruler is preset to the stored height, and every
 * ruler change is echoed into mTvVerticalScale. Pressing next sends that text to the server as the
 * new height, writes the server's returned height into the stored user, and moves on to the weight
 * page. The figure image is chosen from the sex that IDCardSexAndBirth derives from the stored ID
 * number.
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

/**
 * Description:设置个人资料 身高页
 */
public class StepGoldSettingHeightFragment extends ZBaseToolBarFragment implements View.OnClickListener{

    private LinearLayout llBack;
    private LinearLayout llNext;
    private ImageView imageView;
    private String mSex;
    /**
     * Its text is the only source of the height sent on next, whether it came from the stored
     * profile or from the ruler.
     */
    TextView mTvVerticalScale;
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

        imageView = (ImageView)rootView.findViewById(R.id.userheight);
        //返回
        llBack = (LinearLayout)rootView.findViewById(R.id.step_gold_setting_hight_back);
        //下一步
        llNext = (LinearLayout)rootView.findViewById(R.id.step_gold_setting_hight_next);
        mTvVerticalScale = rootView.findViewById(R.id.verticalScaleValue);
        RulerView vScaleScrollView = rootView.findViewById(R.id.verticalScale);
        vScaleScrollView.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // Float concatenation yields text such as "170.0", which is what gets submitted.
                mTvVerticalScale.setText(value + "");
            }
        });
        UserInfo userInfo = SharePreferencesUtil.getInstance().readUser();
        // The stored height is shown as-is and must parse as a float on the next line; a null or
        // non-numeric height throws there.
        mTvVerticalScale.setText(userInfo.getHeight());
        vScaleScrollView.setValue(Float.parseFloat(userInfo.getHeight()), 60, 250, 1);
        IDCardSexAndBirth checkSexAndBirth = new IDCardSexAndBirth();
        mSex= checkSexAndBirth.getSex(userInfo.getIdNo());
        // Only "女" switches to the woman image; "男" and any other result use the default figure. A
        // null result would throw on equals.
        if (mSex.equals("男")){
            imageView.setImageResource(R.drawable.step_gold_user_height);
        }else if (mSex.equals("女")){
            imageView.setImageResource(R.drawable.woman_front_face);
        }else {
            imageView.setImageResource(R.drawable.step_gold_user_height);
        }
        vScaleScrollView.setVerticalScrollbarPosition(1200);

        llBack.setOnClickListener(this);
        llNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        //返回
        if (i == R.id.step_gold_setting_hight_back) {
            // Back simply pops this page off the fragment back stack, saving nothing.
            getFragmentManager().popBackStack();
        //下一步
        } else if (i == R.id.step_gold_setting_hight_next) {

            String height = mTvVerticalScale.getText().toString();
            // Weight and birth are sent as null; this page supplies only the height.
            String weight = null,birth=null;

            ApiHttpClient.getInstance().updateUserHW(AppCache.getUser().getUSER_ID(), height,weight,birth,
                    new ResultResponseHandler<UserInfo>(getActivity(),new UserInfoParser()) {

                        @Override
                        public void onResultSuccess(List<UserInfo> result) {

                            // Runs only after a successful update, so a failed request keeps the
                            // user on this page. The stored user is reread here and its height is
                            // replaced by the server's first returned value before moving to the
                            // weight page.
                            UserInfo userInfo1 = SharePreferencesUtil.getInstance().readUser();
                            userInfo1.setHeight(result.get(0).getHeight());
                            SharePreferencesUtil.getInstance().saveUser(userInfo1);
                            StepGoldSettingWeightFragment fragment = new StepGoldSettingWeightFragment();
                            replaceFrg(fragment, null);
                        }
                    });
        }
    }






}
