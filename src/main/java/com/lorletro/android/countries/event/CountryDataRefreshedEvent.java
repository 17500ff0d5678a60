package com.lorletro.android.countries.event;

import com.lorletro.android.common.event.Event;

/**
 * An event that occurs when the country data has been refreshed.
 */
public class CountryDataRefreshedEvent extends Event {
	// No members.
}
