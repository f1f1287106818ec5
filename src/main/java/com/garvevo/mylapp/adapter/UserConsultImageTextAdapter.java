/*
 * Lists a user's image-text consultations. Each row has a title (prefix, doctor name,
 * organization), a preview of the latest thread message with its time, and a colored status label.
 * convert stores the row's status view in the shared field mTvConsultStatus and then calls
 * setConsultStatus, which writes to whatever view that field last held. These two steps must stay
 * in this order within each bind.
 */
package com.garvevo.mylapp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.ConsultImgTxtIBean;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 *图文咨询
 */
public class UserConsultImageTextAdapter extends BaseQuickAdapter<ConsultImgTxtIBean,BaseViewHolder> {

    TextView mTvConsultTitle;
    TextView mTvConsultMessage;
    TextView mTvConsultDate;
    /**
     * The status view of the row being bound. It is shared by all rows and reassigned on every
     * bind.
     */
    TextView mTvConsultStatus;

    public UserConsultImageTextAdapter() {
        super(R.layout.item_consult_img_txt_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultImgTxtIBean item) {

        String constultthe;
        // The prefix depends on the staff name exactly matching the fixed unassigned-doctor text.
        // getStaffName() must not return null, or equals throws. A matched row reads "免费咨询  " +
        // name + "  " + org.
        if (item.getStaffName().equals("暂未分配医生")){
            constultthe = "免费咨询  ";
        }else {
            constultthe = "图文咨询  ";
        }
        helper.setText(R.id.tv_consult_title,constultthe + item.getStaffName() + "  "+item.getOrgName());
        // The last element of ConsultSubList is taken as the newest message, so with 3 entries
        // index 2 is shown. An empty list shows a fixed no-content text and the consultation's own
        // time instead. getConsultSubList() must not be null.
        if (item.getConsultSubList().size() != 0){
            int i = item.getConsultSubList().size() -1;
            TextView consultTextView = (TextView)helper.itemView.findViewById(R.id.tv_consult_message);
            HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, consultTextView);
            Spanned spanned = Html.fromHtml(item.getConsultSubList().get(i).getConsultContent(), htmlImageGetter, null);
            consultTextView.setText(spanned);
            helper.setText(R.id.tv_consult_date,item.getConsultSubList().get(i).getCreateTime4View());

        }else {
            helper.setText(R.id.tv_consult_message,"无咨询内容");
            helper.setText(R.id.tv_consult_date,item.getConsultTime4View());

        }

        mTvConsultStatus = (TextView) helper.itemView.findViewById(R.id.tv_consult_status);
        setConsultStatus(item.getStatus());

    }
    /**
     * Maps codes 1 to 4 to a status string and color. Any other code sets only the dark color and
     * keeps the text the view already had, which on a recycled row is an earlier row's status. It
     * needs mTvConsultStatus to be assigned first, and calling it from outside convert changes the
     * most recently bound row.
     */
    public void setConsultStatus(int status) {
        switch (status) {
            case 1:// 等待回复
                mTvConsultStatus.setText(mContext.getString(R.string.string_consult_status_no_reply));
                mTvConsultStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_9e9e9e));
                break;
            case 2:// 医生已回复
                mTvConsultStatus.setText(mContext.getString(R.string.string_consult_status_reply));
                mTvConsultStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrangeHight));
                break;
            case 3:// 已评价
                mTvConsultStatus.setText(mContext.getString(R.string.string_consult_status_comment));
                mTvConsultStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));
                break;
            case 4:// 追问
                mTvConsultStatus.setText(mContext.getString(R.string.string_consult_status_ask));
                mTvConsultStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));

                break;
            default:
                mTvConsultStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textColor_373737));
                break;
        }
    }
}
