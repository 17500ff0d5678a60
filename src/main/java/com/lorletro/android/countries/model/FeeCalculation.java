/*
 * Works out, for one product, the ACH and card service fees, the receive amount at the current FX
 * rate, and whether a send amount is within the product's bounds and the optional user limits,
 * then formats these values for display. The constructor keeps only the fees whose key matches the
 * product and splits them into two sorted tier sets. Each send-amount change truncates the amount
 * and reruns calculate, which recomputes validity, both fees and the receive amount in that order.
 * The limit setters only recompute validity. Validity is null until one of these setters or
 * updateCountryData runs, and until then every formatter returns "--".
 */
package com.lorletro.android.countries.model;

import android.content.res.Resources;

import com.lorletro.android.app.R;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.users.model.Transfer.PaymentSourceType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

public class FeeCalculation {

    /**
     * Always used as the send currency precision, and as the fallback precision when the receive
     * currency is null.
     */
    private static final int USD_CURRENCY_PRECISION = 2;

    private FX fx;
    private Product product;
    /**
     * Fee tiers are kept in Fee's own ordering; getFee walks them in that order and treats last()
     * as the catch-all tier.
     */
    private SortedSet<Fee> achFees;
    private SortedSet<Fee> cardFees;
    private BigDecimal sendAmount;
    private BigDecimal achServiceFee;
    private BigDecimal cardServiceFee;
    private BigDecimal receiveAmount;
    /**
     * Optional user limits; null means only the product bounds apply.
     */
    private BigDecimal upperLimit;
    private BigDecimal lowerLimit;
    private Validity validity;
    private Currency receiveCurrency;
    private int sendCurrencyPrecision;

    public FeeCalculation(FX fx, Product product, Collection<Fee> fees, Currency receiveCurrency) {
        this.fx = fx;
        this.product = product;
        this.receiveCurrency = receiveCurrency;
        // Must run after product is assigned, because setFeeTable reads product.getKey().
        setFeeTable(fees);
        // Validity is left unset here; the amounts start at zero without running calculate.
        sendAmount = new BigDecimal(0);
        achServiceFee = new BigDecimal(0);
        cardServiceFee = new BigDecimal(0);
        receiveAmount = new BigDecimal(0);
        sendCurrencyPrecision = USD_CURRENCY_PRECISION;
    }

    /**
     * The product stays the same; the current send amount is repriced against the new rate and fee
     * tiers.
     */
    public void updateCountryData(FX newFx, Collection<Fee> newFees) {
        fx = newFx;
        setFeeTable(newFees);
        calculate();
    }

    /**
     * Fee keys are compared to the product key ignoring case. Types other than ACH and CARD are
     * dropped, valueOf throws IllegalArgumentException for a payment type that names no constant,
     * and fees that Fee's ordering treats as equal collapse into one entry.
     */
    private void setFeeTable(Collection<Fee> fees) {
        achFees = new TreeSet<Fee>();
        cardFees = new TreeSet<Fee>();
        for (Fee fee : fees) {
            if (fee.getKey().equalsIgnoreCase(product.getKey())) {
                PaymentSourceType paymentSourceType = PaymentSourceType.valueOf(fee.getPaymentType());
                if (paymentSourceType == PaymentSourceType.ACH) {
                    achFees.add(fee);
                } else if (paymentSourceType == PaymentSourceType.CARD) {
                    cardFees.add(fee);
                }
            }
        }
    }

    /**
     * Limits affect only validity, so fees and the receive amount are not recomputed.
     */
    public void setUpperLimit(BigDecimal limit) {
        upperLimit = limit;
        calculateValidity();
    }

    public void setLowerLimit(BigDecimal limit) {
        lowerLimit = limit;
        calculateValidity();
    }

    public Validity getValidity() {
        return validity;
    }

    public boolean isValid() {
        return getValidity() == Validity.VALID;
    }

    public String getAchServiceFee() {
        return formatAmount(achServiceFee, sendCurrencyPrecision, false);
    }

