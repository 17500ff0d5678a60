/*
 * Classifies the stored database version against the build number; each state carries a readable
 * event name.
 */
package com.lorletro.android.common.dao;

public enum DatabaseVersionState {
    INSTALLED("Install Action"),    
    UPDATED("Update Action"),
    NON_UPDATED("No Update");
    
    private String eventName;

    private DatabaseVersionState(String eventName) {
		this.eventName = eventName;
    }
    
    public String getEventName() {
		return eventName;
	}
}
