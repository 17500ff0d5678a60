package com.paypal.android.foundation.core.model;

/**
 * Basic definition of currency and amount.
 *
 *
 */
public interface Money {

    // Returns scale (or moved decimal point) of currency.
    public int getScale();

    /**
     * The scale is needed to read the amount. For example, amount 125 with scale 2 is 1.25, while
     * with scale 0 it would be 125 whole units.
     */
    public String getCurrencyCode();

    /**
     * Returns amount. Amount is stored as integer value in the unit of smallest currency denomination. Amount + scale
     * describes Money object.  For example, if MoneyValue has currency code of USD, and scale factor of 2, then
     * amount value of 125 describes $1.25.  Scale factor of 0 is described as whole unit of currency.
     */
    public long getAmount();
}
