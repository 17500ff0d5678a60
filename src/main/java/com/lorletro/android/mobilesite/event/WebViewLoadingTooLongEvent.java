package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

/**
 * A {@code PersistentEvent} signalling that a web view page is taking too long to load.
 */
public class WebViewLoadingTooLongEvent extends PersistentEvent {
    /**
     * A fixed version id keeps serialized events readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;
}
