/*
 * Builds the request body for a remote-config and experiment lookup from an optional list of
 * config names and optional experiment details.
 */
package com.paypal.android.foundation.auth.model;

import java.util.List;

import common.Guards;
import common.Logging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class to generate request data JSON
 */

public class RcsElmoRequestData {
    private List<String> configNames;
    private ElmoRequestData experimentDetails;

    public RcsElmoRequestData(List<String> configNames, ElmoRequestData experimentDetails) {
        this.configNames = configNames;
        this.experimentDetails = experimentDetails;
    }

    /**
     * Generates json for elmo rcs
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        JSONObject rcsDataJson = new JSONObject();
        try {
            // A null or empty list is left out entirely rather than sent as []. For example,
            // ["a","b"] with null details yields {"configNames":["a","b"]}.
            if (configNames != null && !configNames.isEmpty()) {
                JSONArray configNamesJson = new JSONArray(configNames);
                rcsDataJson.put("configNames", configNamesJson);
            }
            if (experimentDetails != null) {
                rcsDataJson.put("experimentDetails", experimentDetails.toJson());
            }
        } catch (JSONException exception) {
            Logging.logger.error("Unable to generate json:", exception);
            Guards.fail();
        }
        return rcsDataJson;
    }
}
