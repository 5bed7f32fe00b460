/*
 * Connects EditBrandMoneyActivity's annotated fields and click handlers to views in its layout,
 * and later disconnects them. The constructor looks up each view by id, assigns the three fields
 * and attaches debounced click listeners that call onBackViewClick and onSaveData; unbind reverses
 * all of it. A required lookup throws if its id is absent from the layout.
 */
package com.quarevio.paytool.controller.wallet.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class EditBrandMoneyActivity_ViewBinding implements Unbinder {
  private EditBrandMoneyActivity target;

  private View viewTitleBarBack;

  private View viewSave;

  @UiThread
  public EditBrandMoneyActivity_ViewBinding(EditBrandMoneyActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBrandMoneyActivity_ViewBinding(final EditBrandMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'mRecyclerView'", RecyclerView.class);
    target.mShowEmptyView = Utils.findRequiredView(source, R.id.fl_show_empty, "field 'mShowEmptyView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    viewTitleBarBack = view;
    // Debounced, so rapid repeated taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveData'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBrandMoneyActivity target = this.target;
    // A second unbind is an error, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.titleBarView = null;
    target.mRecyclerView = null;
    target.mShowEmptyView = null;

    // Removing the listeners and nulling the fields drops this binding's references to the
    // activity and its views.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
