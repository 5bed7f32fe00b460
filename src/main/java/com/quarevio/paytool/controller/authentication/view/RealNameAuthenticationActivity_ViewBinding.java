/*
 * Links RealNameAuthenticationActivity's view fields and its onClick method to views found by id
 * under a given root, and reverses that link in unbind. The constructor fills seventeen fields,
 * checking the type of all but titleBarView, then gives eight clickable views a listener that
 * forwards to target.onClick, so that method tells them apart by view id. Each clicked view is
 * also kept in its own field, because unbind needs it to remove the listener. Unbind may run once;
 * afterwards the target's fields are null and the views no longer point back at the activity.
 */
package com.quarevio.paytool.controller.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null marks this binding as already cleared.
   */
  private RealNameAuthenticationActivity target;

  /**
   * Each of these eight fields holds one clickable view so its listener can be removed later; the
   * constructor's local view variable is reused for every lookup and cannot serve that purpose.
   */
  private View view2131297627;

  private View view2131297404;

  private View view2131297405;

  private View view2131297406;

  private View view2131297407;

  private View view2131297381;

  private View view2131297384;

  private View view2131297392;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout, so the content
    // layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound without a type check, so titleBarView stays a plain View and any view class with that
    // id is accepted.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Each typed lookup fails when the id is absent or the view is not of the given class, so
    // changing one of these widgets in the layout breaks binding at once.
    target.rnAuthentPic01 = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic01, "field 'rnAuthentPic01'", ImageView.class);
    target.rnAuthentPic01check = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic01check, "field 'rnAuthentPic01check'", ImageView.class);
    target.rnAuthentPic02 = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic02, "field 'rnAuthentPic02'", ImageView.class);
    target.rnAuthentPic02check = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic02check, "field 'rnAuthentPic02check'", ImageView.class);
    target.rnAuthentPic03 = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic03, "field 'rnAuthentPic03'", ImageView.class);
    target.rnAuthentPic03check = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic03check, "field 'rnAuthentPic03check'", ImageView.class);
    target.rnAuthentPic04 = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic04, "field 'rnAuthentPic04'", ImageView.class);
    target.rnAuthentPic04check = Utils.findRequiredViewAsType(source, R.id.rnAuthentPic04check, "field 'rnAuthentPic04check'", ImageView.class);
    target.rnAuthentName = Utils.findRequiredViewAsType(source, R.id.rnAuthentName, "field 'rnAuthentName'", EditText.class);
    target.rnAuthentIDCard = Utils.findRequiredViewAsType(source, R.id.rnAuthentIDCard, "field 'rnAuthentIDCard'", EditText.class);
    target.rnAuthentBank = Utils.findRequiredViewAsType(source, R.id.rnAuthentBank, "field 'rnAuthentBank'", EditText.class);
    target.rnAuthentBankName = Utils.findRequiredViewAsType(source, R.id.rnAuthentBankName, "field 'rnAuthentBankName'", EditText.class);
    // These three are bound as TextView, not EditText, so the layout may use any TextView subclass
    // for them.
    target.rnAuthentBankAddress = Utils.findRequiredViewAsType(source, R.id.rnAuthentBankAddress, "field 'rnAuthentBankAddress'", TextView.class);
    target.rnAuthentBankName02 = Utils.findRequiredViewAsType(source, R.id.rnAuthentBankName02, "field 'rnAuthentBankName02'", TextView.class);
    target.rnAuthentPhone = Utils.findRequiredViewAsType(source, R.id.rnAuthentPhone, "field 'rnAuthentPhone'", EditText.class);
    target.rnAuthentReason = Utils.findRequiredViewAsType(source, R.id.rnAuthentReason, "field 'rnAuthentReason'", TextView.class);
    // Each click lookup is assigned to view and copied straight into its own field before view is
    // reused for the next id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    // The debouncing listener drops fast repeated clicks and passes the clicked view on to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rnAuthentRel01, "method 'onClick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rnAuthentRel02, "method 'onClick'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rnAuthentRel03, "method 'onClick'");
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rnAuthentRel04, "method 'onClick'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on these separate row ids reach onClick, not the bank address and second bank name
    // TextView fields bound above.
    view = Utils.findRequiredView(source, R.id.rnAuthentBankAddressRel, "method 'onClick'");
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rnAuthentBankName02Rel, "method 'onClick'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rnAuthentOver is the last of the eight clickable views; unbind detaches them in this same
    // order.
    view = Utils.findRequiredView(source, R.id.rnAuthentOver, "method 'onClick'");
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the views be released even while the activity itself is still
    // referenced.
    target.titleBarView = null;
    target.rnAuthentPic01 = null;
    target.rnAuthentPic01check = null;
    target.rnAuthentPic02 = null;
    target.rnAuthentPic02check = null;
    target.rnAuthentPic03 = null;
    target.rnAuthentPic03check = null;
    target.rnAuthentPic04 = null;
    target.rnAuthentPic04check = null;
    target.rnAuthentName = null;
    target.rnAuthentIDCard = null;
    target.rnAuthentBank = null;
    target.rnAuthentBankName = null;
    target.rnAuthentBankAddress = null;
    target.rnAuthentBankName02 = null;
    target.rnAuthentPhone = null;
    target.rnAuthentReason = null;

    // Removing each listener drops the anonymous listener's hold on target, and nulling the field
    // stops this binding from holding the view.
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
  }
}
