/*
 * Holds the gesture lock for one minute. Each start runs a 60-second countdown, then writes
 * daojishi = 0 to UserInfo and stops itself, which lets GestureActivity accept attempts again.
 */
package com.quarevio.paytool.controller.gesture.view;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.quarevio.paytool.controller.login.view.UserInfo;

public class GestureService extends Service {
    public static final String daojishi = "daojishi";
    private CountDownTimer mCodeTimer;


    public GestureService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only; binding returns no binder.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Counts 60000 ms in 1000 ms ticks; the ticks do nothing, and only onFinish has an effect.
        mCodeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long leftTime) {

            }

            @Override
            public void onFinish() {
                UserInfo.saveInt(getBaseContext(), daojishi, 0);
                stopSelf();
            }
        };
        mCodeTimer.start();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
