/*
 * Connects a MyNewMerchantFiltrateActivity to its filter layout: it assigns eight view fields and
 * attaches click handlers to seven views, each handler calling one no-argument method on the
 * activity. ll_show_main is both a field and a click target. Views are looked up by id in source,
 * and Utils throws when an id is missing or a view has the wrong type, so the layout must contain
 * every id used here. Bind once per activity instance and unbind once.
 */
package com.quarevio.paytool.controller.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MyNewMerchantFiltrateActivity_ViewBinding implements Unbinder {
  private MyNewMerchantFiltrateActivity target;

  /**
   * Each view_ field keeps one clicked view so unbind can remove the listener set on it.
   */
  private View view_ll_show_main;

  private View view_btn_reset;

  private View view_base_tv_confrim;

  private View view_ll_choose_small_rate;

  private View view_ll_choose_big_rate;

  private View view_ll_choose_start_time;

  private View view_ll_choose_end_time;

  @UiThread
  public MyNewMerchantFiltrateActivity_ViewBinding(MyNewMerchantFiltrateActivity target) {
    // Searches the window's decor view, so any id in the whole window can be found; call only
    // after the activity has set its content view, otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewMerchantFiltrateActivity_ViewBinding(final MyNewMerchantFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View; castView then checks that it is a LinearLayout for
    // the field, while the same View also receives the click handler.
    view = Utils.findRequiredView(source, R.id.ll_show_main, "field 'showMainView' and method 'onfiltrateElseClick'");
    target.showMainView = Utils.castView(view, R.id.ll_show_main, "field 'showMainView'", LinearLayout.class);
    view_ll_show_main = view;
    // DebouncingOnClickListener drops any click, on this or another debounced view, that arrives
    // before the main thread re-enables clicks after the previous one, so a quick double tap calls
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfiltrateElseClick();
      }
    });
    // Found without a type cast, so any View type fits here.
    target.titleBarView = Utils.findRequiredView(source, R.id.title_bar_view, "field 'titleBarView'");
    target.mShowFiltrateElseView = Utils.findRequiredViewAsType(source, R.id.ll_show_filtrate_else, "field 'mShowFiltrateElseView'", LinearLayout.class);
    target.mMerchantTypeView = Utils.findRequiredViewAsType(source, R.id.rv_merchant_type, "field 'mMerchantTypeView'", RecyclerView.class);
    target.mStartTimeView = Utils.findRequiredViewAsType(source, R.id.base_tv_startTime, "field 'mStartTimeView'", TextView.class);
    target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.base_tv_endTime, "field 'mEndTimeView'", TextView.class);
    target.rateSmallTextView = Utils.findRequiredViewAsType(source, R.id.tv_rate_small, "field 'rateSmallTextView'", TextView.class);
    target.rateBigTextView = Utils.findRequiredViewAsType(source, R.id.tv_rate_big, "field 'rateBigTextView'", TextView.class);
    // The reset, confirm, rate and time views only get click handlers; the activity holds no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetClick'");
    view_btn_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_tv_confrim, "method 'onConfirmClick'");
    view_base_tv_confrim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_small_rate, "method 'onChooseSmallRateClick'");
    view_ll_choose_small_rate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseSmallRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_big_rate, "method 'onChooseBigRateClick'");
    view_ll_choose_big_rate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseBigRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_start_time, "method 'onChooseStartTimeClick'");
    view_ll_choose_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_end_time, "method 'onChooseEndTimeClick'");
    view_ll_choose_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseEndTimeClick();
      }
    });
  }

  /**
   * Clears the activity's fields first, then removes each click listener, so after this call no
   * click reaches the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyNewMerchantFiltrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes a second unbind hit the check above and throw.
    this.target = null;

    target.showMainView = null;
    target.titleBarView = null;
    target.mShowFiltrateElseView = null;
    target.mMerchantTypeView = null;
    target.mStartTimeView = null;
    target.mEndTimeView = null;
    target.rateSmallTextView = null;
    target.rateBigTextView = null;

    // The view_ fields are set without checks because the constructor throws before finishing if
    // any lookup fails.
    view_ll_show_main.setOnClickListener(null);
    view_ll_show_main = null;
    view_btn_reset.setOnClickListener(null);
    view_btn_reset = null;
    view_base_tv_confrim.setOnClickListener(null);
    view_base_tv_confrim = null;
    view_ll_choose_small_rate.setOnClickListener(null);
    view_ll_choose_small_rate = null;
    view_ll_choose_big_rate.setOnClickListener(null);
    view_ll_choose_big_rate = null;
    view_ll_choose_start_time.setOnClickListener(null);
    view_ll_choose_start_time = null;
    view_ll_choose_end_time.setOnClickListener(null);
    view_ll_choose_end_time = null;
  }
}
