/*
 * Binds TaoHealthyFragmen: the constructor looks up fifteen views in the inflated layout and
 * assigns them to the fragment's fields. It then finds the four more text views and routes their
 * clicks to onViewClicked. Those four views are kept in fields of this binding so unbind can
 * detach their listeners. unbind nulls every field it set and then its target, so it can run once;
 * a second call throws.
 */
package com.garvevo.mylapp.ui.search.searchfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.CollapsibleTextView;
import com.garvevo.mylapp.tools.LinearLayoutForListView;

public class TaoHealthyFragmen_ViewBinding<T extends TaoHealthyFragmen> implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which is what the guard in unbind checks.
   */
  protected T target;

  /**
   * These four are kept only so unbind can remove the click listeners attached to them.
   */
  private View productorMoreTextView;
  private View consultMoreTextView;
  private View drugMoreTextView;
  private View jbApparatusMoreTextView;

  @UiThread
  public TaoHealthyFragmen_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the four click views in turn.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.taoHealthyFragmentRadiobutton1 = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_Radiobutton1, "field 'taoHealthyFragmentRadiobutton1'", RadioButton.class);
    target.taoHealthyFragmentRadiobutton2 = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_Radiobutton2, "field 'taoHealthyFragmentRadiobutton2'", RadioButton.class);
    target.taoHealthyFragmentRadiobutton3 = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_Radiobutton3, "field 'taoHealthyFragmentRadiobutton3'", RadioButton.class);
    target.taoHealthyFragmentRadiobutton4 = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_Radiobutton4, "field 'taoHealthyFragmentRadiobutton4'", RadioButton.class);
    target.taoHealthyFragmentTextView = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_textView, "field 'taoHealthyFragmentTextView'", CollapsibleTextView.class);
    target.taoHealthyFragmentRadioGroup = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_RadioGroup, "field 'taoHealthyFragmentRadioGroup'", RadioGroup.class);
    target.searchDetailsActivityProductLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_product_LinearLayoutForListView, "field 'searchDetailsActivityProductLinearLayoutForListView'", LinearLayoutForListView.class);
    target.searchDetailsActivityConsultLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_consult_LinearLayoutForListView, "field 'searchDetailsActivityConsultLinearLayoutForListView'", LinearLayoutForListView.class);
    target.searchDetailsActivityDrugLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_drug_LinearLayoutForListView, "field 'searchDetailsActivityDrugLinearLayoutForListView'", LinearLayoutForListView.class);
    target.searchDetailsActivityApparatusLinearLayoutForListView = Utils.findRequiredViewAsType(source, R.id.searchDetailsActivity_apparatus_LinearLayoutForListView, "field 'searchDetailsActivityApparatusLinearLayoutForListView'", LinearLayoutForListView.class);
    target.taoHealthyFragmentSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.taoHealthyFragment_SwipeRefreshLayout, "field 'taoHealthyFragmentSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.searchProductlayout = Utils.findRequiredViewAsType(source, R.id.searchProductLayout, "field 'searchProductlayout'", LinearLayout.class);
    target.searchConsulationLayout = Utils.findRequiredViewAsType(source, R.id.searchConsulationLayout, "field 'searchConsulationLayout'", LinearLayout.class);
    target.searchDrugLayout = Utils.findRequiredViewAsType(source, R.id.searchDrugLayout, "field 'searchDrugLayout'", LinearLayout.class);
    target.searchApparatusLayout = Utils.findRequiredViewAsType(source, R.id.searchApparatusLayout, "field 'searchApparatusLayout'", LinearLayout.class);
    // findRequiredView checks only that the view exists, since only a click listener is attached;
    // the text names the target method for the error.
    view = Utils.findRequiredView(source, R.id.taoHealthyFragment_productorMoreTextView, "method 'onViewClicked'");
    productorMoreTextView = view;
    // The debouncing listener forwards to onViewClicked through doClick, passing the clicked view
    // so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.taoHealthyFragment_consultMoreTextView, "method 'onViewClicked'");
    consultMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.taoHealthyFragment_drugMoreTextView, "method 'onViewClicked'");
    drugMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.taoHealthyFragment_JbApparatusMoreTextView, "method 'onViewClicked'");
    jbApparatusMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so any second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taoHealthyFragmentRadiobutton1 = null;
    target.taoHealthyFragmentRadiobutton2 = null;
    target.taoHealthyFragmentRadiobutton3 = null;
    target.taoHealthyFragmentRadiobutton4 = null;
    target.taoHealthyFragmentTextView = null;
    target.taoHealthyFragmentRadioGroup = null;
    target.searchDetailsActivityProductLinearLayoutForListView = null;
    target.searchDetailsActivityConsultLinearLayoutForListView = null;
    target.searchDetailsActivityDrugLinearLayoutForListView = null;
    target.searchDetailsActivityApparatusLinearLayoutForListView = null;
    target.taoHealthyFragmentSwipeRefreshLayout = null;
    target.searchProductlayout = null;
    target.searchConsulationLayout = null;
    target.searchDrugLayout = null;
    target.searchApparatusLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment after unbinding.
    productorMoreTextView.setOnClickListener(null);
    productorMoreTextView = null;
    consultMoreTextView.setOnClickListener(null);
    consultMoreTextView = null;
    drugMoreTextView.setOnClickListener(null);
    drugMoreTextView = null;
    jbApparatusMoreTextView.setOnClickListener(null);
    jbApparatusMoreTextView = null;

    // Cleared last; the fields above are reached through the local copy taken at the start.
    this.target = null;
  }
}
