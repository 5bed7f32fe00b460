/*
 * Connects TerminalDetailActivity's annotated fields and its back-button handler to views in its
 * layout, and disconnects them in unbind. Every lookup uses Butter Knife's required-view helpers,
 * which throw if an id is absent under the source view, so each bound id must exist there.
 */
package com.quarevio.paytool.controller.professionalwork.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class TerminalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private TerminalDetailActivity target;

  /**
   * The back button is kept so unbind can remove the click listener it was given.
   */
  private View view28e3;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TerminalDetailActivity_ViewBinding(final TerminalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.terminalDetailMachineTypeCN = Utils.findRequiredViewAsType(source, R.id.terminalDetailMachineTypeCN, "field 'terminalDetailMachineTypeCN'", TextView.class);
    target.terminalDetailName = Utils.findRequiredViewAsType(source, R.id.terminalDetailName, "field 'terminalDetailName'", TextView.class);
    target.terminalDetailMercNo = Utils.findRequiredViewAsType(source, R.id.terminalDetailMercNo, "field 'terminalDetailMercNo'", TextView.class);
    target.terminalDetailSN = Utils.findRequiredViewAsType(source, R.id.terminalDetailSN, "field 'terminalDetailSN'", TextView.class);
    target.terminalDetailTime = Utils.findRequiredViewAsType(source, R.id.terminalDetailTime, "field 'terminalDetailTime'", TextView.class);
    target.terminalDetailPhone = Utils.findRequiredViewAsType(source, R.id.terminalDetailPhone, "field 'terminalDetailPhone'", TextView.class);
    target.terminalDetailState = Utils.findRequiredViewAsType(source, R.id.terminalDetailState, "field 'terminalDetailState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view28e3 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target was nulled by the first. Clearing
   * the fields and the listener stops the views and the activity from keeping references to each
   * other.
   */
  @Override
  public void unbind() {
    TerminalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.terminalDetailMachineTypeCN = null;
    target.terminalDetailName = null;
    target.terminalDetailMercNo = null;
    target.terminalDetailSN = null;
    target.terminalDetailTime = null;
    target.terminalDetailPhone = null;
    target.terminalDetailState = null;

    view28e3.setOnClickListener(null);
    view28e3 = null;
  }
}
