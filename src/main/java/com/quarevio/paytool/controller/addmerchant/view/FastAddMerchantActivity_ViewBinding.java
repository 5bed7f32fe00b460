/*
 * Binds FastAddMerchantActivity's title-bar spacer, phone, code and send-code views. It routes
 * three clicks, on the send-code text, the back button and the Next button, to the activity's
 * onClick, which tells them apart by view id. The send-code view is both a field and a click
 * target, so it is looked up once and then cast. unbind clears the four fields, detaches all three
 * listeners, and throws on a second call.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FastAddMerchantActivity_ViewBinding implements Unbinder {
  private FastAddMerchantActivity target;

  /**
   * These three views are kept only so unbind can detach the listeners from the send-code, back
   * and Next views.
   */
  private View view2131296643;

  private View view2131297627;

  private View view2131296644;

  public FastAddMerchantActivity_ViewBinding(FastAddMerchantActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  public FastAddMerchantActivity_ViewBinding(final FastAddMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.fastAMphone = Utils.findRequiredViewAsType(source, R.id.fastAMphone, "field 'fastAMphone'", EditText.class);
    target.fastAMcode = Utils.findRequiredViewAsType(source, R.id.fastAMcode, "field 'fastAMcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fastAMgetcode, "field 'fastAMgetcode' and method 'onClick'");
    // castView checks the type of the view already found instead of searching the tree again; a
    // view of another type fails here with a message naming the field.
    target.fastAMgetcode = Utils.castView(view, R.id.fastAMgetcode, "field 'fastAMgetcode'", TextView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fastAMnext, "method 'onClick'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastAddMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.fastAMphone = null;
    target.fastAMcode = null;
    target.fastAMgetcode = null;

    // Detaching each listener drops its reference to the activity, which the anonymous listeners
    // hold through the final target parameter.
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
  }
}
