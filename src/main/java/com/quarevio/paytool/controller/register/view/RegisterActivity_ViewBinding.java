/*
 * Binds the register screen's views and click handlers to a RegisterActivity, and undoes that
 * binding later. The constructor finds each required view under a source view and assigns nine of
 * them to the activity's fields. It attaches debounced click listeners to eight views, and every
 * one of them calls the activity's single onClick method. This object keeps references to those
 * eight clickable views so unbind can detach their listeners. unbind clears the fields and
 * listeners and works only once; a second call throws.
 */
package com.quarevio.paytool.controller.register.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these view fields exists only so unbind can remove that view's click listener, since
   * every listener captures the activity.
   */
  private View view2131297482;

  private View view2131297627;

  private View view2131297343;

  private View view2131297344;

  private View view2131297345;

  private View view2131297647;

  private View view2131296496;

  private View view2131297476;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the quoted string names the field in
    // that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.registerAccount = Utils.findRequiredViewAsType(source, R.id.registerAccount, "field 'registerAccount'", EditText.class);
    target.registerPassWord = Utils.findRequiredViewAsType(source, R.id.registerPassWord, "field 'registerPassWord'", EditText.class);
    target.registerPassWord02 = Utils.findRequiredViewAsType(source, R.id.registerPassWord02, "field 'registerPassWord02'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.registerCode, "field 'registerCode'", EditText.class);
    // setCodeTime is both a field and a click target, so it is looked up once, cast to TextView,
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.setCodeTime, "field 'setCodeTime' and method 'onClick'");
    target.setCodeTime = Utils.castView(view, R.id.setCodeTime, "field 'setCodeTime'", TextView.class);
    view2131297482 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.registerLookImage = Utils.findRequiredViewAsType(source, R.id.registerLookImage, "field 'registerLookImage'", ImageView.class);
    target.registerLookImage02 = Utils.findRequiredViewAsType(source, R.id.registerLookImage02, "field 'registerLookImage02'", ImageView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    // From here on the views are click targets only and are not assigned to the activity; onClick
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerDetele, "method 'onClick'");
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerLook, "method 'onClick'");
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerLook02, "method 'onClick'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toRegister, "method 'onClick'");
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onClick'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreement, "method 'onClick'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds views from this layout.
    target.titleBarView = null;
    target.registerAccount = null;
    target.registerPassWord = null;
    target.registerPassWord02 = null;
    target.registerCode = null;
    target.setCodeTime = null;
    target.registerLookImage = null;
    target.registerLookImage02 = null;
    target.checkImage = null;

    // Each listener is removed before its reference is dropped; after this, clicks on these views
    // no longer reach the activity.
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
  }
}
