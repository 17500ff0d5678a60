/*
 * Formats BigDecimal amounts as grouped strings through AppUtil.formatNumber. Currency amounts use
 * the currency's precision, or 2 when the currency is null, and exchange rates use 4.
 */
package com.lorletro.android.common.util;

import com.lorletro.android.countries.model.Currency;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NumberTransformer {

    public static final int FX_PRECISION = 4;
    public static final int DEFAULT_PRECISION = 2;

    @Inject
    public NumberTransformer() {
    }

    public String transform(BigDecimal number, int precision, boolean isGrouping) {
        return AppUtil.formatNumber(number, precision, isGrouping);
    }

    public String transformCurrency(BigDecimal number, Currency currency) {
        return transform(number, currency == null ? DEFAULT_PRECISION : currency.getPrecision(), true);
    }

    public String transformFXRate(BigDecimal number) {
        return transform(number, FX_PRECISION, true);
    }

}
