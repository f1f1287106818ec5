/*
 * Wraps the default EventBus so registering or unregistering checks isRegistered first, making
 * repeated calls harmless, since EventBus throws when a subscriber registers twice.
 */
package com.garvevo.mylapp.tools;

import de.greenrobot.event.EventBus;

/**
 * EventBus 注册工具
 */
public class EventBusUtils {

    public static void EventBusRegister(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void EventBusUnRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
