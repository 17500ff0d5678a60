/*
 * Marker PersistentEvent with no state of its own; @Singleton with the @Inject constructor makes
 * the injector hand out one shared instance.
 */
package com.lorletro.android.mobilesite.event;

import com.lorletro.android.common.event.PersistentEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MobileSiteWebViewPageFinishedEvent extends PersistentEvent {
    private static final long serialVersionUID = 1L;

    @Inject
    public MobileSiteWebViewPageFinishedEvent() {

    }
}
