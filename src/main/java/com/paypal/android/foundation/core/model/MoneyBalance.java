/*
 * Holds a read-only money balance identified by MoneyBalance.Id. MoneyBalancePropertySet declares
 * a currency code and four MoneyValue amounts, the constructor copies their parsed values into
 * fields, and validate checks that the required amounts agree on currency. Id supplies the
 * UniqueId type and its Parcelable CREATOR. ModelObjectPropertySet uses that type for the uniqueId
 * translator, and ModelObject uses it for the class loader in readFromParcel.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Assertions;
import common.Preconditions;
import common.Validators;

import org.json.JSONObject;

/**
 *
 * MoneyBalance contains balance information for money wallet. It is read-only.
 *
 * MoneyBalance.Id
 *
 */
public class MoneyBalance extends ModelObject {

    /**
     * Each is set once in the constructor from the parsed properties;
     * availableTotalPrimaryCurrency may be absent because its property is optional.
     */
    private String currencyCode;
    private MoneyValue total;
    private MoneyValue available;
    private MoneyValue pending;
    private MoneyValue availableTotalPrimaryCurrency;

    @Override
    protected Class getMutableClass() {
        return null;
    }

    /**
     * The uniqueId is read by the ModelObject constructor before these five values are taken from
     * the property set.
     */
    protected MoneyBalance(JSONObject json, ParsingContext parsingContext) {
        super(json, parsingContext);
        Preconditions.checkNotNull(json);

        this.currencyCode = this.getString(MoneyBalancePropertySet.KEY_moneyBalance_currencyCode);
        this.total = getValue(MoneyBalancePropertySet.KEY_moneyBalance_total);
        this.available = getValue(MoneyBalancePropertySet.KEY_moneyBalance_available);
        this.pending = getValue(MoneyBalancePropertySet.KEY_moneyBalance_pending);
        this.availableTotalPrimaryCurrency = getValue(MoneyBalancePropertySet.KEY_moneyBalance_availableTotalPrimaryCurrency);

    }

    @Override
    protected Class getPropertySetClass() {
        return MoneyBalance.MoneyBalancePropertySet.class;
    }


    /**
     * MoneyBalanceId is unique id for MoneyBalance object.
     */
    public static class Id extends UniqueId {

        protected Id(String value) {
            super(value);
        }

        public Id(Parcel source) {
            super(source);
        }

        /**
         * Lets a Parcel rebuild an Id through the Parcel constructor, which
         * ModelObject.readFromParcel relies on when it unparcels the uniqueId.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<Id>() {
            public MoneyBalance.Id createFromParcel(Parcel source) {
                return new MoneyBalance.Id(source);
            }

            public MoneyBalance.Id[] newArray(int size) {
                return new MoneyBalance.Id[size];
            }
        };
    }

    public static class MoneyBalancePropertySet extends ModelObjectPropertySet {
        public static final String KEY_moneyBalance_currencyCode = "currencyCode";
        public static final String KEY_moneyBalance_total = "total";
        public static final String KEY_moneyBalance_available = "available";
        public static final String KEY_moneyBalance_pending = "pending";
        public static final String KEY_moneyBalance_availableTotalPrimaryCurrency = "availableTotalPrimaryCurrency";



        @Override
        public void defineProperties() {
            super.defineProperties();
            // currencyCode is checked by Validators.currencyCode(), and validate later compares it
            // with the currencies of total, available and pending.
            this.addProperty(
                    Property.createString(
                            KEY_moneyBalance_currencyCode,
                            PropertyTraits.builder().required().readOnly().parcelable(),
                            Validators.currencyCode()));
            this.addProperty(
                    Property.createObject(
                            KEY_moneyBalance_total,
                            MoneyValue.class,
                            PropertyTraits.builder().required().parcelable(),
                            null));
            this.addProperty(
                    Property.createObject(
                            KEY_moneyBalance_available,
                            MoneyValue.class,
                            PropertyTraits.builder().required().parcelable(),
                            null));
            this.addProperty(
                    Property.createObject(
                            KEY_moneyBalance_pending,
                            MoneyValue.class,
                            PropertyTraits.builder().required().parcelable(),
                            null));
            // Only this amount is optional, and validate does not compare its currency with
            // currencyCode.
            this.addProperty(
                    Property.createObject(
                            KEY_moneyBalance_availableTotalPrimaryCurrency,
                            MoneyValue.class,
                            PropertyTraits.builder().optional().parcelable(),
                            null));
            // This must run after super.defineProperties(), because the uniqueId property exists
            // only from then on. It marks that property valid.
            setValid("uniqueId", true);
        }

        @Override
        public boolean validate(ParsingContext parsingContext) {
            // Skips the currency check when the inherited checks fail, so the casts and
            // getCurrencyCode calls below run only after base validation has succeeded.
            boolean success = super.validate(parsingContext); // Calls validate in super class first
            if (success) {
                // Create accessor instance from property set
                String currencyCode = (String) getProperty(KEY_moneyBalance_currencyCode).getValue();
                MoneyValue availableMoneyValue = (MoneyValue) getProperty(KEY_moneyBalance_available).getValue();
                MoneyValue pendingMoneyValue = (MoneyValue) getProperty(KEY_moneyBalance_pending).getValue();
                MoneyValue totalMoneyValue = (MoneyValue) getProperty(KEY_moneyBalance_total).getValue();

                // Checks if currency code matches across MoneyValue objects
                success = currencyCode.equals(availableMoneyValue.getCurrencyCode())
                        && currencyCode.equals(pendingMoneyValue.getCurrencyCode())
                        && currencyCode.equals(totalMoneyValue.getCurrencyCode());
                // Every required amount must share the balance currency. With currencyCode USD,
                // total and available in USD and pending in EUR, the check is false. That result
                // is passed to Assertions.assertTrue with its message, and validate returns false.
                Assertions.assertTrue(success, "MoneyBalance contains different currencies");
            }
            return success;
        }

        /**
         * Flips the valid mark on a named property's traits; an empty key fails the precondition,
         * and an unknown key is ignored without error.
         */
        public void setValid(String key, boolean valid) {
            Preconditions.checkNotEmpty(key);
            Property property = this.getProperty(key);
            if(property != null) {
                if (valid) {
                    property.getTraits().markValid();
                } else {
                    property.getTraits().markInvalid();
                }
            }
        }

        /**
         * Binds the uniqueId property to MoneyBalance.Id, so the translator and the parcel class
         * loader both work with this Id type.
         */
        @Override
        protected Class getUniqueIdClass() {
            return MoneyBalance.Id.class;
        }
    }
}
