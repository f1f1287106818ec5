/*
 * Shows a friends step ranking for today in a list that loads in pages. layoutInit computes
 * today's date string, sets up the list and adapter, and then starts two independent requests: the
 * first ranking page and the user's money record. Scrolling to the end calls onLoadMore, which
 * asks for the next page from an offset equal to the number of rows already shown. isLoadFinish
 * stops paging once a page comes back shorter or longer than the page size. The invite row
 * replaces this fragment with the invite-friend screen.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.model.CheckMoney;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.garvevo.mylapp.footgold.db.parser.CheckMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.QRcodeParser;
import com.garvevo.mylapp.footgold.stepGold.adapter.StepFriendsRankingAdapter;
import com.garvevo.mylapp.tools.AppCache;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.ui.divideritem.DividerItemDecoration;
import com.taldatec.mobolibrary.util.UtilDate;

import java.util.Calendar;
import java.util.List;

public class StepFriendsRankingFragment extends ZBaseToolBarFragment implements RecyclerArrayAdapter.OnLoadMoreListener{

	private EasyRecyclerView mRecyclerView;
	StepFriendsRankingAdapter mAdapter;

	QRcode qRcode;
	FootOrMoney footOrMoney;
	FootOrMoney footOrMoney1;
	private LinearLayout invite_friend;
	private String toDay;

	/**
	 * The given FootOrMoney is stored as a Serializable argument, so it survives fragment
	 * recreation. onCreate reads it back.
	 */
	public static StepFriendsRankingFragment newInstance(FootOrMoney stepgoldDetailsBean) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("argument", stepgoldDetailsBean);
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
			footOrMoney = (FootOrMoney)bundle.getSerializable("argument");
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
		initEmptyLayout(rootView);

		Calendar  cal = Calendar.getInstance();

		// The date is fixed once when the layout is built, and every page request, including later
		// load-more calls, uses this same day.
		toDay = UtilDate.formatDate(cal.getTime());
		initView();
		// The adapter has to exist before sortFoot, because its response writes straight into
		// mAdapter.
		initAdapter();
		sortFoot();
		queryMoneyByUserId();

	}


	private void queryMoneyByUserId() {
		// Only the first element's list is kept, and it is replaced each time this response
		// arrives.
		ApiHttpClient.getInstance().queryMoneyByUserId(AppCache.getUser().getUSER_ID(),new ResultResponseHandler<CheckMoney>(getActivity(),new CheckMoneyParser()) {
			@Override
			public void onResultSuccess(List<CheckMoney> result) {
				footOrMoney1 =  result.get(0).getList();
			}
		});
	}

	private void sortFoot() {
		// The first page starts at offset 0.
		ApiHttpClient.getInstance().sortFoot(toDay, 0,new ResultResponseHandler<FootOrMoney>(getActivity(),new FootOrMoneyParser()) {
			@Override
			public void onResultSuccess(List<FootOrMoney> result) {

				if(result.size()>0){
					mAdapter.addAll(result);
					isLoadFinish(result.size());
				}
				else {
					// When the server returns no rows, the single entry passed in through
					// newInstance is shown instead. isLoadFinish(0) then stops further paging.
					mAdapter.add(footOrMoney);
					isLoadFinish(result.size());
				}

			}

		});

	}

	private void initAdapter() {
		mAdapter = new StepFriendsRankingAdapter(getActivity());

		mAdapter.setMore(R.layout.view_more, this);
		mAdapter.setNoMore(R.layout.view_nomore);

		mRecyclerView.setAdapter(mAdapter);

	}

	@Override
	public void onLoadMore() {
		// Paging is by offset: if 20 rows are shown, the next request asks for rows from 20
		// onward.
		int start = mAdapter.getCount();
		ApiHttpClient.getInstance().sortFoot(toDay,start, new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {

					@Override
					public void onResultSuccess(List<FootOrMoney> result) {
					if(result.size()>0){
						mAdapter.addAll(result);
						isLoadFinish(result.size());
					}
					else {
						isLoadFinish(result.size());
					}

					}

		});

	}

	//如果没有更多的数据要显示，应该调用此方法来隐藏"正在加载"布局
	public void isLoadFinish(int size){
		// Only a page of exactly PAGE_SIZE rows keeps load-more active. Any other size, including
		// 0, stops it and shows the "no more" layout.
		if(size!=ApiHttpClient.PAGE_SIZE){
			mAdapter.stopMore();
			mAdapter.setNoMore(R.layout.view_nomore);
		}

	}


	private void initView() {
		invite_friend= (LinearLayout) rootView.findViewById(R.id.invite_friend);
		invite_friend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StepGoldInviteFriendFragment friendFragment=StepGoldInviteFriendFragment.newInstance();

				// The invite screen replaces this fragment through the base class's replaceFrg,
				// with null as the second argument.
				replaceFrg(friendFragment,null);

			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

		mRecyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recyclerView);
		mRecyclerView.setLayoutManager(layoutManager);
		// The divider drawable is applied between rows, with both boolean flags set to true.
		mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.comm_recyclerview_divider_one), true, true));

	}


	private void toQRcode() {
		ApiHttpClient.getInstance().toQRcode(AppCache.getUser().getUSER_ID(),new ResultResponseHandler<QRcode>(getActivity(),new QRcodeParser()){

			@Override
			public void onResultSuccess(List<QRcode> result) {
				qRcode =  result.get(0);
				if(footOrMoney1.getUserMoney() !=null && !footOrMoney1.getUserMoney().equals("")){
					footOrMoney1.getUserMoney();
				}

			}
		});

	}
}
