package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.remote.FXRateResponse;
import com.lorletro.android.countries.remote.FXResponse;

import java.math.BigDecimal;

/**
 * <code>FX</code> is a model class that represents FX rates. It maps to a
 * <code>FX</code> table in the SQLite database.
 */
@DatabaseTable(tableName = "FX")
public class FX {

    /**
     * This id is the primary key and is separate from getKey(), which is built from the two
     * currency codes.
     */
    @DatabaseField(id = true)
    protected String id;

    @DatabaseField(width = 3, columnName = SEND_CURRENCY_CODE)
    protected String sendCurrencyCode;

    @DatabaseField(width = 3, columnName = RECEIVE_CURRENCY_CODE)
    protected String receiveCurrencyCode;

    @DatabaseField
    protected BigDecimal sendFxRate;

    // The column names specified here should match the name of the different
    // DatabaseFields that was previously defined.
    /** The column name of the <code>sendCurrencyCode</code> field. */
    public static final String SEND_CURRENCY_CODE = "sendCurrencyCode";

    /** The column name of the <code>receiveCurrencyCode</code> field */
    public static final String RECEIVE_CURRENCY_CODE = "receiveCurrencyCode";

    /**
     * Default constructor required by ORMLite.
     */
    FX() {
        // Default constructor required by ORMLite.
    }

    /**
     * Constructs an FX instance with properties initialized from supplied
     * {@link FXResponse}.
     *
     * @param fxResponse A {@link FXResponse} to initialize properties of this FX instance.
     */
    public FX(final FXResponse fxResponse) {
        id = fxResponse.getId();
        sendCurrencyCode = fxResponse.getSendCurrencyCode();
        receiveCurrencyCode = fxResponse.getReceiveCurrencyCode();
        sendFxRate = fxResponse.getSendFxRate();
    }

    /**
     * Constructs an FX instance with properties initialized from the supplied
     * {@link FXRateResponse}.
     *
     * @param fxRateResponse A response to use to initialize this FX instance.
     */
    public FX(final FXRateResponse fxRateResponse) {
        id = fxRateResponse.getId();
        // This response names its currencies base and target: base maps to the send side and
        // target to the receive side.
        sendCurrencyCode = fxRateResponse.getBase();
        receiveCurrencyCode = fxRateResponse.getTarget();
        sendFxRate = fxRateResponse.getRate();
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
     * @return The amount of receive currency for amount of one send currency.
     * @note Used to convert sendCurrency values to receiveCurrency values by
     * multiplying the sendCurrency value by this value.
     */
    public BigDecimal getSendFxRate() {
        // Multiplying a send amount by this gives the receive amount, e.g. 100 sent at a rate of
        // 83 gives 8300 received.
        return sendFxRate;
    }

    public String getKey() {
        // Plain concatenation, e.g. "USD" + "INR" gives "USDINR". This is the same form
        // CountryResources uses to look up rates by product key, and a null code becomes the text
        // "null".
        return sendCurrencyCode + receiveCurrencyCode;
    }

    public String getFormattedSendFxRate() {
        return AppUtil.formatNumber(sendFxRate, NumberTransformer.FX_PRECISION, true);
    }

    @Override
    public String toString() {
        // Reads as "1 <send code> = <formatted rate> <receive code>", so the rate text depends on
        // the AppUtil formatting above.
        return String.format("1 %s = %s %s", sendCurrencyCode, getFormattedSendFxRate(), receiveCurrencyCode);
    }
}
