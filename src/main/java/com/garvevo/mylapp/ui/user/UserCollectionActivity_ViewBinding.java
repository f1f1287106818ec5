/*
 * Binds the two count TextViews of UserCollectionActivity and sends clicks on the two surrounding
 * layouts to its onViewClicked, with unbind reversing both. The layouts have no field on the
 * activity, so this class alone keeps them, which unbind needs in order to remove their listeners.
 */
package com.garvevo.mylapp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;

public class UserCollectionActivity_ViewBinding<T extends UserCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only here, since the target has no field for this layout. unbind needs it to remove the
   * click listener.
   */
  private View collectionDoctorNumberLayoutView;

  private View collectionProductNumberLayoutView;

  @UiThread
  public UserCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.collectionDoctorNumberTextView = Utils.findRequiredViewAsType(source, R.id.collection_doctorNumberTextView, "field 'collectionDoctorNumberTextView'", TextView.class);
    target.collectionProductNumberTextView = Utils.findRequiredViewAsType(source, R.id.collection_productNumberTextView, "field 'collectionProductNumberTextView'", TextView.class);
    // The description names only the method, because this view is not assigned to any target
    // field.
    view = Utils.findRequiredView(source, R.id.collection_doctorNumberLayout, "method 'onViewClicked'");
    collectionDoctorNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same method, which receives the clicked view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_productNumberLayout, "method 'onViewClicked'");
    collectionProductNumberLayoutView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectionDoctorNumberTextView = null;
    target.collectionProductNumberTextView = null;

    // The listeners come off the stored views. A second unbind never gets this far, because the
    // null check throws first.
    collectionDoctorNumberLayoutView.setOnClickListener(null);
    collectionDoctorNumberLayoutView = null;
    collectionProductNumberLayoutView.setOnClickListener(null);
    collectionProductNumberLayoutView = null;

    this.target = null;
  }
}
