/*
 * Binds PersonContactActivity's views and click handling. The constructor finds required views
 * under the window's decor view or a given root, fills four fields, and sends clicks on the send,
 * back and next views to target.onClick through DebouncingOnClickListener. unbind nulls those
 * fields, detaches the listeners and may run only once.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PersonContactActivity_ViewBinding implements Unbinder {
  private PersonContactActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f090183;

  private View view7f09055b;

  private View view7f090184;

  public PersonContactActivity_ViewBinding(PersonContactActivity target) {
    // Uses the activity window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonContactActivity_ViewBinding(PersonContactActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.fastAMphone = Utils.findRequiredViewAsType(source, R.id.fastAMphone, "field 'fastAMphone'", EditText.class);
    target.fastAMcode = Utils.findRequiredViewAsType(source, R.id.fastAMcode, "field 'fastAMcode'", EditText.class);
    // The send view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.fastAMgetcode, "field 'fastAMgetcode' and method 'onClick'");
    target.fastAMgetcode = Utils.castView(view, R.id.fastAMgetcode, "field 'fastAMgetcode'", TextView.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fastAMnext, "method 'onClick'");
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonContactActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.fastAMphone = null;
    target.fastAMcode = null;
    target.fastAMgetcode = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // to the activity.
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
  }
}
