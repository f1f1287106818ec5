/*
 * Shows a step-count ranking screen. After the layout is built, a task delayed by half a second
 * asks the server for two things: the current user's own rank for today, and the first page of the
 * ranking list. The user's row fills a header layout, while list pages go into an adapter. The
 * adapter's "more" footer requests each further page, using the adapter's item count as the start
 * offset. Every request reads the date string toDay, which layoutInit sets once before posting
 * that task.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.QRcodeParser;
import com.garvevo.mylapp.footgold.stepGold.adapter.StepGoldRankingListMoneyAdapter;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.taldatec.mobolibrary.model.Errorinfo;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.ui.divideritem.DividerItemDecoration;
import com.taldatec.mobolibrary.util.UtilDate;

import java.util.Calendar;
import java.util.List;

/**
 * Description:步数排行榜
 */
public class StepGoldRankingListFragment extends ZBaseToolBarFragment{
    String stype = "day";
    String sflag = "foot";

    private boolean isFinish = false;  //是否加载完成


    private EasyRecyclerView mRecyclerView;
    private TextView errorLayout;
    private LinearLayout invite_friend;
    private LinearLayout userRankLayout;
    private ImageView userIV;
    private TextView userName;
    private TextView userRN;
    private TextView userMoney;
    /**
     * Read back from the "argument" bundle entry in onCreate; stays null when the fragment was
     * made without arguments.
     */
    FootOrMoney footOrMoney;
    QRcode qRcode;
    StepGoldRankingListMoneyAdapter mAdapter;
    /**
     * Holds only the most recent page, overwritten by each successful response; the adapter is
     * what accumulates all rows.
     */
    private List<FootOrMoney> sortFootOrMoneyResult;
    /**
     * Today's date as formatted by UtilDate.formatDate, shared by sortFoot, getSort and the more
     * listener as the ranking day.
     */
    private String toDay;

