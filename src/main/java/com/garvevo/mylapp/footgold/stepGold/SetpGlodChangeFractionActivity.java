/*
 * Shows today's step count against a step target and lets the user trade steps for points. The
 * step count comes in through the launching Intent and drives both the ring progress and a points
 * figure. The ring's upper limit is the target saved in SharePreferencesUtil, or 10000 when none
 * is saved, and that same limit is shown as the target text. The receive button sends an exchange
 * request to the server, and the history link opens the member-card page in a web activity.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.footgold.Util;
import com.garvevo.mylapp.footgold.api.ApiHttpClient;
import com.garvevo.mylapp.footgold.api.ResultResponseHandler;
import com.garvevo.mylapp.footgold.db.SharePreferences.SharePreferencesUtil;
import com.garvevo.mylapp.footgold.db.model.ExchangeBill;
import com.garvevo.mylapp.footgold.db.parser.ExchangeBillParser;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;
import com.taldatec.mobolibrary.model.Errorinfo;

import java.util.List;

/**
 * 功能: 步步换分
 */
public class SetpGlodChangeFractionActivity extends BaseActivity {

    @BindView(R.id.roundProgressBar2)
    CircleView mCircleView;
    @BindView(R.id.gold)
    TextView mTvGold;
    @BindView(R.id.tv_aims)
    TextView mTvAims;
    @BindView(R.id.tv_check_history)
    TextView mTvHistory;
    @BindView(R.id.btn_receive)
    Button mBtnReceive;
    @BindView(R.id.khjf)
    TextView khjfTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setp_change_fraction;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {
        setToolbarTitle("步步换分");
        // The step count must be put in the Intent under "currentValue"; when it is missing, the
        // count is 0, so the ring is empty and no points text is set.
        int currentValue = getIntent().getIntExtra("currentValue", 0);
            mCircleView.setProgress(currentValue);
            mTvGold.setText(currentValue + "步");
        // Points start at 5000 steps and rise by one for each further full 1000, using integer
        // division: 5000 gives 1, 6999 gives (1999/1000)+1 = 2, and 7000 gives 3. Below 5000 the
        // points view keeps its layout text.
        if (currentValue >= 5000) {
            //分数
            int khjf = (currentValue - 5000) / 1000 + 1;
            khjfTextView.setText(khjf + "分");
        }


        //未设置目标步数时，默认目标为10000
        if (SharePreferencesUtil.getInstance().readStepNum() == null || SharePreferencesUtil.getInstance().readStepNum().equals("") || Integer.valueOf(SharePreferencesUtil.getInstance().readStepNum()) == 0) {

            // A stored target that is null, empty or zero falls back to 10000 steps.
            mCircleView.setMax(10000);

        } else {
            //已设置目标步数时，以其作为进度上限
            if (SharePreferencesUtil.getInstance().readStepNum() != null && !SharePreferencesUtil.getInstance().readStepNum().equals("")) {
                mCircleView.setMax(Integer.valueOf(SharePreferencesUtil.getInstance().readStepNum()));
            }
        }
        // This reads the maximum back from the view, so it shows whichever target the branch above
        // chose.
        mTvAims.setText("目标" + mCircleView.getMax() + "步");
        // Underlines the history label so that it looks like a link; its click is handled in
        // onClick.
        mTvHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initData() {
    }


    @OnClick({R.id.btn_receive, R.id.tv_check_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:
                exchangeBill();
                break;
            case R.id.tv_check_history:
                // The page is keyed by the cached user's unique id plus a fixed wayCode, so
                // AppCache must hold a user at this point.
                UIHelper.toWebActivity(mActivity, "http://www.healthportal.example/mylm/card/score.do?appUserUniqueId=" + AppCache.getUser().getUSER_UNIQUE_ID() + "&wayCode=MYLADR", true, "我的会员卡");
                break;
            default:
                break;
        }
    }

    private void exchangeBill() {
        String isquery = "false";
        // The query flag is sent as the string "false" with the cached user id. A success only
        // shows a message, and the page is not refreshed with the returned bills.
        ApiHttpClient.getInstance().exchangeBill(isquery, AppCache.getUser().getUSER_ID(), new ResultResponseHandler<ExchangeBill>(this, new ExchangeBillParser()) {

            @Override
            public void onResultSuccess(List<ExchangeBill> result) {
                Util.showCustomMsg("兑换成功");
            }

            @Override
            public void onResultFailure(Errorinfo errorinfo) {
                // The base handler runs first, and then the server's error message is shown as a
                // toast on this activity.
                super.onResultFailure(errorinfo);
                SetpGlodChangeFractionActivity.this.toast(errorinfo.getMessage());
            }
        });
    }
}
