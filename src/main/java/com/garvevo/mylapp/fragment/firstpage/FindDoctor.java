/*
 * Displays the activity_find_doctor layout under translucent system bars. Its only wired behaviour
 * is the back image, which finishes the activity.
 */
package com.garvevo.mylapp.fragment.firstpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garvevo.mylapp.R;

/**
 * 找专家之类的界面
 * */
public class FindDoctor extends AppCompatActivity implements View.OnClickListener{

    private ImageView backButton;//返回按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置顶部状态栏和底部虚拟键地透明，尝试全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        setContentView(R.layout.activity_find_doctor);

        initData();//实例化控件

    }
    private void initData(){
        backButton = (ImageView)findViewById(R.id.findDoctor_backImage);
        // The activity itself is the listener, so onClick tells views apart by their id.
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.findDoctor_backImage://返回按钮点击事件
                finish();
                break;
        }
    }
}
