/*
 * Binds RegisterCodeActivity's title bar view and referral code field, and routes clicks on the
 * back, clear and next views to its onClick. Each of the three clickable views is kept here so
 * unbind can remove its listener. unbind also clears the two fields and works only once; a second
 * call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.register.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RegisterCodeActivity target;

  private View view2131297627;

  private View view2131296591;

  private View view2131297170;

  public RegisterCodeActivity_ViewBinding(RegisterCodeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.recommendCode = Utils.findRequiredViewAsType(source, R.id.recommendCode, "field 'recommendCode'", EditText.class);
    // These three views are click targets only and are not stored on the activity; onClick tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // Debounced, so a rapid double tap on next sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deteleRcode, "method 'onClick'");
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recommendCode = null;

    // Listeners are detached before references are dropped, because each one captures the
    // activity.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
