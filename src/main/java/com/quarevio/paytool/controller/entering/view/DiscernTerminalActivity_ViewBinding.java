/*
 * Connects a DiscernTerminalActivity to its layout by assigning six view fields and attaching
 * click handlers to four views, then undoes both in unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Each
 * required lookup throws if the id is absent or the view has the wrong type, and the quoted text
 * names the field or method involved. The views that carry listeners are kept in private fields so
 * that unbind can detach them later, and unbind works only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class DiscernTerminalActivity_ViewBinding implements Unbinder {
  private DiscernTerminalActivity target;

  private View showPolicyView;

  private View titleBarBackView;

  private View scanCodeView;

  private View comfirmBindView;

  /**
   * Searching the decor view covers the whole window, so the content view must already be set, or
   * the first required lookup throws.
   */
  public DiscernTerminalActivity_ViewBinding(DiscernTerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscernTerminalActivity_ViewBinding(final DiscernTerminalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.xingmingTV = Utils.findRequiredViewAsType(source, R.id.xingmingTV, "field 'xingmingTV'", EditText.class);
    target.mBrandNameView = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mBrandNameView'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and cast
    // for the field. The raw reference is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_policy, "field 'mShowPolicyView' and method 'showPolicyViewClick'");
    target.mShowPolicyView = Utils.castView(view, R.id.rl_choose_policy, "field 'mShowPolicyView'", RelativeLayout.class);
    showPolicyView = view;
    // Butterknife's debouncing listener ignores a repeat click that arrives before its posted
    // re-enable runs, so a double tap calls showPolicyViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPolicyViewClick();
      }
    });
    target.mPolicyTypeView = Utils.findRequiredViewAsType(source, R.id.tv_policy_type, "field 'mPolicyTypeView'", TextView.class);
    target.mShowLineView = Utils.findRequiredView(source, R.id.view_line, "field 'mShowLineView'");
    // The back button has no field on the target and needs only a click handler.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode, "method 'scanCodeViewClick'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanCodeViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirmBind, "method 'onComfirmBindViewClick'");
    comfirmBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComfirmBindViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiscernTerminalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.xingmingTV = null;
    target.mBrandNameView = null;
    target.mShowPolicyView = null;
    target.mPolicyTypeView = null;
    target.mShowLineView = null;

    // Removing each listener drops the anonymous listener, which captures target, so the views no
    // longer hold the activity.
    showPolicyView.setOnClickListener(null);
    showPolicyView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    comfirmBindView.setOnClickListener(null);
    comfirmBindView = null;
  }
}
