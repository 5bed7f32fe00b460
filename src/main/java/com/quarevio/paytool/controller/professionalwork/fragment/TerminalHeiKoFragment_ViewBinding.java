/*
 * Wires a TerminalHeiKoFragment to the refresh layout and load-more list found under the given
 * root view, and undoes this on unbind. The constructor needs the fragment's view to exist
 * already. unbind can be called once; a second call throws IllegalStateException.
 */
package com.quarevio.paytool.controller.professionalwork.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.refresh.LoadMoreRecyclerView;
import com.quarevio.paytool.base.view.refresh.MagicRefreshLayout;

public class TerminalHeiKoFragment_ViewBinding implements Unbinder {
  private TerminalHeiKoFragment target;

  public TerminalHeiKoFragment_ViewBinding(TerminalHeiKoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, so a
    // layout change fails here at bind time.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.magicRefreshLayout, "field 'mRefreshView'", MagicRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    TerminalHeiKoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
