/*
 * Binds the fragment's WebView and frame layout fields from its inflated view and clears them
 * again in unbind. It attaches no listeners.
 */
package com.quarevio.paytool.controller.agency.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

public class HomeIntegralZoneWebFragment_ViewBinding implements Unbinder {
    private HomeIntegralZoneWebFragment target;

    /**
     * Both ids must exist in the source view with these types, or the lookup throws. onCreateView
     * binds right after inflating fragment_web.
     */
    public HomeIntegralZoneWebFragment_ViewBinding(HomeIntegralZoneWebFragment target, View source) {
        this.target = target;

        target.webViewURL = Utils.findRequiredViewAsType(source, R.id.webViewURL, "field 'webViewURL'", WebView.class);
        target.container_framelayout = Utils.findRequiredViewAsType(source, R.id.container_framelayout, "field 'container_framelayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HomeIntegralZoneWebFragment target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind throws.
        // Afterwards both fragment fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewURL = null;
        target.container_framelayout = null;
    }
}
