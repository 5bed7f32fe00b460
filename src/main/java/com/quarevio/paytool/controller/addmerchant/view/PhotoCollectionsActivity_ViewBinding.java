/*
 * Connects a PhotoCollectionsActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run at most once, because a second call finds target null
 * and throws.
 */
package com.quarevio.paytool.controller.addmerchant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.toolutils.submit_pictures.MyGridView;

public class PhotoCollectionsActivity_ViewBinding implements Unbinder {
  private PhotoCollectionsActivity target;

  private View view2131296503;

  private View view2131297627;

  public PhotoCollectionsActivity_ViewBinding(PhotoCollectionsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required-view lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCollectionsActivity_ViewBinding(final PhotoCollectionsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.photoCollections = Utils.findRequiredViewAsType(source, R.id.photoCollections, "field 'photoCollections'", MyGridView.class);
    // checkOver is both a field and a click target, so it is looked up once as a plain View, kept
    // in view2131296503 for unbind, and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.checkOver, "field 'checkOver' and method 'onClick'");
    target.checkOver = Utils.castView(view, R.id.checkOver, "field 'checkOver'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleBarBack has no field in the activity; only its listener is bound, and the view is kept
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoCollectionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.titleBarName = null;
    target.photoCollections = null;
    target.checkOver = null;

    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
