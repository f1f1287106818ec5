/*
 * Shows the comments of one news item and handles liking them. getView fills a recycled row from a
 * FbBean with avatar, sex icon, nickname, HTML body, time and like count, then attaches a click
 * listener to the like area. A click sends a like request only for a logged-in user on a comment
 * not yet marked liked; on success it updates that row and marks the bean in the shared list, so
 * later clicks show a toast instead.
 */
package com.garvevo.mylapp.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestAddCmsMcFb;
import com.garvevo.mylapp.model.response.FbBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.HtmlImageGetter;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.List;

/**
 * 1.健闻资讯-评论列表-Adapter 2.健闻资讯-点赞接口
 */

public class NewsFbAdapter extends BaseAdapter {
    private List<FbBean> fbBeenList;
    private boolean isDZ = false;
    private Activity mContext;//获取上下文
    /**
     * Sent as NewId with every like request.
     */
    private String newsId;//资讯id

    /**
     * The list reference is stored, not copied, so setDZ changes made here reach the caller's list
     * too.
     */
    public NewsFbAdapter(Activity mContext, List<FbBean> fbBeens,String newsId) {
        this.mContext = mContext;
        this.fbBeenList = fbBeens;
        this.newsId = newsId;
    }

    @Override
    public int getCount() {
        return fbBeenList.size();
    }

    @Override
    public Object getItem(int position) {
        return fbBeenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only when convertView is null; recycled rows reuse the
        // holder saved in the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_newsfb, null);
            viewHolder.userImageView = (ImageView) convertView.findViewById(R.id.newsFb_userImageView);
            viewHolder.userNameTV = (TextView) convertView.findViewById(R.id.newsFb_userNameTextView);
            viewHolder.userSexImageView = (ImageView) convertView.findViewById(R.id.newsFb_userSexImageView);
            viewHolder.userFBTV = (TextView) convertView.findViewById(R.id.newsFb_userFbTextView);
            viewHolder.FbDateTextView = (TextView) convertView.findViewById(R.id.newsFb_FbDateTextView);
            viewHolder.dzTextView = (TextView) convertView.findViewById(R.id.newsFb_userDZTextView);
            viewHolder.dianZanLayout = (LinearLayout) convertView.findViewById(R.id.newsFb_dianZanLayout);
            viewHolder.DZImageView = (ImageView) convertView.findViewById(R.id.newsFb_userIZImageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FbBean fbBean = (FbBean) getItem(position);
        //head
        GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + fbBean.getIMG_ICON(), viewHolder.userImageView, "" + fbBean.getSEX());
        //sex
        if (fbBean.getSEX() == 1) {
            // Sex 1 shows the man icon, 2 the woman icon, any other value hides it; the same value
            // goes to the avatar loader as a string.
            viewHolder.userSexImageView.setVisibility(View.VISIBLE);
            viewHolder.userSexImageView.setImageResource(R.drawable.man);
        } else if (fbBean.getSEX() == 2) {
            viewHolder.userSexImageView.setVisibility(View.VISIBLE);
            viewHolder.userSexImageView.setImageResource(R.drawable.woman);
        } else {
            viewHolder.userSexImageView.setVisibility(View.GONE);
        }
        viewHolder.userNameTV.setText(fbBean.getNICK_NAME());
        // The getter is bound to this row's text view, so images inside the HTML body are resolved
        // for that view.
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(mContext, viewHolder.userFBTV);
        Spanned spanned = Html.fromHtml(fbBean.getFB_CONTENT(), htmlImageGetter, null);
        viewHolder.userFBTV.setText(spanned);
        viewHolder.FbDateTextView.setText(fbBean.getCREATE_TIME());
        viewHolder.dzTextView.setText( "" + fbBean.getFB_UPS());
        // Copied to a final local so the anonymous listener and callback can capture it.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.dianZanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no logged-in user the login screen opens with request code 111 and no
                // request is sent.
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(mContext, 111);
                } else if (!fbBean.isDZ()) {
                    HttpRequestAddCmsMcFb mrequest = new HttpRequestAddCmsMcFb();
                    mrequest.setFbId("" + fbBean.getFB_ID());
                    // The stored count plus one is sent as a string: a comment with FB_UPS 5 sends
                    // "6".
                    mrequest.setFbUps("" + (fbBean.getFB_UPS() + 1));
                    mrequest.setNewId(newsId);
                    HttpRequest mHttprequest = new HttpRequest();
                    mHttprequest.requestDianzan(mContext, BaseBean.class, mrequest, new HttpCallBack() {
                        @Override
                        public void onSuccess(BaseBean bean, int reqCode) {
                            // FB_UPS on the bean is not changed, so the shown count is computed
                            // again as stored plus one, "6" in the example above.
                            finalViewHolder.dzTextView.setText("" + (fbBean.getFB_UPS() + 1));
                            finalViewHolder.DZImageView.setImageResource(R.drawable.find_dz_o);
                            // position is the index getItem used, so this marks fbBean itself;
                            // later clicks on it reach the toast branch.
                            fbBeenList.get(position).setDZ(true);
                        }

                        @Override
                        public void onFailed(BaseBean bean, int reqCode) {

                        }
                    });
                } else {
                    ToastUtils.showToastShort("您已经点过赞了哦^.^~");
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView userImageView;
        TextView userNameTV;
        ImageView userSexImageView;
        TextView userFBTV;
        TextView FbDateTextView;
        TextView dzTextView;
        LinearLayout dianZanLayout;
        ImageView DZImageView;
    }

}
