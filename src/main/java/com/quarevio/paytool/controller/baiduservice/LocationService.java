/*
 * Wraps one LocationClient built from the given context, adding null checks on listeners and
 * guards on starting and stopping.
 */
package com.quarevio.paytool.controller.baiduservice;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * The app's location service (BaseApp.locationService) over the Baidu LocationClient.
 */
public class LocationService {

    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    /**
     * Returns false and registers nothing for a null listener, true otherwise.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * Checks isStarted first, so repeated start calls leave a running client alone; stop applies
     * the same guard the other way.
     */
    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
