/*
 * Bundles a url, a MonitorState and a resource id into one immutable serializable value; fields
 * are stored unchecked and returned unchanged by getters.
 */
package com.lorletro.android.business.checkout.model;

import java.io.Serializable;

public class Monitor implements Serializable {
    private final String url;
    private final MonitorState state;
    private final String resourceId;

    public Monitor(String url, MonitorState state, String resourceId) {
        this.url = url;
        this.state = state;
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public MonitorState getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }
}
