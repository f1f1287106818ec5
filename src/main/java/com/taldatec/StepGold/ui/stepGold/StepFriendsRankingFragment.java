/*
 * Shows a paged ranking of friends' steps for the date of the record passed in, plus an entry to
 * invite friends by QR code. layoutInit builds the views and the adapter, then starts two
 * independent requests: the first ranking page at offset 0, and the user's own money record.
 * onLoadMore requests further pages from an offset equal to the rows already shown. isLoadFinish
 * ends paging when a page does not hold exactly 20 rows. When no ranking rows come back and the
 * list is empty, the passed-in record is shown as the only row.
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
import com.taldatec.StepGold.db.model.CheckMoney;
import com.taldatec.StepGold.db.model.FootOrMoney;
import com.taldatec.StepGold.db.model.QRcode;
import com.taldatec.StepGold.db.parser.CheckMoneyParser;
import com.taldatec.StepGold.db.parser.FootOrMoneyParser;
import com.taldatec.StepGold.db.parser.QRcodeParser;
import com.taldatec.StepGold.ui.stepGold.adapter.StepFriendsRankingAdapter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.ui.divideritem.DividerItemDecoration;

import java.util.List;

/**
 * 好友排行榜
 *
 */
public class StepFriendsRankingFragment extends ZBaseToolBarFragment implements RecyclerArrayAdapter.OnLoadMoreListener {
    private EasyRecyclerView mRecyclerView;
    StepFriendsRankingAdapter mAdapter;
    QRcode qRcode;
    FootOrMoney userFootOrMoney;
    FootOrMoney footOrMoney;
    private LinearLayout invite_friend;

    /**
     * The record is stored in the argument Bundle under "argument", so it survives fragment
     * recreation; onCreate reads it back into footOrMoney.
     */
    public static StepFriendsRankingFragment newInstance(FootOrMoney footOrMoney) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("argument", footOrMoney);
        StepFriendsRankingFragment fragment = new StepFriendsRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments footOrMoney stays null, and both ranking requests call
            // getCreateTime on it, so the fragment is meant to be built through newInstance.
            footOrMoney = (FootOrMoney) bundle.getSerializable("argument");
        }
    }

    @Override
    protected void setTitle() {
        setTitle(mToolbar, "好友排行榜");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_friends_ranking_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initView assigns mRecyclerView before initAdapter sets the adapter on
        // it, and the adapter must exist before the ranking callback adds rows to it.
        initEmptyLayout(rootView);
        initView();
        initAdapter();
        sortFoot();
        queryMoneyByUserId();
    }

    private void queryMoneyByUserId() {
        ApiHttpClient.getInstance().queryMoneyByUserId(SharePreferencesUtil.getInstance().readUser().getId(), new ResultResponseHandler<CheckMoney>(getActivity(), new CheckMoneyParser()) {
            @Override
            public void onResultSuccess(List<CheckMoney> list) {
                // Only the first result's nested record is kept; because it arrives
                // asynchronously, an invite click before it lands uses the fallback money value.
                userFootOrMoney = list.get(0).getList();
            }
        });
    }

    private void sortFoot() {
        ApiHttpClient.getInstance().sortFoot(
                SharePreferencesUtil.getInstance().readUser().getId(), footOrMoney.getCreateTime(), 0,
                new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {
                    @Override
                    public void onResultSuccess(List<FootOrMoney> list) {
                        if (list.size() > 0) {
                            mAdapter.addAll(list);
                            isLoadFinish(list.size());
                        } else {
                            // With an empty page, the passed-in record itself becomes the single
                            // row, and isLoadFinish(0) then switches the footer to the no-more
                            // view.
                            mAdapter.addAll(footOrMoney);
                            isLoadFinish(list.size());
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new StepFriendsRankingAdapter(getActivity());
        // Registers this fragment as the load-more listener behind the view_more footer;
        // view_nomore is the footer shown once paging stops.
        mAdapter.setMore(R.layout.view_more, this);
        mAdapter.setNoMore(R.layout.view_nomore);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already in the adapter: after one full page of 20 rows,
        // the next request starts at 20.
        int start = mAdapter.getCount();
        ApiHttpClient.getInstance().sortFoot(
                SharePreferencesUtil.getInstance().readUser().getId(), footOrMoney.getCreateTime(), start,
                new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {
                    @Override
                    public void onResultSuccess(List<FootOrMoney> list) {
                        if (list.size() > 0) {
                            mAdapter.addAll(list);
                            isLoadFinish(list.size());
                        } else {
                            // The fallback row is added only to an empty list, so it is not
                            // appended under rows that earlier pages already loaded.
                            if (mAdapter.getCount() == 0) {
                                mAdapter.addAll(footOrMoney);
                            }
                            isLoadFinish(list.size());
                        }
                    }
                });
    }

    public void isLoadFinish(int count) {
        // a page holds 20 entries; fewer means nothing more to load
        if (count != 20) {
            // A page of exactly 20 rows keeps paging on, so when the last page is full, one more
            // request returns 0 rows and paging ends then; 13 rows stop it right away.
            mAdapter.stopMore();
            mAdapter.setNoMore(R.layout.view_nomore);
        }
    }

    private void initView() {
        invite_friend = (LinearLayout) rootView.findViewById(R.id.invite_friend);
        invite_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toQRcode();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each row gets a divider drawn from comm_recyclerview_divider_one.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources().
                        getDrawable(R.drawable.comm_recyclerview_divider_one), true, true));
    }

    private void toQRcode() {
        ApiHttpClient.getInstance().toQRcode(SharePreferencesUtil.getInstance().readUser().getId(),
                new ResultResponseHandler<QRcode>(getActivity(), new QRcodeParser()) {
                    @Override
                    public void onResultSuccess(List<QRcode> list) {
                        qRcode = list.get(0);
                        String money = "";
                        // The user's money is used only when its record has loaded and holds a
                        // non-empty value; otherwise the invite screen is given "500".
                        if (userFootOrMoney != null && userFootOrMoney.getUserMoney() != null && !userFootOrMoney.getUserMoney().equals("")) {
                            money = userFootOrMoney.getUserMoney();
                        } else {
                            money = "500";
                        }
                        // The invite screen receives the first QR record from the response
                        // together with the chosen money string.
                        StepGoldInviteFriendFragment frg = StepGoldInviteFriendFragment.newInstance(qRcode, money);
                        replaceFrg(frg, null);
                    }
                });
    }
}
