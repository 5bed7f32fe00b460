package com.quarevio.paytool.controller.study.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

/**
 * Binds titleBarView and routes clicks on three views, titleBarBack, studyRel and peixunRel, to
 * MyCourseActivity.onClick, which switches on the clicked view's id. Each click goes through a
 * debouncing listener and passes the clicked view along, so the single handler can tell the three
 * apart. The three views are kept in fields so unbind can remove their listeners. The one-argument
 * constructor looks the views up in the activity window's decor view, and every lookup requires
 * the view to be present. unbind clears target first, so calling it twice throws
 * IllegalStateException.
 */
public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View view2131297627;

  private View view2131297567;

  private View view2131297254;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
    view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyRel, "method 'onClick'");
    view2131297567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.peixunRel, "method 'onClick'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;

    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297567.setOnClickListener(null);
    view2131297567 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
