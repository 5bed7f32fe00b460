/*
 * Connects TerminalManagementActivity's annotated fields to layout views and routes clicks on the
 * back button and the search icon to its single onClick, which tells them apart by view id. unbind
 * nulls every field, removes both listeners and drops the target, so it can run only once.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalManagementActivity_ViewBinding implements Unbinder {
  private TerminalManagementActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view28e3;

  /**
   * The search icon, kept for the same reason.
   */
  private View view2896;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   */
  public TerminalManagementActivity_ViewBinding(TerminalManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has another type, so the layout
   * must keep all nine field ids and both clickable ids.
   */
  public TerminalManagementActivity_ViewBinding(final TerminalManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.myMerchantEmpty = Utils.findRequiredViewAsType(source, R.id.myMerchantEmpty, "field 'myMerchantEmpty'", LinearLayout.class);
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.posMrv = Utils.findRequiredViewAsType(source, R.id.posMrv, "field 'posMrv'", RecyclerView.class);
    target.myTerminalTotal = Utils.findRequiredViewAsType(source, R.id.myTerminalTotal, "field 'myTerminalTotal'", TextView.class);
    target.myTerminalBound = Utils.findRequiredViewAsType(source, R.id.myTerminalBound, "field 'myTerminalBound'", TextView.class);
    target.myTerminalUnBound = Utils.findRequiredViewAsType(source, R.id.myTerminalUnBound, "field 'myTerminalUnBound'", TextView.class);
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view28e3 = view;
    // The debouncing listeners filter out rapid repeat clicks before forwarding them to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onClick'");
    view2896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target has already been nulled.
   */
  @Override
  public void unbind() {
    TerminalManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.myMerchantEmpty = null;
    target.posSwip = null;
    target.posMrv = null;
    target.myTerminalTotal = null;
    target.myTerminalBound = null;
    target.myTerminalUnBound = null;
    target.querySNsearch = null;

    view28e3.setOnClickListener(null);
    view28e3 = null;
    view2896.setOnClickListener(null);
    view2896 = null;
  }
}
