/*
 * Presents GetJBApparatusResponse device records in list rows with an image, a name and function
 * text. Each getView call either inflates a new row and caches its three views in a ViewHolder set
 * as the tag, or reuses a recycled row's holder. It then rebinds all three fields from the record
 * at that position.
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
import com.garvevo.mylapp.model.response.GetJBApparatusResponse;
import com.garvevo.mylapp.tools.GlideUtils;

import java.util.List;

public class SearchDetailsApparatusAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list. Count and items come straight from it, and getItemId echoes the position, so
     * ids follow list order rather than the records.
     */
    private List<GetJBApparatusResponse> apparatusList;

    public SearchDetailsApparatusAdapter(
            Context context,
            List<GetJBApparatusResponse> apparatusList){
        this.context = context;
        this.apparatusList = apparatusList;
    }

    @Override
    public int getCount() {
        return apparatusList.size();
    }

    @Override
    public Object getItem(int position) {
        return apparatusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // findViewById runs only on fresh inflation, while recycled rows carry their holder in the
        // tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seach_details_apparatus,null);
            holder.apparatusImageView = (ImageView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusImageView);
            holder.apparatusNameTextView = (TextView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusNameTextView);
            holder.apparatusFunctionTextView = (TextView) convertView.findViewById(R.id.searchDetailsApparatus_ApparatusFunctionTextView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        GetJBApparatusResponse jbApparatusResponse = apparatusList.get(position);
        // The image URL is the AppContext.ImageUrl() prefix plus the record's image path, loaded
        // with no default drawable given.
        GlideUtils.loadImage(context, AppContext.ImageUrl() + jbApparatusResponse.getApparatusImg(), holder.apparatusImageView);
        holder.apparatusNameTextView.setText(jbApparatusResponse.getApparatusName());
        holder.apparatusFunctionTextView.setText(jbApparatusResponse.getApparatusFunction());

        return convertView;
    }

    /**
     * Cache for the row's image view and two text views.
     */
    private class ViewHolder{
        ImageView apparatusImageView;
        TextView apparatusNameTextView;
        TextView apparatusFunctionTextView;
    }
}
