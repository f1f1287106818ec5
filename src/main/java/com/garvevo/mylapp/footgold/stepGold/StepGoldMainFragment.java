/*
 * Drives the step-reward home screen. It binds the layout's buttons, builds two dialogs (a step
 * summary with share buttons and a daily-goal input), and fills a ViewPager with one page per step
 * record fetched from the server. Setup in layoutInit first saves the user through updateUserHW,
 * whose success callback builds the pager and rebuilds the summary dialog and share image from the
 * last record. queryMoneyByUserId separately loads the reward balance and the tier table kept in
 * stepNumber. StepEvent posts on EventBus recompute today's reward from that table, store it in
 * preferences, and rebuild the dialog and share image.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.AppManager;
import com.garvevo.mylapp.footgold.Util;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.db.model.CheckMoney;
import com.garvevo.mylapp.footgold.db.model.ExchangeBill;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.model.MoneyRecord;
import com.garvevo.mylapp.footgold.db.model.QRcode;
import com.garvevo.mylapp.footgold.db.model.StepNumber;
import com.garvevo.mylapp.footgold.db.model.UserInfo;
import com.garvevo.mylapp.footgold.db.parser.CheckMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.ExchangeBillParser;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.MoneyRecordParser;
import com.garvevo.mylapp.footgold.db.parser.QRcodeParser;
import com.garvevo.mylapp.footgold.db.parser.UserInfoParser;
import com.garvevo.mylapp.footgold.eventbus.StepDayGoldNumEvent;
import com.garvevo.mylapp.footgold.eventbus.step.StepEvent;
import com.garvevo.mylapp.footgold.stepGold.adapter.StepMainPagerAdapter;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestCheckUserAcc;
import com.garvevo.mylapp.model.request.HtttpRequestAddScore;
import com.garvevo.mylapp.model.request.HtttpRequestUpdateUserAccMoney;
import com.garvevo.mylapp.model.response.CheckUserAccBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.ToastUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.util.UtilDate;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.Base;
import com.umeng.socialize.media.UMImage;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 步步夺金主页(主碎片)
 */
public class StepGoldMainFragment extends ZBaseToolBarFragment implements View.OnClickListener {
    /**
     * Image view inside the off-screen share layout: setShareContent assigns it and createQRImage
     * draws into it, so createQRImage must run after that layout is inflated.
     */
    private  ImageView sweepIV;
    /**
     * Summary dialog shown from the toolbar menu; initDialog replaces it with a fresh instance on
     * every call, so only the latest one is reachable.
     */
    Dialog dialog;

    /**
     * Reward record from queryMoneyByUserId; its money string feeds the balance text and it is
     * handed to the ranking page. It is null until that response arrives.
     */
    FootOrMoney footOrMoney;
    /**
     * Tier table from the same response; onEventMainThread reads it to turn steps into a reward
     * and stores "0" while it is still null.
     */
    StepNumber stepNumber;
    QRcode qRcode;
    MoneyRecord moneyRecord;
    /**
     * 今日目标
     */
    private LinearLayout llDayGoal;

