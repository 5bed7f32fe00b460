/*
 * Binds LoginActivity's widget fields to views found by ID and routes clicks on six views into
 * LoginActivity.onClick, keeping each clickable view so unbind can detach it. The activity's view
 * fields are usable only after construction; unbind sets them back to null, and a second unbind
 * throws.
 */
package com.quarevio.paytool.controller.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * References to the six click targets, held only so unbind can remove their listeners.
   */
  private View titleBarBackView;
  private View loginDeteleView;
  private View loginLookView;
  private View toLoginView;
  private View toRegisterView;
  private View forfetPasswordView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException naming the field or method when the ID
    // is not found, so each ID used here must exist in the layout.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.loginAccount = Utils.findRequiredViewAsType(source, R.id.loginAccount, "field 'loginAccount'", EditText.class);
    target.loginPassWord = Utils.findRequiredViewAsType(source, R.id.loginPassWord, "field 'loginPassWord'", EditText.class);
    // The loginLook field is bound to R.id.loginLookImage, which is a different view from the
    // R.id.loginLook click target wired below.
    target.loginLook = Utils.findRequiredViewAsType(source, R.id.loginLookImage, "field 'loginLook'", ImageView.class);
    target.loginAccountRel = Utils.findRequiredViewAsType(source, R.id.loginAccountRel, "field 'loginAccountRel'", RelativeLayout.class);
    target.loginPhoneRel = Utils.findRequiredViewAsType(source, R.id.loginPhoneRel, "field 'loginPhoneRel'", RelativeLayout.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.loginPhone, "field 'loginPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginDetele, "method 'onClick'");
    loginDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLook, "method 'onClick'");
    loginLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toLogin, "method 'onClick'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toRegister, "method 'onClick'");
    toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forfetPassword, "method 'onClick'");
    forfetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is read into a local so the field can be cleared before the views are released; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.loginAccount = null;
    target.loginPassWord = null;
    target.loginLook = null;
    target.loginAccountRel = null;
    target.loginPhoneRel = null;
    target.loginPhone = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    loginDeteleView.setOnClickListener(null);
    loginDeteleView = null;
    loginLookView.setOnClickListener(null);
    loginLookView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    toRegisterView.setOnClickListener(null);
    toRegisterView = null;
    forfetPasswordView.setOnClickListener(null);
    forfetPasswordView = null;
  }
}
