/*
 * Connects MyStudyDetailActivity's view fields to the views in its layout and routes clicks on the
 * attention text and the back button to the activity's onClick, then undoes both on unbind. Each
 * lookup is required, so a missing view or a view of the wrong type throws while binding, with the
 * quoted field description in the message. DebouncingOnClickListener drops repeat taps that arrive
 * in quick succession.
 */
package com.quarevio.paytool.controller.study.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarevio.paytool.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class MyStudyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private MyStudyDetailActivity target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View view2131297627;
    private View view2131297858;

    public MyStudyDetailActivity_ViewBinding(MyStudyDetailActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyStudyDetailActivity_ViewBinding(final MyStudyDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredView(source, R.id.titleBarView, "field 'titleBarView'");
        target.titleBarName = Utils.findRequiredViewAsType(source, R.id.titleBarName, "field 'titleBarName'", TextView.class);
        target.jcVideo = Utils.findRequiredViewAsType(source, R.id.jcVideo, "field 'jcVideo'", JCVideoPlayerStandard.class);
        // The webView field is looked up under the layout id web.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
        target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
        target.videoPeople = Utils.findRequiredViewAsType(source, R.id.videoPeople, "field 'videoPeople'", TextView.class);
        // Looked up once as a plain View so the same instance can both get the listener and be
        // cast into the field.
        view = Utils.findRequiredView(source, R.id.videoAttention, "field 'videoAttention' and method 'onClick'");
        target.videoAttention = Utils.castView(view, R.id.videoAttention, "field 'videoAttention'", TextView.class);
        view2131297858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // titleBarBack gets only a click listener; no field holds it.
        view = Utils.findRequiredView(source, R.id.titleBarBack, "method 'onClick'");
        view2131297627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyStudyDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.titleBarName = null;
        target.jcVideo = null;
        target.webView = null;
        target.videoTitle = null;
        target.videoTime = null;
        target.videoPeople = null;
        target.videoAttention = null;

        // Removing the listeners drops their references to the activity.
        view2131297858.setOnClickListener(null);
        view2131297858 = null;
        view2131297627.setOnClickListener(null);
        view2131297627 = null;
    }
}
