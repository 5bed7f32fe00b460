package com.quarevio.paytool.toolutils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A worker thread that tells the UI handler (what == 100) once the queued work has run.
 */
public class DBHandlerThread extends HandlerThread {

    private static final int MSG_DONE = 100;
    private volatile Handler mUIHandler;

    public DBHandlerThread(String name) {
        super(name);
    }

    public void setUIHandlerCallBack(Handler uiHandler) {
        this.mUIHandler = uiHandler;
    }

    public void queryFriends() {
        new Handler(getLooper()).post(new Runnable() {
            @Override
            public void run() {
                Handler ui = mUIHandler;
                if (ui != null) {
                    ui.sendEmptyMessage(MSG_DONE);
                }
            }
        });
    }
}
