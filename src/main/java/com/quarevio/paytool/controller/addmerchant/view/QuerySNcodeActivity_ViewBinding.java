/*
 * Wires QuerySNcodeActivity to its layout by filling titleBar, titleBarView and querySNsearch.
 * Clicks on the back arrow, the scan icon and the search icon go to the activity's single onClick,
 * which tells them apart by view id. Each clicked view is kept in a field so unbind can remove its
 * listener. unbind also nulls the activity's fields and throws if it is called a second time.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class QuerySNcodeActivity_ViewBinding implements Unbinder {
  private QuerySNcodeActivity target;

  private View view2131297310;

  private View view2131297627;

  private View view2131297316;

  public QuerySNcodeActivity_ViewBinding(QuerySNcodeActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public QuerySNcodeActivity_ViewBinding(final QuerySNcodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.querySNsearch = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'querySNsearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNScan, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onClick'");
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a repeated unbind throws here instead of
    // touching views that are already released.
    QuerySNcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.querySNsearch = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
  }
}
