package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * <code>CountryOfResidence</code> is a model class that represents a country a
 * sender may live in. It maps to a <code>CountriesOfResidence</code> table in
 * the SQLite database.
 */
@DatabaseTable(tableName = "CountriesOfResidence")
public class CountryOfResidence {

	// The two-letter code is the primary key, so the table holds one row per country.
	@DatabaseField(id = true, width = 2)
	protected String code;
	/**
	 * A plain, nullable column; it is also what toString shows.
	 */
	@DatabaseField
	protected String name;

	/** Default constructor. */
	CountryOfResidence() {
		// Default constructor is required by ORMLite.
	}

	/**
	 * Constructor.
	 *
	 * @param code
	 *            The 2-letter ISO 3166 Alpha-2 country code.
	 * @param name
	 *            The name of the country to show.
	 */
	public CountryOfResidence(String code, String name) {
		// Neither value is checked; code becomes the row id, so two objects with one code map to
		// one row.
		this.code = code;
		this.name = name;
	}

	/**
	 * @return The 2-letter ISO 3166 Alpha-2 country code.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return The name of the country to show.
	 */
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// The name, so a list that renders items by toString shows the country; null when name is
		// null.
		return name;
	}
}
