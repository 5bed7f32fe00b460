/*
 * Binds the card-binding activity's views by resource id, routes their clicks to the activity's
 * single onClick method, and undoes all of it on unbind. The constructor looks up each required
 * view under the given root, casting it to EditText or TextView where the activity field needs
 * that type. It also keeps every clicked view in a field of its own so that unbind can remove the
 * listener. unbind clears target first, so a second call throws IllegalStateException. After
 * unbind, the activity's bound fields are null, so code that runs later must not touch them.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PersonBindCardActivity_ViewBinding implements Unbinder {
  private PersonBindCardActivity target;

  /**
   * The view fields below each keep a view that received a click listener, so unbind can detach
   * it. Three of those views are also stored on the activity, and six exist only here.
   */
  private View view7f080156;

  private View view7f080033;

  private View view7f080152;

  private View view7f080051;

  private View view7f080052;

  private View view7f080053;

  private View view7f0800ee;

  private View view7f0800ef;

  private View view7f080065;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public PersonBindCardActivity_ViewBinding(PersonBindCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is not found, findRequiredView throws and names the field or method from the
   * description string. The layout must therefore contain every one of these ids.
   */
  public PersonBindCardActivity_ViewBinding(final PersonBindCardActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable lookup, and each result is copied into its own
    // field.
    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // findRequiredViewAsType also checks the class. It fails, for example, if kaihuET is not an
    // EditText.
    target.kaihuET = Utils.findRequiredViewAsType(source, R.id.kaihuET, "field 'kaihuET'", EditText.class);
    target.bankNameET = Utils.findRequiredViewAsType(source, R.id.bankNameET, "field 'bankNameET'", EditText.class);
    target.idCardET = Utils.findRequiredViewAsType(source, R.id.idCardET, "field 'idCardET'", EditText.class);
    // Clickable fields are first looked up as a plain View so the same instance can take the
    // listener, and are then cast with castView.
    view = Utils.findRequiredView(source, R.id.bankBranchNameET, "field 'bankBranchNameET' and method 'onClick'");
    target.bankBranchNameET = Utils.castView(view, R.id.bankBranchNameET, "field 'bankBranchNameET'", TextView.class);
    view7f080156 = view;
    // Every listener forwards the clicked view to target.onClick, so the activity tells the
    // sources apart by id. The debouncing base class drops rapid repeat clicks, including clicks
    // on other bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankBranchAddressET, "field 'bankBranchAddressET' and method 'onClick'");
    target.bankBranchAddressET = Utils.castView(view, R.id.bankBranchAddressET, "field 'bankBranchAddressET'", TextView.class);
    view7f080033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only fields get no listener, so they have no matching view field here.
    target.idCardPhoneET = Utils.findRequiredViewAsType(source, R.id.idCardPhoneET, "field 'idCardPhoneET'", EditText.class);
    target.payDetailProfessionET = Utils.findRequiredViewAsType(source, R.id.payDetailProfessionET, "field 'payDetailProfessionET'", TextView.class);
    target.payDetailPicture = Utils.findRequiredViewAsType(source, R.id.payDetailPicture, "field 'payDetailPicture'", TextView.class);
    target.payDetailPicture02 = Utils.findRequiredViewAsType(source, R.id.payDetailPicture02, "field 'payDetailPicture02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payDetailRateET, "field 'payDetailRateET' and method 'onClick'");
    target.payDetailRateET = Utils.castView(view, R.id.payDetailRateET, "field 'payDetailRateET'", TextView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views only trigger onClick, and the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view7f080051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paizhaoRel, "method 'onClick'");
    view7f080052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailProfession, "method 'onClick'");
    view7f080053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic, "method 'onClick'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic02, "method 'onClick'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardOver, "method 'onClick'");
    view7f080065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before the clearing, so a repeated
    // unbind hits the null check and throws.
    PersonBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references lets the views be released together with the layout.
    target.titleBarView = null;
    target.kaihuET = null;
    target.bankNameET = null;
    target.idCardET = null;
    target.bankBranchNameET = null;
    target.bankBranchAddressET = null;
    target.idCardPhoneET = null;
    target.payDetailProfessionET = null;
    target.payDetailPicture = null;
    target.payDetailPicture02 = null;
    target.payDetailRateET = null;

    // Each listener is removed before its view is dropped, so the view no longer holds the
    // listener, which captured target.
    view7f080156.setOnClickListener(null);
    view7f080156 = null;
    view7f080033.setOnClickListener(null);
    view7f080033 = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f080065.setOnClickListener(null);
    view7f080065 = null;
  }
}
