package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.countries.remote.FeeResponse;

import java.math.BigDecimal;

/**
 * <code>Fee</code> is a model class that represents a fee for a specific send
 * amount range. This class implements {@link Comparable}. The
 * <code>compareTo</code> method compares the <code>sendRangeStart</code> of the
 * this object with another <code>Fee</code> object. It maps to a
 * <code>Fees</code> table in the SQLite database.
 */
@DatabaseTable(tableName = "Fees")
public class Fee implements Comparable<Fee> {

    /**
     * id is the primary key. Several fees may share a country, a currency pair and a payment type.
     */
    @DatabaseField(id = true)
    protected String id;

    /**
     * Indexed for lookups by country; the column name comes from the constant used by queries.
     */
    @DatabaseField(index = true, width = 2, columnName = COUNTRY_CODE)
    protected String countryCode;

    @DatabaseField
    protected String paymentType;

    @DatabaseField(width = 3)
    protected String sendCurrencyCode;

    @DatabaseField(width = 3)
    protected String receiveCurrencyCode;

    @DatabaseField
    protected BigDecimal sendRangeStart;

    /**
     * CountryResources compares this end against the product minimum plus one to decide whether
     * the fee is a teaser.
     */
    @DatabaseField
    protected BigDecimal sendRangeEnd;

    /**
     * Compared with compareTo when picking the lowest fee, so values differing only in scale tie.
     */
    @DatabaseField
    protected BigDecimal fee;

    // The column names specified here should match the name of the different
    // DatabaseFields that was previously defined.
    /** The column name of the <code>countryCode</code> field. */
    public static final String COUNTRY_CODE = "countryCode";

    /**
     * Default constructor required by ORMLite.
     */
    Fee() {
        // Default constructor required by ORMLite.
    }

    /**
     * Constructs a Fee with all its properties initialized from supplied
     * {@link FeeResponse}.
     *
     * @param feeResponse
     *            A response to use to initialize Fee properties.
     */
    public Fee(final FeeResponse feeResponse) {
        id = feeResponse.getId();
        countryCode = feeResponse.getCountryCode();
        paymentType = feeResponse.getPaymentType();
        sendCurrencyCode = feeResponse.getSendCurrencyCode();
        receiveCurrencyCode = feeResponse.getReceiveCurrencyCode();
        sendRangeStart = feeResponse.getSendRangeStart();
        sendRangeEnd = feeResponse.getSendRangeEnd();
        fee = feeResponse.getFee();
    }

    /**
     * @return The 2-letter ISO 3166 Alpha-2 country code.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * @return The currency code of the sending currency (the currency that the
     * sender sends in).
     */
    public String getSendCurrencyCode() {
        return sendCurrencyCode;
    }

    /**
     * @return The currency code of the receiving currency (the currency that the
     * recipient receives in).
     */
    public String getReceiveCurrencyCode() {
        return receiveCurrencyCode;
    }

    /**
     * @return The start of the send amount range that this fee applies to.
     */
    public BigDecimal getSendRangeStart() {
        return sendRangeStart;
    }

    /**
     * @return The end of the send amount range that this fee applies to.
     */
    public BigDecimal getSendRangeEnd() {
        return sendRangeEnd;
    }

    /**
     * @return the fee in <code>sendCurrency</code>.
     */
    public BigDecimal getFee() {
        return fee;
    }

    /**
     * Plain concatenation, e.g. "USD" + "INR" gives "USDINR". CountryResources matches it against
     * product keys ignoring case.
     */
    public String getKey() {
        return sendCurrencyCode + receiveCurrencyCode;
    }

    /**
     * Overrides the Comparable interface to compare the sendRangeStart of
     * another Fee (I.e. so that fees are sorted in the array in increasing
     * order of the sendRangeStart member).
     */
    @Override
    public int compareTo(Fee anotherFee) {
        // Ordering uses sendRangeStart alone, so two fees with the same start compare as 0 even
        // when their other fields differ. A sorted set would keep only one of them, and a null
        // start throws NullPointerException.
        return sendRangeStart.compareTo(anotherFee.getSendRangeStart());
    }

}
