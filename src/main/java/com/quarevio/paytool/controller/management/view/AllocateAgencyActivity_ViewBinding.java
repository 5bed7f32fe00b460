/*
 * Connects AllocateAgencyActivity to its layout: it looks up each required view by id, assigns it
 * into the activity's package-private fields, and routes the back, save and search icon clicks to
 * the activity's onClick through debouncing listeners. The three clickable views are kept here so
 * that unbind can detach their listeners. unbind also nulls every assigned field. It may run once
 * only, because a second call finds the target already cleared and throws.
 */
package com.quarevio.paytool.controller.management.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class AllocateAgencyActivity_ViewBinding implements Unbinder {
  private AllocateAgencyActivity target;

  private View titleBarBackView;
  private View titleBarSaveView;
  private View searchIconView;

  /**
   * Binds against the activity window's decor view, so every id is looked up in the whole content
   * tree.
   */
  public AllocateAgencyActivity_ViewBinding(AllocateAgencyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllocateAgencyActivity_ViewBinding(final AllocateAgencyActivity target, View source) {
    this.target = target;

    View view;
    // The "field ..." and "method ..." texts only label the binding target in the message reported
    // when a required view is missing.
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.allocateAgencySearch = Utils.findRequiredViewAsType(source, R.id.allocateAgencySearch, "field 'allocateAgencySearch'", EditText.class);
    target.posSwip = Utils.findRequiredViewAsType(source, R.id.posSwip, "field 'posSwip'", SwipeRefreshLayout.class);
    target.allocateAgencyRV = Utils.findRequiredViewAsType(source, R.id.allocateAgencyRV, "field 'allocateAgencyRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // All three clicks go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarSave, "method 'onClick'");
    titleBarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.allocateAgencySearchicon, "method 'onClick'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllocateAgencyActivity target = this.target;
    // A cleared target marks an earlier unbind, so the method throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAgencyEmpty = null;
    target.titleBar = null;
    target.titleBarView = null;
    target.allocateAgencySearch = null;
    target.posSwip = null;
    target.allocateAgencyRV = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarSaveView.setOnClickListener(null);
    titleBarSaveView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
