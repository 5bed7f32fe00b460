/*
 * Connects the views of a HomeIntegralZoneActivity layout to the activity's fields and routes
 * clicks on four title-bar views to the activity's onClick, then undoes all of it in unbind. Each
 * lookup uses a findRequired call that throws when an id is absent or has the wrong type, so the
 * layout must already be in place when the constructor runs. The four clickable views are kept in
 * fields so that unbind can drop their listeners. Unbind clears the target first, so a second call
 * throws.
 */
package com.quarevio.paytool.controller.agency.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;
import com.quarevio.paytool.widget.CustomScrollViewPager;

public class HomeIntegralZoneActivity_ViewBinding implements Unbinder {
    private HomeIntegralZoneActivity target;

    /**
     * These clickable views are held only so that unbind can remove their listeners. The activity
     * itself keeps no reference to the back view.
     */
    private View view2131558755;
    private View view2131558739;
    private View view2131558745;
    private View view2131558746;

    /**
     * The window's decor view is the search root, so every id in the activity's content can be
     * reached. The window must already have its content set.
     */
    public HomeIntegralZoneActivity_ViewBinding(HomeIntegralZoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeIntegralZoneActivity_ViewBinding(final HomeIntegralZoneActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
        // One lookup serves both the field and the click listener. The description names both
        // uses, so an error for a missing id reports both.
        view = Utils.findRequiredView(source, R.id.titleBarShare, "field 'titleBarShare' and method 'onClick'");
        target.titleBarShare = Utils.castView(view, R.id.titleBarShare, "field 'titleBarShare'", TextView.class);
        view2131558755 = view;
        // Every listener in this constructor hands the click to the same target.onClick, which
        // must tell the views apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBarQuery, "field 'titleBarQuery' and method 'onClick'");
        target.titleBarQuery = Utils.castView(view, R.id.titleBarQuery, "field 'titleBarQuery'", TextView.class);
        view2131558739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU' and method 'onClick'");
        target.titleBarQueryJINDU = Utils.castView(view, R.id.titleBarQueryJINDU, "field 'titleBarQueryJINDU'", TextView.class);
        view2131558745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        // This view is looked up only to attach its listener. No activity field is assigned.
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131558746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeIntegralZoneActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails here before
        // touching any views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.titleBarName = null;
        target.titleBarShare = null;
        target.titleBarQuery = null;
        target.titleBarQueryJINDU = null;
        target.viewPager = null;
        target.tabLayout = null;

        // Each listener is removed before its reference is dropped. This keeps the views from
        // holding anonymous listeners that capture the activity.
        view2131558755.setOnClickListener(null);
        view2131558755 = null;
        view2131558739.setOnClickListener(null);
        view2131558739 = null;
        view2131558745.setOnClickListener(null);
        view2131558745 = null;
        view2131558746.setOnClickListener(null);
        view2131558746 = null;
    }
}
