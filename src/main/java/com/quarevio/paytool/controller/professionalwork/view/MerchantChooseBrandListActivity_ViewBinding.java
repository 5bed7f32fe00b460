/*
 * Binds a MerchantChooseBrandListActivity to its layout. The constructors look up four views by id
 * under a source view and store them in the activity's fields. They then attach a debounced click
 * listener to the back button, which forwards to the activity's OnViewClick. unbind reverses this
 * by nulling those fields and detaching the listener, and it can succeed only once per binding.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

@SuppressWarnings("unused")
public class MerchantChooseBrandListActivity_ViewBinding implements Unbinder {
  private MerchantChooseBrandListActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for the back button
   * itself.
   */
  private View titleBarBackView;

  @UiThread
  public MerchantChooseBrandListActivity_ViewBinding(MerchantChooseBrandListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantChooseBrandListActivity_ViewBinding(final MerchantChooseBrandListActivity target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.SelectMachineTypeRV, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    target.mShowMerchantDataView = Utils.findRequiredViewAsType(source, R.id.ll_show_merchant_data, "field 'mShowMerchantDataView'", LinearLayout.class);
    View view;
    // The description string names the bound member in the exception thrown when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'OnViewClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantChooseBrandListActivity target = this.target;
    // The first call clears target, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mShowMerchantDataView = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
