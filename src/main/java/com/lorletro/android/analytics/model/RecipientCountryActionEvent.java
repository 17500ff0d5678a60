package com.lorletro.android.analytics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A country page link opened (the /countryPage?countryCode= deep link); reported as
 * ActionEvent.RECIPIENT_URL_ACTION with the country code.
 */
public class RecipientCountryActionEvent implements AnalyticsEvent {

    public static final String COUNTRY_CODE = "countryCode";

    private final String countryCode;

    public RecipientCountryActionEvent(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String getEventName() {
        // Every country link shares one event name. Only the countryCode parameter tells countries
        // apart.
        return ActionEvent.RECIPIENT_URL_ACTION.getEventName();
    }

    @Override
    public Map<String, String> getParameters() {
        // A new map on every call, so callers may change it.
        Map<String, String> parameters = new HashMap<String, String>();
        // The link may carry no country code; it is then sent as an empty string.
        parameters.put(COUNTRY_CODE, countryCode == null ? "" : countryCode);
        return parameters;
    }
}
