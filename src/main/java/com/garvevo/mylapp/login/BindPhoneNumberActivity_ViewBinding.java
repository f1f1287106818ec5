/*
 * Wires BindPhoneNumberActivity's annotated fields to views under the given root and routes the
 * three clickable views to its onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the target. It also keeps the clickable views in its own
 * fields. unbind() undoes this: it clears the target's fields, detaches the listeners and rejects
 * a second call.
 */
package com.garvevo.mylapp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class BindPhoneNumberActivity_ViewBinding<T extends BindPhoneNumberActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind() can remove the listeners it set on these views.
     */
    private View imageYZMImageView;
    private View messageYZMButton;
    private View commitButton;

    @UiThread
    public BindPhoneNumberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.phoneNumberET = Utils.findRequiredViewAsType(source, R.id.bindPhoneNumber_phoneNumberEditText, "field 'phoneNumberET'", EditText.class);
        target.imageYZMET = Utils.findRequiredViewAsType(source, R.id.bindPhoneNumber_imageYZM_EditText, "field 'imageYZMET'", EditText.class);
        // findRequiredView throws an exception that names the field if the id is missing from the
        // layout, instead of leaving the field null.
        View view = Utils.findRequiredView(source, R.id.bindPhoneNumber_imageYZM_imageView, "field 'imageYZMIV' and method 'onViewClicked'");
        target.imageYZMIV = Utils.castView(view, R.id.bindPhoneNumber_imageYZM_imageView, "field 'imageYZMIV'", ImageView.class);
        imageYZMImageView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.messageYZMET = Utils.findRequiredViewAsType(source, R.id.bindPhoneNumber_messageYZM_editText, "field 'messageYZMET'", EditText.class);

        // The local view variable is reused for each clickable view once its listener has been
        // set.
        view = Utils.findRequiredView(source, R.id.bindPhoneNumber_messageYZM_button, "field 'messageYZMTV' and method 'onViewClicked'");
        target.messageYZMTV = Utils.castView(view, R.id.bindPhoneNumber_messageYZM_button, "field 'messageYZMTV'", TextView.class);
        messageYZMButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.bindPhoneNumber_commitButton, "field 'bindPhoneNumberCommitButton' and method 'onViewClicked'");
        target.bindPhoneNumberCommitButton = Utils.castView(view, R.id.bindPhoneNumber_commitButton, "field 'bindPhoneNumberCommitButton'", LinearLayout.class);
        commitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind(), so a second call reaches this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.phoneNumberET = null;
        target.imageYZMET = null;
        target.imageYZMIV = null;
        target.messageYZMET = null;
        target.messageYZMTV = null;
        target.bindPhoneNumberCommitButton = null;

        // Removing the listeners drops their reference to target, so these views no longer keep
        // the activity reachable.
        imageYZMImageView.setOnClickListener(null);
        imageYZMImageView = null;
        messageYZMButton.setOnClickListener(null);
        messageYZMButton = null;
        commitButton.setOnClickListener(null);
        commitButton = null;

        this.target = null;
    }
}
