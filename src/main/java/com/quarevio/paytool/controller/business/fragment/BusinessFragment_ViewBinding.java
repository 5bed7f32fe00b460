/*
 * Binds BusinessFragment's status-bar spacer field and connects seven clickable views to the
 * fragment's no-argument click methods through ButterKnife. Each listener ignores the clicked view
 * and calls one named method. The constructor keeps every clicked view in its own field so unbind
 * can detach the listeners. unbind clears the spacer field and all listeners, and it throws if
 * called a second time.
 */
package com.quarevio.paytool.controller.business.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  /**
   * One field per clickable view, each kept only so unbind can remove its listener.
   */
  private View view2131296891;

  private View view2131296885;

  private View view2131297203;

  private View view2131297204;

  private View view2131297207;

  private View view2131297206;

  private View view2131296837;

  /**
   * Every lookup is required: if the layout lacks any of these ids, findRequiredView throws with
   * the field or method name in its message.
   */
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Apart from titleBarView, these views have no fields in the fragment and are bound only as
    // click targets.
    view = Utils.findRequiredView(source, R.id.ll_team_performance_entry, "method 'onTeamPerformanceEntryClick'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamPerformanceEntryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_performance_entrance, "method 'onMyPerformanceEntryClick'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPerformanceEntryClick();
      }
    });
    // The next four handlers each either start a user lookup or open login, depending on the
    // stored userID.
    view = Utils.findRequiredView(source, R.id.pwItemOneAgency, "method 'onAgencyClick'");
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgencyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneMerchant, "method 'onCommercialTenantClick'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommercialTenantClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneTransaction, "method 'onTransactionClick'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransactionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwItemOneTerminal, "method 'onTerminalClick'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTerminalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_help, "method 'onShowHelpClick'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowHelpClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail the check above.
    this.target = null;

    target.titleBarView = null;

    // Removing each listener drops its reference to the fragment, so the views no longer call into
    // it.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
