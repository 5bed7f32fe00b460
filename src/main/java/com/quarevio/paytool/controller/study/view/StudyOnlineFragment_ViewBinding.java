/*
 * ButterKnife binding that looks up four views by id in the inflated layout and assigns them to
 * the fragment's fields; unbind sets those fields back to null and works only once per binding.
 */
package com.quarevio.paytool.controller.study.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class StudyOnlineFragment_ViewBinding implements Unbinder {
  private StudyOnlineFragment target;

  public StudyOnlineFragment_ViewBinding(StudyOnlineFragment target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout, using the field
    // description in the message.
    target.lineStudyOnline = Utils.findRequiredView(source, R.id.lineStudyOnline, "field 'lineStudyOnline'");
    target.myAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.myAgencyEmpty, "field 'myAgencyEmpty'", LinearLayout.class);
    target.agencyProfitSwip = Utils.findRequiredViewAsType(source, R.id.agencyProfitSwip, "field 'agencyProfitSwip'", SwipeRefreshLayout.class);
    target.agencyProfitRV = Utils.findRequiredViewAsType(source, R.id.agencyProfitRV, "field 'agencyProfitRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyOnlineFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineStudyOnline = null;
    target.myAgencyEmpty = null;
    target.agencyProfitSwip = null;
    target.agencyProfitRV = null;
  }
}
