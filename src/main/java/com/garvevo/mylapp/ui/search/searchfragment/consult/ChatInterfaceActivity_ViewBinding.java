/*
 * Attaches ChatInterfaceActivity's list view and ask-question text view from a root view, and
 * later clears them. The constructor resolves each id with findRequiredViewAsType, which throws if
 * the view is absent or of another type. unbind nulls both fields and then the target.
 */
package com.garvevo.mylapp.ui.search.searchfragment.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class ChatInterfaceActivity_ViewBinding<T extends ChatInterfaceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatInterfaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chatInterfaceListView = Utils.findRequiredViewAsType(source, R.id.chatInterface_ListView, "field 'chatInterfaceListView'", ListView.class);
    target.chatInterfaceAskQuestion = Utils.findRequiredViewAsType(source, R.id.chatInterface_askQuestion, "field 'chatInterfaceAskQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatInterfaceListView = null;
    target.chatInterfaceAskQuestion = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
