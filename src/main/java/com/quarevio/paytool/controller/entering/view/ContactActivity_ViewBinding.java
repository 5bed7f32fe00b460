/*
 * Binds ContactActivity's view fields from the layout and sends clicks on getCode, titleBarBack,
 * check and next to its onClick, each through a DebouncingOnClickListener. The one-argument
 * constructor binds against the activity window's decor view. unbind clears the fields and
 * listeners and may run only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View getCodeView;
  private View titleBarBackView;
  private View checkView;
  private View nextView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    // Views are looked up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing, naming the field in the message.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.codeNumber = Utils.findRequiredViewAsType(source, R.id.codeNumber, "field 'codeNumber'", EditText.class);
    // getCode is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    target.serviceAgreement = Utils.findRequiredViewAsType(source, R.id.serviceAgreement, "field 'serviceAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second call throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.phoneNumber = null;
    target.codeNumber = null;
    target.getCode = null;
    target.checkImage = null;
    target.serviceAgreement = null;

    // Listeners are removed so the views no longer refer back to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
