/*
 * Event that asks TOSService to accept the terms of service for a fragment, passing along that
 * fragment's screen event.
 */
package com.lorletro.android.alert.event;

import com.lorletro.android.common.event.Event;
import com.lorletro.android.tos.service.TOSService;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;

public class AcceptTOSEvent extends Event{
    private TOSService tosService;

    @Inject
    public AcceptTOSEvent(TOSService tosService) {
        this.tosService = tosService;
    }

    public void acceptTOS(XoomFragment xoomFragment){
        // Acts only when the fragment is on top; for any other fragment the call does nothing.
        if(xoomFragment.isTopFragment()) {
            tosService.acceptTermsOfService(xoomFragment.getScreenEvent());
        }
    }
}
