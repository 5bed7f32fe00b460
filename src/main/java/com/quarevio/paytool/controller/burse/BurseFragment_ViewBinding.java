/*
 * Connects BurseFragment's view fields to the layout by ID and routes taps on the withdraw and
 * record views to its click methods. unbind reverses this by clearing the fields and removing the
 * listeners. The constructor must run once with the fragment's root view, and unbind may be called
 * only once.
 */
package com.quarevio.paytool.controller.burse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BurseFragment_ViewBinding implements Unbinder {
  private BurseFragment target;

  /**
   * Both views are kept only so unbind can detach their listeners.
   */
  private View view2131297799;

  private View view2131297931;

  public BurseFragment_ViewBinding(final BurseFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    target.myWalletMoney = Utils.findRequiredViewAsType(source, R.id.myWalletMoney, "field 'myWalletMoney'", TextView.class);
    target.myWalletBlance = Utils.findRequiredViewAsType(source, R.id.myWalletBlance, "field 'myWalletBlance'", TextView.class);
    target.mAllocatedView = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'mAllocatedView'", TextView.class);
    target.showEmptyView = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'showEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawDeposit, "method 'onWithdrawDepositClick'");
    view2131297931 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawDepositClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onRecordViewClick'");
    view2131297799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    BurseFragment target = this.target;
    // A second unbind fails here, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
    target.myWalletMoney = null;
    target.myWalletBlance = null;
    target.mAllocatedView = null;
    target.showEmptyView = null;

    // Removing the listeners stops these views from keeping the fragment reachable.
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297799.setOnClickListener(null);
    view2131297799 = null;
  }
}