    /**
     * Stores the bean as a Serializable under "argument" so onCreate can restore it.
     */
    public static StepGoldRankingListFragment newInstance(FootOrMoney bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("argument", bean);
        StepGoldRankingListFragment fragment = new StepGoldRankingListFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        setTitle(mToolbar, "步数排行榜");
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_ranking_list_frg_two;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //加载错误alert
        initEmptyLayout(rootView);
        // initView must come first because initAdapter attaches the adapter to the mRecyclerView
        // found there.
        initView();
        initAdapter();

        Calendar cal = Calendar.getInstance();
        toDay = UtilDate.formatDate(cal.getTime());
        // The Handler is bound to the thread running layoutInit, so both requests start 500 ms
        // later on that thread, after toDay is already set.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                sortFoot(toDay);
                getSort();
            }
        }, 500);






    }

    /**
     * 获取好友排行榜
     */
    private void getSort() {
        // First page of the list, starting at offset 0. Unlike the other requests, this handler
        // also gets the empty layout.
        ApiHttpClient.getInstance().sortFoot(toDay, 0,
                new ResultResponseHandler<FootOrMoney>(getActivity(), getEmptyLayout(), new FootOrMoneyParser()) {
                    @Override
                    public void onResultSuccess(List<FootOrMoney> result) {
                        sortFootOrMoneyResult = result;
                        mAdapter.addAll(sortFootOrMoneyResult);
                        // Passes this page's size to isLoadFinish, which turns paging off once a
                        // short page arrives.
                        isLoadFinish(sortFootOrMoneyResult.size());
                    }

                    @Override
                    public void onResultFailure(Errorinfo errorinfo) {
                        // On failure, the error text is shown and a toast asks the user to retry;
                        // the list keeps whatever it already had.
                        errorLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(getContext(), "网络加载失败，请重试", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * 查询个人排行位置
     * @param createTime
     */
    private void sortFoot(String createTime) {

        Logger.e("排名时间"+createTime);
        // Asks for this user's own rank on createTime; only the first returned row is ever used.
        ApiHttpClient.getInstance().sortFoot(AppCache.getUser().getUSER_ID(), createTime,
                new ResultResponseHandler<FootOrMoney>(getActivity(),new FootOrMoneyParser()) {
                    @Override
                    public void onResultSuccess(List<FootOrMoney> result) {
                        Logger.e("查询排名");
                        // With no row, the header is made INVISIBLE rather than GONE, so its space
                        // in the layout stays reserved.
                        if (result.size()!=0){
                            userRankLayout.setVisibility(View.VISIBLE);
                            userName.setText(result.get(0).getNICK_NAME());
                            userRN.setText("第"+result.get(0).getRn()+"名");
                            // Cuts the last two characters off the money string, so "1500" becomes
                            // "15"; a string shorter than two characters makes substring throw.
                            String golds = result.get(0).getMoney().substring(0,result.get(0).getMoney().length()-2);
                            userMoney.setText(golds);
                            // The avatar URL is AppContext.ImageUrl() followed by the icon path,
                            // and sex is passed as its string form.
                            GlideUtils.loadCircleImage(getContext(),AppContext.ImageUrl() + result.get(0).getImgIcon(),userIV,""+result.get(0).getSex());
                        }else {
                            userRankLayout.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new StepGoldRankingListMoneyAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Each time the more footer appears, the next page is requested starting at the current
        // row count. For example, with 20 rows already shown, the request starts at 20 and its
        // rows are appended.
        mAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                int start = mAdapter.getCount();
                ApiHttpClient.getInstance().sortFoot(toDay, start,
                        new ResultResponseHandler<FootOrMoney>(getActivity(),new FootOrMoneyParser()) {
                            @Override
                            public void onResultSuccess(List<FootOrMoney> result) {
                                sortFootOrMoneyResult = result;
                                mAdapter.addAll(sortFootOrMoneyResult);
                                isLoadFinish(sortFootOrMoneyResult.size());
                            }

                        });
            }
            @Override
            public void onMoreClick() {

            }
        });
        // Registers the footer layout the adapter shows once stopMore is called.
        mAdapter.setNoMore(R.layout.view_nomore);
    }

    /**
     * 分页判断
     * @param size
     */
    public void isLoadFinish(int size) {
        // Any size other than PAGE_SIZE, including 0, ends paging. A final page that happens to be
        // exactly PAGE_SIZE long leaves paging on, so one more request is made and returns fewer
        // rows.
        if (size!=ApiHttpClient.PAGE_SIZE) {
            mAdapter.stopMore();
            mAdapter.setNoMore(R.layout.view_nomore);
        }
    }

    private void initView() {
        userRankLayout = (LinearLayout)rootView.findViewById(R.id.userRankLayout);
        userIV = (ImageView)rootView.findViewById(R.id.personal_center_img_person);
        userName = (TextView)rootView.findViewById(R.id.step_name);
        userRN = (TextView)rootView.findViewById(R.id.step_num);
        userMoney = (TextView)rootView.findViewById(R.id.step_money);
        errorLayout = (TextView)rootView.findViewById(R.id.error_TV);
        invite_friend = (LinearLayout) rootView.findViewById(R.id.invite_friend);

        // Tapping the invite row replaces this fragment with the invite-friend fragment.
        invite_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StepGoldInviteFriendFragment friendFragment = StepGoldInviteFriendFragment.newInstance();
                replaceFrg(friendFragment, null);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds a divider drawn from the shared divider drawable between list rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().
                getDrawable(R.drawable.comm_recyclerview_divider_one), true, true));
    }

    /**
     * 获取二维码
     */
    private void toQRcode() {
        ApiHttpClient.getInstance().toQRcode(AppCache.getUser().getUSER_ID(),
                new ResultResponseHandler<QRcode>(getActivity(),new QRcodeParser()) {
                    @Override
                    public void onResultSuccess(List<QRcode> result) {
                        // Keeps only the first returned code; an empty result list makes get(0)
                        // throw.
                        qRcode = result.get(0);
                        if (footOrMoney.getUserMoney()!= null && !footOrMoney.getUserMoney().equals("")){
                            footOrMoney.getUserMoney();
                        }
                    }
                });
    }

}
