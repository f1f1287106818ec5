/*
 * Shows one page of emoji in a grid and posts the key of a tapped emoji on the default EventBus as
 * an EmojiEvent. newInstance stores the list in the arguments bundle under "msg", and onCreateView
 * reads it back before building the grid. The fragment therefore has to be created through
 * newInstance and not the plain constructor.
 */
package com.garvevo.mylapp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.EmojiGridViewAdapter;
import com.garvevo.mylapp.model.response.EmojiBean;
import com.garvevo.mylapp.tools.EmojiEvent;
import com.garvevo.mylapp.tools.Logger;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

public class EmojiFragment extends Fragment {

    private GridView emojiGridView;
    private EmojiGridViewAdapter mEmojiAdapter;
    private List<EmojiBean.ResultMapListBean> emojiList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //得到传递过来的列表
        emojiList= (List<EmojiBean.ResultMapListBean>) getArguments().getSerializable("msg");
        Logger.w("emojiListSize:"+emojiList.size());
        View contentView=inflater.inflate(R.layout.emojifragment,container,false);
        initData(contentView);
        return contentView;
    }

    private void initData(View contentView) {
        emojiGridView = (GridView)contentView. findViewById(R.id.emojiGridView);
        mEmojiAdapter = new EmojiGridViewAdapter(emojiList,getContext());
        emojiGridView.setAdapter(mEmojiAdapter);
        emojiGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list that the adapter was given, so the tapped cell
                // and the looked-up entry match.
                EmojiBean.ResultMapListBean emojiBean=emojiList.get(position);
                EventBus.getDefault().post(new EmojiEvent(emojiBean.getKey()));
            }
        });
    }

    public static EmojiFragment newInstance(List<EmojiBean.ResultMapListBean >msg){
        Bundle bundle = new Bundle();
        // The cast needs a Serializable list such as ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putSerializable("msg", (Serializable) msg);
        EmojiFragment myFragment = new EmojiFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }


}
