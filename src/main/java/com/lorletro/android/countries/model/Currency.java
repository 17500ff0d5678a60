package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.countries.remote.CurrencyResponse;

import java.math.BigDecimal;

/**
 * <code>Currency</code> is a model class that represents Currency data. It maps
 * to a <code>Currencies</code> table in the SQLite database.
 */
@DatabaseTable (tableName = "Currencies")
public class Currency {

	// id is the primary key, not the currency code. currencyCode is only indexed, not unique, so
	// several rows may share a code.
	@DatabaseField (id = true)
	protected String id;
	@DatabaseField (index = true, width = 3, columnName = CURRENCY_CODE)
	protected String currencyCode;
	@DatabaseField
	protected BigDecimal smallestUnit;
	@DatabaseField
	protected int precision;
	
	// Non-persisted field, used internally
	protected String disbursementDisclaimer;
	
	// The column names specified here should match the name of the different
	// DatabaseFields that was previously defined.
	/** The column name of the <code>currencyCode</code> field. */
	public static final String CURRENCY_CODE = "currencyCode";

	/**
	 * Default Constructor required by ORMLite.
	 */
	Currency () {
		// Default constructor for ORMLite.
	}

	/**
	 * Constructs a Currency with all its properties initialized from supplied
	 * {@link CurrencyResponse}.
	 * 
	 * @param currencyResponse
	 *            A response to initialize Currency properties.
	 */
	public Currency(final CurrencyResponse currencyResponse) {
		id = currencyResponse.getId();
		currencyCode = currencyResponse.getCurrencyCode();
		smallestUnit = currencyResponse.getSmallestUnit();
		precision = currencyResponse.getPrecision();
		// disbursementDisclaimer carries no @DatabaseField, so it is not stored. Instances read
		// back by ORMLite have it null until setDisbursementDisclaimer is called.
		disbursementDisclaimer = currencyResponse.getDisbursementDisclaimer();
	}

	/**
	 * @return The ISO 4217 currency code.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @return The smallest increment for this currency.
	 */
	public BigDecimal getSmallestUnit() {
		return smallestUnit;
	}

	/**
	 * @return Returns the precision (number of decimals after the decimal
	 *         point) for this currency.
	 */
	public int getPrecision() {
		return precision;
	}
	
	/**
	 * @return the disbursementDisclaimer
	 */
	public String getDisbursementDisclaimer() {
		return disbursementDisclaimer;
	}

	/**
	 * @param disbursementDisclaimer the disbursementDisclaimer to set
	 */
	public void setDisbursementDisclaimer(String disbursementDisclaimer) {
		this.disbursementDisclaimer = disbursementDisclaimer;
	}

}
