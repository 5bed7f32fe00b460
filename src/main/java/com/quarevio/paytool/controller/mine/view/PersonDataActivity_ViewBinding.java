/*
 * Connects PersonDataActivity to its layout. It finds each view by id under the window's decor
 * view or a given root, stores five of them in the activity's fields, and sends clicks on four of
 * them to the activity's onClick through debouncing listeners. unbind clears those fields and
 * listeners once and throws if it is called a second time.
 */
package com.quarevio.paytool.controller.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class PersonDataActivity_ViewBinding implements Unbinder {
  private PersonDataActivity target;

  /**
   * Kept so that unbind can remove the listeners, including those on titleBarBack and nickNameRel,
   * which have no field in the activity.
   */
  private View changeIconView;

  private View titleBarSaveView;

  private View titleBarBackView;

  private View nickNameRelView;

  public PersonDataActivity_ViewBinding(PersonDataActivity target) {
    // With no root given, the lookup runs from the window's decor view, so setContentView needs to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field in that error.
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    target.personDataNickName = Utils.findRequiredViewAsType(source, R.id.personDataNickName, "field 'personDataNickName'", TextView.class);
    target.personDataAccount = Utils.findRequiredViewAsType(source, R.id.personDataAccount, "field 'personDataAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeIcon, "field 'changeIcon' and method 'onClick'");
    target.changeIcon = Utils.castView(view, R.id.changeIcon, "field 'changeIcon'", ImageView.class);
    changeIconView = view;
    // Debounced, so rapid repeat taps are collapsed before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarSave, "field 'titleBarSave' and method 'onClick'");
    target.titleBarSave = Utils.castView(view, R.id.titleBarSave, "field 'titleBarSave'", TextView.class);
    titleBarSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickNameRel, "method 'onClick'");
    nickNameRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonDataActivity target = this.target;
    // Clears the target first, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.personDataNickName = null;
    target.personDataAccount = null;
    target.changeIcon = null;
    target.titleBarSave = null;

    changeIconView.setOnClickListener(null);
    changeIconView = null;
    titleBarSaveView.setOnClickListener(null);
    titleBarSaveView = null;
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    nickNameRelView.setOnClickListener(null);
    nickNameRelView = null;
  }
}
