/*
 * Wires a CustomMccTypeListActivity to its layout by finding each view by id and assigning it to
 * the activity's fields, and routes taps on the back view to the activity's onClick. The
 * constructor does all lookups and keeps the back view, so unbind can later detach its listener
 * and null every field; unbind may run only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class CustomMccTypeListActivity_ViewBinding implements Unbinder {
  private CustomMccTypeListActivity target;

  private View view2131297627;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public CustomMccTypeListActivity_ViewBinding(CustomMccTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomMccTypeListActivity_ViewBinding(final CustomMccTypeListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.checkSubBranchRV = Utils.findRequiredViewAsType(source, R.id.checkSubBranchRV, "field 'checkSubBranchRV'", RecyclerView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // Debouncing drops rapid repeat clicks, so one burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomMccTypeListActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.titleBarName = null;
    target.checkSubBranchRV = null;
    target.myAgencyEmpty = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
