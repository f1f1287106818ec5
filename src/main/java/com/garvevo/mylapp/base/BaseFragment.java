/*
 * Base fragment that inflates its layout once and binds views with ButterKnife. It creates the
 * subclass's HttpRequest, and when the layout has a toolbar it makes that toolbar the host's
 * action bar with an empty native title and a back icon. setToolbarTitle and the icon helpers look
 * up views in mRoot, so they work only after the view has been created. onDestroy unsubscribes the
 * request and unbinds the views.
 */
package com.garvevo.mylapp.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.ToastUtils;

public abstract class BaseFragment extends Fragment {
    protected View mRoot;
    protected Toolbar mToolbar;
    protected Unbinder mUnBinder;
    // 获取Activity时通常用这个
    public Activity mActivity;
    /**
     * Set only when the layout contains a toolbar; setDisplayHomeAsUpEnabled depends on it.
     */
    AppCompatActivity mAppCompatActivity;
    protected HttpRequest mHttpRequest;
    protected boolean serviceIsFirst = true;
    protected Dialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new loading dialog is made on every onCreateView, even when the cached root is
        // returned.
        progressDialog = AppContext.initLoadingDialog(getActivity());
        // The root is kept across view recreation, so initWidget and its bindings run only the
        // first time.
        if (mRoot == null) {
            View root = inflater.inflate(getLayoutId(), container, false);
            mRoot = root;
            initWidget(mRoot);
        }
        return mRoot;
    }

    /**
     * Order matters here. mActivity is set before init so that HttpRequest.initProgress receives
     * the activity, and views are bound before init so that code in init can use them.
     */
    protected void initWidget(View root) {
        mActivity = getActivity();
        mUnBinder = ButterKnife.bind(this, root);

        // 可在子类中重写 但是必须要调用其父类的该方法 fragment
        init();
        setToolbar(root);
    }

    // init完成后可调用该方法设置一些初始化数据
    protected void init() {
        mHttpRequest = createHttpRequest();
        if (null != mHttpRequest) {
            mHttpRequest.initProgress(mActivity);
        }
    }


    /**
     * 设置toolbar
     */
    private void setToolbar(View root) {
        mToolbar = root.findViewById(R.id.toolbar);
        if (mToolbar != null) { //标题栏存在时进入
            // This cast requires the host to be an AppCompatActivity whenever the layout has a
            // toolbar.
            mAppCompatActivity = (AppCompatActivity) mActivity;
            mAppCompatActivity.setSupportActionBar(mToolbar);
            //由于无法同时设置ToolBar 和native 标题，可用控件代替标题，或直接注释代码
            //这里实现用控件代替标题
            ActionBar actionBar = mAppCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                // The native title and subtitle are cleared so that only the custom toolbar_title
                // view shows text.
                actionBar.setTitle("");     //这里不能直接用合并，否则无效
                actionBar.setSubtitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);//左上角返回
            }
                mToolbar.setNavigationIcon(R.drawable.ic_nav_back);
        }
    }

    /**
     * 设置标题
     *
     * @param title     主标题
     */
    protected void setToolbarTitle(String title) {
        // Empty titles and layouts without a toolbar are ignored; the layout must also contain
        // toolbar_title.
        if (!TextUtils.isEmpty(title) && mToolbar != null) {
            TextView mToolbarTitle = mRoot.findViewById(R.id.toolbar_title);
            mToolbarTitle.setText(title);
        }
    }

    protected void setToolbarTitle(int title) {
        // 0 is treated as no resource and skipped.
        if (title != 0) {
            setToolbarTitle(getString(title));
        }
    }

    protected void setToolBarRightTitle(int stringId, View.OnClickListener rightClick) {
        if (stringId != 0) {
            // When stringId is not 0, the layout must contain toolbar_right_botton.
            TextView mToolRight = mRoot.findViewById(R.id.toolbar_right_botton);
            mToolRight.setText(stringId);
            mToolRight.setOnClickListener(rightClick);
        }
    }


    /**
     * Returns null when rightId is 0; otherwise returns the toolbar_right_icon view with its image
     * and listener set.
     */
    protected ImageView setToolBarRightIcon(int rightId, View.OnClickListener rightClick) {
        ImageView mToolRight = null;
        if (rightId != 0) {
            mToolRight = mRoot.findViewById(R.id.toolbar_right_icon);
            mToolRight.setImageResource(rightId);
            mToolRight.setOnClickListener(rightClick);
        }
        return mToolRight;
    }
    protected ImageView setLeftSearchBarIcon(int leftId, View.OnClickListener leftClick) {
        ImageView mToolLeft = null;
        if (leftId != 0) {
            mToolLeft = mRoot.findViewById(R.id.search_imageView);
            mToolLeft.setImageResource(leftId);
            mToolLeft.setOnClickListener(leftClick);
        }
        return mToolLeft;
    }

    /**
     * 设置左上角返回按钮的可用性及可见性
     */
    protected void setDisplayHomeAsUpEnabled() {
        // Turns the up arrow off. It needs a layout with a toolbar, because mAppCompatActivity is
        // set only in setToolbar.
        ActionBar actionBar = mAppCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    protected abstract int getLayoutId();

    protected abstract HttpRequest createHttpRequest();

    @Override
    public void onStart() {
        super.onStart();
        // Views are rebound to the cached root on every start and mUnBinder is replaced, so
        // onDestroy unbinds only the latest binding.
        mUnBinder = ButterKnife.bind(this, mRoot);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("onDestory");
        if (null != mHttpRequest) {
            mHttpRequest.onUnsubscribe();
        }
        if (null != mUnBinder) {
            mUnBinder.unbind();
        }

    }
    /**
     * Null or empty messages, and resource id 0, are dropped without showing anything.
     */
    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToastShort(msg);
        }
    }

    public void toast(int msg) {
        if (0 != msg) {
            ToastUtils.showToastShort(msg);
        }
    }

}
