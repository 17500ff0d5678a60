/*
 * Holds one product as read from a JSON response by the Jackson 1 mapper: its id, country code,
 * send and receive currency codes, the allowed send amount range and two flags. These are exposed
 * through read-only getters.
 */
package com.lorletro.android.users.remote;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Field visibility ANY lets Jackson fill these protected fields directly without setters;
 * ignoreUnknown skips JSON properties with no matching field instead of failing.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductResponse {
    protected String id;
    protected String countryCode;
    protected String sendCurrencyCode;
    protected String receiveCurrencyCode;
    protected BigDecimal minSendAmount;
    protected BigDecimal maxSendAmount;
    protected boolean isDefault;
    protected boolean showFxDisclaimer;

    /**
     * Jackson needs this no-argument constructor to create the object before filling fields;
     * properties absent from the JSON leave objects null and the booleans false.
     */
    public ProductResponse() {
    }

    public ProductResponse(String id, String countryCode, String sendCurrencyCode, String receiveCurrencyCode, BigDecimal minSendAmount, BigDecimal maxSendAmount, boolean isDefault, boolean showFxDisclaimer) {
        this.id = id;
        this.countryCode = countryCode;
        this.sendCurrencyCode = sendCurrencyCode;
        this.receiveCurrencyCode = receiveCurrencyCode;
        this.minSendAmount = minSendAmount;
        this.maxSendAmount = maxSendAmount;
        this.isDefault = isDefault;
        this.showFxDisclaimer = showFxDisclaimer;
    }

    public String getId() {
        return id;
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

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isShowFxDisclaimer() {
        return showFxDisclaimer;
    }
}
