/*
 * Renders replies to a post: nickname with a gender icon, an HTML body with inline images, an
 * optional "reply to @nickname" label, the publish time and a round avatar. The only decisions are
 * which gender icon to show, whether there is a reply target, and whether the avatar path is
 * already an http address or needs the AppContext.ImageUrl() prefix.
 */
package com.garvevo.mylapp.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.TopicCommentListBean;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 博文回复
 */
public class TopicCommentsDetailAdapter extends BaseQuickAdapter<TopicCommentListBean,BaseViewHolder> {


    public TopicCommentsDetailAdapter() {
        super(R.layout.item_topic_comment_detail);


    }
    @Override
    protected void convert(BaseViewHolder helper, TopicCommentListBean item) {
        ImageView userIconIV = (ImageView) helper.itemView.findViewById(R.id.img_user_header);

        helper.setText(R.id.tv_comment_name,item.getNICK_NAME());

        TextView mTvName = (TextView)helper.itemView.findViewById(R.id.tv_comment_name);

        // SEX 1 puts the man drawable to the right of the name and 2 the woman drawable. Any other
        // value clears the drawables, so a recycled row does not keep an old icon.
        if (item.getSEX() == 1){//男
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.man, 0);
        }else if (item.getSEX() == 2){//女
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.woman, 0);

        }else {
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
         }

        TextView commentContent = (TextView)helper.itemView.findViewById(R.id.tv_title);

            HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, commentContent);
            Spanned spanned;
            spanned = Html.fromHtml(item.getCOMMENT_CONTENT(), htmlImageGetter, null);
            commentContent.setText(spanned);

            // An empty or null TO_USER_ID means a top-level reply. The label is set to "" rather
            // than skipped, so a recycled row does not show an earlier target name.
            if (TextUtils.isEmpty(item.getTO_USER_ID())){
                helper.setText(R.id.tv_Name,"");
            }else {
                // The target nickname is wrapped in a font color tag and parsed as HTML, so a
                // target "nick" shows as 回复@nick： with only the @nick part colored.
                Spanned toNamen = StringUtils.fromHtml("回复<font color='#10b8f2'>@" + item.getTO_NICK_NAME() + "</font>：");
                helper.setText(R.id.tv_Name,toNamen);
            }

            helper.setText(R.id.tv_comment_date,item.getPUB_TIME());

        // An icon value containing "http" is used as is. Any other value, including null, is
        // appended to AppContext.ImageUrl(), and string concatenation turns null into the text
        // "null". The sex goes to loadCircleImage as a string, for example "2".
        if (item.getIMG_ICON() != null && item.getIMG_ICON().contains("http")){
            GlideUtils.loadCircleImage(mContext , item.getIMG_ICON(),userIconIV,""+item.getSEX());

        }else {
            GlideUtils.loadCircleImage(mContext , AppContext.ImageUrl() + item.getIMG_ICON(),userIconIV,""+item.getSEX());

        }
    }
}
