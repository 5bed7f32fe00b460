/*
 * Binds the transaction activity's layout views to its fields and routes four clickable views to
 * its handler methods. The single-argument constructor uses the window's decor view as the root
 * for the lookups. Each required lookup fails when the id is missing. unbind nulls the fields,
 * removes the click listeners and refuses a second call.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class TransactionManagementNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
   */
  private TransactionManagementNewActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners.
   */
  private View filtrateView;

  private View searchIconView;

  private View backView;

  private View rankView;

  public TransactionManagementNewActivity_ViewBinding(
      TransactionManagementNewActivity target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionManagementNewActivity_ViewBinding(
      final TransactionManagementNewActivity target, View source) {
    this.target = target;

    View view;
    // Each cast lookup checks the view type as well as its presence, and names the field in the
    // failure message.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mTotalTransactionView = Utils.findRequiredViewAsType(source, R.id.tv_total_transactions, "field 'mTotalTransactionView'", TextView.class);
    target.mAggregateAmountView = Utils.findRequiredViewAsType(source, R.id.tv_aggregate_amount, "field 'mAggregateAmountView'", TextView.class);
    target.mQueryKeyView = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'mQueryKeyView'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    // The same view is both the mTransactionFiltrateView field and the filter click target.
    view = Utils.findRequiredView(source, R.id.myTransactionFiltrate, "field 'mTransactionFiltrateView' and method 'onFilterClick'");
    target.mTransactionFiltrateView = Utils.castView(view, R.id.myTransactionFiltrate, "field 'mTransactionFiltrateView'", LinearLayout.class);
    filtrateView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the filter screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterClick();
      }
    });
    // The search icon has no field. It is bound only to onSearchClick.
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onSearchClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so onViewClick can check its id.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionRank, "method 'onSelectorSortClick'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectorSortClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionManagementNewActivity target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity's later network callbacks see mRefreshView as null.
    target.mRefreshView = null;
    target.titleBarView = null;
    target.paixu = null;
    target.mTitleView = null;
    target.mTotalTransactionView = null;
    target.mAggregateAmountView = null;
    target.mQueryKeyView = null;
    target.titleBar = null;
    target.mTransactionFiltrateView = null;

    // Removes each listener before dropping the view reference, so the views no longer call into
    // the activity.
    filtrateView.setOnClickListener(null);
    filtrateView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    backView.setOnClickListener(null);
    backView = null;
    rankView.setOnClickListener(null);
    rankView = null;
  }
}
