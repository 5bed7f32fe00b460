/*
 * Generated binder for MyAgencyDetailNewActivity. It fills titleBarView and sends taps on both the
 * back button and the set action to onCLickView, which tells them apart by view id. Each clickable
 * view is kept in a field so unbind can detach its listener. unbind also clears titleBarView and
 * throws if called a second time.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyAgencyDetailNewActivity_ViewBinding implements Unbinder {
  private MyAgencyDetailNewActivity target;

  private View titleBarBackView;

  private View tvGoSetView;

  /**
   * Searches the window's decor view, so it must be called after the activity's content view is
   * set.
   */
  public MyAgencyDetailNewActivity_ViewBinding(MyAgencyDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAgencyDetailNewActivity_ViewBinding(final MyAgencyDetailNewActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onCLickView'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    // The same local is reused; the previous view was already saved to its own field before this
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_go_set, "method 'onCLickView'");
    tvGoSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAgencyDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    tvGoSetView.setOnClickListener(null);
    tvGoSetView = null;
  }
}
