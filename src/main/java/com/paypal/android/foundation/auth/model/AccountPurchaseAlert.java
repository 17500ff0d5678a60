/*
 * Purchase alert that extends AccountActionAlert with a merchant name and a MoneyValue amount.
 * Both are declared required and read-only in its property set, and the constructor reads them
 * after the superclass has parsed the JSON. equals and hashCode fold those two fields into the
 * base class results, and CREATOR restores instances from a Parcel.
 */
package com.paypal.android.foundation.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MoneyValue;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * represents the AccountPurchaseAlert;
 *
 */
public class AccountPurchaseAlert extends AccountActionAlert {

    private final String merchantName;
    private final MoneyValue amount;

    /**
     * Constructor
     *
     * @param jsonObject
     */
    public AccountPurchaseAlert(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // The property set gives merchantName no explicit type, so the value is cast to String
        // here; amount is declared as MoneyValue and cast to match.
        merchantName = (String) getValue(AccountPurchaseAlertPropertySet.KEY_AccountPurchaseAlert_merchantName);
        amount = (MoneyValue) getValue(AccountPurchaseAlertPropertySet.KEY_AccountPurchaseAlert_amount);
    }//end constructor

    @Override
    public Class getPropertySetClass() {
        return AccountPurchaseAlertPropertySet.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also admits subclasses, and the base comparison must pass before the two
        // local fields are checked.
        if (!(o instanceof AccountPurchaseAlert)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AccountPurchaseAlert that = (AccountPurchaseAlert) o;

        // Null-safe comparison: two null amounts count as equal, but one null and one set do not.
        // merchantName below follows the same rule.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) {
            return false;
        }
        if (merchantName != null ? !merchantName.equals(that.merchantName) : that.merchantName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal objects hash alike. A null field adds 0:
        // with a base hash of 5 and both fields null, the result is 31 * (31 * 5) = 4805.
        int result = super.hashCode();
        result = 31 * result + (merchantName != null ? merchantName.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    /**
     * {@link Parcelable.Creator} implementation
     */
    public static final Parcelable.Creator<AccountPurchaseAlert> CREATOR = new Parcelable.Creator<AccountPurchaseAlert>() {
        @Override
        public AccountPurchaseAlert createFromParcel(Parcel source) {
            return readAlert(source);
        }

        @Override
        public AccountPurchaseAlert[] newArray(int size) {
            return createArray(size);
        }

        public AccountPurchaseAlert readAlert(Parcel source) {
            return AccountPurchaseAlert.fromParcel(source, AccountPurchaseAlert.class);

        }

        public AccountPurchaseAlert[] createArray(int size) {
            // Clamps negative sizes to zero, so a bad size yields an empty array.
            return new AccountPurchaseAlert[Math.max(size, 0)];
        }
    };//end parcelable Creator

    /**
     * a property set for the AccountPurchaseAlert object.
     */
    public static class AccountPurchaseAlertPropertySet extends AccountActionAlertPropertySet {

        /**
         * The key for the amount.
         */
        public static final String KEY_AccountPurchaseAlert_amount = "amount";
        /**
         * The key for the merchant name.
         */
        public static final String KEY_AccountPurchaseAlert_merchantName = "merchantName";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Both properties are required and read-only, and their keys must match the ones the
            // constructor reads.
            addProperty(Property.create(KEY_AccountPurchaseAlert_amount, MoneyValue.class, PropertyTraits.builder().required().readOnly(), null));
            addProperty(Property.create(KEY_AccountPurchaseAlert_merchantName, PropertyTraits.builder().required().readOnly(), null));
        }
    }

    public MoneyValue getAmount() {
        return amount;
    }


    public String getMerchantName() {
        return merchantName;
    }


}//end class
