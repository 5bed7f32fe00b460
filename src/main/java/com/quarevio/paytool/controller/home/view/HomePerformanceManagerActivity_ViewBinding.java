/*
 * Binds HomePerformanceManagerActivity's title bar field and attaches debounced click listeners to
 * the back, team entry and personal entry views. These call onBackViewClick, onTeamViewClick and
 * onPersonViewClick in that order. The three clickable views are kept in fields so unbind can
 * detach their listeners; unbind must be called once, after which the binding holds no view
 * references.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomePerformanceManagerActivity_ViewBinding implements Unbinder {
  private HomePerformanceManagerActivity target;

  private View view7f0901cd;

  private View view7f0904c2;

  private View view7f0904ce;

  @UiThread
  public HomePerformanceManagerActivity_ViewBinding(HomePerformanceManagerActivity target) {
    // The decor view is the lookup root, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePerformanceManagerActivity_ViewBinding(final HomePerformanceManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // titleBarView is the only field set on the activity; the three clickable views are stored
    // here instead, for unbind.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    // The local view variable is reused for each lookup, so each view is saved to its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_team_performance_entry, "method 'onTeamViewClick'");
    view7f0904c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_performance_entry, "method 'onPersonViewClick'");
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePerformanceManagerActivity target = this.target;
    // Fails on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
  }
}
