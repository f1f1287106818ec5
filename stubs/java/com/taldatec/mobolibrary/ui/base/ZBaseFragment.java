// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (the StepGold fragments: inflateContentView()/layoutInit() hooks, rootView, replaceFrg, the EmptyLayout,
// startActivity(Class) and setTitle(Toolbar, String)).
package com.taldatec.mobolibrary.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatec.mobolibrary.ui.widget.empty.EmptyLayout;

public abstract class ZBaseFragment extends Fragment {
    protected View rootView;
    private EmptyLayout mEmptyLayout;

    /** 内容布局 */
    protected abstract int inflateContentView();

    /** rootView 就绪后初始化界面 */
    protected abstract void layoutInit(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(inflateContentView(), container, false);
        layoutInit(inflater, container, savedInstanceState);
        return rootView;
    }

    /** 在宿主 Activity 的 R.id.root 容器中换上新碎片，并加入回退栈 */
    public void replaceFrg(Fragment fragment, String backStackTag) {
        // R.id.root 是本库的资源 id，合并进应用的 R，这里按名字查
        int root = getResources().getIdentifier("root", "id", getActivity().getPackageName());
        getFragmentManager().beginTransaction()
                .replace(root, fragment)
                .addToBackStack(backStackTag)
                .commit();
    }

    /** 找到布局中的 EmptyLayout，供请求回调显示加载/出错状态 */
    public void initEmptyLayout(View root) {
        mEmptyLayout = findEmptyLayout(root);
    }

    public EmptyLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected void setTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        ActionBar actionBar = getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    static EmptyLayout findEmptyLayout(View view) {
        if (view instanceof EmptyLayout) {
            return (EmptyLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EmptyLayout found = findEmptyLayout(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
