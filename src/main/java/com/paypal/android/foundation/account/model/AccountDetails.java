/*
 * Deprecated read-only account model. The protected constructor hands the JSON to the base class,
 * then copies ten values into fields by looking each one up with a key from the nested property
 * set. The getters return those fields unchanged. The property set's initialize declares the same
 * ten keys with traits, validator lists for the country and currency codes, and an enum translator
 * for the account type. getMutableClass returns null, so no mutable counterpart is declared for
 * this type.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import common.CountryCodeValidation;
import common.CurrencyCodeValidation;

import org.json.JSONObject;

/**
 * AccountDetails object holds a subset of customer account.
 */
@Deprecated public class AccountDetails extends DataObject {
    /**
     * All ten fields are assigned once, in the constructor, and never reassigned in this class;
     * each getter returns its field as stored.
     */
    private String accountId;
    private String accountUsername;
    private AccountType accountType;
    private String accountCountryCode;
    private String accountCurrencyCode;
    private String firstName;
    private String middleName;
    private String lastName;
    private String displayName;
    private boolean bmlEligible;

    /// Overrides getPropertySetClass in DataObject base class.
    @Override public Class getPropertySetClass() {
        return AccountDetailsPropertySet.class;
    }

    /**
     * Returning null declares no mutable class for this object, unlike Barcode, which names
     * MutableBarcode.
     */
    @Override public Class getMutableClass() {
        return null;
    }

    /**
     * Java requires super to run first; the lookups below then read values by key through
     * base-class getters. Each field depends on its KEY_ constant matching the name registered in
     * the property set.
     */
    protected AccountDetails(JSONObject jsonObject, ParsingContext parsingCtx) {
        super(jsonObject, parsingCtx);
        accountId = getString(AccountDetailsPropertySet.KEY_AccountDetails_accountId);
        accountUsername = getString(AccountDetailsPropertySet.KEY_AccountDetails_accountUsername);
        // The account type comes back from getObject as an Object and is cast. Its property is
        // registered with AccountTypePropertyTranslator, whose default value is
        // AccountType.Unknown.
        accountType = (AccountType) getObject(AccountDetailsPropertySet.KEY_AccountDetails_accountType);
        accountCountryCode = getString(AccountDetailsPropertySet.KEY_AccountDetails_accountCountryCode);
        accountCurrencyCode = getString(AccountDetailsPropertySet.KEY_AccountDetails_accountCurrencyCode);
        firstName = getString(AccountDetailsPropertySet.KEY_AccountDetails_firstName);
        middleName = getString(AccountDetailsPropertySet.KEY_AccountDetails_middleName);
        lastName = getString(AccountDetailsPropertySet.KEY_AccountDetails_lastName);
        displayName = getString(AccountDetailsPropertySet.KEY_AccountDetails_displayName);
        // getBoolean reads the flag that initialize registers as a boolean property with write
        // traits.
        bmlEligible = getBoolean(AccountDetailsPropertySet.KEY_AccountDetails_bmlEligible);
    }

    /**
     * Returns account country code.
     * @return string, account country
     */
    public String getAccountCountryCode() {
        return accountCountryCode;
    }

    /**
     * Returns account type.
     * @return AccountType enum, Type of account
     */
    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * Returns last name.
     * @return string, last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Returns first name.
     * @return string, first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns account id.
     * @return string, account id
     */
    @Deprecated
    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns account currency code.
     * @return string, account currency code
     */
    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    /**
     * Returns middle name.
     * @return string, middle name
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Returns accounts display name.
     * @return string, display name of account
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns account userName.
     * @return string, username of account
     */
    public String getAccountUsername() {
        return accountUsername;
    }

    /**
     * Returns a flag indicating whether the account is BillMeLater-eligible.
     * @return return boolean, true if bmlEligible.
     */
    public boolean isBmlEligible() { return bmlEligible; }

    /**
     * Account type enum definition.
     */
    public enum AccountType {
        /**
         * AccountTypePropertyTranslator names this enum as its value class and Unknown as its
         * default value.
         */
        Unknown,        ///< Unknown
        Personal,       ///< Personal
        Premier,        ///< Premier
        Business        ///< Business
    }

    //=======================================================================
    //region Property Set
    //=======================================================================

    /**
     * Class with all properties of AccountDetails
     */
    @Deprecated
    public static class AccountDetailsPropertySet extends PropertySet {
        /**
         * Each key string is both the JSON field name the constructor looks up and the name its
         * property is registered under in initialize.
         */
        public static final String KEY_AccountDetails_accountId = "accountId";
        public static final String KEY_AccountDetails_accountUsername = "accountUsername";
        public static final String KEY_AccountDetails_accountType = "accountType";
        public static final String KEY_AccountDetails_accountCountryCode = "accountCountryCode";
        public static final String KEY_AccountDetails_accountCurrencyCode = "accountCurrencyCode";
        public static final String KEY_AccountDetails_firstName = "firstName";
        public static final String KEY_AccountDetails_middleName = "middleName";
        public static final String KEY_AccountDetails_lastName = "lastName";
        public static final String KEY_AccountDetails_displayName = "displayName";
        public static final String KEY_AccountDetails_bmlEligible = "bmlEligible";

        /**
         * super.initialize runs before any property is added. addProperty is then called once per
         * key, ten times in all, with null passed wherever no validators apply.
         */
        @Override public void initialize() {
            super.initialize();
            addProperty(Property.create(
                    KEY_AccountDetails_accountId, PropertyTraits.create().readOnly().required().build(), null));
            addProperty(Property.create(
                    KEY_AccountDetails_accountUsername, PropertyTraits.create().nullable().required().build(), null));
            // createWithTranslator attaches the enum translator in place of a validator list. This
            // property is marked nullable but not required.
            addProperty(Property.createWithTranslator(
                    KEY_AccountDetails_accountType,
                    new AccountTypePropertyTranslator(),
                    PropertyTraits.create().nullable().build(),
                    null)
            );
            // The country and currency codes are the only properties here given validator lists,
            // taken from CountryCodeValidation and CurrencyCodeValidation.
            addProperty(Property.create(
                    KEY_AccountDetails_accountCountryCode, PropertyTraits.create().nullable().required().build(), CountryCodeValidation.validators()));
            addProperty(Property.create(
                    KEY_AccountDetails_accountCurrencyCode, PropertyTraits.create().readOnly().build(), CurrencyCodeValidation.validators()));
            addProperty(Property.create(
                    KEY_AccountDetails_firstName, PropertyTraits.create().nullable().required().build(), null));
            addProperty(Property.create(
                    KEY_AccountDetails_middleName, PropertyTraits.create().readOnly().build(), null));
            addProperty(Property.create(
                    KEY_AccountDetails_lastName, PropertyTraits.create().nullable().required().build(), null));
            addProperty(Property.create(
                    KEY_AccountDetails_displayName, PropertyTraits.create().nullable().required().build(), null));

            // The null validator list is cast to List to pick the createBoolean overload that
            // takes a List. The property's traits are set to write before it is registered.
            Property property = Property.createBoolean(KEY_AccountDetails_bmlEligible, (List) null);
            property.getTraits().write();
            addProperty(property);
        }
    }
    //endregion
}
