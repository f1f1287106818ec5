/*
 * Connects the login screen's views to the activity's fields and click handlers. The constructor
 * fills thirteen fields and sets listeners on nine views. Eight of those clickable views also fill
 * a field, while firstPassword_goYZMLogin gets only a listener. Every listener calls
 * target.onViewClicked, except the one on loginButton, which calls target.onClick. unbind nulls
 * all thirteen fields, removes the nine listeners and then clears target, so a second call throws.
 */
package com.garvevo.mylapp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set once by the constructor and nulled at the end of unbind; a null here is how unbind detects
   * a repeated call.
   */
  protected T target;

  /**
   * Each of these nine fields holds one clickable view so unbind can remove its listener. Each
   * pairs with one listener set in the constructor, and unbind clears them in the same order.
   */
  private View view2131297205;

  private View view2131297398;

  private View view2131296267;

  private View view2131296841;

  private View view2131297168;

  private View view2131296612;

  private View view2131296845;

  private View view2131296844;

  private View view2131296609;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is not found under source.
    // A layout missing any of these views therefore fails here, when binding, rather than on the
    // first click.
    view = Utils.findRequiredView(source, R.id.sinaLoginButton, "field 'sinaLoginButton' and method 'onViewClicked'");
    target.sinaLoginButton = Utils.castView(view, R.id.sinaLoginButton, "field 'sinaLoginButton'", ImageView.class);
    view2131297205 = view;
    // DebouncingOnClickListener drops a rapid repeat click before passing it on. Because eight
    // views share onViewClicked, the activity has to branch on the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLoginButton, "field 'wechatLoginButton' and method 'onViewClicked'");
    target.wechatLoginButton = Utils.castView(view, R.id.wechatLoginButton, "field 'wechatLoginButton'", ImageView.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQLoginButton, "field 'QQLoginButton' and method 'onViewClicked'");
    target.QQLoginButton = Utils.castView(view, R.id.QQLoginButton, "field 'QQLoginButton'", ImageView.class);
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only this view is routed to onClick instead of onViewClicked, so the login button's handling
    // is kept apart from the other views' shared handler.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = Utils.castView(view, R.id.loginButton, "field 'mLoginButton'", Button.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerQuick, "field 'registerQuick' and method 'onViewClicked'");
    target.registerQuick = Utils.castView(view, R.id.registerQuick, "field 'registerQuick'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'forgetPassword'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids use the spelling longin; the layout and this lookup must name the same id, or
    // binding throws here.
    view = Utils.findRequiredView(source, R.id.longinUserNameDelete_ImageView, "field 'userNameDelete' and method 'onViewClicked'");
    target.userNameDelete = Utils.castView(view, R.id.longinUserNameDelete_ImageView, "field 'userNameDelete'", ImageView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.longinPasswordDelete_ImageView, "field 'passwordDelete' and method 'onViewClicked'");
    target.passwordDelete = Utils.castView(view, R.id.longinPasswordDelete_ImageView, "field 'passwordDelete'", ImageView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so each is found and type-checked in one
    // findRequiredViewAsType call. mLoginProgressBar is typed as a LinearLayout, and the cast
    // fails if the layout puts another widget type under that id.
    target.mLoginCheckBox = Utils.findRequiredViewAsType(source, R.id.loginCheckBox, "field 'mLoginCheckBox'", CheckBox.class);
    target.mLoginUserNameEditText = Utils.findRequiredViewAsType(source, R.id.loginUserNameEditText, "field 'mLoginUserNameEditText'", EditText.class);
    target.mLonginPasswordEditText = Utils.findRequiredViewAsType(source, R.id.longinPasswordEditText, "field 'mLonginPasswordEditText'", EditText.class);
    target.mLoginProgressBar = Utils.findRequiredViewAsType(source, R.id.loginProgressBar, "field 'mLoginProgressBar'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    // The activity has no field for this view; the description names only the method. The
    // reference is held only in view2131296609 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.firstPassword_goYZMLogin, "method 'onViewClicked'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the null target on the
    // first field assignment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor filled is nulled here, including the eight that also hold
    // clickable views.
    target.sinaLoginButton = null;
    target.wechatLoginButton = null;
    target.QQLoginButton = null;
    target.mLoginButton = null;
    target.registerQuick = null;
    target.forgetPassword = null;
    target.userNameDelete = null;
    target.passwordDelete = null;
    target.mLoginCheckBox = null;
    target.mLoginUserNameEditText = null;
    target.mLonginPasswordEditText = null;
    target.mLoginProgressBar = null;
    target.mImageView = null;

    // Removing each listener ends the reference the anonymous listener keeps to target through the
    // captured parameter.
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    // The view that has no field is detached here too, so all nine listeners set in the
    // constructor are removed.
    view2131296609.setOnClickListener(null);
    view2131296609 = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
