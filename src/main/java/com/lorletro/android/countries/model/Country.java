package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.common.util.AppUtil;

import java.util.Locale;

/**
 * <code>Country</code> is a model class that represents a country for which
 * this agent can remit money to. It maps to a <code>Countries</code> table in
 * the SQLite database.
 */
@DatabaseTable (tableName = "Countries")
public class Country {

	// The two-letter code is the primary key, so the table holds at most one row per country code.
	@DatabaseField (id = true, width = 2)
	protected String countryCode;
	@DatabaseField
	protected long lastUpdated;
	// The column name comes from the constant, so queries built with IS_MARKED_FOR_DELETION stay
	// in step with the column.
	@DatabaseField (columnName = IS_MARKED_FOR_DELETION)
	protected boolean isMarkedForDeletion;

	// The column names specified here should match the name of the different
	// DatabaseFields that was previously defined.
	/** The column name of the <code>isMarkedForDeletion</code> field. */
	public static final String IS_MARKED_FOR_DELETION = "isMarkedForDeletion";
	
	/** Default constructor. */
	Country () {
		// Default constructor is required by ORMLite.
	}

	/**
	 * Constructor.
	 * 
	 * @param countryCode
	 *            The 2-letter ISO 3166 Alpha-2 country code.
	 * @param lastUpdated
	 *            The time when data of this country was last updated from the
	 *            backend server, in milliseconds since January 1, 1970,
	 *            00:00:00 GMT.
	 */
	public Country(String countryCode, long lastUpdated) {
		this.countryCode = countryCode;
		this.lastUpdated = lastUpdated;
		// A newly built country always starts unmarked.
		isMarkedForDeletion = false;
	}

	/**
	 * @return The 2-letter ISO 3166 Alpha-2 country code.
	 */
	public String getCountryCode() {
		return countryCode;
	}

	/**
	 * @return The time when data of this country was last updated from the
	 *         backend server, in milliseconds since January 1, 1970, 00:00:00
	 *         GMT.
	 */
	public long getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Sets the time when data of this country was last updated from the backend
	 * server.
	 * 
	 * @param lastUpdated
	 *            A new time value in milliseconds since January 1, 1970,
	 *            00:00:00 GMT.
	 */
	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	/**
	 * @return A flag to indicate whether this countries data is flagged for
	 *         deletion.
	 */
	public boolean isMarkedForDeletion() {
		return isMarkedForDeletion;
	}

	/**
	 * Sets the new flag to indicate whether this countries data is flagged for
	 * deletion.
	 * 
	 * @param isMarkedForDeletion
	 *            A new flag to indicate whether this countries data is flagged
	 *            for deletion.
	 */
	public void setMarkedForDeletion(boolean isMarkedForDeletion) {
		this.isMarkedForDeletion = isMarkedForDeletion;
	}

	/** Returns the country name. */
	public String getCountryName() {
        // "en" only fills the language slot of this Locale; the region is the country code. With a
        // supported device language, the name follows the default locale; otherwise it is forced
        // to English, e.g. "DE" gives "Germany".
        Locale countryLocale = new Locale("en", countryCode);
        if (AppUtil.isDeviceLanguageSupported()) {
            return countryLocale.getDisplayCountry();
        }

        return countryLocale.getDisplayCountry(new Locale("en"));
	}

	/** Overridden to generate a hashCode from the country code. */
	@Override
	public int hashCode() {
		// Only countryCode takes part, matching equals. A null code gives 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		return result;
	}

	/** Overridden to compare an object based on the country code. */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class check, not instanceof, so a subclass instance never equals a plain
		// Country with the same code.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Country other = (Country) obj;
		// Two countries with null codes count as equal.
		if (countryCode == null) {
			if (other.countryCode != null) {
				return false;
			}
		} else if (!countryCode.equals(other.countryCode)) {
			return false;
		}
		return true;
	}

}
