/*
 * Deprecated set of ten availability flags, one for each kind of account data, such as bank
 * accounts, cards or payment preferences. The constructor reads each flag by key through
 * getBoolean into a private boolean field. The nested property set registers all ten keys as
 * boolean properties with no validators. Two of them, device details and private-label credit
 * cards, have their traits set to read before registration. This class declares no getters, and
 * getMutableClass returns null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;

import java.util.List;

import org.json.JSONObject;

/**
 * Account Model Availability
 */
@Deprecated public class AccountModelAvailability extends DataObject {
    /**
     * Each field is assigned once, in the constructor, from the key of the same name; none is
     * reassigned in this class.
     */
    private boolean accountDetailsAvailable;
    private boolean deviceDetailsAvailable;
    private boolean bankAccountsAvailable;
    private boolean creditAccountsAvailable;
    private boolean credebitCardsAvailable;
    private boolean privateLabelCreditCardsAvailable;
    private boolean loyaltyCardsAvailable;
    private boolean giftCardsAvailable;
    private boolean paymentPreferencesAvailable;
    private boolean payPalSpecificBalanceAvailable;

    /// Overrides getPropertySetClass in DataObject base class.
    @Override
    public Class getPropertySetClass() {
        return AccountModelAvailabilityPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * super receives the JSON and parsing context first, as Java requires. The ten getBoolean
     * lookups after it each pair a field with the KEY_ constant of the same name.
     */
    protected AccountModelAvailability(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
        accountDetailsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_accountDetailsAvailable);
        deviceDetailsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_deviceDetailsAvailable);
        bankAccountsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_bankAccountsAvailable);
        creditAccountsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_creditAccountsAvailable);
        credebitCardsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_credebitCardsAvailable);
        privateLabelCreditCardsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_privateLabelCreditCardsAvailable);
        loyaltyCardsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_loyaltyCardsAvailable);
        giftCardsAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_giftCardsAvailable);
        paymentPreferencesAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_paymentPreferencesAvailable);
        payPalSpecificBalanceAvailable = getBoolean(AccountModelAvailabilityPropertySet.KEY_AccountModelAvailability_payPalSpecificBalanceAvailable);
    }

    //=======================================================================
    //region Property Set
    //=======================================================================

    /**
     * PropertySet class for AccountModelAvailability.
     */
    @Deprecated public static class AccountModelAvailabilityPropertySet extends PropertySet {
        public static final String KEY_AccountModelAvailability_accountDetailsAvailable = "accountDetailsAvailable";
        public static final String KEY_AccountModelAvailability_deviceDetailsAvailable = "deviceDetailsAvailable";
        public static final String KEY_AccountModelAvailability_bankAccountsAvailable = "bankAccountsAvailable";
        public static final String KEY_AccountModelAvailability_creditAccountsAvailable = "creditAccountsAvailable";
        public static final String KEY_AccountModelAvailability_credebitCardsAvailable = "credebitCardsAvailable";
        public static final String KEY_AccountModelAvailability_privateLabelCreditCardsAvailable = "privateLabelCreditCardsAvailable";
        public static final String KEY_AccountModelAvailability_loyaltyCardsAvailable = "loyaltyCardsAvailable";
        public static final String KEY_AccountModelAvailability_giftCardsAvailable = "giftCardsAvailable";
        public static final String KEY_AccountModelAvailability_paymentPreferencesAvailable = "paymentPreferencesAvailable";
        /**
         * The value differs in case from the constant name: the JSON field is
         * paypalSpecificBalanceAvailable, while the constant and the field spell it payPal.
         */
        public static final String KEY_AccountModelAvailability_payPalSpecificBalanceAvailable = "paypalSpecificBalanceAvailable";

        /**
         * Properties are registered after super.initialize. Every one is made by createBoolean
         * with a null validator list, cast to List to select that overload.
         */
        @Override
        public void initialize() {
            super.initialize();
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_accountDetailsAvailable, (List) null));

            // Device details is built into a local variable so its traits can be set with read
            // before it is added, unlike the plain properties registered in one call.
            Property property = Property.createBoolean(KEY_AccountModelAvailability_deviceDetailsAvailable, (List) null);
            property.getTraits().read();
            addProperty(property);

            // These seven flags are added as built, with no trait change.
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_bankAccountsAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_creditAccountsAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_credebitCardsAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_loyaltyCardsAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_giftCardsAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_paymentPreferencesAvailable, (List) null));
            addProperty(Property.createBoolean(KEY_AccountModelAvailability_payPalSpecificBalanceAvailable, (List) null));

            // The local variable is reused for private-label credit cards, which is registered
            // last and out of field order, again with read traits set first. This is its only
            // registration, so each of the ten keys is added exactly once.
            property = Property.createBoolean(KEY_AccountModelAvailability_privateLabelCreditCardsAvailable, (List) null);
            property.getTraits().read();
            addProperty(property);
        }
    }
    //endregion
}
