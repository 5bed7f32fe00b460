/*
 * Binds QuerySNcodeResultActivity's two result layouts to its fields. It routes both confirm
 * buttons, querySNcodeResultSure and querySNcodeResultSure02, to the activity's onClick through
 * debounced listeners. The button views are kept only so unbind can detach their listeners. unbind
 * nulls the layout fields, drops the target and throws IllegalStateException on a repeated call.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class QuerySNcodeResultActivity_ViewBinding implements Unbinder {
  private QuerySNcodeResultActivity target;

  private View view2131297312;

  private View view2131297313;

  public QuerySNcodeResultActivity_ViewBinding(QuerySNcodeResultActivity target) {
    // Searches from the window's decor view, so the content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public QuerySNcodeResultActivity_ViewBinding(final QuerySNcodeResultActivity target, View source) {
    this.target = target;

    View view;
    target.querySNcodeSucceed = Utils.findRequiredViewAsType(source, R.id.querySNcodeSucceed, "field 'querySNcodeSucceed'", RelativeLayout.class);
    target.querySNcodeFaild = Utils.findRequiredViewAsType(source, R.id.querySNcodeFaild, "field 'querySNcodeFaild'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.querySNcodeResultSure, "method 'onClick'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNcodeResultSure02, "method 'onClick'");
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuerySNcodeResultActivity target = this.target;
    // Clearing target before the views means any later unbind fails fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.querySNcodeSucceed = null;
    target.querySNcodeFaild = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
  }
}
