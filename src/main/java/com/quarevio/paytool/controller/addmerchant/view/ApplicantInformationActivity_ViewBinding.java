/*
 * Connects the applicant-information layout to its activity: eleven views go into typed fields,
 * plus two more containers, and six views send clicks to one onClick. The constructor finds each
 * id under the given root and fails fast on a missing id or a type mismatch. Clickable views are
 * also kept here so unbind can remove their listeners after it clears the activity's fields.
 * unbind must be called only once.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class ApplicantInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null on unbind, which makes a second unbind throw.
   */
  private ApplicantInformationActivity target;

  /**
   * This field and the following five keep each click target so its listener can be removed in
   * unbind.
   */
  private View appyInformOverView;

  private View titleBarBackView;

  private View appyInformRel01View;

  private View appyInformRel02View;

  private View appyInformRel03View;

  private View appyInformRel04View;

  public ApplicantInformationActivity_ViewBinding(ApplicantInformationActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplicantInformationActivity_ViewBinding(
      final ApplicantInformationActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is kept as a plain View; no cast is needed.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // Each picture has a paired check image, 01 to 04; the pairs are bound in the same order as
    // the ids.
    target.appyInformPic01 = Utils.findRequiredViewAsType(source, R.id.appyInformPic01, "field 'appyInformPic01'", ImageView.class);
    target.appyInformPic01check = Utils.findRequiredViewAsType(source, R.id.appyInformPic01check, "field 'appyInformPic01check'", ImageView.class);
    target.appyInformPic02 = Utils.findRequiredViewAsType(source, R.id.appyInformPic02, "field 'appyInformPic02'", ImageView.class);
    target.appyInformPic02check = Utils.findRequiredViewAsType(source, R.id.appyInformPic02check, "field 'appyInformPic02check'", ImageView.class);
    target.appyInformPic03 = Utils.findRequiredViewAsType(source, R.id.appyInformPic03, "field 'appyInformPic03'", ImageView.class);
    target.appyInformPic03check = Utils.findRequiredViewAsType(source, R.id.appyInformPic03check, "field 'appyInformPic03check'", ImageView.class);
    target.appyInformPic04 = Utils.findRequiredViewAsType(source, R.id.appyInformPic04, "field 'appyInformPic04'", ImageView.class);
    target.appyInformPic04check = Utils.findRequiredViewAsType(source, R.id.appyInformPic04check, "field 'appyInformPic04check'", ImageView.class);
    target.appyInformName = Utils.findRequiredViewAsType(source, R.id.appyInformName, "field 'appyInformName'", TextView.class);
    target.appyInformIDCard = Utils.findRequiredViewAsType(source, R.id.appyInformIDCard, "field 'appyInformIDCard'", TextView.class);
    // appyInformOver is the only view that is both a typed field and a click target, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.appyInformOver, "field 'appyInformOver' and method 'onClick'");
    target.appyInformOver = Utils.castView(view, R.id.appyInformOver, "field 'appyInformOver'", TextView.class);
    appyInformOverView = view;
    // The debouncing listener collapses rapid repeated taps into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.zhaopianRel01 = Utils.findRequiredViewAsType(source, R.id.zhaopianRel01, "field 'zhaopianRel01'", LinearLayout.class);
    target.zhaopianRel02 = Utils.findRequiredViewAsType(source, R.id.zhaopianRel02, "field 'zhaopianRel02'", LinearLayout.class);
    // titleBarBack and the four appyInformRel views get listeners only; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel01, "method 'onClick'");
    appyInformRel01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel02, "method 'onClick'");
    appyInformRel02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel03, "method 'onClick'");
    appyInformRel03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appyInformRel04, "method 'onClick'");
    appyInformRel04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicantInformationActivity target = this.target;
    // Guards against a double unbind; the target is cleared before any field so that a repeat call
    // always fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the binding put into the activity.
    target.titleBarView = null;
    target.appyInformPic01 = null;
    target.appyInformPic01check = null;
    target.appyInformPic02 = null;
    target.appyInformPic02check = null;
    target.appyInformPic03 = null;
    target.appyInformPic03check = null;
    target.appyInformPic04 = null;
    target.appyInformPic04check = null;
    target.appyInformName = null;
    target.appyInformIDCard = null;
    target.appyInformOver = null;
    target.zhaopianRel01 = null;
    target.zhaopianRel02 = null;

    // Detaching the listeners matters because each anonymous listener holds the activity.
    appyInformOverView.setOnClickListener(null);
    appyInformOverView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    appyInformRel01View.setOnClickListener(null);
    appyInformRel01View = null;
    appyInformRel02View.setOnClickListener(null);
    appyInformRel02View = null;
    appyInformRel03View.setOnClickListener(null);
    appyInformRel03View = null;
    appyInformRel04View.setOnClickListener(null);
    appyInformRel04View = null;
  }
}
