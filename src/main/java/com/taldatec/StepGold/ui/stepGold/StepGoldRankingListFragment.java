/*
 * Shows a paged list of money rankings and a button to invite friends. layoutInit sets up the
 * empty layout, the views and the adapter, in that order, before it requests the first page,
 * because the recycler view and adapter have to exist when results arrive. onLoadMore fetches
 * further pages, using the adapter's current item count as the offset, and isLoadFinish ends
 * paging when a page is not full. The invite button first fetches the user's QR code and then
 * opens the invite screen with it.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.taldatec.StepGold.R;
import com.taldatec.StepGold.api.ApiHttpClient;
import com.taldatec.StepGold.api.ResultResponseHandler;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.db.model.FootOrMoney;
import com.taldatec.StepGold.db.model.QRcode;
import com.taldatec.StepGold.db.parser.FootOrMoneyParser;
import com.taldatec.StepGold.db.parser.QRcodeParser;
import com.taldatec.StepGold.ui.stepGold.adapter.StepGoldRankingListMoneyAdapter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.ui.divideritem.DividerItemDecoration;

import java.util.List;

public class StepGoldRankingListFragment extends ZBaseToolBarFragment implements RecyclerArrayAdapter.OnLoadMoreListener {
    StepGoldRankingListMoneyAdapter mAdapter;
    private EasyRecyclerView mRecyclerView;
    private LinearLayout invite_friend;
    FootOrMoney footOrMoney;
    /**
     * Query parameters sent with every ranking request: daily period, ranked by money.
     */
    String stype = "day";
    String sflag = "money";
    QRcode qRcode;

    public static StepGoldRankingListFragment newInstance(FootOrMoney footOrMoney) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("argument", footOrMoney);
        StepGoldRankingListFragment mFragment = new StepGoldRankingListFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            footOrMoney = (FootOrMoney) bundle.getSerializable("argument");
        }
    }

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "赚钱排行榜");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_ranking_list_frg_two;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initEmptyLayout(rootView);
        initView();
        initAdapter();
        sortFootOrMoney();
    }

    private void sortFootOrMoney() {
        // The first page starts at offset 0. This handler is given the empty layout, which the
        // load-more request is not.
        ApiHttpClient.getInstance().sortFootOrMoney(stype, sflag, 0, new ResultResponseHandler<FootOrMoney>(getActivity(), getEmptyLayout(), new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                mAdapter.addAll(result);
                isLoadFinish(result.size());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new StepGoldRankingListMoneyAdapter(getActivity());
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown, e.g. 20 after one full page, so the next
        // request continues from there.
        int start = mAdapter.getCount();
        ApiHttpClient.getInstance().sortFootOrMoney(stype, sflag, start, new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                mAdapter.addAll(result);
                isLoadFinish(result.size());
            }
        });
    }

    public void isLoadFinish(int size) {
        // Pages are treated as 20 rows. Any other size, e.g. 13, stops loading more and switches
        // the footer to the no-more view.
        if (size != 20) {
            mAdapter.stopMore();
            mAdapter.setNoMore(R.layout.view_nomore);
        }
    }

    private void initView() {
        invite_friend = (LinearLayout) rootView.findViewById(R.id.invite_friend);
        invite_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toQRcode();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.comm_recyclerview_divider_one), true, true));
    }


    /**
     * 获取二维码
     */
    private void toQRcode() {
        ApiHttpClient.getInstance().toQRcode(SharePreferencesUtil.getInstance().readUser().getId(), new ResultResponseHandler<QRcode>(getActivity(), new QRcodeParser()) {
            @Override
            public void onResultSuccess(List<QRcode> result) {
                // Only the first QR code in the response is used.
                qRcode = result.get(0);
                String str;
                // The amount shown on the invite screen comes from the record's userMoney; when
                // that is null or empty, the text "500" is passed instead.
                if(footOrMoney.getUserMoney()!=null&&!footOrMoney.getUserMoney().equals("")){
                    str = footOrMoney.getUserMoney();
                }else {
                    str = "500";
                }
                StepGoldInviteFriendFragment stepGoldInviteFriendFragment = StepGoldInviteFriendFragment.newInstance(qRcode, str);
                replaceFrg(stepGoldInviteFriendFragment, null);
            }
        });
    }
}
