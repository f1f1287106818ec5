// Stand-in for the maker's base library com.taldatec.mobolibrary (not served): written from the app's calls
// (19 StepGold fragments: a Toolbar mToolbar above the content, made the activity's action bar so
// their menus show on it, with a back arrow; each names itself in setTitle()).
package com.taldatec.mobolibrary.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.appcompat.R;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ZBaseToolBarFragment extends ZBaseFragment {
    protected Toolbar mToolbar;

    /** 设置标题（工具栏建好后调用） */
    protected abstract void setTitle();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new Toolbar(new ContextThemeWrapper(context, R.style.ThemeOverlay_AppCompat_Dark_ActionBar));
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        mToolbar.setBackgroundColor(value.data);
        context.getTheme().resolveAttribute(R.attr.actionBarSize, value, true);
        int height = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        root.addView(mToolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        root.addView(inflater.inflate(inflateContentView(), root, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView = root;

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        setTitle();
        layoutInit(inflater, container, savedInstanceState);
        return rootView;
    }
}
