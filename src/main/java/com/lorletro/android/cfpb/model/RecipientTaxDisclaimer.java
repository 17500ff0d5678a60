package com.lorletro.android.cfpb.model;

import java.util.Collections;
import java.util.Map;

/**
 * What a tax disclaimer view shows: its visibility (a View constant), the short message on screen,
 * the long message behind it, and the screen name and parameters for analytics.
 */
public class RecipientTaxDisclaimer {

	/**
	 * Defaults to 0, which is View.VISIBLE, until a visibility is set.
	 */
	private int visibility;
	private String shortMessage;
	private String longMessage;
	private String screenName;
	/**
	 * Starts as the immutable empty map, so readers need no null check but cannot add to it. A map
	 * passed to the setter replaces it.
	 */
	private Map<String, String> screenEventParameters = Collections.emptyMap();

	public int getVisibility() {
		return visibility;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
	}

	public String getShortMessage() {
		return shortMessage;
	}

	public void setShortMessage(String shortMessage) {
		this.shortMessage = shortMessage;
	}

	/**
	 * A disclaimer is shown only when it has a short message, the same rule that sets its
	 * visibility.
	 */
	public boolean hasMessage() {
		return shortMessage != null;
	}

	public String getLongMessage() {
		return longMessage;
	}

	public void setLongMessage(String longMessage) {
		this.longMessage = longMessage;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public Map<String, String> getScreenEventParameters() {
		return screenEventParameters;
	}

	public void setScreenEventParameters(Map<String, String> screenEventParameters) {
		// A null passed here replaces the empty default, and readers then get null.
		this.screenEventParameters = screenEventParameters;
	}
}
