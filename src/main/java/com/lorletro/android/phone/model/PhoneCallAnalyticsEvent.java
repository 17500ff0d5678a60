/*
 * Analytics event for a call action that carries the dialed number and the screen the call came
 * from. It exposes both as a two-entry parameter map keyed by the names in Params.
 */
package com.lorletro.android.phone.model;

import com.google.common.base.Optional;
import com.lorletro.android.analytics.model.ActionEvent;
import com.lorletro.android.analytics.model.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

public class PhoneCallAnalyticsEvent implements AnalyticsEvent {

    private String phoneNumber;
    private Optional<String> screenName;

    public PhoneCallAnalyticsEvent(String phoneNumber, String screenName) {
        this.phoneNumber = phoneNumber;
        // Guava's Optional.of throws NullPointerException on a null argument, so a null screen
        // name fails here, and every constructed event has a present screen name.
        this.screenName = Optional.of(screenName);
    }

    @Override
    public String getEventName() {
        return ActionEvent.CALL.getEventName();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Optional<String> getScreenName() {
        return screenName;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>(2);
        parameters.put(Params.PHONE_NUMBER, getPhoneNumber());
        // The constructor stores only Optional.of values, so get() here returns the screen name
        // instead of throwing for an absent value.
        parameters.put(Params.SCREEN, getScreenName().get());
        return parameters;
    }

    public static class Params {
        public static final String PHONE_NUMBER = "phoneNumber";
        public static final String SCREEN = "screen";
    }
}
