/*
 * Runs the main screen of the step-for-gold feature: it shows the user's coin balance, one pager
 * page per step record, and two dialogs (daily goal and step summary). layoutInit binds the views
 * and builds both dialogs first, then asks the server for the step records and the balance. Step
 * events from EventBus update a stored gold figure, computed from tier parameters, and rebuild the
 * summary dialog. The balance query fills footOrMoney and stepNumber. The ranking, invite and gold
 * calculations read those fields, so they depend on that response having arrived.
 */
package com.taldatec.StepGold.ui.stepGold;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.taldatec.StepGold.R;
import com.taldatec.StepGold.api.ApiHttpClient;
import com.taldatec.StepGold.api.ResultResponseHandler;
import com.taldatec.StepGold.db.SharePreferences.SharePreferencesUtil;
import com.taldatec.StepGold.db.model.CheckMoney;
import com.taldatec.StepGold.db.model.ExchangeBill;
import com.taldatec.StepGold.db.model.FootOrMoney;
import com.taldatec.StepGold.db.model.MoneyRecord;
import com.taldatec.StepGold.db.model.QRcode;
import com.taldatec.StepGold.db.model.StepNumber;
import com.taldatec.StepGold.db.parser.CheckMoneyParser;
import com.taldatec.StepGold.db.parser.ExchangeBillParser;
import com.taldatec.StepGold.db.parser.FootOrMoneyParser;
import com.taldatec.StepGold.db.parser.MoneyRecordParser;
import com.taldatec.StepGold.db.parser.QRcodeParser;
import com.taldatec.StepGold.eventbus.StepDayGoldNumEvent;
import com.taldatec.StepGold.eventbus.step.StepEvent;
import com.taldatec.StepGold.ui.stepGold.adapter.StepMainPagerAdapter;
import com.taldatec.mobolibrary.ui.base.ZBaseToolBarFragment;
import com.taldatec.mobolibrary.util.Util;
import com.taldatec.mobolibrary.util.UtilDate;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class StepGoldMainFragment extends ZBaseToolBarFragment implements
		View.OnClickListener {
	private LinearLayout llDayGoal;
	private LinearLayout llHealthMall;
	private RelativeLayout rlTotlePrizes;
	private LinearLayout llExchangePrizes;
	private LinearLayout llButtomRule;
	private LinearLayout llRankingList;
	private TextView tvChangeCurrencyStepByStep;
	private TextView tvInviteFriend;
	private TextView tvStepByMoney;
	private TextView tvStepNum;
	private TextView tvStepDistance;
	private TextView tvStepKaluli;
	private ViewPager mPager;
	private TextView tvSure;
	private TextView tvCancel;
	private EditText etDialogNum;
	Dialog dialog, dialogSex;
	private ImageView sweepIV;
	private int mStepValue;
	private LinearLayout llwechat;
	private LinearLayout llfriend;
	private LinearLayout llqq;
	private LinearLayout llweibo;
	/**
	 * Latest step count from onEventMainThread; it stays 0 until the first StepEvent and is sent
	 * with the daily goal event.
	 */
	private int step;
	/**
	 * Balance and invite-reward data from the first element of the balance response; it is null
	 * until queryMoneyByUserId succeeds.
	 */
	FootOrMoney footOrMoney;
	QRcode qRcode;
	MoneyRecord moneyRecord;
	private StepMainPagerAdapter adapter;
	/**
	 * Tier parameters used by onEventMainThread to turn steps into gold; while null, the stored
	 * gold is forced to "0".
	 */
	StepNumber stepNumber;
	/**
	 * The QR matrix is encoded directly at this pixel size, and these values also size the pixel
	 * array and the bitmap.
	 */
	private int QR_WIDTH = 200;
	private int QR_HEIGHT = 200;
	private double mDistanceValue;
	private double mCaloriesValue;
	private double mWeightValue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the toolbar menu that opens the
		// rules and summary dialog never appears.
		setHasOptionsMenu(true);
		// Registration lets onEventMainThread receive StepEvent posts; onDestroy removes it.
		EventBus.getDefault().register(this);
	}

	@Override
	protected int inflateContentView() {
		return R.layout.step_gold_main_frg;
	}

	@Override
	protected void layoutInit(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Views are bound first because the click listeners set up here and the async callbacks
		// write into these fields.
		initView();
		initEven();
		setDate();
		InitViewPager();
		// Builds the summary dialog from a zero event so the dialog field exists before any real
		// step event, which the action_show menu item relies on.
		initDialog(new StepEvent(0, 0, 0));
		// Asynchronous; footOrMoney and stepNumber stay null until its callback runs.
		queryMoneyByUserId();
		mStepValue = 0;
	}

	/**
	 * Keeps a stored day-of-month stamp and resets the saved step count when the day changes.
	 */
	public void setDate() {
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Characters 8 to 9 of the formatted timestamp are the two-digit day of the month.
		String time = format.format(date).substring(8, 10);
		// An empty stored value only records the day; a different stored day records the new one
		// and also resets the saved steps to "0".
		if (SharePreferencesUtil.getInstance().readDate().equals("")) {
			SharePreferencesUtil.getInstance().saveDate(time);
		} else {
			if (!time.equals(SharePreferencesUtil.getInstance().readDate())) {
				SharePreferencesUtil.getInstance().saveDate(time);
				SharePreferencesUtil.getInstance().saveStep("0");
			}
		}
	}

	private void queryMoneyByUserId() {
		ApiHttpClient.getInstance().queryMoneyByUserId(
				SharePreferencesUtil.getInstance().readUser().getId(),
				new ResultResponseHandler<CheckMoney>(getActivity(),
						new CheckMoneyParser()) {

					@Override
					public void onResultSuccess(List<CheckMoney> result) {
						// Only the first response element is used; both the money record and the
						// tier parameters come from it.
						footOrMoney = result.get(0).getList();
						stepNumber = result.get(0).getParamMap();
						// With no invite amount from the server, the label falls back to a fixed
						// 500.
						if (footOrMoney.getUserMoney() == null
								|| footOrMoney.getUserMoney().equals("")) {
							tvInviteFriend.setText("邀请好友+500金");
						} else {
							tvInviteFriend.setText("邀请好友+"
									+ footOrMoney.getUserMoney() + "金");
						}
						String money = footOrMoney.getMoney();
						if (money != null && !TextUtils.isEmpty(money)) {
							// The balance is shown as its integer part only, for example "123.45"
							// is cut at the dot to "123".
							int money1 = money.indexOf(".");
							if (money1 >= 0) {
								money = money.substring(0, money1);
							}
							tvStepByMoney.setText(money);
						} else {
							tvStepByMoney.setText("0");
						}
					}
				});
	}

	/**
	 * Rebuilds the summary dialog from scratch on every call and replaces the dialog field, so the
	 * menu always shows the latest event's steps, distance and calories.
	 */
	private void initDialog(StepEvent event) {
		dialog = new Dialog(getContext(), R.style.dialog);
		View viewSex = LayoutInflater.from(getContext()).inflate(
				R.layout.step_gold_main_title_dialog_frg, null);
		int stepCount = event.getStep();
		dialog.setContentView(viewSex, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		WindowManager windowManager = getActivity().getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		// The dialog is 80% of the display width and only as tall as its content.
		params.width = (int) (display.getWidth() * 0.8);
		dialog.onWindowAttributesChanged(params);
		tvStepNum = (TextView) viewSex.findViewById(R.id.step_num);
		tvStepDistance = (TextView) viewSex.findViewById(R.id.step_distance);
		tvStepKaluli = (TextView) viewSex.findViewById(R.id.step_kaluli);
		tvStepNum.setText(stepCount + "");
		mDistanceValue = event.getmDistance();
		mCaloriesValue = event.getmCalories();
		tvStepKaluli.setText(mCaloriesValue + "");
		tvStepDistance.setText(mDistanceValue + "");
		llwechat = (LinearLayout) viewSex
				.findViewById(R.id.share_main_frg_wechat);
		llfriend = (LinearLayout) viewSex
				.findViewById(R.id.share_main_frg_friend);
		llqq = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_qq);
		llweibo = (LinearLayout) viewSex.findViewById(R.id.share_main_frg_weibo);
		llwechat.setOnClickListener(this);
		llfriend.setOnClickListener(this);
		llqq.setOnClickListener(this);
		llweibo.setOnClickListener(this);
	}

	private void initEven() {
		// Builds the daily goal input dialog once, at 80% of the display width and 50% of its
		// height.
		dialogSex = new Dialog(getContext(), R.style.dialog);
		View viewSex = LayoutInflater.from(getContext()).inflate(
				R.layout.step_gold_main_dialog_frg, null);
		dialogSex.setContentView(viewSex, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		Window window = dialogSex.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		WindowManager windowManager = getActivity().getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		params.height = (int) (display.getHeight() * 0.5);
		params.width = (int) (display.getWidth() * 0.8);
		dialogSex.onWindowAttributesChanged(params);
		etDialogNum = (EditText) viewSex.findViewById(R.id.dialog_num);
		tvSure = (TextView) viewSex.findViewById(R.id.dialog_sure);
		tvCancel = (TextView) viewSex.findViewById(R.id.dialog_cancel);
		tvSure.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
	}

	/**
	 * Attaches a title-updating page listener and then loads the user's step records from the
	 * server into the pager; exchangeBill calls it again after a successful exchange to reload the
	 * pages.
	 */
	private void InitViewPager() {
		mPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Page 6 keeps the fixed feature title; other pages show their record's creation
				// date.
				if (position == 6) {
					setTitle(mToolbar, "步步夺金");
				} else {
					try {
						FootOrMoney footOrMoney = footOrMoneyList
								.get(position);
						setTitle(mToolbar, UtilDate.formatDate(UtilDate
								.parseDate(footOrMoney.getCreateTime())));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		JsonObject postRequ = new JsonObject();
		postRequ.addProperty("userId", Integer.valueOf(SharePreferencesUtil.getInstance()
				.readUser().getId()));
		ApiHttpClient.getInstance().getFootRecord(postRequ,
				new ResultResponseHandler<FootOrMoney>(getActivity(),
						new FootOrMoneyParser()) {

					@Override
					public void onResultSuccess(List<FootOrMoney> result) {
						// Both lists are cleared before refilling, so the adapter's pages and
						// footOrMoneyList stay index-aligned with the response.
						if (result != null) {
							footOrMoneyList.clear();
							footOrMoneyList.addAll(result);
							mFragmentList.clear();
							for (int i = 0; i < result.size(); i++) {
								StepGoldMainViewPagerFragment mainView = StepGoldMainViewPagerFragment
										.newInstance(result.get(i), "" + i,
												result);
								mFragmentList.add(mainView);
							}
							adapter = new StepMainPagerAdapter(
									getFragmentManager(), mFragmentList);
							adapter.notifyDataSetChanged();
							mPager.setAdapter(adapter);
							// With several records the pager opens on the last one, for example 5
							// records open page index 4.
							if (result.size() > 1) {
								mPager.setCurrentItem(result.size() - 1);
							} else {
								mPager.setCurrentItem(1);
							}
						}
					}
				});
	}

	/**
	 * One page fragment per step record, shared between the server callback and the adapter.
	 */
	public ArrayList<Fragment> mFragmentList = new ArrayList<>();
	/**
	 * Indexed by pager position in onPageSelected to choose the title date.
	 */
	List<FootOrMoney> footOrMoneyList = new ArrayList<>();

	private void initView() {
		tvStepByMoney = (TextView) rootView.findViewById(R.id.step_byMoney);
		llDayGoal = (LinearLayout) rootView
				.findViewById(R.id.step_gold_main_frg_day_goal);
		llHealthMall = (LinearLayout) rootView
				.findViewById(R.id.step_gold_main_frg_health_mall);
		rlTotlePrizes = (RelativeLayout) rootView
				.findViewById(R.id.step_gold_main_frg_totle_prizes);
		llExchangePrizes = (LinearLayout) rootView
				.findViewById(R.id.step_gold_main_frg_exchange_prizes);
		tvInviteFriend = (TextView) rootView.findViewById(R.id.invite_friend);
		tvChangeCurrencyStepByStep = (TextView) rootView
				.findViewById(R.id.change_currency_step_by_step);
		llButtomRule = (LinearLayout) rootView
				.findViewById(R.id.step_gold_main_buttom_rule);
		llRankingList = (LinearLayout) rootView
				.findViewById(R.id.step_gold_main_buttom_ranking_list);
		llDayGoal.setOnClickListener(this);
		rlTotlePrizes.setOnClickListener(this);
		llExchangePrizes.setOnClickListener(this);
		llButtomRule.setOnClickListener(this);
		llRankingList.setOnClickListener(this);
		tvInviteFriend.setOnClickListener(this);
		llHealthMall.setOnClickListener(this);
		tvChangeCurrencyStepByStep.setOnClickListener(this);

	}

	@Override
	protected void setTitle() {
		setTitle(mToolbar, "步步夺金");
		// The menu listener is registered here, when the base class sets up the toolbar title.
		mToolbar.setOnMenuItemClickListener(OnMenuItemClick);
	}

	/**
	 * action_explain opens the settings screen; action_show opens the summary dialog most recently
	 * built by initDialog. Returning true marks every item as handled.
	 */
	private Toolbar.OnMenuItemClickListener OnMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			int id = item.getItemId();
			if (id == R.id.action_explain) {
				StepGoldSettingFragment settingFragment = new StepGoldSettingFragment();
				replaceFrg(settingFragment, null);
			} else if (id == R.id.action_show) {
				dialog.show();
			}
			return true;
		}
	};

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_step_gold_main, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.share_main_frg_wechat:
			break;
		case R.id.share_main_frg_friend:
			break;
		case R.id.share_main_frg_qq:
			break;
		case R.id.share_main_frg_weibo:
			break;
		case R.id.dialog_sure:
			// The dialog closes before the input is checked, so empty or zero input simply
			// dismisses it.
			dialogSex.cancel();
			if (etDialogNum.getText().toString() == null
					|| etDialogNum.getText().toString().equals("")
					|| Integer.valueOf(etDialogNum.getText().toString()) == 0) {

			} else {
				// The goal is saved as the typed string and posted as a number together with the
				// latest step count from onEventMainThread.
				SharePreferencesUtil.getInstance().saveStepNum(
						etDialogNum.getText().toString());
				EventBus.getDefault().post(
						new StepDayGoldNumEvent(Integer.valueOf(etDialogNum
								.getText().toString()), step));
			}
			break;
		case R.id.dialog_cancel:
			dialogSex.cancel();
			break;
		case R.id.step_gold_main_frg_day_goal:
			dialogSex.show();
			break;
		case R.id.step_gold_main_frg_totle_prizes:
			findMoneyRecord();
			break;
		case R.id.step_gold_main_frg_exchange_prizes:

			findMoneyRecord();

			break;
		case R.id.step_gold_main_buttom_rule:
			StepGoldMainRuleFragment stepGoldMainRuleFragment = new StepGoldMainRuleFragment();
			replaceFrg(stepGoldMainRuleFragment, null);
			break;
		case R.id.step_gold_main_buttom_ranking_list:
			// footOrMoney is whatever the balance query last delivered, and it is null before that
			// response.
			StepGoldRankingListFragment stepGoldRankingListFragment = StepGoldRankingListFragment
					.newInstance(footOrMoney);
			replaceFrg(stepGoldRankingListFragment, null);

			break;
		case R.id.change_currency_step_by_step:
			exchangeBill();

			break;
		case R.id.invite_friend:
			toQRcode();
			break;
		}
	}

	/**
	 * A null or empty string returns without changing the image.
	 */
	public void createQRImage(String url) {
		try {
			// 判断URL合法性
			if (url == null || "".equals(url) || url.length() < 1) {
				return;
			}
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
			BitMatrix bitMatrix = new QRCodeWriter().encode(url,
					BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
			// 二维矩阵转为一维像素数组,也就是一直横着排了

			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (bitMatrix.get(x, y)) {
						// Pixels are stored row by row, so cell x=3, y=2 goes to index 2*200+3 =
						// 403; set cells are opaque black and the rest opaque white.
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else {
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}

				}
			}

			// 生成二维码图片的格式,使用ARGB_8888
			Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			sweepIV.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}

	private void exchangeBill() {
		ApiHttpClient.getInstance().exchangeBill(
				"false",
				SharePreferencesUtil.getInstance().readUser().getId(),
				new ResultResponseHandler<ExchangeBill>(getActivity(),
						new ExchangeBillParser()) {

					@Override
					public void onResultSuccess(List<ExchangeBill> result) {
						// Sums the integer parts of the cached balance and the exchanged amount,
						// for example "120.5" gives 120 and 30.9 gives 30, so 150 is shown; a sum
						// of zero or less shows "0".
						String string = footOrMoney == null ? "0" : footOrMoney.getMoney();
						int dot = string.indexOf(".");
						int footmoney = Integer.parseInt(dot >= 0 ? string.substring(0,
								dot) : string);
						int billmoney = (int) result.get(0).getMoney();
						int money = footmoney + billmoney;
						if (money > 0) {
							tvStepByMoney.setText(money + "");
						} else {
							tvStepByMoney.setText("0");
						}
						Util.showCustomMsg("兑换成功");
						// Reloads the step records so the pages reflect the exchange.
						InitViewPager();
					}
				});
	}

	private void findMoneyRecord() {
		ApiHttpClient.getInstance().findMoneyRecord(
				SharePreferencesUtil.getInstance().readUser().getId(),
				new ResultResponseHandler<MoneyRecord>(getActivity(),
						new MoneyRecordParser()) {

					@Override
					public void onResultSuccess(List<MoneyRecord> result) {
						// Only the first record is kept in the field; nothing on this screen
						// changes.
						moneyRecord = result.get(0);

					}
				});
	}

	private void toQRcode() {
		ApiHttpClient.getInstance().toQRcode(
				SharePreferencesUtil.getInstance().readUser().getId(),
				new ResultResponseHandler<QRcode>(getActivity(),
						new QRcodeParser()) {

					@Override
					public void onResultSuccess(List<QRcode> result) {
						qRcode = result.get(0);
						String share = null;
						// Uses the server's invite reward or falls back to "500". This callback
						// reads footOrMoney, which must already be set by the balance query.
						if (footOrMoney.getUserMoney() == null
								|| footOrMoney.getUserMoney().equals("")) {
							share = "500";
						} else {
							share = footOrMoney.getUserMoney();
						}
						StepGoldInviteFriendFragment stepGoldInviteFriendFragment = StepGoldInviteFriendFragment
								.newInstance(qRcode, share);
						replaceFrg(stepGoldInviteFriendFragment, null);
					}
				});
	}

	/**
	 * 获取步数的消息
	 * 
	 * @param event
	 */
	public void onEventMainThread(StepEvent event) {
		// Converts the event's step count into gold using the tiers in stepNumber, stores it as a
		// string, then rebuilds the summary dialog with the event's numbers.
		step = event.getStep();
		if (stepNumber == null) {
			SharePreferencesUtil.getInstance().saveGoldNum("0");
		} else {
			int goldNum = 0;
			// Integer division; for example a total of 100 with 4 tiers gives 100/(4+1) = 20 gold
			// per tier.
			int tierGold = stepNumber.getZongbishu()
					/ (stepNumber.getCengji() + 1);
			// Highest step count still handled by the tier formula; for example a base of 2000
			// plus 4 tiers of 1000 steps gives 6000.
			int maxStep = stepNumber.getJishu() + stepNumber.getCengji()
					* stepNumber.getCengjibushu();
			if (!TextUtils.isEmpty(event.getStep() + "")) {
				// With the numbers above, 1500 steps give 0, 3500 give (1500/1000+1)*20 = 40, 6000
				// give (4000/1000+1)*20 = 100, and anything above 6000 gets the full total of 100.
				if (event.getStep() < stepNumber.getJishu()) {
					goldNum = 0;
				} else if (event.getStep() > maxStep) {
					goldNum = stepNumber.getZongbishu();
				} else {
					goldNum = ((event.getStep() - stepNumber.getJishu())
							/ stepNumber.getCengjibushu() + 1)
							* tierGold;
				}
			}
			SharePreferencesUtil.getInstance().saveGoldNum(goldNum + "");
		}
		// A fresh dialog is built so its text views show this event's values.
		initDialog(event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering here stops EventBus from delivering step events after the fragment is
		// destroyed.
		EventBus.getDefault().unregister(this);
	}

}
