// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (StepGoldActivity puts its first fragment in initBaseView(); StepCountActivity uses initEmptyLayout(),
// setTitle(Toolbar, String) and OnBackPressClick for its toolbar).
package com.taldatec.mobolibrary.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;

public abstract class ZBaseActivity extends AppCompatActivity {
    private EmptyLayout mEmptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseView();
    }

    /** 子类在此放入首个碎片（onCreate 中调用） */
    protected void initBaseView() {
    }

    /** 找到布局中的 EmptyLayout */
    public void initEmptyLayout() {
        mEmptyLayout = ZBaseFragment.findEmptyLayout(getWindow().getDecorView());
    }

    public EmptyLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public void setTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title); // 作为 ActionBar 时，防止 onPostCreate 用 Activity 标题覆盖
        }
    }

    /** 首个碎片也在回退栈里：只剩它时关闭界面，否则退回上一个碎片 */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public class OnBackPressClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