    //右移
    private ImageView imageRight;
    //左移
    private ImageView imageLeft;
    /**
     * 健康商城
     */
    private LinearLayout llHealthMall;
    /**
     * 今日总数
     */
    private RelativeLayout rlTotlePrizes;
    /**
     * 兑换奖励
     */
    private LinearLayout llExchangePrizes;
    /**
     * 珍珠
     */
    private TextView tvStepByMoney;
    /**
     * 邀请好友
     */
    private TextView tvInviteFriend;
    /**
     * 步数换现金
     */
    private TextView tvChangeCurrencyStepByStep;
    /**
     * Distance and calories last shown in the summary dialog, copied from the step event in
     * initDialog.
     */
    private double mDistanceValue;
    private double mCaloriesValue;
    private double mWeightValue;
    /**
     * 左下角规则
     */
    private LinearLayout llButtomRule;
    /**
     * 左下角排行榜
     */
    private LinearLayout llRankingList;
    /**
     * 无步数提示
     */
    private LinearLayout noStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment's onCreateOptionsMenu is called and the toolbar menu is inflated.
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives StepEvent
        // posts for the whole lifetime of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.step_gold_main_frg;
    }

    @Override
    protected void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run first because every later step, including the network callbacks, reads the
        // views it looks up.
        initView();
        initEven();
        setDate();
        // Asynchronous; the pager is built only in its success callback, after the user has been
        // saved to preferences.
        updateUserHW();
        // Builds the summary dialog with zero values at once, so the toolbar menu has a dialog to
        // show before the step records arrive; InitViewPager later rebuilds it with real numbers.
        initDialog(new StepEvent(0, 0.0, 0.0));
        // Runs alongside updateUserHW; which of the two responses lands first is not fixed.
        queryMoneyByUserId();

        mStepValue = 0;
    }

    //设置日期
    public  void setDate() {
        // Keeps a stored two-character day stamp and resets the stored step count to "0" whenever
        // the stamp differs from today's, so a new day starts counting from zero.
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Characters 8 and 9 of a "yyyy-MM-dd HH:mm:ss" string are the day of month, e.g. a time
        // on the 7th yields "07"; only this day number is compared.
        String time = format.format(date).substring(8, 10);    //构造出格式化类，并格式化日期
        Logger.e("time==" + time);

        // First run: the day is only recorded, and any stored step count is kept.
        if (TextUtils.isEmpty(SharePreferencesUtil.getInstance().readDate())) {
            SharePreferencesUtil.getInstance().saveDate(time);
        } else {
            if (!time.equals(SharePreferencesUtil.getInstance().readDate())) {
                SharePreferencesUtil.getInstance().saveDate(time);
                SharePreferencesUtil.getInstance().saveStep("0");
            }
        }

    }
    /**
     * 身高 体重
     */

    private void updateUserHW() {
        // Passes null for the three remaining arguments; on success the first UserInfo in the
        // result is cached in preferences, and only after that is the pager built.
        ApiHttpClient.getInstance().updateUserHW(AppCache.getUser().getUSER_ID(), null,
                null, null, new ResultResponseHandler<UserInfo>(getActivity(), new UserInfoParser()) {
                    @Override
                    public void onResultSuccess(List result) {
                        Logger.d("初始化用户成功");
                        //设置身高、体重、生日和账目明细读的是这里存下的用户
                        SharePreferencesUtil.getInstance().saveUser((UserInfo) result.get(0));

                        InitViewPager();
                    }
                });
    }

    /**
     * 总奖励
     */

    private void queryMoneyByUserId() {
        // Only the first CheckMoney in the result is read; it supplies both footOrMoney and
        // stepNumber.
        ApiHttpClient.getInstance().queryMoneyByUserId(AppCache.getUser().getUSER_ID(),
                new ResultResponseHandler<CheckMoney>(getActivity(), new CheckMoneyParser()) {
                    @Override
                    public void onResultSuccess(List<CheckMoney> result) {
                        footOrMoney = result.get(0).getList();
                        stepNumber = result.get(0).getParamMap();
                        String str = footOrMoney.getMoney();
                        // The balance is shown as a whole number by cutting at the decimal point,
                        // e.g. "12.50" becomes "12"; a null or empty balance shows "0".
                        if (str != null && !TextUtils.isEmpty(str)) {
                            if (str.contains(".")) {
                                str = str.substring(0, str.indexOf("."));
                            }
                            tvStepByMoney.setText(str);
                        } else {
                            tvStepByMoney.setText("0");
                        }
                    }
                });
    }


    /**
     * 每日目标dialog
     */
    Dialog dialogSex;

    private TextView tvStepNum;
    private TextView tvStepKaluli;
    private TextView tvStepDistance;

    /**
     * 初始化dialog
     */

    private void initDialog(StepEvent event) {
        // Each call creates a new dialog and rebinds the TextViews and share buttons to it, so
        // these fields always point at the most recently built dialog.
        dialog = new Dialog(getContext(), R.style.AlertDialogStyle);
        View viewSex = LayoutInflater.from(getContext()).inflate(R.layout.step_gold_main_title_dialog_frg, null);

        int step = event.getStep();
        //调用Dialog的setContentView()方法，
        dialog.setContentView(viewSex, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        //调整dialog的高度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        WindowManager m = getActivity().getWindowManager();    //获取当前Activity的窗口管理器
        Display d = m.getDefaultDisplay();  //获取屏幕分辨率
        // Width is 80% of the display, e.g. 864 px on a screen 1080 px wide; the height wraps the
        // content.
        wl.width = (int) (d.getWidth() * 0.8);      //重新设置窗口的宽度为屏幕的4/5
        dialog.onWindowAttributesChanged(wl);
        tvStepNum = (TextView) viewSex.findViewById(R.id.step_num);
        tvStepDistance = (TextView) viewSex.findViewById(R.id.step_distance);
        tvStepKaluli = (TextView) viewSex.findViewById(R.id.step_kaluli);

        tvStepNum.setText(step + "");

        mDistanceValue = event.getmDistance();
        mCaloriesValue = event.getmCalories();

        tvStepKaluli.setText(mCaloriesValue + "");
        tvStepDistance.setText(mDistanceValue + "");


        llwechat = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_wechat);
        llfriend = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_friend);
        llqq = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_qq);
        llweibo = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_weibo);

        // The share buttons route to onClick, which refuses to share until setShareContent has
        // produced urlImage2.
        llwechat.setOnClickListener(this);
        llfriend.setOnClickListener(this);
        llqq.setOnClickListener(this);
        llweibo.setOnClickListener(this);


    }

    /**
     * 初始化dialogSex每日目标
     */
    private EditText etDialogNum;
    private TextView tvSure;
    private TextView tvCancel;

    private void initEven() {
        // Built once; onClick shows it from the day-goal panel, and its two buttons clear the
        // input and cancel it.
        dialogSex = new Dialog(getContext(), R.style.AlertDialogStyle);
        View viewSex = LayoutInflater.from(getContext()).inflate(R.layout.step_gold_main_dialog_frg, null);
        //调用Dialog的setContentView()方法，
        dialogSex.setContentView(viewSex, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialogSex.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();

        WindowManager m = getActivity().getWindowManager();    //获取当前Activity的窗口管理器
        Display d = m.getDefaultDisplay();  //获取屏幕分辨率

        // Half the display height and 80% of its width, e.g. 960 x 864 px on a 1080 x 1920 screen.
        wl.height = (int) (d.getHeight() * 0.5);
        wl.width = (int) (d.getWidth() * 0.8);      //高度为屏幕的一半，宽度为屏幕的4/5
        dialogSex.onWindowAttributesChanged(wl);
        etDialogNum = (EditText) viewSex.findViewById(R.id.dialog_num);
        tvSure = (TextView) viewSex.findViewById(R.id.dialog_sure);
        tvCancel = (TextView) viewSex.findViewById(R.id.dialog_cancel);

        tvSure.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Step records from getFootRecord; the code treats the last element as the current one (the
     * pager opens there) and reads the second to last for the goal date and the step-to-cash
     * entry.
     */
    private List<FootOrMoney> footOrMoneyList;
    private ViewPager mPager;

    private StepMainPagerAdapter adapter;

    /**
     * One page fragment per record, in the same order as footOrMoneyList, so the last page holds
     * the last record.
     */
    public ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
    private void InitViewPager() {
        mPager = (ViewPager) rootView.findViewById(R.id.viewPager);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the arrow buttons' index in step with swipes.
                viewPagerSize = position;

                // The last page hides the right arrow and the first page hides the left; with a
                // single page both tests match and the first branch wins, but the load callback
                // then hides both arrows anyway.
                if (position == mFragmentList.size() - 1) {
                    imageRight.setVisibility(View.INVISIBLE);
                    imageLeft.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    imageLeft.setVisibility(View.INVISIBLE);
                    imageRight.setVisibility(View.VISIBLE);
                } else {
                    imageRight.setVisibility(View.VISIBLE);
                    imageLeft.setVisibility(View.VISIBLE);
                }
                // The last page gets the fixed title; earlier pages show their record's creation
                // date, and any exception while reading it leaves the title unchanged.
                if (position == mFragmentList.size() - 1) {
                    setTitle(mToolbar, "步步夺金");
                } else {
                    try {
                        FootOrMoney footOrMoney = footOrMoneyList.get(position);
                        setTitle(mToolbar, UtilDate.formatDate(UtilDate.parseDate(footOrMoney.getCreateTime())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //获取步数记录
        JsonObject postRequ = new JsonObject();
        postRequ.addProperty("userId", AppCache.getUser().getUSER_ID());
        ApiHttpClient.getInstance().getFootRecord(postRequ, new ResultResponseHandler<FootOrMoney>(getActivity(), new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                if (result != null) {

                    // Start index points at the last record, or 0 when there are none.
                    if (result.size() == 0) {
                        viewPagerSize = 0;
                    } else {
                        viewPagerSize = result.size() - 1;
                    }

                    Logger.d("获取步步夺金数据成功");

                    footOrMoneyList = result;


                    // With zero or one record there is nothing to page to, so both arrows are
                    // hidden.
                    if (footOrMoneyList.size() <= 1) {

                        imageRight.setVisibility(View.INVISIBLE);
                        imageLeft.setVisibility(View.INVISIBLE);

                    }
                    // Cleared first so a reload replaces the pages instead of appending to the old
                    // ones.
                    mFragmentList.clear();

                    // Keeps every page alive off screen, e.g. 7 records keep all 7 fragments
                    // created.
                    mPager.setOffscreenPageLimit(result.size());

                    for (int i = 0; i < result.size(); i++) {

                        // Every page gets the same aim date: the formatted creation date of the
                        // second to last record, or empty when there is only one record.
                        String aimDate = "";
                        if (result.size() > 1) {
                            aimDate = UtilDate.formatDate(UtilDate.parseDate(result.get(result.size() - 2).getCreateTime()));
                        }
                        StepGoldMainViewPagerFragment fragment = StepGoldMainViewPagerFragment.newInstance(result.get(i), "" + i, result, aimDate);
                        mFragmentList.add(fragment);
                    }
                    FootOrMoney mFoot;
                    // No records: a blank record stamped with the user id and today's date is
                    // appended to result, which is also the list held in footOrMoneyList, giving a
                    // single page.
                    if (footOrMoneyList.size() == 0) {
                        mFoot = new FootOrMoney();
                        mFoot.setUserId(Integer.parseInt(AppCache.getUser().getUSER_ID()));

                        Calendar cal = Calendar.getInstance();
                        String toDay = UtilDate.formatDate(cal.getTime());

                        mFoot.setCreateTime(toDay);
                        result.add(mFoot);
                        //无记录时用当天的空记录
                        StepGoldMainViewPagerFragment fragment = StepGoldMainViewPagerFragment.newInstance(mFoot, "0", result, "");
                        mFragmentList.add(fragment);
                    } else {
                        mFoot = footOrMoneyList.get(footOrMoneyList.size() - 1);
                    }
                    // The last record's steps, distance and calories feed the summary dialog and
                    // the share image; step also becomes the current count sent when a daily goal
                    // is set.
                    StepEvent event = new StepEvent(Integer.parseInt(mFoot.getFoot()), mFoot.getDistance(), Double.valueOf(mFoot.getCalories()));
                    step = Integer.valueOf(mFoot.getFoot());
                    initDialog(event);
                    setShareContent(event);
                    Logger.d("mFragmentListSize:" + mFragmentList.size());

                    // A new adapter is built on every load over the rebuilt page list.
                    adapter = new StepMainPagerAdapter(getFragmentManager(), mFragmentList);
                    adapter.notifyDataSetChanged();

                    mPager.setAdapter(adapter);

                    // Opens on the last page; with one record the pager is already on item 0.
                    if (result.size() > 1) {
                        mPager.setCurrentItem(result.size() - 1);
                    }

                }
            }
        });
    }

    /**
     * 初始化试图
     */

    private void initView() {
        // Looks up the main layout's views and sends all their clicks to onClick.
        imageRight = (ImageView) rootView.findViewById(R.id.img_right);
        imageLeft = (ImageView) rootView.findViewById(R.id.img_left);

        tvStepByMoney = (TextView) rootView.findViewById(R.id.step_byMoney);

        // 今日目标
        llDayGoal = (LinearLayout) rootView.findViewById(R.id.step_gold_main_frg_day_goal);
        // 健康商城
        llHealthMall = (LinearLayout) rootView.findViewById(R.id.step_gold_main_frg_health_mall);
        // 今日总数
        rlTotlePrizes = (RelativeLayout) rootView.findViewById(R.id.step_gold_main_frg_totle_prizes);
        // 兑换奖励
        llExchangePrizes = (LinearLayout) rootView.findViewById(R.id.step_gold_main_frg_exchange_prizes);

        tvInviteFriend = (TextView) rootView.findViewById(R.id.invite_friend);
        tvChangeCurrencyStepByStep = (TextView) rootView.findViewById(R.id.change_currency_step_by_step);

        // 左下角规则
        llButtomRule = (LinearLayout) rootView.findViewById(R.id.step_gold_main_buttom_rule);
        llRankingList = (LinearLayout) rootView.findViewById(R.id.step_gold_main_buttom_ranking_list);

        noStep = (LinearLayout) rootView.findViewById(R.id.noStep);
        // The no-step hint is made visible only when the stored step type is 1; otherwise it keeps
        // the visibility from the layout.
        if (SharePreferencesUtil.getInstance().readStepType() == 1) {
            noStep.setVisibility(View.VISIBLE);
        }

        llDayGoal.setOnClickListener(this);
        rlTotlePrizes.setOnClickListener(this);
        llExchangePrizes.setOnClickListener(this);
        llButtomRule.setOnClickListener(this);
        llRankingList.setOnClickListener(this);
        tvInviteFriend.setOnClickListener(this);
        llHealthMall.setOnClickListener(this);
        tvChangeCurrencyStepByStep.setOnClickListener(this);
        imageRight.setOnClickListener(this);
        imageLeft.setOnClickListener(this);

    }

    @Override
    protected void setTitle() {

        setTitle(mToolbar, "步步夺金");
        // Menu clicks go through OnMenuItemClick, which opens the summary dialog.
        mToolbar.setOnMenuItemClickListener(OnMenuItemClick);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_step_gold_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private Toolbar.OnMenuItemClickListener OnMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            // Shows whichever dialog initDialog built last; every item returns true, marking the
            // click handled.
            if (item.getItemId() == R.id.action_show) {
                dialog.show();
            }

            return true;
        }
    };

    /**
     * Current step count, set from the last record and from each StepEvent, and posted together
     * with a new daily goal.
     */
    private int step;
    private int mStepValue;
    @Override
    public void onClick(View v) {
        // All four share buttons need urlImage2, which setShareContent builds once records or a
        // step event have arrived; until then a wait toast is shown.
        if (v.getId() == R.id.share_main_frg_wechat) {
            SHARE_MEDIA mPlatform1 = SHARE_MEDIA.WEIXIN;
            if (urlImage2 == null) {
                ToastUtils.showToast("数据同步中，请稍后重试。");
            } else {
                share(urlImage2, mPlatform1);
            }


        } else if (v.getId() == R.id.share_main_frg_friend) {
            SHARE_MEDIA mPlatform1 = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (urlImage2 == null) {
                ToastUtils.showToast("数据同步中，请稍后重试。");
            } else {
                share(urlImage2, mPlatform1);
            }

        } else if (v.getId() == R.id.share_main_frg_qq) {
            SHARE_MEDIA mPlatform1 = SHARE_MEDIA.QQ;
            if (urlImage2 == null) {
                ToastUtils.showToast("数据同步中，请稍后重试。");
            } else {
                share(urlImage2, mPlatform1);
            }

        } else if (v.getId() == R.id.share_main_frg_weibo) {
            SHARE_MEDIA mPlatform1 = SHARE_MEDIA.SINA;
            if (urlImage2 == null) {
                ToastUtils.showToast("数据同步中，请稍后重试。");
            } else {
                // The SINA target also checks that its client package is installed before sharing.
                if (!AppManager.isInstall(getContext(), "com.sina.weibo")) {
                    Toast.makeText(getContext(), "您未安装微博客户端无法进行分享~", Toast.LENGTH_SHORT).show();
                } else {
                    share(urlImage2, mPlatform1);
                }
            }

        } else if (v.getId() == R.id.dialog_sure) {

            // Empty input or a value of 0 is rejected with a prompt before the number is parsed
            // again below.
            if (etDialogNum.getText().toString() == null || etDialogNum.getText().toString().equals("") || Integer.valueOf(etDialogNum.getText().toString()) == 0) {
                ToastUtils.showToast("请输入大于0的数字");
                return;
            }

            int mNum = Integer.parseInt(etDialogNum.getText().toString());
            // Accepts goals from 1 to 99999, e.g. 100000 is rejected, as are negative numbers.
            if (mNum < 1 || mNum > 99999) {
                ToastUtils.showToast("今日目标字符限制1~99999");
                return;
            }
            Calendar cal = Calendar.getInstance();
            String toDay = UtilDate.formatDate(cal.getTime());

            // The goal is stored under today's formatted date, then posted along with the current
            // step count to subscribers of StepDayGoldNumEvent.
            SharePreferencesUtil.getInstance().saveAimStep(toDay, etDialogNum.getText().toString());

            Logger.i("step==" + step);
            Logger.i("目标步数==" + etDialogNum.getText().toString());
            EventBus.getDefault().post(new StepDayGoldNumEvent(Integer.valueOf(etDialogNum.getText().toString()), step));
            etDialogNum.setText("");
            dialogSex.cancel();
        } else if (v.getId() == R.id.dialog_cancel) {
            etDialogNum.setText("");
            dialogSex.cancel();
        } else if (v.getId() == R.id.step_gold_main_frg_day_goal) {
            dialogSex.show();
        } else if (v.getId() == R.id.step_gold_main_frg_totle_prizes) {//查询明细
            findMoneyRecord();
        } else if (v.getId() == R.id.step_gold_main_frg_exchange_prizes) {
            UIHelper.toWebActivity(getActivity(), "http://www.health-shop.example/mylm/coupon/cantScCoupon.do?appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID() + "&wayCode=MYLADR", true, "我要充值");

        } else if (v.getId() == R.id.step_gold_main_buttom_rule) {
            UIHelper.toStepGoldHistoreActivity(getContext());

        } else if (v.getId() == R.id.step_gold_main_buttom_ranking_list) {
            // Passes the reward record loaded by queryMoneyByUserId.
            StepGoldRankingListFragment stepGoldRankingListFragment = StepGoldRankingListFragment.newInstance(footOrMoney);
            replaceFrg(stepGoldRankingListFragment, null);
        } else if (v.getId() == R.id.change_currency_step_by_step) {//步步转换金
            // With fewer than two records the conversion screen opens with 0; otherwise it gets
            // the second to last record's steps, or 0 when that value is empty.
            if (footOrMoneyList == null || !(footOrMoneyList.size() > 1)) {
                UIHelper.toSetpGlodChangeFractionActivity(getActivity(), 0);
                return;
            }
            FootOrMoney mFoot = footOrMoneyList.get(footOrMoneyList.size() - 2);
            String currentFoot = mFoot.getFoot();
            int footValue = 0;
            if (!StringUtils.isEmpty(mFoot.getFoot())) {
                footValue = Integer.parseInt(currentFoot);
            }
            UIHelper.toSetpGlodChangeFractionActivity(getActivity(), footValue);
        } else if (v.getId() == R.id.invite_friend) {
            StepGoldInviteFriendFragment friendFragment = StepGoldInviteFriendFragment.newInstance();
            replaceFrg(friendFragment, null);
        } else if (v.getId() == R.id.step_gold_main_frg_health_mall) {
            UIHelper.toHealthyShopActivity(getActivity());
        }else if (v.getId()==R.id.img_right){
            // Arrows move viewPagerSize by one and select that page; onPageSelected then updates
            // the arrows and the title.
            viewPagerSize++;
            mPager.setCurrentItem(viewPagerSize);
        Log.e("tf","点击右边");
        }else if (v.getId()==R.id.img_left){
            viewPagerSize--;
            mPager.setCurrentItem(viewPagerSize);

            Log.e("tf","点击左边");

        }
    }
    /**
     * 友盟分享
     */
    private void share(UMImage thumb, SHARE_MEDIA mPlatform)
    {
        // Shares the image to one platform through the Umeng ShareAction, reporting the outcome to
        // umShareListener.
        new ShareAction(getActivity()).setPlatform(mPlatform)
                .withMedia(thumb)
                .setCallback(umShareListener)
                .share();
    }

    private UMShareListener umShareListener = new UMShareListener(){
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            // After a completed share the server is told of it for this user; its success toast
            // announces 5 points, and a failure is silent.
            AppContext.sheardText(platform);
            Toast.makeText(getContext()," 分享成功",Toast.LENGTH_SHORT).show();

            Map<String, String> request = new HashMap<>();

            request.put("userId", AppCache.getUser().getUSER_ID());
            HttpRequest mRequest = new HttpRequest<>();
            mRequest.requestShearCall(getActivity(), BaseBean.class,
                    request, new HttpCallBack() {
                        @Override
                        public void onSuccess(BaseBean bean, int reqCode) {
                            ToastUtils.showToast("您已成功获取5积分");
                        }

                        @Override
                        public void onFailed(BaseBean bean, int reqCode) {

                        }
                    });

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("plat","platform"+platform);
           String plat = AppContext.sheardText(platform);
            // Errors whose message contains "2008" get a client-not-installed toast, with a fixed
            // wording when the platform label contains "朋友圈" and the label itself otherwise; every
            // other error gets a generic failure toast.
            if (t != null && t.getMessage() != null && t.getMessage().contains("2008")) {
                if (plat.contains("朋友圈")) {
                    Toast.makeText(getContext(), "您未安装微信客户端无法进行分享~", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "您未安装" + plat + "客户端无法进行分享~", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), plat + " 分享失败", Toast.LENGTH_SHORT).show();
            }

                if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);
            AppContext.sheardText(platform);
            Toast.makeText(getContext(),"分享取消",Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Size in pixels of the generated QR bitmap.
     */
    private int QR_WIDTH = 200;
    private int QR_HEIGHT = 200;
    /**
     * Share image captured by setShareContent; null until the first capture, which onClick checks
     * for.
     */
    private UMImage urlImage2;
    private LinearLayout llwechat;
    private LinearLayout llfriend;
    private LinearLayout llqq;
    private LinearLayout llweibo;

    private void setShareContent(StepEvent event) {

        // Renders an off-screen copy of the share layout: it is filled in, measured, laid out and
        // then read back as a bitmap for sharing.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.step_gold_main_share_frg, null);

        TextView num = (TextView) view.findViewById(R.id.step_num);
        TextView distance = (TextView) view.findViewById(R.id.step_distance);
        TextView kaluli = (TextView) view.findViewById(R.id.step_kaluli);

        num.setText(event.getStep() + "");
        distance.setText(event.getmDistance() + "");
        kaluli.setText(event.getmCalories() + "");

        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED lets each child take its wanted size, since this view is never attached to a
        // window.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        sweepIV = (ImageView) view.findViewById(R.id.sweepIV);
        AppCache.getUser().getUSER_UNIQUE_ID();
        String url = "http://www.health-shop.example/mylweb/app/download.jsp";
        // Draws the QR into sweepIV before the cache is read, so the captured bitmap includes it.
        createQRImage(url);

        // The drawing cache is built from the view as measured and laid out above.
        Bitmap bp= view.getDrawingCache();
        urlImage2 = new UMImage(getActivity(),bp);
    }
    public void createQRImage(String url)
    {
        try
        {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1)
            {
                return;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // Row-major buffer: pixel (x, y) sits at y * 200 + x, e.g. (5, 2) at index 405; set
            // modules become opaque black, all others opaque white.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < QR_HEIGHT; y++)
            {
                for (int x = 0; x < QR_WIDTH; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else
                    {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because the buffer has no padding between rows.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH,
                    QR_HEIGHT);
            sweepIV.setImageBitmap(bitmap);
        } catch (WriterException e)
        {
            // On an encoding failure sweepIV keeps its previous image.
            e.printStackTrace();
        }
    }

    /**
     * 兑换账单，成功后刷新显示金额并更新用户账户
     */
    private int getMoney;

    /**
     * Adds the balance cut at its decimal point to the first bill's money cast to int, e.g.
     * "12.50" plus 8.9 shows 20; a sum of 0 or less shows "0".
     */
    private void exchangeBill() {

        String isquery = "false";
        ApiHttpClient.getInstance().exchangeBill(isquery, AppCache.getUser().getUSER_ID(), new ResultResponseHandler<ExchangeBill>(getActivity(), new ExchangeBillParser()) {

            @Override
            public void onResultSuccess(List<ExchangeBill> result) {
                String str = footOrMoney.getMoney();
                int footmoney = Integer.parseInt(str.substring(0, str.indexOf(".")));
                int billmoney = (int) result.get(0).getMoney();
                // Stored before checkUserAcc runs, because its callback sends this value to
                // updateUserAccMoney.
                getMoney = billmoney;
                int money = footmoney + billmoney;
                if (money > 0) {

                    tvStepByMoney.setText(money + "");
                } else {

                    tvStepByMoney.setText("0");
                }

                Util.showCustomMsg("兑换成功");

                // Updates the account and then reloads the step records so the pages reflect the
                // exchange.
                checkUserAcc();
                InitViewPager();
            }
        });
    }

    /**
     * 查询用户账户，并按兑换金额更新账户
     */

    private void checkUserAcc() {
        // Looks up the account id, then credits getMoney to it through updateUserAccMoney; a
        // failed lookup does nothing.
        HttpRequestCheckUserAcc mRequest = new HttpRequestCheckUserAcc();
        mRequest.setUserId(AppCache.getUser().getUSER_ID());
        HttpRequest mHttprHttpRequest = new HttpRequest<>();
        mHttprHttpRequest.requestCheckUserAcc(getActivity(), CheckUserAccBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {
                CheckUserAccBean checkUserAccBean = (CheckUserAccBean) bean;
                updateUserAccMoney(checkUserAccBean.getRESULT_MAP().getAccountDbid() + "", getMoney + "");
            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    private void updateUserAccMoney(String accid, String money) {
        HtttpRequestUpdateUserAccMoney mRequest = new HtttpRequestUpdateUserAccMoney();
        mRequest.setAccId(accid);
        mRequest.setMoney(money);
        HttpRequest mHttpRequest = new HttpRequest<>();
        // The raw Class cast lets Base.class pass where a BaseBean subclass type is expected; both
        // outcomes are ignored.
        mHttpRequest.requestUpdateUserAccMoney(getActivity(), (Class<? extends BaseBean>) (Class) Base.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    private void addScore(String score) {


        // Sends the given score for the current user; neither outcome is handled.
        HtttpRequestAddScore mRequest = new HtttpRequestAddScore();
        mRequest.setUSER_ID(AppCache.getUser().getUSER_ID());
        mRequest.setSCORE(score);
        HttpRequest mHttpRequest = new HttpRequest<>();
        mHttpRequest.requestAddScore(getActivity(), BaseBean.class, mRequest, new HttpCallBack() {
            @Override
            public void onSuccess(BaseBean bean, int reqCode) {

            }

            @Override
            public void onFailed(BaseBean bean, int reqCode) {

            }
        });
    }

    /**
     * 查看账目明细
     */

    private void findMoneyRecord() {

        // Keyed by the id of the user cached by updateUserHW; only the first returned record is
        // kept in moneyRecord.
        ApiHttpClient.getInstance().findMoneyRecord(SharePreferencesUtil.getInstance().readUser().getId(),new ResultResponseHandler<MoneyRecord>(getActivity(),new MoneyRecordParser()){
            @Override
            public void onResultSuccess(List<MoneyRecord> result) {
            moneyRecord=result.get(0);
            }
        });

    }
    /**
     * 查询二维码
     */
    private void toQRcode() {
        ApiHttpClient.getInstance().toQRcode(AppCache.getUser().getUSER_ID(), new ResultResponseHandler<QRcode>(getActivity(), new QRcodeParser()) {
            @Override
            public void onResultSuccess(List<QRcode> result) {
                // Keeps the first QR record returned for the user.
                qRcode = result.get(0);
                if (!footOrMoney.getUserMoney().equals("") && footOrMoney.getUserMoney() != null) {
                    footOrMoney.getUserMoney();
                }

            }
        });
    }

    private int currentMoney;
    /**
     * Pager index shared by the arrow buttons and onPageSelected; the load callback points it at
     * the last record.
     */
    private int viewPagerSize = 0;

    /**
     * Runs on the main thread for each StepEvent: recomputes today's reward from the tier table
     * and stores it, then rebuilds the summary dialog and share image with the event's figures.
     */
    public void onEventMainThread(StepEvent event) {

        step = event.getStep();

        if (stepNumber == null) {
            SharePreferencesUtil.getInstance().saveGoldNum("0");
        } else {


            int goldNum = 0;
            // Zongbishu is split evenly over Cengji + 1 levels with integer division; maxStep is
            // Jishu plus Cengji levels of Cengjibushu steps each. Cengjibushu is used as a divisor
            // below, so it must be above zero.
            int tierGold = stepNumber.getZongbishu() / (stepNumber.getCengji() + 1);
            int maxStep = stepNumber.getJishu() + stepNumber.getCengji() * stepNumber.getCengjibushu();
            if (!"".equals(event.getStep() + "")) {
                // Example with Zongbishu 30, Cengji 2, Jishu 1000, Cengjibushu 2000: tierGold is
                // 10 and maxStep 5000; 500 steps give 0, 3500 give (2500 / 2000 + 1) * 10 = 20,
                // 5000 give 30, and 6000 exceed maxStep and give the full 30.
                if (event.getStep() < stepNumber.getJishu()) {
                    goldNum = 0;
                } else {
                    if (event.getStep() > maxStep) {
                        goldNum = stepNumber.getZongbishu();
                    } else {
                        goldNum = ((event.getStep() - stepNumber.getJishu()) / stepNumber.getCengjibushu() + 1) * tierGold;
                    }
                }
            }

            SharePreferencesUtil.getInstance().saveGoldNum(goldNum + "");
        }
        // Replaces the summary dialog and share image so both show this event's numbers.
        initDialog(event);
        setShareContent(event);

        Logger.d("执行了此方法");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
