/*
 * Turns FootOrMoney records into rows of a money ranking list, each showing a rank, the ID card
 * name, the money amount, the step count and an avatar. The adapter only supplies
 * MainServiceViewHolder, which binds each record in setData.
 */
package com.taldatec.StepGold.ui.stepGold.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.taldatec.StepGold.R;
import com.taldatec.StepGold.db.model.FootOrMoney;
import com.taldatec.mobolibrary.ui.base.adapter.ZBaseRecyclerViewAdapter;
import com.taldatec.mobolibrary.util.image.ImageLoader;

public class StepGoldRankingListMoneyAdapter extends ZBaseRecyclerViewAdapter {
    public StepGoldRankingListMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MainServiceViewHolder(parent);
    }

    class MainServiceViewHolder extends BaseViewHolder<FootOrMoney> {
        private SimpleDraweeView mDv_img;
        private TextView tvMoney;
        private TextView tvName;
        private TextView tvPostion;
        private TextView tvNum;

        public MainServiceViewHolder(ViewGroup parent) {
            super(parent, R.layout.step_gold_ranking_list_money_adapter);
            mDv_img = $(R.id.personal_center_img_person);
            tvName = $(R.id.step_name);
            tvPostion = $(R.id.tv_postion);
            tvMoney = $(R.id.step_money);
            tvNum = $(R.id.step_num);
        }


        @Override
        public void setData(FootOrMoney model) {
            // The rank is the layout position plus one, so the third displayed row shows "3"
            // whatever the record contains.
            tvPostion.setText(getLayoutPosition() + 1 + "");
            // The money value goes into tvMoney as returned, with no formatting.
            tvMoney.setText(model.getMoney());
            tvName.setText(model.getIdCardName());
            // The step count gets a 步 suffix appended, so a foot value of "8000" shows as "8000步";
            // a null foot shows as "null步".
            tvNum.setText(model.getFoot() + "步");

            // The avatar is loaded from the fixed resource endpoint with the record's logo
            // appended as resourceId.
            ImageLoader.getInstance().displayImage(mDv_img, "http://www.stepapp.example/foot_money/medical/services/resource/getResource?resourceId=" + model.getLogo());
        }
    }


}
