/*
 * Connects a MerchantBusinessScopeActivity to its layout by assigning six fields and routing
 * clicks on the back button and the search icon to one onClick method. Each required lookup throws
 * if the id is absent or the view has the wrong type. The two clickable views are kept in fields
 * so that unbind can detach their listeners, and unbind may run only once.
 */
package com.quarevio.paytool.controller.entering.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class MerchantBusinessScopeActivity_ViewBinding implements Unbinder {
  private MerchantBusinessScopeActivity target;

  private View titleBarBackView;

  private View checkSubBranchSearchiconView;

  /**
   * The decor view covers the whole window, so this must run after the content view is set.
   */
  public MerchantBusinessScopeActivity_ViewBinding(MerchantBusinessScopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantBusinessScopeActivity_ViewBinding(final MerchantBusinessScopeActivity target,
      View source) {
    this.target = target;

    View view;
    // titleBar is bound as a LinearLayout because the activity resizes its layout params to fit
    // under the status bar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
    target.checkSubBranchRV = Utils.findRequiredViewAsType(source, R.id.checkSubBranchRV, "field 'checkSubBranchRV'", RecyclerView.class);
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.checkSubBranchSearch = Utils.findRequiredViewAsType(source, R.id.checkSubBranchSearch, "field 'checkSubBranchSearch'", EditText.class);
    // Both click targets call the same onClick with the clicked view, so the activity chooses
    // between back and search by view id.
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkSubBranchSearchicon, "method 'onClick'");
    checkSubBranchSearchiconView = view;
    // The debouncing listener ignores a repeat tap that arrives before its posted re-enable runs,
    // so one tap sends one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of writing to a released activity.
   */
  @Override
  public void unbind() {
    MerchantBusinessScopeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.titleBarView = null;
    target.titleBarName = null;
    target.checkSubBranchRV = null;
    target.myAgencyEmpty = null;
    target.checkSubBranchSearch = null;

    // Each anonymous listener captures target, so removing both keeps the views from holding the
    // activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    checkSubBranchSearchiconView.setOnClickListener(null);
    checkSubBranchSearchiconView = null;
  }
}
