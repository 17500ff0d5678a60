/*
 * Holds an amount of money as a whole number of minor units plus a currency code, read from JSON
 * or a Parcel and mirrored into a property set. Formatting divides the amount by the currency's
 * divisor and prints it with a currency NumberFormat, cached per code in a shared map. Ordering
 * compares currency codes first and only then raw values, while equality also checks the divisor.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Contracts;
import util.CurrencyUtils;
import util.MapUtils;

import org.json.JSONObject;

public class MoneyValue extends DataObject<MutableMoneyValue> implements Money, Comparable<Money>, Formatted, Parcelable {

    public static final Parcelable.Creator<MoneyValue> CREATOR = new Parcelable.Creator<MoneyValue>() {
        public MoneyValue createFromParcel(Parcel source) {
            return new MoneyValue(source);
        }

        public MoneyValue[] newArray(int size) {
            return new MoneyValue[size];
        }
    };
    /**
     * Shared by all instances and guarded by locking the map itself; each currency code gets one
     * formatter, created on first use and kept for later calls.
     */
    private static Map<String, NumberFormat> _formatterMap = MapUtils
            .wrap(new HashMap());
    private String currencyCode;
    private long value;

    /**
     * The formatter takes the default locale when it is created, so a cached code keeps that
     * locale's symbols and grouping. Currency.getInstance throws for a code it does not know.
     */
    private static NumberFormat createCurrencyFormat(String currencyCode) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setCurrency(Currency.getInstance(currencyCode));
        // fraction digits follow from the currency's minor-unit divisor (e.g. 100 -> 2)
        int digits = (int) Math.log10(CurrencyUtils.getCurrencyDivisor(currencyCode));
        currencyFormat.setMaximumFractionDigits(digits);
        currencyFormat.setMinimumFractionDigits(digits);
        return currencyFormat;
    }

    protected static NumberFormat getFormatter(String currencyCode) {
        Contracts.requireNonNull(currencyCode);

        NumberFormat formatter;
        // Lookup and insert happen under one lock, so two threads asking for the same new code
        // cannot both create and store a formatter.
        synchronized (_formatterMap) {
            formatter = (NumberFormat) _formatterMap.get(currencyCode);
            if (formatter == null) {
                formatter = createCurrencyFormat(currencyCode);
                _formatterMap.put(currencyCode, formatter);
            }
        }

        return formatter;
    }

    protected static String formatMoney(Money money) {
        NumberFormat currencyFormat = getFormatter(money.getCurrencyCode());

        // Example: value 1234 with divisor 100 becomes 12.34, which the two-digit formatter prints
        // with its currency symbol; a divisor of 1 skips the division, and the formatter then
        // shows no fraction.
        BigDecimal moneyAmount = new BigDecimal(money.getValue());
        int divisor = money.getCurrencyDigits();

        String formattedMoney;
        // Cached formatters are shared between threads and NumberFormat is not synchronized, so
        // each format call holds the formatter's lock.
        synchronized (currencyFormat) {
            formattedMoney = currencyFormat.format(divisor == 1 ? moneyAmount
                    : moneyAmount.divide(new BigDecimal(divisor)));
        }

        Contracts.ensureNonNull(formattedMoney);
        return formattedMoney;
    }

    /**
     * Null sorts before any value, and two nulls compare equal. Codes compare as strings first, so
     * an EUR amount comes before any USD amount whatever their values; only amounts with the same
     * code compare by value.
     */
    protected static int compare(Money money1, Money money2) {
        if (money1 == money2) {
            return 0;
        }
        if (money1 == null) {
            return -1;
        }
        if (money2 == null) {
            return 1;
        }

        int compare = money1.getCurrencyCode().compareTo(money2.getCurrencyCode());
        if (compare != 0) {
            return compare;
        }

        return money1.getValue() < money2.getValue() ? -1
                : (money1.getValue() > money2.getValue() ? 1 : 0);
    }

    @Override
    protected Class getPropertySetClass() {
        return MoneyValuePropertySet.class;
    }

    @Override
    protected Class getMutableClass() {
        return MutableMoneyValue.class;
    }

    /**
     * Both fields are read by the same keys that MoneyValuePropertySet declares.
     */
    protected MoneyValue(JSONObject jsonObject, ParsingContext ctx) {
        super(jsonObject, ctx);

        Contracts.requireNonNull(jsonObject);

        this.currencyCode = (String) getObject("currencyCode");
        this.value = getLong("value");
    }

    protected MoneyValue(Parcel in) {
        super(in);
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Returns the minor-unit divisor, such as 100, not a count of digits; formatMoney divides by
     * it.
     */
    public int getCurrencyDigits() {
        return CurrencyUtils.getCurrencyDivisor(this.currencyCode);
    }

    public long getValue() {
        return this.value;
    }

    public int compareTo(Money money) {
        return compare(this, money);
    }

    public String format() {
        return formatMoney(this);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoneyValue)) {
            return false;
        }

        MoneyValue that = (MoneyValue) o;

        if (getCurrencyDigits() != that.getCurrencyDigits()) {
            return false;
        }
        if (value != that.value) {
            return false;
        }
        if (currencyCode != null ? !currencyCode.equals(that.currencyCode)
                : that.currencyCode != null) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        int result = currencyCode != null ? currencyCode.hashCode() : 0;
        result = 31 * result + (int) (value ^ value >>> 32);
        result = 31 * result + getCurrencyDigits();
        return result;
    }

    /**
     * Reads in the order writeToParcel writes, the string and then the long, and copies both
     * values into their properties so the property set matches the fields.
     */
    protected void readFromParcel(Parcel source) {
        Property currencyCodeProperty = getPropertySet()
                .getProperty(MoneyValuePropertySet.KEY_moneyValue_currencyCode);
        Property valueProperty = getPropertySet()
                .getProperty(MoneyValuePropertySet.KEY_moneyValue_value);

        this.currencyCode = source.readString();
        this.value = source.readLong();

        currencyCodeProperty.setValue((Object) this.currencyCode);
        valueProperty.setValue(Long.valueOf(this.value));
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyCode);
        dest.writeLong(this.value);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * currencyCode is required and must pass the currency code validators; value gets no validator
     * list and has write() applied to its traits.
     */
    public static class MoneyValuePropertySet extends PropertySet {

        public static final String KEY_moneyValue_currencyCode = "currencyCode";
        public static final String KEY_moneyValue_value = "value";

        @Override
        protected void populateProperties() {
            super.populateProperties();

            addProperty(
                    Property.create(KEY_moneyValue_currencyCode,
                            PropertyTraits.create()
                                    .required()
                                    .stringType()
                                    .validator(),
                            CurrencyUtils.getCurrencyCodeValidators()));

            Property valueProperty = Property.create(KEY_moneyValue_value, (List) null);
            valueProperty.getTraits().write();
            addProperty(valueProperty);
        }
    }
}
