/*
 * Binds the single view of HomeRecommendRegisterCardAgentFragment. The constructor finds the
 * RecyclerView by id in the given root and assigns it, and unbind clears it so the fragment holds
 * no view reference after teardown.
 */
package com.quarevio.paytool.controller.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * @Description: 推荐办卡 --- 推荐
 */
public class HomeRecommendRegisterCardAgentFragment_ViewBinding implements Unbinder {
  private HomeRecommendRegisterCardAgentFragment target;

  @UiThread
  public HomeRecommendRegisterCardAgentFragment_ViewBinding(HomeRecommendRegisterCardAgentFragment target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id, instead of leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.gv_winning_bank, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendRegisterCardAgentFragment target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
