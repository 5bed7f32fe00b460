/*
 * Fills HelpCenterFrament's list, refresh and empty-state fields from a root view given by the
 * caller. It also routes clicks on the online-service and call-service views to the fragment's
 * onLineServiceClick and callServiceCLick. The fragment binds itself in onViewCreated with its
 * inflated view as that root. unbind clears the fields and listeners, and it may run only once.
 */
package com.quarevio.paytool.controller.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HelpCenterFrament_ViewBinding implements Unbinder {
  private HelpCenterFrament target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; neither has a field on
   * the fragment.
   */
  private View view2131297188;
  private View view2131296471;

  public HelpCenterFrament_ViewBinding(final HelpCenterFrament target, View source) {
    this.target = target;

    View view;
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.helpCenterRV = Utils.findRequiredViewAsType(source, R.id.helpCenterRV, "field 'helpCenterRV'", RecyclerView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.onlineService, "method 'onLineServiceClick'");
    view2131297188 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens the chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLineServiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.callService, "method 'callServiceCLick'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callServiceCLick();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterFrament target = this.target;
    // A repeated unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posSwip = null;
    target.helpCenterRV = null;
    target.myAgencyEmpty = null;

    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
  }
}
