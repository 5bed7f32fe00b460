/*
 * Connects the activity's view fields to layout ids and routes clicks on five views to its single
 * onClick, which switches on the view id. The constructor fills the fields from a root view and
 * keeps each clickable view so unbind can detach its listener. unbind then nulls every field and
 * may run only once.
 */
package com.quarevio.paytool.controller.pssword.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private FindPasswordActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View titleBarBackView;
  private View findPWdeteleView;
  private View findPWLookView;
  private View getCode02View;
  private View toFindPWView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    // accountRel is bound to the layout id account.
    target.accountRel = Utils.findRequiredViewAsType(source, R.id.account, "field 'accountRel'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", RelativeLayout.class);
    target.findPWPhone = Utils.findRequiredViewAsType(source, R.id.findPWPhone, "field 'findPWPhone'", TextView.class);
    target.findPWAccount = Utils.findRequiredViewAsType(source, R.id.findPWAccount, "field 'findPWAccount'", EditText.class);
    target.findPWCode = Utils.findRequiredViewAsType(source, R.id.findPWCode, "field 'findPWCode'", EditText.class);
    target.findPWPassWord = Utils.findRequiredViewAsType(source, R.id.findPWPassWord, "field 'findPWPassWord'", EditText.class);
    target.setCodeTime = Utils.findRequiredViewAsType(source, R.id.setCodeTime, "field 'setCodeTime'", TextView.class);
    target.findPWLookImage = Utils.findRequiredViewAsType(source, R.id.findPWLookImage, "field 'findPWLookImage'", ImageView.class);
    // Each clickable view follows the same pattern and forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before the
    // main thread has enabled clicks again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPWdetele, "method 'onClick'");
    findPWdeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findPWLook, "method 'onClick'");
    findPWLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getCode02, "method 'onClick'");
    getCode02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toFindPW, "method 'onClick'");
    toFindPWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBarView = null;
    target.titleBarName = null;
    target.accountRel = null;
    target.phone = null;
    target.findPWPhone = null;
    target.findPWAccount = null;
    target.findPWCode = null;
    target.findPWPassWord = null;
    target.setCodeTime = null;
    target.findPWLookImage = null;

    // Detaching the listeners removes each view's link back to the activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    findPWdeteleView.setOnClickListener(null);
    findPWdeteleView = null;
    findPWLookView.setOnClickListener(null);
    findPWLookView = null;
    getCode02View.setOnClickListener(null);
    getCode02View = null;
    toFindPWView.setOnClickListener(null);
    toFindPWView = null;
  }
}
