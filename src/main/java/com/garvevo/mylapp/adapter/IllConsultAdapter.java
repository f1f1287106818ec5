/*
 * Binds consultation records to rows showing the staff avatar, the question, its time, staff name,
 * department and type, and an answer read from the record's sub-list.
 */
package com.garvevo.mylapp.adapter;

import android.widget.ImageView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IllConsultAdapter extends BaseQuickAdapter<ConsultationBean,BaseViewHolder>{
    public IllConsultAdapter() {
        super(R.layout.item_relatedproblemslayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultationBean  item) {
        ImageView doctorImage= (ImageView) helper.itemView.findViewById(R.id.item_relatedproblems_docIconImageView);
        GlideUtils.loadCircleImage(mContext,AppContext.ImageUrl() + item.getStaffImg(),doctorImage);
        helper.setText(R.id.item_relatedproblems_questionTextView, item.getConsultCon());
        helper.setText(R.id.item_relatedproblems_dateTextView, item.getConsultTime4View());
        helper.setText(R.id.item_relatedproblems_docNameTextView,item.getStaffName());
        // Department name and staff type name are joined with a single space on one line.
        helper.setText(R.id.item_relatedproblems_docDepTextView, item.getDepName() + " " + item.getStaffTypeName());
        // Reads index 1, the second entry of ConsultSubList, so every bound record needs at least
        // two entries or get throws IndexOutOfBoundsException.
        helper.setText(R.id.item_relatedproblems_answerTextView,item.getConsultSubList().get(1).getConsultContent());

    }



}
