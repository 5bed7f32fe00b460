/*
 * Generated binder that assigns ChooseAgentBrandActivity's title spacer and brand list and sends
 * back-button taps to OnViewClick. The list is looked up by the id SelectMachineTypeRV, so the
 * layout must hold a RecyclerView with that id or binding throws. unbind clears both fields and
 * the listener, and a second call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ChooseAgentBrandActivity_ViewBinding implements Unbinder {
  private ChooseAgentBrandActivity target;

  private View titleBarBackView;

  public ChooseAgentBrandActivity_ViewBinding(ChooseAgentBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAgentBrandActivity_ViewBinding(final ChooseAgentBrandActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'OnViewClick'");
    titleBarBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one has been
    // handled, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAgentBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
