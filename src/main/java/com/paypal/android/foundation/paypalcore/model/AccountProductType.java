/*
 * Wraps an account product type as a DisplayableEnum over the Name enum, built either from JSON or
 * from a Parcel. The property set tells the base class to read the key "type" and to convert it
 * with a translator whose value class is Name and whose default value is UNKNOWN. CREATOR and the
 * private Parcel constructor let the type be carried inside a parcelled AccountProduct.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class AccountProductType extends DisplayableEnum<AccountProductType.Name> implements Parcelable {
    public static final Creator<AccountProductType> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return createType(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createTypeArray(size);
        }

        public AccountProductType createType(Parcel source) {
            return new AccountProductType(source);
        }

        public AccountProductType[] createTypeArray(int size) {
            return new AccountProductType[size];
        }
    };

    public enum Name {
        PAYPAL_CASH,
        PAYPAL_CASH_PLUS,
        CRYPTO,
        UNKNOWN
    }

    static class AccountProductTypePropertySet extends DisplayableEnumPropertySet {
        private static final String KEY_ACCOUNT_PRODUCT_TYPE_NAME = "type";

        @Override
        public PropertyTranslator getTranslator() {
            // A new translator instance is created on each call.
            return new AccountProductTypePropertyTranslator();
        }

        @Override
        public String getPropertyName() {
            return "type";
        }
    }

    static class AccountProductTypePropertyTranslator extends PropertyTranslator {
        @Override
        public Class getValueClass() {
            return Name.class;
        }

        @Override
        public Object getDefaultValue() {
            return Name.UNKNOWN;
        }
    }

    @Override
    public Class getPropertySetClass() {
        return AccountProductTypePropertySet.class;
    }

    public AccountProductType(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
    }

    /**
     * The constructor is private, so only CREATOR rebuilds instances from a Parcel.
     */
    private AccountProductType(Parcel in) {
        super(in);
    }
}