    public String getAchTotalFee() {
        return formatAmount(achServiceFee.add(sendAmount), sendCurrencyPrecision, false);
    }

    public String getCardServiceFee() {
        return formatAmount(cardServiceFee, sendCurrencyPrecision, false);
    }

    public String getCardTotalFee() {
        return formatAmount(cardServiceFee.add(sendAmount), sendCurrencyPrecision, false);
    }

    public BigDecimal getSendAmount() {
        return sendAmount;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public String getFormattedReceiveAmount(boolean showValuesBelowProductMinimum) {
        return formatAmount(receiveAmount, receiveCurrency, showValuesBelowProductMinimum);
    }

    public String getFormattedServiceFee(PaymentSourceType paymentSourceType, boolean showValuesBelowProductMinimum) {
        BigDecimal serviceFee = getServiceFee(paymentSourceType);
        return formatAmount(serviceFee, sendCurrencyPrecision, showValuesBelowProductMinimum);
    }

    public String getFormattedTotalYouPay(PaymentSourceType paymentSourceType, boolean showValuesBelowProductMinimum) {
        BigDecimal total = sendAmount.add(getServiceFee(paymentSourceType));
        return formatAmount(total, sendCurrencyPrecision, showValuesBelowProductMinimum);
    }

    public String getWarning(Resources resources) {
        // The separator comes from the default locale, so the regex below matches the separator
        // that the formatted amounts are expected to contain.
        char separator = new DecimalFormatSymbols().getDecimalSeparator();

        // The backslash escapes the separator so that, for example, "." matches literally, and the
        // pattern removes a separator followed by "00": "50.00" becomes "50", while "50.50" is
        // left unchanged.
        String matchRegex = String.format("\\%s00", separator);
        String replaceWith = "";

        String formattedMinSendAmount =
            AppUtil.formatNumber(getMinAmount(), sendCurrencyPrecision, true);

        String minSendAmount =
            formattedMinSendAmount.replaceAll(matchRegex, replaceWith);

        String formattedMaxSendAmount =
            AppUtil.formatNumber(getMaxAmount(), sendCurrencyPrecision, true);

        String maxSendAmount =
            formattedMaxSendAmount.replaceAll(matchRegex, replaceWith);

        return resources.getString(R.string.Fee_sendRangeFormat, minSendAmount, maxSendAmount);
    }

    private void calculateValidity() {
        // Checks run in a fixed order. With product bounds 10 to 3000 and an upper limit of 1000,
        // an amount of 3500 is ABOVE_MAXIMUM, 1500 is ABOVE_UPPER_LIMIT, 5 is BELOW_MINIMUM, and
        // 500 is VALID.
        if (sendAmount.compareTo(product.getMaxSendAmount()) == 1) {
            validity = Validity.ABOVE_MAXIMUM;
        } else if (upperLimit != null && sendAmount.compareTo(upperLimit) == 1) {
            validity =  Validity.ABOVE_UPPER_LIMIT;
        } else if (sendAmount.compareTo(getMinAmount()) == -1) {
            validity = Validity.BELOW_MINIMUM;
        } else {
            validity = Validity.VALID;
        }
    }

    /*
     * Truncates the send amount to the send currency precision before it is used in calculations.
     */
    public void setSendAmount(BigDecimal amount) {
        // For example, 12.349 becomes 12.34, and 5 becomes 5.00, so the amount always has exactly
        // the send precision.
        BigDecimal roundedAmount = amount.setScale(sendCurrencyPrecision, RoundingMode.DOWN);
        sendAmount = roundedAmount;
        calculate();
    }

    public void setSendAmount(String sendAmountString) {
        // Empty or unparseable text, such as "12a", leaves a send amount of zero.
        if (sendAmountString.length() > 0) {
            try {
                setSendAmount(new BigDecimal(sendAmountString));
            } catch(NumberFormatException e) {
                validity = Validity.EMPTY;
                setSendAmount(BigDecimal.ZERO);
            }
        } else {
            validity = Validity.EMPTY;
            setSendAmount(BigDecimal.ZERO);
        }
    }

    private void calculate() {
        // Validity is computed first, from the amount that was just set.
        calculateValidity();

        achServiceFee = getFee(achFees, sendAmount);
        cardServiceFee = getFee(cardFees, sendAmount);

        BigDecimal smallestUnit = receiveCurrency.getSmallestUnit();

        receiveAmount = sendAmount.multiply(fx.getSendFxRate());

        /*
         * Round the receive amount to a whole multiple of the receive currency's
         * smallest unit, using HALF_EVEN rounding.
         */
        receiveAmount = receiveAmount.divide(smallestUnit, RoundingMode.HALF_EVEN);
        // Worked example with a smallest unit of 0.05 and a raw amount of 10.37: divide keeps the
        // dividend's scale, giving 207.40; setScale gives 207; multiplying gives 10.35. A zero
        // smallest unit makes divide throw ArithmeticException.
        receiveAmount = receiveAmount.setScale(0, RoundingMode.HALF_EVEN);
        receiveAmount = receiveAmount.multiply(smallestUnit);
    }

    private BigDecimal getMinAmount() {
        // The effective minimum is the larger of the two: a product minimum of 10 with a lower
        // limit of 25 gives 25.
        BigDecimal minAmount = product.getMinSendAmount();
        if (lowerLimit != null) {
            minAmount = minAmount.max(lowerLimit);
        }
        return minAmount;
    }

    private BigDecimal getMaxAmount() {
        // The effective maximum is the smaller of the product maximum and the upper limit;
        // getWarning is its only caller here.
        BigDecimal maxAmount = product.getMaxSendAmount();
        if (upperLimit != null) {
            maxAmount = maxAmount.min(upperLimit);
        }
        return maxAmount;
    }

    private BigDecimal getFee(SortedSet<Fee> feeSet, BigDecimal sendAmount) {
        for (Fee fee : feeSet)
            if (sendAmount.compareTo(fee.getSendRangeEnd()) == -1 || fee == feeSet.last()) {
                return fee.getFee();
            }
        return new BigDecimal(0);
    }

    public String formatAmount(BigDecimal amount, Currency forCurrency,
            boolean showValuesBelowProductMinimum) {
        // A null currency falls back to two decimal places.
        int precision = forCurrency == null ? USD_CURRENCY_PRECISION : forCurrency.getPrecision();
        return formatAmount(amount, precision, showValuesBelowProductMinimum);
    }

    public String formatAmount(BigDecimal amount, int precision, boolean showValuesBelowProductMinimum) {
        boolean isValid = isAmountValidToShow(showValuesBelowProductMinimum);
        return formatAmountWithValidity(amount, precision, isValid);
    }

    public BigDecimal getServiceFee(PaymentSourceType paymentSourceType) {
        // Any type other than ACH, including null, gets the card fee.
        return (paymentSourceType == PaymentSourceType.ACH) ? achServiceFee : cardServiceFee;
    }

    public boolean isAmountValidToShow(boolean showValuesBelowProductMinimum) {
        // Null validity, EMPTY and either above-limit state always hide the value; BELOW_MINIMUM
        // shows it only when the caller opts in.
        return validity == Validity.VALID
            || (showValuesBelowProductMinimum && validity == Validity.BELOW_MINIMUM);
    }

    public static String formatAmountWithValidity(BigDecimal amount, int precision,
            boolean isValid) {
        return isValid ? AppUtil.formatNumber(amount, precision, true) : "--";
    }

    public Currency getReceiveCurrency() {
        return receiveCurrency;
    }

    public FX getFX() {
        return fx;
    }

    /**
     * calculateValidity picks from the last four values.
     */
    public static enum Validity {
        EMPTY,
        BELOW_MINIMUM,
        ABOVE_UPPER_LIMIT,
        ABOVE_MAXIMUM,
        VALID;
    }
}
