/*
 * Binds the filter screen's views from a root view into FiltrateActivity's fields and wires its
 * clickable views to the activity, using ButterKnife helpers. The constructor does all the binding
 * in one pass, and unbind undoes it. Every click, from the two time fields, the two
 * transaction-type and two card-type options, the "else" row, and the clean and sure buttons,
 * reaches the single target.onClick(View). The activity and its clickable views are held in fields
 * so that unbind can null the activity's references and detach every listener. A second unbind is
 * rejected.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings are already
   * cleared, and that is what makes a second unbind throw.
   */
  private FiltrateActivity target;

  /**
   * Each clickable view is kept here, besides any activity field, so unbind can still detach its
   * listener after the activity's fields are nulled. filtrateClean and filtrateSure have no
   * activity field and are reachable only through these references.
   */
  private View transactionStartingTimeClickView;
  private View transactionEndingTimeClickView;
  private View transactionType01ClickView;
  private View transactionType02ClickView;
  private View debitCardType01ClickView;
  private View debitCardType02ClickView;
  private View filtrateElseClickView;
  private View filtrateCleanClickView;
  private View filtrateSureClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups below fail.
   */
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted text only labels the field in that error.
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", LinearLayout.class);
    target.filtrateRV = Utils.findRequiredViewAsType(source, R.id.filtrateRV, "field 'filtrateRV'", RecyclerView.class);
    target.brandTime = Utils.findRequiredViewAsType(source, R.id.brandTime, "field 'brandTime'", LinearLayout.class);
    target.terminalState = Utils.findRequiredViewAsType(source, R.id.terminalState, "field 'terminalState'", LinearLayout.class);
    target.activateState = Utils.findRequiredViewAsType(source, R.id.activateState, "field 'activateState'", LinearLayout.class);
    target.transactionType = Utils.findRequiredViewAsType(source, R.id.transactionType, "field 'transactionType'", LinearLayout.class);
    target.debitCardType = Utils.findRequiredViewAsType(source, R.id.debitCardType, "field 'debitCardType'", LinearLayout.class);
    target.transactionTime = Utils.findRequiredViewAsType(source, R.id.transactionTime, "field 'transactionTime'", LinearLayout.class);
    target.transactionMoney = Utils.findRequiredViewAsType(source, R.id.transactionMoney, "field 'transactionMoney'", LinearLayout.class);
    // Clickable views are looked up untyped first and then cast for the field, so one lookup
    // serves both the typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.transactionStartingTime, "field 'tranStartingTime' and method 'onClick'");
    target.tranStartingTime = Utils.castView(view, R.id.transactionStartingTime, "field 'tranStartingTime'", TextView.class);
    transactionStartingTimeClickView = view;
    // All nine listeners forward to the same target.onClick(View), so the activity has to tell the
    // clicks apart by the clicked view's id. The debouncing base class drops further clicks until
    // it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionEndingTime, "field 'tranEndingTime' and method 'onClick'");
    target.tranEndingTime = Utils.castView(view, R.id.transactionEndingTime, "field 'tranEndingTime'", TextView.class);
    transactionEndingTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionType01, "field 'transactionType01' and method 'onClick'");
    target.transactionType01 = Utils.castView(view, R.id.transactionType01, "field 'transactionType01'", TextView.class);
    transactionType01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionType02, "field 'transactionType02' and method 'onClick'");
    target.transactionType02 = Utils.castView(view, R.id.transactionType02, "field 'transactionType02'", TextView.class);
    transactionType02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debitCardType01, "field 'debitCardType01' and method 'onClick'");
    target.debitCardType01 = Utils.castView(view, R.id.debitCardType01, "field 'debitCardType01'", TextView.class);
    debitCardType01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debitCardType02, "field 'debitCardType02' and method 'onClick'");
    target.debitCardType02 = Utils.castView(view, R.id.debitCardType02, "field 'debitCardType02'", TextView.class);
    debitCardType02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.showMainView = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'showMainView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filtrateElse, "field 'mShowFiltrateElseView' and method 'onClick'");
    target.mShowFiltrateElseView = Utils.castView(view, R.id.filtrateElse, "field 'mShowFiltrateElseView'", LinearLayout.class);
    filtrateElseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clean and sure buttons are bound only for clicks, and no activity field is filled for
    // them.
    view = Utils.findRequiredView(source, R.id.filtrateClean, "method 'onClick'");
    filtrateCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filtrateSure, "method 'onClick'");
    filtrateSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FiltrateActivity target = this.target;
    // Calling unbind twice throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding the old view tree after
    // unbinding.
    target.brandName = null;
    target.filtrateRV = null;
    target.brandTime = null;
    target.terminalState = null;
    target.activateState = null;
    target.transactionType = null;
    target.debitCardType = null;
    target.transactionTime = null;
    target.transactionMoney = null;
    target.tranStartingTime = null;
    target.tranEndingTime = null;
    target.transactionType01 = null;
    target.transactionType02 = null;
    target.debitCardType01 = null;
    target.debitCardType02 = null;
    target.showMainView = null;
    target.mShowFiltrateElseView = null;

    // Listeners are removed before the saved references are dropped. Otherwise the views would
    // keep the anonymous listeners alive, and those capture the activity.
    transactionStartingTimeClickView.setOnClickListener(null);
    transactionStartingTimeClickView = null;
    transactionEndingTimeClickView.setOnClickListener(null);
    transactionEndingTimeClickView = null;
    transactionType01ClickView.setOnClickListener(null);
    transactionType01ClickView = null;
    transactionType02ClickView.setOnClickListener(null);
    transactionType02ClickView = null;
    debitCardType01ClickView.setOnClickListener(null);
    debitCardType01ClickView = null;
    debitCardType02ClickView.setOnClickListener(null);
    debitCardType02ClickView = null;
    filtrateElseClickView.setOnClickListener(null);
    filtrateElseClickView = null;
    filtrateCleanClickView.setOnClickListener(null);
    filtrateCleanClickView = null;
    filtrateSureClickView.setOnClickListener(null);
    filtrateSureClickView = null;
  }
}
