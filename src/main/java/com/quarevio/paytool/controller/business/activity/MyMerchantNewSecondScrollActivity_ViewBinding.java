/*
 * Connects MyMerchantNewSecondScrollActivity to its layout. The constructor finds each required
 * view by id, stores it in the activity's bound fields, and attaches debounced click listeners to
 * four views, which call the activity's sort, back, search and filter handlers. unbind reverses
 * all of this. The one-argument constructor searches the activity window's decor view.
 */
package com.quarevio.paytool.controller.business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class MyMerchantNewSecondScrollActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses the null value to reject a second call.
   */
  private MyMerchantNewSecondScrollActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewMyTransactionRank;

  private View viewTitleBarBack;

  private View viewQuerySNsearchicon;

  private View viewMyTransactionFiltrate;

  @UiThread
  public MyMerchantNewSecondScrollActivity_ViewBinding(MyMerchantNewSecondScrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMerchantNewSecondScrollActivity_ViewBinding(final MyMerchantNewSecondScrollActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the view is missing or of the
    // wrong type, so a layout change surfaces here rather than as a later null.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mQueryKeyView = Utils.findRequiredViewAsType(source, R.id.querySNsearch, "field 'mQueryKeyView'", EditText.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.paixu = Utils.findRequiredViewAsType(source, R.id.paixu, "field 'paixu'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myTransactionRank, "method 'onModifySortClick'");
    viewMyTransactionRank = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap does not toggle the sort twice or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifySortClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onBackClick'");
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.querySNsearchicon, "method 'onSearchClick'");
    viewQuerySNsearchicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.myTransactionFiltrate, "method 'onMyTransactionFiltrateClick'");
    viewMyTransactionFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTransactionFiltrateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the target first, so calling unbind again throws instead of nulling fields twice.
    MyMerchantNewSecondScrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so code that runs after unbind, such as the HTTP
    // callbacks, sees null views.
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mQueryKeyView = null;
    target.titleBarView = null;
    target.paixu = null;
    target.titleBar = null;
    target.mTitleView = null;

    // Detaching the listeners stops a late click from reaching the activity after its views have
    // been released.
    viewMyTransactionRank.setOnClickListener(null);
    viewMyTransactionRank = null;
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewQuerySNsearchicon.setOnClickListener(null);
    viewQuerySNsearchicon = null;
    viewMyTransactionFiltrate.setOnClickListener(null);
    viewMyTransactionFiltrate = null;
  }
}
