/*
 * Binds the views of a SearchActivity layout to the activity's fields and sends clicks on eight of
 * them to its onViewClicked method, then undoes all of this in unbind. The constructor looks up
 * each required view under the source view and casts it where the field needs a specific type. It
 * keeps each clickable view in a private field of its own so that unbind can remove that view's
 * listener. unbind clears the target's fields, removes every listener and drops the target, so a
 * second call throws.
 */
package com.garvevo.mylapp.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.weight.ClearEditText;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and the null check at the top
   * of unbind uses that to detect a repeated call.
   */
  protected T target;

  /**
   * This field and the seven below each hold one clickable view. Each is set once in the
   * constructor and read only by unbind, which must still reach these views after the target's own
   * fields are nulled.
   */
  private View view2131297030;

  private View view2131297041;

  private View view2131297039;

  private View view2131297034;

  private View view2131297033;

  private View view2131297032;

  private View view2131297031;

  private View view2131296430;

  /**
   * Runs on the UI thread. Utils.findRequiredView throws when no view with the id exists under
   * source, and the description string names the field or method in that error.
   */
  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up untyped, cast into the target field,
    // stored for unbind and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.serchActivity_cancleTextView, "field 'serchActivityCancleTextView' and method 'onViewClicked'");
    target.serchActivityCancleTextView = Utils.castView(view, R.id.serchActivity_cancleTextView, "field 'serchActivityCancleTextView'", TextView.class);
    view2131297030 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // finished, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the clicked view, so the activity has to
        // tell the clicks apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not stored here,
    // because there is no listener to remove later.
    target.serchActivitySearchView = Utils.findRequiredViewAsType(source, R.id.serchActivity_SearchView, "field 'serchActivitySearchView'", ClearEditText.class);
    // The cast follows the field's declared type, ListView, so the view under this id must be a
    // ListView.
    target.serchActivityListView = Utils.findRequiredViewAsType(source, R.id.serchActivity_recyclerView, "field 'serchActivityListView'", ListView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.serchTextView, "field 'searchTextView'", TextView.class);
    target.serchActivitySearchProgressTextView = Utils.findRequiredViewAsType(source, R.id.serchActivity_searchProgressTextView, "field 'serchActivitySearchProgressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.serchActivity_zhichuangTextView, "field 'serchActivityZhichuangTextView' and method 'onViewClicked'");
    target.serchActivityZhichuangTextView = Utils.castView(view, R.id.serchActivity_zhichuangTextView, "field 'serchActivityZhichuangTextView'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serchActivity_tuogangTextView, "field 'serchActivityTuogangTextView' and method 'onViewClicked'");
    target.serchActivityTuogangTextView = Utils.castView(view, R.id.serchActivity_tuogangTextView, "field 'serchActivityTuogangTextView'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serchActivity_gangweiTextView, "field 'serchActivityGangweiTextView' and method 'onViewClicked'");
    target.serchActivityGangweiTextView = Utils.castView(view, R.id.serchActivity_gangweiTextView, "field 'serchActivityGangweiTextView'", TextView.class);
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serchActivity_gangmenshizhenTextView, "field 'serchActivityGangmenshizhenTextView' and method 'onViewClicked'");
    target.serchActivityGangmenshizhenTextView = Utils.castView(view, R.id.serchActivity_gangmenshizhenTextView, "field 'serchActivityGangmenshizhenTextView'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serchActivity_ganglieTextView, "field 'serchActivityGanglieTextView' and method 'onViewClicked'");
    target.serchActivityGanglieTextView = Utils.castView(view, R.id.serchActivity_ganglieTextView, "field 'serchActivityGanglieTextView'", TextView.class);
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serchActivity_bianmiTextView, "field 'serchActivityBianmiTextView' and method 'onViewClicked'");
    target.serchActivityBianmiTextView = Utils.castView(view, R.id.serchActivity_bianmiTextView, "field 'serchActivityBianmiTextView'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historySearchListView, "field 'historyRecyclerView'", RecyclerView.class);
    // This view fills clearHistoryLayout and is also a click target, so it follows the same
    // look-up, cast, store and listen steps as the text views above.
    view = Utils.findRequiredView(source, R.id.clearHistory, "field 'clearHistoryLayout' and method 'onViewClicked'");
    target.clearHistoryLayout = Utils.castView(view, R.id.clearHistory, "field 'clearHistoryLayout'", LinearLayout.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TopPopwindow is bound as a plain View with no cast, so any view type under this id satisfies
    // it.
    target.TopPopwindow = Utils.findRequiredView(source, R.id.TopPopwindow, "field 'TopPopwindow'");
    target.historySearchLayout = Utils.findRequiredViewAsType(source, R.id.historySearchLayout, "field 'historySearchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's references to its views; any later use of them
    // by the activity sees null.
    target.serchActivityCancleTextView = null;
    target.serchActivitySearchView = null;
    target.serchActivityListView = null;
    target.searchTextView = null;
    target.serchActivitySearchProgressTextView = null;
    target.serchActivityZhichuangTextView = null;
    target.serchActivityTuogangTextView = null;
    target.serchActivityGangweiTextView = null;
    target.serchActivityGangmenshizhenTextView = null;
    target.serchActivityGanglieTextView = null;
    target.serchActivityBianmiTextView = null;
    target.historyRecyclerView = null;
    target.clearHistoryLayout = null;
    target.TopPopwindow = null;
    target.historySearchLayout = null;

    // Listeners are removed through the stored views rather than through the target's fields,
    // because those fields were nulled just above. Removing them also drops each anonymous
    // listener's captured reference to the target.
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131297034.setOnClickListener(null);
    view2131297034 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;

    // Done last, so the check at the top rejects any later call.
    this.target = null;
  }
}
