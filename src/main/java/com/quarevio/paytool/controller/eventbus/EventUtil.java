/*
 * Wraps the default EventBus so that register and unRegister can be called repeatedly without
 * error.
 */
package com.quarevio.paytool.controller.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's EventBus calls.
 */
public class EventUtil {

    public static void register(Object subscriber) {
        // The check avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
