/*
 * Connects RegistActivity's fields to views under a root view and routes three views' clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. For the three clickable views it also keeps the View and attaches a
 * DebouncingOnClickListener. unbind reverses all of this: it nulls the target's fields, removes
 * the listeners and clears target. A second unbind call throws IllegalStateException.
 */
package com.garvevo.mylapp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder
{
	/**
	 * Becomes null after unbind, which is how a repeated unbind is detected.
	 */
	protected T target;
	/**
	 * The three clickable views are kept so unbind can remove their listeners.
	 */
	private View view2131297193;
	private View view2131297192;
	private View view2131296613;

	@UiThread
	public RegistActivity_ViewBinding(final T target, View source)
	{
		this.target = target;
		// The quoted description names the field in the exception raised when the id is missing or
		// the view has another type.
		target.registPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.regist_phoneNumberEditText, "field 'registPhoneNumberEditText'", EditText.class);
		target.registYZMEditText = Utils.findRequiredViewAsType(source, R.id.regist_YZMEditText, "field 'registYZMEditText'", EditText.class);
		// Looked up as a plain View first because the same instance serves as the field and as the
		// click source.
		View view = Utils.findRequiredView(source, R.id.regist_getYZMTextView, "field 'registGetYZMTextView' and method 'onViewClicked'");
		target.registGetYZMTextView = Utils.castView(view, R.id.regist_getYZMTextView, "field 'registGetYZMTextView'", TextView.class);
		view2131297193 = view;
		// The debouncing listener drops rapid repeat clicks, so a double tap does not run
		// onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.registNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.regist_newPasswordEditText, "field 'registNewPasswordEditText'", EditText.class);
		target.registNewPasswordSureEditText = Utils.findRequiredViewAsType(source, R.id.regist_newPasswordSureEditText, "field 'registNewPasswordSureEditText'", EditText.class);
		view = Utils.findRequiredView(source, R.id.regist_commitButton, "field 'registCommitButton' and method 'onViewClicked'");
		target.registCommitButton = Utils.castView(view, R.id.regist_commitButton, "field 'registCommitButton'", TextView.class);
		view2131297192 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.findPassword_goLogin, "field 'findPasswordGoLogin' and method 'onViewClicked'");
		target.findPasswordGoLogin = Utils.castView(view, R.id.findPassword_goLogin, "field 'findPasswordGoLogin'", TextView.class);
		view2131296613 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		// Local copy so the null check and the field clearing use the same reference.
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.registPhoneNumberEditText = null;
		target.registYZMEditText = null;
		target.registGetYZMTextView = null;
		target.registNewPasswordEditText = null;
		target.registNewPasswordSureEditText = null;
		target.registCommitButton = null;
		target.findPasswordGoLogin = null;

		// Removing the listeners drops the anonymous listeners' references to the target.
		view2131297193.setOnClickListener(null);
		view2131297193 = null;
		view2131297192.setOnClickListener(null);
		view2131297192 = null;
		view2131296613.setOnClickListener(null);
		view2131296613 = null;

		// Cleared last, which makes any later unbind call fail at the null check.
		this.target = null;
	}
}
