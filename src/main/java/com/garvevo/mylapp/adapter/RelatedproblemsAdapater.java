/*
 * Lists ConsultationBean question-and-answer records, one consultation per row. The question and
 * answer text can be recoloured around a search string passed to the constructor. getView recycles
 * rows through a ViewHolder kept in the view's tag and rebinds every field each time. Both text
 * fields go through getStr, which is where the keyword handling happens.
 */
package com.garvevo.mylapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.StringFormatUtil;
import com.garvevo.mylapp.tools.StringUtils;

import java.util.List;

public class RelatedproblemsAdapater extends BaseAdapter {
    private Context mContext;
    private List<ConsultationBean> mList;
    /**
     * The keyword to mark in the question and answer text. When it is null or empty, getStr
     * returns the text unchanged.
     */
    private String lightStr;
    /**
     * Reassigned on every getStr call, so it only holds the formatter from the latest call.
     */
    private StringFormatUtil mFormatUtil;

    public RelatedproblemsAdapater(Context context, List<ConsultationBean> list,String str) {
        mContext = context;
        mList = list;
        lightStr = str;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_relatedproblemslayout,null);
            holder.questionTV = (TextView) convertView.findViewById(R.id.item_relatedproblems_questionTextView);
            holder.dateTV = (TextView) convertView.findViewById(R.id.item_relatedproblems_dateTextView);
            holder.docIcon = (ImageView) convertView.findViewById(R.id.item_relatedproblems_docIconImageView);
            holder.docNameTV = (TextView) convertView.findViewById(R.id.item_relatedproblems_docNameTextView);
            holder.depTV = (TextView) convertView.findViewById(R.id.item_relatedproblems_docDepTextView);
            holder.answerTV = (TextView) convertView.findViewById(R.id.item_relatedproblems_answerTextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ConsultationBean consultationBean = mList.get(position);

        holder.questionTV.setText(getStr(consultationBean.getConsultCon()));
        holder.dateTV.setText(consultationBean.getConsultTime4View());

        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl()+consultationBean.getStaffImg(),R.drawable.fbnan,holder.docIcon);

        holder.docNameTV.setText(consultationBean.getStaffName());
        // Department name and staff type name joined by a single space.
        holder.depTV.setText(consultationBean.getDepName() +" " + consultationBean.getStaffTypeName());

        // The answer is the second entry (index 1) of the consult sub-list. The record must carry
        // at least two entries, or get(1) throws IndexOutOfBoundsException.
        holder.answerTV.setText(getStr(consultationBean.getConsultSubList().get(1).getConsultContent()));

        return convertView;
    }

    private class ViewHolder{
        TextView questionTV;
        TextView dateTV;
        ImageView docIcon;
        TextView docNameTV;
        TextView depTV;
        TextView answerTV;
    }

    /**
     * With a keyword, the HTML string is first reduced to plain text through
     * StringUtils.fromHtml(...).toString(). It is then handed, with the keyword and R.color.red,
     * to StringFormatUtil, whose fillColor result supplies the returned CharSequence. Without a
     * keyword the raw string comes back as is, HTML tags included.
     */
    private CharSequence getStr(String sting){
        CharSequence str = sting;
        if (!StringUtils.isEmpty(lightStr)){
            mFormatUtil = new StringFormatUtil(mContext,StringUtils.fromHtml(sting).toString(), lightStr,R.color.red).fillColor();
            str = mFormatUtil.getResult();
        }
        return str;
    }
}
