/*
 * Holds an editable money amount as a whole-number value plus a currency code, both stored as
 * named properties of the base data object and checked by MoneyValue's property set. newInstance
 * builds an amount from any Number by scaling it with a factor derived from the currency and
 * rounding it, then returns null when property validation fails. The Parcel creator and the
 * constructors rebuild or copy instances, and ordering is delegated to MoneyValue.compare.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.Currencies;
import util.Preconditions;

public class MutableMoneyValue extends MutableDataObject<MoneyValue, MutableMoneyValue> implements Money, Comparable {
    public static final Parcelable.Creator<MutableMoneyValue> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public MutableMoneyValue create(Parcel parcel) {
            return new MutableMoneyValue(parcel);
        }

        public MutableMoneyValue[] newArrayOf(int size) {
            return new MutableMoneyValue[size];
        }
    };

    public MutableMoneyValue() {
    }

    public MutableMoneyValue(MoneyValue source) {
        super(source);
    }

    public MutableMoneyValue(MutableMoneyValue source) {
        super(source);
    }

    public MutableMoneyValue(Parcel source) {
        super(source);
        // After the base class reads the parcel, the value is read back and stored again under the
        // same key as a Long object.
        putObject(getValue(), "value");
    }

    private MutableMoneyValue(Number value, String currencyCode) {
        // The currency code must be set first, because getScale derives the scale from it.
        setCurrencyCode(currencyCode);
        Double scaledValue = Math.rint(value.doubleValue() * ((double) getScale()));
        // Results that are NaN, infinite or outside the bounds that longValue can hold set the
        // value to 0 and report a failed precondition instead of storing a truncated number.
        if (scaledValue.isNaN() || scaledValue.isInfinite() || scaledValue.doubleValue() < -9.223372036854776E18d || scaledValue.doubleValue() > 9.223372036854776E18d) {
            setValue(0);
            Preconditions.fail();
            return;
        }
        setValue(scaledValue.longValue());
    }

    public static MutableMoneyValue newInstance(Number value, String currencyCode) {
        MutableMoneyValue mutableMoneyValue = new MutableMoneyValue(value, currencyCode);
        // Validation runs against a local parsing context named after this object, so any failures
        // are logged under that name; callers must handle a null result.
        if (!mutableMoneyValue.getPropertySet().validate(ParsingContext.forLocal(mutableMoneyValue))) {
            return null;
        }
        return mutableMoneyValue;
    }

    @Override
    public Class getObjectClass() {
        return MoneyValue.class;
    }

    @Override
    protected Class getPropertySetClass() {
        return MoneyValue.MoneyValuePropertySet.class;
    }

    @Override
    public String getCurrencyCode() {
        return (String) getObject("currencyCode");
    }

    public void setCurrencyCode(String currencyCode) {
        putObject(currencyCode, "currencyCode");
    }

    @Override
    public long getValue() {
        return getPrimitive("value");
    }

    public void setValue(long value) {
        putObject(Long.valueOf(value), "value");
    }

    @Override
    public int getScale() {
        return Currencies.minorUnits(getCurrencyCode());
    }

    @Override
    public int compareTo(Object another) {
        // An argument that is not a Money fails the cast with a ClassCastException.
        return compareMoney((Money) another);
    }

    public int compareMoney(Money another) {
        return MoneyValue.compare(this, another);
    }
}
