/*
 * Builds the JSON body of a request that names an app and a resource, with optional filters
 * written as an array of name and value objects.
 */
package com.paypal.android.foundation.auth.model;

import java.util.Map;

import o.Logger;
import o.Validator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElmoRequestData {
    private String appName;
    private String resourceName;
    private Map<String, Object> filters;

    public ElmoRequestData(String appName, String resourceName) {
        this.appName = appName;
        this.resourceName = resourceName;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("res", resourceName);
            json.put("app", appName);
            // A null or empty map leaves out the filters key. A map {x=1} adds
            // "filters":[{"name":"x","value":1}], with one object per entry in the map's iteration
            // order.
            if (filters != null && filters.size() > 0) {
                JSONArray filterArr = new JSONArray();
                for (Map.Entry<String, Object> entry : filters.entrySet()) {
                    JSONObject filterJson = new JSONObject();
                    filterJson.put("name", entry.getKey());
                    filterJson.put("value", entry.getValue());
                    filterArr.put(filterJson);
                }
                json.put("filters", filterArr);
            }
        } catch (JSONException e) {
            Logger.instance.logError("Unable to generate json:", e);
            Validator.fail();
        }
        return json;
    }
}
