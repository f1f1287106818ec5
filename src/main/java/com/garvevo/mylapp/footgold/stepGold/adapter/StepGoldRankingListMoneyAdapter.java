/*
 * Supplies the gold ranking list, with rows built by the inner MainServiceViewHolder from
 * step_gold_ranking_list_money_adapter. The first three adapter positions show medal drawables in
 * place of a numeric rank, and later rows show the number. The gold amount has its last two
 * characters cut off. The name shown is the nickname, or a masked real name, or "匿名", and the step
 * count carries a "步" suffix. Avatars are loaded as circles by GlideUtils from
 * AppContext.ImageUrl() plus the item's icon.
 */
package com.garvevo.mylapp.footgold.stepGold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.tools.GlideUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.taldatec.mobolibrary.ui.base.adapter.ZBaseRecyclerViewAdapter;

public class StepGoldRankingListMoneyAdapter extends ZBaseRecyclerViewAdapter {

    /**
     * Kept only so setData can pass it to GlideUtils.loadCircleImage.
     */
    private Context context;
    public StepGoldRankingListMoneyAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MainServiceViewHolder(parent);
    }

    class MainServiceViewHolder extends BaseViewHolder<FootOrMoney> {
        private ImageView mDv_img;     // 图像
        private TextView tvName;//姓名
        private TextView tvNum;//累计步数
        private TextView tvPostion;//排名
        private TextView tvMoney;
        private ImageView ivPostion;


        public MainServiceViewHolder(ViewGroup parent) {
            super(parent, R.layout.step_gold_ranking_list_money_adapter);
            mDv_img = (ImageView) $(R.id.personal_center_img_person);
            tvName = (TextView) $(R.id.step_name);
            tvNum = (TextView) $(R.id.step_num);
            tvPostion = (TextView) $(R.id.tv_postion);
            tvMoney = (TextView) $(R.id.step_money);
            ivPostion  = (ImageView)$(R.id.iv_postion);
        }

        @Override
        public void setData(FootOrMoney service) {
            // The medal choice uses the adapter position, while the numeric rank below uses the
            // layout position.
            int position = getAdapterPosition();
            // Holders are recycled, so each bind resets visibility and every branch sets both the
            // medal image and the rank text explicitly.
            ivPostion.setVisibility(View.VISIBLE);
            if (position == 0) {
                ivPostion.setImageResource(R.drawable.zq_1);
                tvPostion.setVisibility(View.GONE);
            } else if (position == 1) {
                ivPostion.setImageResource(R.drawable.zq_2);
                tvPostion.setVisibility(View.GONE);
            } else if (position == 2) {
                ivPostion.setImageResource(R.drawable.zq_3);
                tvPostion.setVisibility(View.GONE);
            } else {
                ivPostion.setVisibility(View.GONE);
                tvPostion.setVisibility(View.VISIBLE);
                tvPostion.setText(getLayoutPosition() + 1 + "");
            }
            String golds = "0";
            if (service.getMoney()!=null){
                // Removes the last two characters, so "12345" becomes "123". A two-character value
                // shows as empty, and a value shorter than two characters throws
                // StringIndexOutOfBoundsException.
                golds = service.getMoney().substring(0,service.getMoney().length()-2);
            }
            tvMoney.setText(golds); //设置当前用户累计金币数量


            // A non-empty nickname is always preferred, and the real name is used only when the
            // nickname is null or empty.
            if (TextUtils.isEmpty(service.getNICK_NAME())) {
                if (TextUtils.isEmpty(service.getNameCn())){
                    tvName.setText("匿名");
                }else {
                    StringBuilder sb = new StringBuilder();
                    for (int i=0; i<service.getNameCn().length(); i++){
                        char c = service.getNameCn().charAt(i);

                        // An 11-character name keeps indices 0–2 and 7–10 and masks 3–6, so
                        // "abcdefghijk" becomes "abc****hijk".
                        if (service.getNameCn().length()==11){
                            if (i>2&& i<7){
                                sb.append('*');
                            }else {
                                sb.append(c);
                            }
                        }else {
                            // Any other length keeps only the first character, so "abc" becomes
                            // "a**".
                            if (i>0){
                                sb.append('*');
                            }else {
                                sb.append(c);
                            }
                        }
                    }
                    tvName.setText(sb.toString()); //设置用户名称
                }
            }else {
                tvName.setText(service.getNICK_NAME());
            }
            // A null or empty step value shows "0步" instead of "null步".
            if (TextUtils.isEmpty(service.getFoot())) {
                tvNum.setText("0步");
            } else {
                tvNum.setText(service.getFoot() + "步");
            }
            // Concatenating the sex with "" passes it as a string, so a null value arrives as
            // "null".
            GlideUtils.loadCircleImage(context, AppContext.ImageUrl() + service.getImgIcon(),mDv_img ,service.getSex()+"");

        }
    }

}
