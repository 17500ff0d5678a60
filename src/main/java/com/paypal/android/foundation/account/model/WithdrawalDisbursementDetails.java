/*
 * Holds two optional string identifiers parsed from a JSON withdrawal disbursement object. The
 * nested property set declares both keys as optional strings. The constructor lets DataObject
 * parse the JSON, then copies each value once into a final field, so a built instance never
 * changes. Unlike UserInfo, this class is not Parcelable.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * The details for the disbursement.
 */
@SuppressWarnings("unused")
public class WithdrawalDisbursementDetails extends DataObject {

    /**
     * Final fields are set only in the constructor, each by its key from the property set.
     */
    private final String disbursementOptionId;
    private final String withdrawalOptionId;

    @Override
    public Class getPropertySetClass(){
        return WithdrawalDisbursementDetailsPropertySet.class;
    }

    /**
     * The key constants are public, so other code can look these values up by key. The camelCase
     * strings are the exact JSON field names.
     */
    public static class WithdrawalDisbursementDetailsPropertySet extends PropertySet {

        /**
         * A key for {@link WithdrawalDisbursementDetails#disbursementOptionId}.
         */
        public static final String KEY_WithdrawalDisbursementDetails_disbursementOptionId = "disbursementOptionId";

        /**
         * A key for {@link WithdrawalDisbursementDetails#withdrawalOptionId}.
         */
        public static final String KEY_WithdrawalDisbursementDetails_withdrawalOptionId = "withdrawalOptionId";

        @Override
        public void defineProperties() {
            super.defineProperties();
            // Both properties are optional, unlike almost every key in UserInfo.
            addProperty(Property.createString(KEY_WithdrawalDisbursementDetails_disbursementOptionId, PropertyTraits.create().optional(), null));
            addProperty(Property.createString(KEY_WithdrawalDisbursementDetails_withdrawalOptionId, PropertyTraits.create().optional(), null));
        }
    }

    /**
     * This constructor is protected, so other code does not call new on this class directly. The
     * superclass constructor must run first so that getString can resolve both keys.
     */
    protected WithdrawalDisbursementDetails(JSONObject json, ParsingContext context) {
        super(json, context);

        disbursementOptionId = getString(WithdrawalDisbursementDetailsPropertySet.KEY_WithdrawalDisbursementDetails_disbursementOptionId);
        withdrawalOptionId = getString(WithdrawalDisbursementDetailsPropertySet.KEY_WithdrawalDisbursementDetails_withdrawalOptionId);
    }

    @Override
    @SuppressWarnings("ReturnOfNull")
    public Class getMutableClass() {
        return null;
    }
}
