package com.lorletro.android.analytics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A recipient country chosen on a screen (the country picker on sign up or welcome); reported as
 * ActionEvent.RECIPIENT_COUNTRY_SELECTION with the screen and the country code.
 */
public class RecipientCountryScreenEvent implements AnalyticsEvent {

    public static final String SCREEN = "screen";
    public static final String COUNTRY_CODE = "countryCode";

    private final ScreenEvent screenEvent;
    private final String countryCode;

    public RecipientCountryScreenEvent(ScreenEvent screenEvent, String countryCode) {
        this.screenEvent = screenEvent;
        this.countryCode = countryCode;
    }

    @Override
    public String getEventName() {
        // The event name is the same whatever the screen. The screen and the country travel only
        // in the parameters.
        return ActionEvent.RECIPIENT_COUNTRY_SELECTION.getEventName();
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<String, String>();
        // A null screenEvent is accepted by the constructor but throws NullPointerException here.
        parameters.put(SCREEN, screenEvent.getEventName());
        // A missing code is sent as an empty string rather than left out.
        parameters.put(COUNTRY_CODE, countryCode == null ? "" : countryCode);
        return parameters;
    }
}
