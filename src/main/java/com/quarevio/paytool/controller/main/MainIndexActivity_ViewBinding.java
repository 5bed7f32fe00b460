/*
 * Connects MainIndexActivity's radio group, pager and three radio buttons from a root view, and
 * routes clicks on each button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. A call to unbind clears those fields and listeners, and it may
 * succeed only once.
 */
package com.quarevio.paytool.controller.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.base.view.NoScrollViewPager;

public class MainIndexActivity_ViewBinding implements Unbinder {
    private MainIndexActivity target;
    /**
     * The three button views are kept so that unbind can detach their click listeners.
     */
    private View view2131297008;
    private View view2131297011;
    private View view2131297009;

    @UiThread
    public MainIndexActivity_ViewBinding(MainIndexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainIndexActivity_ViewBinding(final MainIndexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
        // a layout change surfaces at bind time.
        target.mainRadiogroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'mainRadiogroup'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.main_home_page, "field 'mHomePage' and method 'onViewClicked'");
        target.mHomePage = Utils.castView(view, R.id.main_home_page, "field 'mHomePage'", RadioButton.class);
        view2131297008 = view;
        // The debouncing listener ignores a click that arrives in the same frame as another, so a
        // double tap cannot start two network requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_safety_page, "field 'mSafetyView' and method 'onViewClicked'");
        target.mSafetyView = Utils.castView(view, R.id.main_safety_page, "field 'mSafetyView'", RadioButton.class);
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_my_page, "field 'mMineView' and method 'onViewClicked'");
        target.mMineView = Utils.castView(view, R.id.main_my_page, "field 'mMineView'", RadioButton.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest marks the bindings as cleared, so a repeated unbind call
        // throws rather than touching null views.
        this.target = null;

        target.mainRadiogroup = null;
        target.viewPager = null;
        target.mHomePage = null;
        target.mSafetyView = null;
        target.mMineView = null;

        view2131297008.setOnClickListener(null);
        view2131297008 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
    }
}
