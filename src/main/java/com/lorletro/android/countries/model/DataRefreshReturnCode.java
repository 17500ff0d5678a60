package com.lorletro.android.countries.model;

/**
 * Possible return codes for a data refresh operation.
 */
public enum DataRefreshReturnCode {

	/** The refresh completed successfully and data has changed. */
	SUCCESS_DATA_CHANGED,

	/** The refresh completed successfully and no data changed. */
	SUCCESS_NO_DATA_CHANGED,

	/** The refresh failed to complete. */
	FAILURE;

}
