/*
 * Base for events published on one static event bus, either at once or after a delay through a
 * static handler wrapper. Subclasses override the two flag methods.
 */
package com.lorletro.android.common.event;

import com.lorletro.android.common.wrapper.HandlerWrapper;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class Event {

    @Inject
    public static EventBus bus;
    @Inject
    public static HandlerWrapper handler;

    public void post() {
        bus.post(this);
    }

    public void postDelayed(long delayMs) {
        handler.postDelayed(new Runnable() {
            public void run() {
                // Event.this posts the enclosing event, not the Runnable.
                bus.post(Event.this);
            }
        }, delayMs);
    }

    public boolean needToPersist() {
        return false;
    }

    public boolean shouldInject() { return false; }
}
