/*
 * Binds StepGoldHistoreActivity's three @BindView fields to views looked up by id under the given
 * root view, and nulls them again on unbind.
 */
package com.garvevo.mylapp.footgold.stepGold;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class StepGoldHistoreActivity_ViewBinding<T extends StepGoldHistoreActivity> implements Unbinder {
    protected T target;

    @UiThread
    public StepGoldHistoreActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout and the field types must agree.
        target.stepGoldHistoreSteGoldTextView = Utils.findRequiredViewAsType(source, R.id.stepGoldHistoreSteGoldTextView, "field 'stepGoldHistoreSteGoldTextView'", TextView.class);
        target.stepGoldHistoreTimeTextView = Utils.findRequiredViewAsType(source, R.id.stepGoldHistoreTimeTextView, "field 'stepGoldHistoreTimeTextView'", TextView.class);
        target.stepGoldHistoreViewPager = Utils.findRequiredViewAsType(source, R.id.stepGoldHistoreViewPager, "field 'stepGoldHistoreViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.stepGoldHistoreSteGoldTextView = null;
        target.stepGoldHistoreTimeTextView = null;
        target.stepGoldHistoreViewPager = null;

        this.target = null;
    }
}
