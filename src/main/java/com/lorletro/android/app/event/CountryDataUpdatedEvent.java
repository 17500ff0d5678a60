package com.lorletro.android.app.event;

import com.lorletro.android.common.event.RepeatableEvent;

import javax.inject.Inject;

/**
 * An event indicating that country data was updated.
 */
public class CountryDataUpdatedEvent extends RepeatableEvent {

    /**
     * Injectable no-arg constructor; the adapter's get() calls it directly.
     */
    @Inject
    public CountryDataUpdatedEvent() {
    }
}
