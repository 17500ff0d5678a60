/*
 * Read-only response model that keeps the remote configs and experiments as raw JSON. Its property
 * set adds no properties of its own, so the two fields are read straight from the JSON in the
 * constructor rather than from parsed values.
 */
package com.paypal.android.foundation.auth.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertySet;

import org.json.JSONArray;
import org.json.JSONObject;

public class RcsElmoResponseData extends DataObject {

    private JSONArray configs;

    private JSONObject experiments;

    @Override
    public Class getPropertySetClass() {
        return PostAuthConfigDetailsPropertySet.class;
    }

    protected RcsElmoResponseData(JSONObject json, ParsingContext context) {
        super(json, context);

        // optJSONArray and optJSONObject return null when a key is absent or holds the wrong JSON
        // type, so either field may be null. json itself must not be null here.
        this.configs = json.optJSONArray(PostAuthConfigDetailsPropertySet.KEY_PostAuthConfigDetails_remoteConfigs);
        this.experiments = json.optJSONObject(PostAuthConfigDetailsPropertySet.KEY_PostAuthConfigDetails_experiments);

    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public static class PostAuthConfigDetailsPropertySet extends PropertySet {
        /**
         * These keys are private, so only this class can use them.
         */
        private static final String KEY_PostAuthConfigDetails_remoteConfigs = "configs";
        private static final String KEY_PostAuthConfigDetails_experiments = "experiments";

        @Override
        public void defineProperties() {
            super.defineProperties();
        }
    }
}
