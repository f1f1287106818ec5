/*
 * Hosts two message tabs, "my messages" and "order messages", in one frame, and a radio group
 * switches between them. On open it clears the cached has-message flag and chooses the first tab
 * from AppCache.messageType. It then resets that value to 0 and only afterwards attaches the
 * change listener. Later tab changes swap the fragment with replace.
 */
package com.garvevo.mylapp.ui.user;

import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.AppCache;

public class MessAgeActivity extends BaseActivity {


    @BindView(R.id.mymessageRadioButton)
    RadioButton mymessageRadioButton;
    @BindView(R.id.ordermessageRadioButton)
    RadioButton ordermessageRadioButton;
    @BindView(R.id.messageRadioGroup)
    RadioGroup messageRadioGroup;
    @BindView(R.id.message_FrameLayout)
    FrameLayout messageFrameLayout;

    //我的消息和订单消息两个fragment
    private MyMessageFragment myMessageFragment;
    private OrderMessageFragment orderMessageFragment;
    private FragmentManager manager;

    private int position = 0;

    @Override
    protected HttpRequest createHttpRequest() {
        // This screen sends no requests of its own, so no request object is created.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.messagelayout;
    }


    @Override
    protected void initView() {
        setToolbarTitle("消息");
        // Opening the screen counts as having seen the messages, so the cached flag is cleared at
        // once.
        AppCache.setHasMessage(false);
        //初始化两个fragment
        myMessageFragment = new MyMessageFragment();
        orderMessageFragment = new OrderMessageFragment();
        manager = getSupportFragmentManager();
        //根据消息类型选择初始页面
        if (AppCache.messageType == 0) {
            mymessageRadioButton.setChecked(true);
            manager.beginTransaction().add(R.id.message_FrameLayout, myMessageFragment).commit();
        } else {
            ordermessageRadioButton.setChecked(true);
            manager.beginTransaction().add(R.id.message_FrameLayout, orderMessageFragment).commit();
        }
        // Reset so the next opening defaults to "my messages", unless the value is set again
        // before then.
        AppCache.messageType = 0;
        //设置RadioGroup的点击事件
        messageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The listener is attached after the initial setChecked, so the first selection
                // does not trigger a second replace. Both fragments are created once and reused on
                // every switch.
                switch (checkedId) {
                    case R.id.mymessageRadioButton:
                        manager.beginTransaction().replace(R.id.message_FrameLayout, myMessageFragment).commit();
                        break;
                    case R.id.ordermessageRadioButton:
                        manager.beginTransaction().replace(R.id.message_FrameLayout, orderMessageFragment).commit();
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

}
