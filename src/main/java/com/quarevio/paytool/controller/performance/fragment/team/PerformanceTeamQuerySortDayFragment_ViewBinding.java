/*
 * Binds the views of PerformanceTeamQuerySortDayFragment. The constructor looks up three
 * TextViews, the loading view and the content layout by id and assigns them to the fragment's
 * fields, then puts a click listener on each of three rows, all forwarding to onViewClick. A
 * missing id makes the Utils lookup throw, so the layout must contain every id used here. unbind
 * clears each field and listener that the constructor set.
 */
package com.quarevio.paytool.controller.performance.fragment.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PerformanceTeamQuerySortDayFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null the binding counts as cleared.
   */
  private PerformanceTeamQuerySortDayFragment target;

  /**
   * The three clickable rows are kept only so unbind can remove their listeners.
   */
  private View rlGoTransactionDetailsView;
  private View rvNewBusinessView;
  private View rvNewAgentView;

  public PerformanceTeamQuerySortDayFragment_ViewBinding(
      final PerformanceTeamQuerySortDayFragment target, View source) {
    this.target = target;

    View view;
    target.mAgentNumView = Utils.findRequiredViewAsType(source, R.id.agentNum, "field 'mAgentNumView'", TextView.class);
    target.mMerchantNumView = Utils.findRequiredViewAsType(source, R.id.merchantNum, "field 'mMerchantNumView'", TextView.class);
    target.mTransactionTotalView = Utils.findRequiredViewAsType(source, R.id.transactionTotal, "field 'mTransactionTotalView'", TextView.class);
    target.mShowLoadingView = Utils.findRequiredView(source, R.id.page_loading_layout, "field 'mShowLoadingView'");
    target.mShowContentView = Utils.findRequiredViewAsType(source, R.id.ll_show_content, "field 'mShowContentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_go_transaction_details, "method 'onViewClick'");
    rlGoTransactionDetailsView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start the detail activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_new_business, "method 'onViewClick'");
    rvNewBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_new_agent, "method 'onViewClick'");
    rvNewAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerformanceTeamQuerySortDayFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentNumView = null;
    target.mMerchantNumView = null;
    target.mTransactionTotalView = null;
    target.mShowLoadingView = null;
    target.mShowContentView = null;

    rlGoTransactionDetailsView.setOnClickListener(null);
    rlGoTransactionDetailsView = null;
    rvNewBusinessView.setOnClickListener(null);
    rvNewBusinessView = null;
    rvNewAgentView.setOnClickListener(null);
    rvNewAgentView = null;
  }
}
