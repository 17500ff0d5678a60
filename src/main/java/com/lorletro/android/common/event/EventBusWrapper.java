package com.lorletro.android.common.event;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registers and unregisters subscribers on the app's event bus, safely when repeated: handlers
 * register again before a pending event arrives, and fragments unregister in onStop whether or not
 * they registered.
 */
@Singleton
public class EventBusWrapper {

    private final EventBus eventBus;

    @Inject
    public EventBusWrapper(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Runs under this object's lock, so two threads cannot both pass the check and register the
     * same subscriber.
     */
    public synchronized void register(Object subscriber) {
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * The check makes unregistering a subscriber that never registered a no-op.
     */
    public synchronized void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
}
