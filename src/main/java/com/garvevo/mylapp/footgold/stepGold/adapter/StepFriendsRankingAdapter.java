/*
 * Supplies the friends step-ranking list, with every row built by the inner MainServiceViewHolder
 * from the step_friends_ranking_adapter layout. Each FootOrMoney row shows its rank, taken from
 * the holder's layout position plus one, along with the step value, the ID card name and an
 * avatar. The avatar is loaded through ImageLoader by appending the item's logo id to a fixed
 * resource address.
 */
package com.garvevo.mylapp.footgold.stepGold.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.taldatec.mobolibrary.ui.base.adapter.ZBaseRecyclerViewAdapter;
import com.taldatec.mobolibrary.util.image.ImageLoader;

public class StepFriendsRankingAdapter extends ZBaseRecyclerViewAdapter {
    public StepFriendsRankingAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MainServiceViewHolder(parent);
    }

    class MainServiceViewHolder extends BaseViewHolder<FootOrMoney> {
        private SimpleDraweeView mDv_img;     // 图像
        private TextView tvName;//姓名
        private TextView tvPostion;//排名
        private TextView tvMoney;//运动总步数



        public MainServiceViewHolder(ViewGroup parent) {
            super(parent, R.layout.step_friends_ranking_adapter);
            mDv_img = (SimpleDraweeView) $(R.id.personal_center_img_person);
            tvName = (TextView) $(R.id.step_name);
            tvPostion = (TextView) $(R.id.tv_postion);
            tvMoney = (TextView) $(R.id.step_money);
        }

        @Override
        public void setData(FootOrMoney service) {


            // Integer addition runs before the string concatenation, so layout position 4 shows
            // "5" and not "41".
            tvPostion.setText(getLayoutPosition() + 1 + "");
            // The foot value goes into tvMoney even though the field comment describes it as total
            // steps.
            tvMoney.setText(service.getFoot());
            tvName.setText(service.getIdCardName());
            // The logo id is appended as the resourceId query value, so an empty or null logo
            // still produces a request.
            ImageLoader.getInstance().displayImage(mDv_img, "http://www.steps.example/foot_money/medical/services/resource/getResource?resourceId=" + service.getLogo());

        }
    }

}
