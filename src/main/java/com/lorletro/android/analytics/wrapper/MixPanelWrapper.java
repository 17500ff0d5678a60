package com.lorletro.android.analytics.wrapper;

import android.content.Context;

import com.lorletro.android.app.annotation.ForApplication;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Thin wrapper over the Mixpanel library, so MixPanelService can be used without it.
 */
@Singleton
public class MixPanelWrapper {

    /**
     * An unfilled placeholder, like the ids in AdWordsConversionEvent: events sent with it cannot be
     * tied to a real project.
     */
    static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    private final MixpanelAPI mixpanel;

    @Inject
    public MixPanelWrapper(@ForApplication Context context) {
        this.mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN);
    }

    public void track(String eventName, JSONObject properties) {
        mixpanel.track(eventName, properties);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        // Super properties are sent with every later track call.
        mixpanel.registerSuperProperties(superProperties);
    }

    public void flush() {
        mixpanel.flush();
    }

    /**
     * A null id (no user) keeps the current distinct id.
     */
    public void setUserId(Long clearUserId) {
        if (clearUserId != null) {
            // The id is sent as its decimal string, e.g. 42 gives "42", and becomes the distinct
            // id for later events.
            mixpanel.identify(String.valueOf(clearUserId));
        }
    }

    public String getDistinctId() {
        return mixpanel.getDistinctId();
    }
}
