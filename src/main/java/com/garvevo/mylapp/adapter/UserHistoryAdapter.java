/*
 * Shows self-check history entries. Each row has a title, result, time and one of three button
 * groups chosen by SELFCHECK_TYPE_CODE. The adapter is the click listener for all six buttons:
 * convert tags each button with its row's BaseViewHolder. onClick reads the row's position from
 * that tag, maps the button id to a HistoryBottonType, and passes both to the iHistoryItemClick
 * listener. The view fields are shared and overwritten on each bind, so they only refer to the row
 * bound most recently.
 */
package com.garvevo.mylapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.model.response.HistoryListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 历史记录
 */
public class UserHistoryAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Receives button taps. While it is null, taps are ignored.
     */
    private iHistoryItemClick mIHistoryItemClick ;
    TextView mTvRegist ; //挂号
    TextView mTvConsult ; //咨询名医
    TextView mTvBuy ; //购买套餐
    TextView mTvHistoryTest ;
    LinearLayout mLlBottonLayout ;
    LinearLayout mLlBmzcLayout ;
    TextView mTVBmjlzc;
    TextView mTVBmylzc;
    /**
     * Overwritten both in onBindViewHolder and in onClick, so it holds whichever happened last.
     */
    private int mPosition;

    public UserHistoryAdapter() {
        super(R.layout.item_history_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        helper.setText(R.id.tv_history_title,item.getSELFCHECK_TYPE_NAME());
        helper.setText(R.id.tv_history_content,item.getSELFCHECK_RESULT());

        mTvRegist = (TextView) helper.itemView.findViewById(R.id.tv_regist);
        mTvConsult = (TextView) helper.itemView.findViewById(R.id.tv_consult);
        mTvBuy = (TextView) helper.itemView.findViewById(R.id.tv_buy);
        mTVBmjlzc = (TextView) helper.itemView.findViewById(R.id.llblzc_bmjlzc);
        mTVBmylzc = (TextView) helper.itemView.findViewById(R.id.llblzc_bmyyzc);
        mLlBottonLayout = (LinearLayout) helper.itemView.findViewById(R.id.ll_botton_layout);
        mTvHistoryTest = (TextView) helper.itemView.findViewById(R.id.tv_history_test);
        mLlBmzcLayout = (LinearLayout) helper.itemView.findViewById(R.id.llblzc_botton_layout);

        // The same listener instance serves every button on every row. onClick tells the buttons
        // apart by view id.
        mTVBmjlzc.setOnClickListener(this);
        mTVBmylzc.setOnClickListener(this);
        mTvRegist.setOnClickListener(this);
        mTvConsult.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
        mTvHistoryTest.setOnClickListener(this);

        // The holder is stored instead of a fixed position, so the position is looked up at tap
        // time and stays correct after rows move.
        mTVBmjlzc.setTag(helper);
        mTVBmylzc.setTag(helper);
        mTvRegist.setTag(helper);
        mTvConsult.setTag(helper);
        mTvBuy.setTag(helper);
        mTvHistoryTest.setTag(helper);

        helper.setText(R.id.tv_history_date,item.getSELFCHECK_TIME());

        // Code "zcjlzc" shows only the retest button, "bmzc" only the two-button group, and any
        // other code (including null, since equals is called on the literal) the
        // register/consult/buy group. Every branch sets all three groups, so a recycled row never
        // shows two groups.
        if("zcjlzc".equals(item.getSELFCHECK_TYPE_CODE())) { //建议重测
            mTvHistoryTest.setVisibility(View.VISIBLE);
            mLlBottonLayout.setVisibility(View.GONE);
            mLlBmzcLayout.setVisibility(View.GONE);

        }else if("bmzc".equals(item.getSELFCHECK_TYPE_CODE())){//补脉记录
            mLlBmzcLayout.setVisibility(View.VISIBLE);
            mTvHistoryTest.setVisibility(View.GONE);
            mLlBottonLayout.setVisibility(View.GONE);

        }else{//自诊
            mLlBmzcLayout.setVisibility(View.GONE);
            mTvHistoryTest.setVisibility(View.GONE);
            mLlBottonLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        // Records the position after the base class has bound the row. onClick replaces this value
        // with the position taken from the tapped view.
        mPosition = positions;
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition returns the row's position in the current layout.
        mPosition = ((BaseViewHolder) v.getTag()).getLayoutPosition();
        if (mIHistoryItemClick != null){
            // Only the six tagged ids trigger a callback. Any other id falls through to default.
            switch (v.getId()){
                case R.id.tv_regist: //挂号
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.GOREGIST,mPosition);
                    break;
                case R.id.tv_buy://购买套餐
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.GOBUY,mPosition);
                    break;
                case R.id.tv_consult: //咨询
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.GOCONSULT,mPosition);
                    break;
                case R.id.tv_history_test: //重测
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.GOTEST,mPosition);
                    break;
                case R.id.llblzc_bmjlzc: //补脉记录详情
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.BMJLZC,mPosition);
                    break;
                case R.id.llblzc_bmyyzc: //补脉预约
                    mIHistoryItemClick.onHistoryItemClick(HistoryBottonType.BMYYZC,mPosition);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives which button was tapped and the position of its row.
     */
    public interface iHistoryItemClick{
        void onHistoryItemClick(HistoryBottonType type,int position);
    }

    /**
     * One constant per button in onClick: register, consult, buy, retest, and the two bmzc-group
     * buttons.
     */
    public enum HistoryBottonType{
        GOREGIST,
        GOCONSULT,
        GOBUY,
        GOTEST,
        BMJLZC,
        BMYYZC
    }

    public iHistoryItemClick getIHistoryItemClick() {
        return mIHistoryItemClick;
    }

    public void setIHistoryItemClick(iHistoryItemClick IHistoryItemClick) {
        mIHistoryItemClick = IHistoryItemClick;
    }
}
