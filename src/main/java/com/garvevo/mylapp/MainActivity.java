/*
 * Hosts four bottom tabs (home, service, find and user) as fragments swapped into one FrameLayout.
 * It also hosts a left sliding menu holding a city picker, usable only while the home tab is
 * checked. Radio button changes drive onCheckedChanged, which replaces the visible fragment. The
 * service and user tabs need a user in AppCache; otherwise the login screen opens with request
 * code 2 or 4, and onActivityResult switches to that tab after login. A city picked in the menu
 * arrives as a MessageEvent, is stored in mCity and pushed to the home fragment when the menu
 * closes. A "message" broadcast shows the red dot, and exiting takes two Back presses within two
 * seconds.
 */
package com.garvevo.mylapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.footgold.pedometer.system.StepService;
import com.garvevo.mylapp.fragment.FindFragment;
import com.garvevo.mylapp.fragment.HomeFragment;
import com.garvevo.mylapp.fragment.ServiceFragment;
import com.garvevo.mylapp.fragment.UserFragment;
import com.garvevo.mylapp.fragment.city.CityFragment;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.UserInfoBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.EventBusUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.MessageEvent;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.tencent.bugly.Bugly;

import kr.co.namee.permissiongen.PermissionGen;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.mainActivity_frameLayout)
    FrameLayout mainActivityFrameLayout;
    @BindView(R.id.mainActivity_firstPageRadioButton)
    RadioButton mainActivityFirstPageRadioButton;
    @BindView(R.id.mainActivity_servicePageRadioButton)
    RadioButton mainActivityServicePageRadioButton;
    @BindView(R.id.mainActivity_findPageRadioButton)
    RadioButton mainActivityFindPageRadioButton;
    @BindView(R.id.mainActivity_minePageRadioButton)
    RadioButton mainActivityMinePageRadioButton;
    @BindView(R.id.mainActivity_radioGroup)
    RadioGroup mainActivityRadioGroup;
    @BindView(R.id.mainActivity_hasmessage)
    ImageView hasMessageImage;
    private HomeFragment mHomeFragment;//首页
    private ServiceFragment mServiceFragment;//服务
    private FindFragment mFindFragment;//发现
    private UserFragment mUserFragment;//我的
    private FragmentManager mFragmentManager;
    /**
     * Set by the first Back press and cleared by mHandler two seconds later; a Back press while it
     * is true exits.
     */
    private boolean isExit = false;
    private Fragment thisFragment;
    private SlidingMenu menu;
    private CityFragment mCityFragment;
    /**
     * City name from the last CityFragment event. While it is null or empty, closing the menu
     * skips the home refresh.
     */
    private String mCity;
    /**
     * Created and registered once in onResume and unregistered in onDestroy. The null check stops
     * a second registration each time the activity resumes.
     */
    private messageReceiver mMessageReceiver;

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        mHomeFragment = new HomeFragment();
        mServiceFragment = new ServiceFragment();
        mFindFragment = new FindFragment();
        mUserFragment = new UserFragment();
        mFragmentManager = getSupportFragmentManager();
        // The home button is checked before the listener is attached, so this check does not reach
        // onCheckedChanged; the home fragment is added directly below instead.
        mainActivityFirstPageRadioButton.setChecked(true);
        mainActivityRadioGroup.setOnCheckedChangeListener(this);
        // add is used rather than replace because the container is still empty here.
        mFragmentManager.beginTransaction().add(mainActivityFrameLayout.getId(), mHomeFragment).commit();
        thisFragment = mHomeFragment;
        initSlidingMenu();
        // Paired with EventBusUnRegister in onDestroy; onEventMainThread handles the MessageEvent
        // posts.
        EventBusUtils.EventBusRegister(this);
    }

    private void initSlidingMenu() {
        menu = new SlidingMenu(this);
        // 设置菜单从左侧滑出
        menu.setMode(SlidingMenu.LEFT);
        /*setTouchModeAbove设置滑动区域
          SlidingMenu.TOUCHMODE_MARGIN      只允许从屏幕边缘开始滑动
          SlidingMenu.TOUCHMODE_FULLSCREEN  全屏滑动
          SlidingMenu.TOUCHMODE_NONE        不允许滑动
         */
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        // 设置阴影的宽度
        menu.setShadowWidthRes(R.dimen.shadow_width);
        // 设置菜单展开后主界面剩余的宽度
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // 设置渐入渐出效果的值
        menu.setFadeDegree(0.35f);
        // 把SlidingMenu绑定到Activity上
        menu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
        // 设置SlidingMenu布局
        menu.setMenu(R.layout.sliding_menu_left);
        // The city fragment lives in the menu layout set just above, so this lookup must come
        // after setMenu; the open and close handling relies on it being found.
        mCityFragment = (CityFragment) getSupportFragmentManager().findFragmentById(R.id.city_fragment);
        /*监听SlidingMenu的打开*/
        menu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {
                Logger.d("open");
                // Reloads the city history each time the menu finishes opening.
                mCityFragment.getHistoryData();
            }
        });
        //关闭菜单的时候进行页面数据的刷新
        menu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
            @Override
            public void onClosed() {
                // mCity is never cleared, so every later close refreshes the home tab with the
                // same city until another city is picked.
                if (!StringUtils.isEmpty(mCity)){
                    mHomeFragment.updateData(mCity);
                }

            }
        });

    }

    @Override
    protected void initData() {
        //用户已登录时启动计步服务
        if (AppCache.getUser() != null) {
            // The step service starts only if a user is cached when this runs.
            startService(new Intent(this, StepService.class));
        }
        //6.0运行时申请权限
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.CAMERA
                        )
                .request();
    }

    /**
     * 获取用户userID
     */
    private String getUserID() {
        // Returns an empty string rather than null when no user is cached.
        UserInfoBean mUser = AppCache.getUser();
        String mUserId = "";
        if (mUser != null) {
            mUserId = mUser.getUSER_ID();
        }
        return mUserId;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to super; the request code 100 used in initData gets no handling of its
        // own here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        // Each case swaps the container content with replace, reusing the same four fragment
        // instances created in initView.
        switch (checkedId) {
            case R.id.mainActivity_firstPageRadioButton://首页
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mHomeFragment).commit();
                break;
            case R.id.mainActivity_servicePageRadioButton://服务-如需登录则跳转登录页面
                // Without a user, the login screen opens with this tab's code and home is checked
                // again. That nested setChecked call re-enters this method and shows the home
                // fragment, so the service tab is never shown without a login. The user tab does
                // the same with code 4.
                if (AppCache.getUser() == null){
                    UIHelper.toLoginActivity(this,2);
                    mainActivityFirstPageRadioButton.setChecked(true);
                    break;
                }
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mServiceFragment).commit();
                break;
            case R.id.mainActivity_findPageRadioButton://发现
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mFindFragment).commit();
                break;
            case R.id.mainActivity_minePageRadioButton://我的-如需登陆则跳转登录页面
                if (AppCache.getUser() == null) {
                    UIHelper.toLoginActivity(this,4);
                    mainActivityFirstPageRadioButton.setChecked(true);
                    break;
                }
                //取消小红点提示
                hasMessageImage.setVisibility(View.GONE);
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mUserFragment).commit();
                break;
            default:
                break;
        }
        // Runs after every change, including the nested one, so the menu can be dragged open only
        // while home is checked.
        if (mainActivityFirstPageRadioButton.isChecked()) {
            menu.setSlidingEnabled(true);
        } else {
            menu.setSlidingEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless a user is now cached. Codes 1 to 4 follow the tab order home,
        // service, find and user. For example, returning with code 4 checks the user button and
        // puts the user fragment in the container. Any other code only hides the red dot.
        if (AppCache.getUser() != null) {
            if (requestCode == 1) {
                mainActivityFirstPageRadioButton.setChecked(true);
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mHomeFragment).commit();
            } else if (requestCode == 2) {
                mainActivityServicePageRadioButton.setChecked(true);
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mServiceFragment).commit();
            } else if (requestCode == 3) {
                mainActivityFindPageRadioButton.setChecked(true);
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mFindFragment).commit();
            } else if (requestCode == 4) {
                mainActivityMinePageRadioButton.setChecked(true);
                mFragmentManager.beginTransaction().replace(mainActivityFrameLayout.getId(), mUserFragment).commit();
            }else {
                Logger.d("已登录");
                hasMessageImage.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events sent while Back is held. An open menu
        // is closed after notifying the city fragment, and returning true consumes the press;
        // otherwise exit() runs.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (menu.isMenuShowing()) {
                mCityFragment.onFragmentState();
                menu.toggle();
                return true;
            } else {
                exit();
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the delayed message from exit and clears isExit, closing the two-second window for
     * a second press.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;

        }
    };

    /**
     * 退出程序
     */
    private void exit() {
        // The first press sets the flag, shows the hint and schedules mHandler for 2000 ms. A
        // second press before that message arrives finishes the activity and ends the process.
        // Presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only show the hint twice.
        if (!isExit) {
            isExit = true;
            toast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
            System.exit(0);
        }
    }

    /*描述：新消息小红点更改*/
    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("mainActivityOnResume");
        // Matches the action that MyPushIntentService broadcasts after a push arrives.
        IntentFilter counterActionFilter = new IntentFilter("message");
        if (mMessageReceiver == null) {
            mMessageReceiver = new messageReceiver();
            registerReceiver(mMessageReceiver, counterActionFilter);
        }

        // The dot is only hidden here; it is shown by the receiver when a broadcast arrives.
        if (!AppCache.hasMessage) {
            hasMessageImage.setVisibility(View.GONE);
        }
    }

    /**
     * 广播接收器
     */
    private class messageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("message")) {
                hasMessageImage.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 描述：  刷新数据
     */
    public void onEventMainThread(MessageEvent messageEvent) {
        // A CityFragment event carries the picked city, which is stored for the close listener.
        // Every event toggles the menu, and closing an open menu fires onClosed, which sends mCity
        // to the home fragment.
        if (messageEvent.getCode() == CityFragment.CITYFRAGMENT) {
            mCity = messageEvent.getMessage();
            menu.toggle();
        } else {
            menu.toggle();
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only a receiver that onResume actually registered; unregistering an unknown
        // receiver would throw IllegalArgumentException.
        if (mMessageReceiver != null) {
            unregisterReceiver(mMessageReceiver);
            mMessageReceiver = null;
        }
        EventBusUtils.EventBusUnRegister(this);
    }
}
