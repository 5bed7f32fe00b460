/*
 * Binds PersonOpenMerchantsActivity's views and click handling. The constructor finds required
 * views under the decor view or a given root, assigns the title spacer and four TextViews, and
 * sends clicks on six views to target.onClick through DebouncingOnClickListener. payDetailRateET
 * is both a field and a click target; the other five clickable views are held only so unbind can
 * detach them. unbind nulls every field and listener once and throws IllegalStateException if
 * called again.
 */
package com.quarevio.paytool.controller.addmerchantperson.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PersonOpenMerchantsActivity_ViewBinding implements Unbinder {
  private PersonOpenMerchantsActivity target;

  /**
   * These six fields hold the clicked views so that unbind can remove their listeners.
   */
  private View view7f0903df;

  private View view7f09055b;

  private View view7f0903d9;

  private View view7f0903d3;

  private View view7f0903d4;

  private View view7f0903d1;

  public PersonOpenMerchantsActivity_ViewBinding(PersonOpenMerchantsActivity target) {
    // With no root given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonOpenMerchantsActivity_ViewBinding(PersonOpenMerchantsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    // payDetailProfessionET and the two picture labels are only assigned, not wired to clicks;
    // their rows are wired below instead.
    target.payDetailProfessionET = Utils.findRequiredViewAsType(source, R.id.payDetailProfessionET, "field 'payDetailProfessionET'", TextView.class);
    target.payDetailPicture = Utils.findRequiredViewAsType(source, R.id.payDetailPicture, "field 'payDetailPicture'", TextView.class);
    target.payDetailPicture02 = Utils.findRequiredViewAsType(source, R.id.payDetailPicture02, "field 'payDetailPicture02'", TextView.class);
    // Looked up once as a plain View so the same instance takes the listener and is cast into the
    // field.
    view = Utils.findRequiredView(source, R.id.payDetailRateET, "field 'payDetailRateET' and method 'onClick'");
    target.payDetailRateET = Utils.castView(view, R.id.payDetailRateET, "field 'payDetailRateET'", TextView.class);
    view7f0903df = view;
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
    view = Utils.findRequiredView(source, R.id.payDetailProfession, "method 'onClick'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic, "method 'onClick'");
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailPic02, "method 'onClick'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payDetailNext, "method 'onClick'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonOpenMerchantsActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.payDetailProfessionET = null;
    target.payDetailPicture = null;
    target.payDetailPicture02 = null;
    target.payDetailRateET = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity.
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
  }
}
