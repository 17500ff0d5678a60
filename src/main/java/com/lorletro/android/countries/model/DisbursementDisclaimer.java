package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * <code>DisbursementDisclaimer</code> is a model class that represents
 * Disbursement Disclaimer text. It maps to a
 * <code>DisbursementDisclaimer</code> table in the SQLite database.
 */
@DatabaseTable(tableName = "DisbursementDisclaimer")
public class DisbursementDisclaimer {

	/**
	 * No field is marked as id, so rows are told apart only by currencyCode and language, whose
	 * column names are the constants below.
	 */
	@DatabaseField(width = 3)
	protected String currencyCode;
	@DatabaseField
	protected String language;
	@DatabaseField
	protected String content;

	/** Default constructor required by ORMLite. */
	public DisbursementDisclaimer() {
		// Default constructor required by ORMLite.
	}

	/**
	 * One text is held per currency code and language pair, e.g. a currency with both "en" and
	 * "es" has two rows.
	 */
	public DisbursementDisclaimer(final String currencyCode,
			final String language, final String content) {
		this.currencyCode = currencyCode;
		this.language = language;
		this.content = content;
	}

	/**
	 * @return The ISO 4217 currency code.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return The language code, e.g. 'en'.
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @return The content of the disbursement disclaimer text.
	 */
	public String getContent() {
		return content;
	}

	// The column names specified here should match the name of the
	// different @DatabaseField members that was previously defined.
	/** The column name of the <code>currencyCode</code> field. */
	public static final String CURRENCY_CODE_FIELD = "currencyCode";

	/** The column name of the <code>language</code> field. */
	public static final String LANGUAGE_FIELD = "language";

}
