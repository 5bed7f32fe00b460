/*
 * Puts ApplicationRecordActivity's views into the activity's fields and sends clicks on the back
 * button and the applicationRecord view to its onClick. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. The two-argument form binds against
 * any given root. Each lookup throws, naming the field or method, if its id is absent. unbind()
 * clears the fields and both listeners, and may run only once.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ApplicationRecordActivity_ViewBinding implements Unbinder {
  private ApplicationRecordActivity target;

  /**
   * Kept so unbind() can detach the back button's listener, since the activity holds no field for
   * that view.
   */
  private View viewTitleBarBack;

  private View viewApplicationRecord;

  public ApplicationRecordActivity_ViewBinding(ApplicationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationRecordActivity_ViewBinding(final ApplicationRecordActivity target, View source) {
    this.target = target;

    View view;
    // mTopView is taken as a plain View with no type check; the other four fields are cast-checked
    // against their declared classes.
    target.mTopView = Utils.findRequiredView(source, R.id.iv_top, "field 'mTopView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.applicationRecordRV = Utils.findRequiredViewAsType(source, R.id.applicationRecordRV, "field 'applicationRecordRV'", RecyclerView.class);
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.applicationRecordEmpty = Utils.findRequiredViewAsType(source, R.id.applicationRecord_empty, "field 'applicationRecordEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    viewTitleBarBack = view;
    // Both click targets share target.onClick, which must tell them apart by the clicked view's
    // id. The debouncing wrapper ignores further clicks until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicationRecord, "method 'onClick'");
    viewApplicationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationRecordActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.titleBarName = null;
    target.applicationRecordRV = null;
    target.posSwip = null;
    target.applicationRecordEmpty = null;

    // Listeners are removed through the kept views because the activity has no fields for these
    // two views.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewApplicationRecord.setOnClickListener(null);
    viewApplicationRecord = null;
  }
}
