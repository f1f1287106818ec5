/*
 * Connects DiseaseTestingActivity's annotated fields to the views in its layout and sends clicks
 * on the back and forward views to onViewClicked. The constructor looks up each view by id, and
 * unbind reverses that by nulling the fields and detaching the listeners kept in lastQuestionView
 * and nextQuestionView.
 */
package com.garvevo.mylapp.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseListActivity_ViewBinding;

/**
 * @params 疾病测试详情Activity ViewBinding
 **/
public class DiseaseTestingActivity_ViewBinding <T extends DiseaseTestingActivity> extends BaseListActivity_ViewBinding<T> {

    @UiThread
    public DiseaseTestingActivity_ViewBinding(final T target, View source) {
        super(target, source);
        target.diseaseTestingTitle = Utils.findRequiredViewAsType(source, R.id.disease_testing_title, "field 'diseaseTestingTitle'", TextView.class);
        // A required lookup throws an exception naming the field and method if the id is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.last_question, "field 'lastQuestion' and method 'onViewClicked'");
        target.lastQuestion = Utils.castView(view, R.id.last_question, "field 'lastQuestion'", TextView.class);
        lastQuestionView = view;
        // The debouncing listener drops a click that comes right after another, so one tap cannot
        // move the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_question, "field 'nextQuestion' and method 'onViewClicked'");
        target.nextQuestion = Utils.castView(view, R.id.next_question, "field 'nextQuestion'", TextView.class);
        nextQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.diseaseProgressBar = Utils.findRequiredViewAsType(source, R.id.disease_progressBar, "field 'diseaseProgressBar'", ProgressBar.class);
        target.diseasePageNum = Utils.findRequiredViewAsType(source, R.id.disease_page_num, "field 'diseasePageNum'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // After unbind the activity's view fields are null, so no code may touch them afterwards.
        target.diseaseTestingTitle = null;
        target.lastQuestion = null;
        target.nextQuestion = null;
        target.diseaseProgressBar = null;
        target.diseasePageNum = null;

        // Clearing the listeners stops the views from holding a reference to the activity.
        lastQuestionView.setOnClickListener(null);
        lastQuestionView = null;
        nextQuestionView.setOnClickListener(null);
        nextQuestionView = null;
    }

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View lastQuestionView,nextQuestionView;
}
