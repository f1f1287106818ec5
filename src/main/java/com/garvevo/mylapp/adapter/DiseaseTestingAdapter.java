/*
 * Lists self-check options, labelling each row with a letter taken from its adapter position, so 0
 * gives A and 1 gives B. A selected option shows a tick background in place of its letter.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.DiseaseTestingListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DiseaseTestingAdapter extends BaseQuickAdapter<DiseaseTestingListResponse, BaseViewHolder> {
    /**
     * Caches the letter computed for each position, at the same index.
     */
    private char letter[] = new char[26];

    public DiseaseTestingAdapter() {
        super(R.layout.disease_testing_adapter);
    }

    /**
     * Replaces the cache with a fresh all-zero array; entries are filled again as rows bind.
     */
    public void setReset() {
        letter = new char[26];
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseTestingListResponse item) {
        TextView mTvnum = (TextView) helper.itemView.findViewById(R.id.disease_adapter_num);
        int i = helper.getAdapterPosition();
        // Adding 65, the ASCII code of 'A', to the position gives its letter, so position 2 gives
        // 'C'.
        letter[i] = (char) (i + 65);
        if (item.isSelected()) {
            mTvnum.setText("");
            mTvnum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bluegou));

        } else {
            mTvnum.setText(String.valueOf(letter[i]).toUpperCase());
            mTvnum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_circular));
        }
        TextView mTvName = (TextView) helper.itemView.findViewById(R.id.disease_adapter_des);
        mTvName.setText(item.getSELFCHECK_ITEM_TITLE());
    }
}
