/*
 * ORMLite-mapped row for one send product: a country, a currency pair, send amount bounds and
 * display flags. It is built either from a ProductResponse or by ORMLite through the no-argument
 * constructor.
 */
package com.lorletro.android.countries.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorletro.android.users.remote.ProductResponse;

import java.math.BigDecimal;

@DatabaseTable(tableName = "Products")
public class Product {
    /**
     * Column name shared with code that queries products by country.
     */
    public static final String COUNTRY_CODE = "countryCode";

    @DatabaseField(id = true)
    protected String id;

    /**
     * Indexed for lookups by country and limited to two characters.
     */
    @DatabaseField(columnName = COUNTRY_CODE, index = true, width = 2)
    protected String countryCode;

    @DatabaseField(width = 3)
    protected String sendCurrencyCode;

    @DatabaseField(width = 3)
    protected String receiveCurrencyCode;

    /**
     * FeeCalculation reads these bounds as the product range for validity checks.
     */
    @DatabaseField
    protected BigDecimal minSendAmount;

    @DatabaseField
    protected BigDecimal maxSendAmount;

    @DatabaseField
    protected boolean isDefault;

    @DatabaseField
    protected boolean showFxDisclaimer;

    Product() { /* ORMlite needs this */ }

    public Product(ProductResponse productResponse) {
        id = productResponse.getId();
        countryCode = productResponse.getCountryCode();
        sendCurrencyCode = productResponse.getSendCurrencyCode();
        receiveCurrencyCode = productResponse.getReceiveCurrencyCode();
        minSendAmount = productResponse.getMinSendAmount();
        maxSendAmount = productResponse.getMaxSendAmount();
        isDefault = productResponse.isDefault();
        showFxDisclaimer = productResponse.isShowFxDisclaimer();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSendCurrencyCode() {
        return sendCurrencyCode;
    }

    public String getReceiveCurrencyCode() {
        return receiveCurrencyCode;
    }

    public BigDecimal getMinSendAmount() {
        return minSendAmount;
    }

    public BigDecimal getMaxSendAmount() {
        return maxSendAmount;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public boolean getShowFxDisclaimer() {
        return showFxDisclaimer;
    }

    /**
     * For send code "ABC" and receive code "XYZ", the key is "ABCXYZ"; FeeCalculation matches fee
     * keys against it ignoring case.
     */
    public String getKey() {
        return sendCurrencyCode + receiveCurrencyCode;
    }

    public boolean hasExchangeRate() {
        // False when both codes are equal ignoring case, such as "abc" and "ABC"; a null send code
        // throws NullPointerException.
        return !sendCurrencyCode.equalsIgnoreCase(receiveCurrencyCode);
    }
}
