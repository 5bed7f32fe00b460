/*
 * Connects ConfirmOrderActivity's layout to its fields and click handler. The constructor finds
 * each view by id, fills the four view fields, and sends taps on the two payment icons, back and
 * pay to target.onClick through debouncing listeners. unbind undoes all of this and may run only
 * once.
 */
package com.quarevio.paytool.controller.mall.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  private View aPayView;
  private View weixinView;
  private View titleBarBackView;
  private View toPayView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description when the id is not in the layout.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.orderPriceView = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPriceView'", TextView.class);
    // aPay and weixin serve both as fields and as click targets; the View is kept so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.aPay, "field 'aPayIV' and method 'onClick'");
    target.aPayIV = Utils.castView(view, R.id.aPay, "field 'aPayIV'", ImageView.class);
    aPayView = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled, so one fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixinIV' and method 'onClick'");
    target.weixinIV = Utils.castView(view, R.id.weixin, "field 'weixinIV'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPay, "method 'onClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.orderPriceView = null;
    target.aPayIV = null;
    target.weixinIV = null;

    // Listeners are removed so the views stop referring to the old target through their callbacks.
    aPayView.setOnClickListener(null);
    aPayView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
