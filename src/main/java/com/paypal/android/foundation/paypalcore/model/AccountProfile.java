/*
 * Models an account holder's profile built from JSON. The constructor passes the JSON and
 * ParsingContext to ModelObject, and each final field then pulls its value by key through
 * getString, getBoolean or getObject. The nested AccountProfilePropertySet declares those keys
 * with their traits, translators and validators. Its isValid adds a rule that ties the account
 * type to either the last name or the user alias. Id is the profile's parcelable identifier, which
 * getId returns, and BalanceTypePropertyTranslator supplies UNKNOWN as the default balance type.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.AccountPolicyDetails;
import com.paypal.android.foundation.core.model.Address;
import com.paypal.android.foundation.core.model.Email;
import com.paypal.android.foundation.core.model.EnumListPropertyTranslator;
import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Phone;
import com.paypal.android.foundation.core.model.Photo;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

import java.util.List;

import shared.Checks;
import shared.CurrencyValidators;
import shared.EnumTranslator;
import shared.Lists;
import shared.PropertyTranslator;
import shared.Validators;

import org.json.JSONObject;

public class AccountProfile extends ModelObject {
    /**
     * Java runs these field initializers only after super(json, context) returns, so every lookup
     * happens after the base constructor has finished. Each key here must match the literal
     * registered in defineProperties below.
     */
    private final String userName = getString("userName");
    private final Type type = (Type) getObject("type");
    private final String countryCode = getString("countryCode");
    private final String currencyCode = getString("currencyCode");
    private final String legalCountryCode = getString("legalCountryCode");
    private final String legalEntity = getString("legalEntity");
    private final String firstName = getString("firstName");
    private final String middleName = getString("middleName");
    private final String lastName = getString("lastName");
    private final String displayName = getString("displayName");
    /**
     * These raw List casts are unchecked, so the element types depend on the Email, Phone and
     * Address classes passed to Property.list in defineProperties.
     */
    private final List<Email> emails = (List) getObject("emails");
    private final List<Phone> phones = (List) getObject("phones");
    private final List<Address> addresses = (List) getObject("addresses");
    private final Photo photo = (Photo) getObject("photo");
    private final AccountPermissions permissions = (AccountPermissions) getObject("permissions");
    private final String payPalMeId = getString("payPalMeId");
    private final NetworkIdentity networkIdentity = (NetworkIdentity) getObject("networkId");
    private final String userAlias = getString("userAlias");
    private final String businessName = getString("businessName");
    private final List<AccountCapability> accountCapabilities = (List) getObject("accountCapabilities");
    private final BalanceType balanceType = (BalanceType) getObject("balanceType");
    private final boolean phonePasswordEstablished = getBoolean("phonePasswordEstablished");
    private final boolean phoneOnlyAccount = getBoolean("phoneOnlyAccount");
    private final List<AccountProduct> accountProducts = (List) getObject("accountProducts");
    private final AccountPolicyDetails cipPolicy = (AccountPolicyDetails) getObject("cipPolicy");
    private final String occupation = getString("occupation");
    private final String monthlyIncome = getString("monthlyIncome");
    private final String googleClientId = getString("googleClientId");

    @Override
    public UniqueId getId() {
        return getProfileId();
    }

    protected AccountProfile(JSONObject json, ParsingContext context) {
        super(json, context);
    }

    /**
     * The cast assumes the id held by the base class is an AccountProfile.Id; the property set
     * names Id.class as its model class.
     */
    public Id getProfileId() {
        return (Id) super.getId();
    }

    @Override
    public Class getPropertySetClass() {
        return AccountProfilePropertySet.class;
    }

    /**
     * Scans emails in list order and returns the first one whose isPrimary is true, or null when
     * the list is null or nothing is flagged. For example, [a not primary, b primary, c primary]
     * returns b.
     */
    public Email getPrimaryEmail() {
        if (this.emails != null) {
            for (Email email : this.emails) {
                if (email.isPrimary()) {
                    return email;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to Lists.first on the phones list and never calls isPrimary, unlike
     * hasPrimaryPhone and getPrimaryEmail.
     */
    public Phone getPrimaryPhone() {
        return Lists.first(this.phones);
    }

    /**
     * True only when some non-null entry reports isPrimary; a null list, an empty list, or one
     * holding only nulls and non-primary phones gives false. The loop breaks at the first match.
     */
    public boolean hasPrimaryPhone() {
        boolean hasPrimary = false;
        if (this.phones == null) {
            return false;
        }
        for (Phone phone : this.phones) {
            if (phone != null && phone.isPrimary()) {
                hasPrimary = true;
                break;
            }
        }
        return hasPrimary;
    }

    /**
     * This getter and the list getters after it return the very list object held in the field, so
     * callers share it with this profile.
     */
    public List<AccountProduct> getAccountProducts() {
        return this.accountProducts;
    }

    public List<Email> getEmails() {
        return this.emails;
    }

    public List<Phone> getPhones() {
        return this.phones;
    }

    public AccountPermissions getPermissions() {
        return this.permissions;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    public Type getType() {
        return this.type;
    }

    public boolean isPhoneOnlyAccount() {
        return this.phoneOnlyAccount;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public Photo getPhoto() {
        return this.photo;
    }

    public String getUserAlias() {
        return this.userAlias;
    }

    /**
     * UNKNOWN is the value BalanceTypePropertyTranslator reports as its default.
     */
    public enum BalanceType {
        UNKNOWN,
        MONEY,
        BALANCE
    }

    public static class Id extends UniqueId {
        /**
         * Android's Parcelable contract uses this creator: createFromParcel goes through
         * fromParcel to new Id(source), and newArray returns an Id array of the requested size.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Object createFromParcel(Parcel source) {
                return fromParcel(source);
            }

            @Override
            public Object[] newArray(int size) {
                return newArrayOf(size);
            }

            public Id fromParcel(Parcel source) {
                return new Id(source);
            }

            public Id[] newArrayOf(int size) {
                return new Id[size];
            }
        };

        /**
         * Wraps an existing string id, which is handed straight to UniqueId.
         */
        protected Id(String oldModelId) {
            super(oldModelId);
        }

        public Id(Parcel source) {
            super(source);
        }
    }

    public static class AccountProfilePropertySet extends ModelObjectPropertySet {
        /**
         * These constants name the JSON keys. The field initializers in AccountProfile use the
         * same literals, so renaming a key means changing both places.
         */
        public static final String KEY_ACCOUNT_PROFILE_LEGAL_COUNTRY_CODE = "legalCountryCode";
        public static final String KEY_ACCOUNT_PROFILE_LEGAL_ENTITY = "legalEntity";
        public static final String KEY_accountProfile_accountCapabilities = "accountCapabilities";
        private static final String KEY_ACCOUNT_PROFILE_GOOGLE_CLIENT_ID = "googleClientId";
        private static final String KEY_accountProfile_accountProducts = "accountProducts";
        public static final String KEY_accountProfile_addresses = "addresses";
        public static final String KEY_accountProfile_balanceType = "balanceType";
        public static final String KEY_accountProfile_businessName = "businessName";
        private static final String KEY_accountProfile_cipPolicy = "cipPolicy";
        public static final String KEY_accountProfile_countryCode = "countryCode";
        public static final String KEY_accountProfile_currencyCode = "currencyCode";
        public static final String KEY_accountProfile_displayName = "displayName";
        public static final String KEY_accountProfile_emails = "emails";
        public static final String KEY_accountProfile_firstName = "firstName";
        public static final String KEY_accountProfile_lastName = "lastName";
        public static final String KEY_accountProfile_middleName = "middleName";
        private static final String KEY_accountProfile_monthlyIncome = "monthlyIncome";
        public static final String KEY_accountProfile_networkIdentity = "networkId";
        private static final String KEY_accountProfile_occupation = "occupation";
        public static final String KEY_accountProfile_paypalmeId = "payPalMeId";
        public static final String KEY_accountProfile_permissions = "permissions";
        public static final String KEY_accountProfile_phoneOnlyAccount = "phoneOnlyAccount";
        public static final String KEY_accountProfile_phonePasswordEstablished = "phonePasswordEstablished";
        public static final String KEY_accountProfile_phones = "phones";
        public static final String KEY_accountProfile_photo = "photo";
        public static final String KEY_accountProfile_type = "type";
        public static final String KEY_accountProfile_userAlias = "userAlias";
        public static final String KEY_accountProfile_userName = "userName";

        @Override
        public Class<Id> getModelClass() {
            return Id.class;
        }

        @Override
        public void defineProperties() {
            // The base properties are registered first, and this profile's keys are added after
            // them.
            super.defineProperties();
            // Each call passes the key, its traits (required or optional, plus readOnly where
            // set), and a validator, where null attaches none.
            addProperty(Property.simple("userName", PropertyTraits.create().required().readOnly().build(), null));
            addProperty(Property.enumeration("type", new EnumTranslator(), PropertyTraits.create().required().build(), null));
            // Only countryCode and currencyCode carry validators, supplied by Validators and
            // CurrencyValidators.
            addProperty(Property.simple("countryCode", PropertyTraits.create().required().readOnly().build(), Validators.countryCode()));
            addProperty(Property.simple("currencyCode", PropertyTraits.create().optional().build(), CurrencyValidators.currencyCode()));
            addProperty(Property.simple("legalCountryCode", PropertyTraits.create().optional().build(), null));
            addProperty(Property.simple("legalEntity", PropertyTraits.create().optional().build(), null));
            addProperty(Property.simple("firstName", PropertyTraits.create().required().readOnly().build(), null));
            addProperty(Property.simple("middleName", PropertyTraits.create().optional().build(), null));
            addProperty(Property.simple("lastName", PropertyTraits.create().optional().readOnly().build(), null));
            addProperty(Property.simple("displayName", PropertyTraits.create().required().readOnly().build(), null));
            addProperty(Property.list("emails", Email.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.list("phones", Phone.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.list("addresses", Address.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.model("photo", Photo.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.model("permissions", AccountPermissions.class, PropertyTraits.create().required(), null));
            addProperty(Property.simple("payPalMeId", PropertyTraits.create().optional().build(), null));
            addProperty(Property.model("networkId", NetworkIdentity.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.simple("userAlias", PropertyTraits.create().optional().build(), null));
            addProperty(Property.simple("businessName", PropertyTraits.create().optional().build(), null));
            // accountCapabilities is read as a list of AccountCapability values, with
            // AccountCapability.UNKNOWN given to the translator as its fallback.
            addProperty(Property.enumeration("accountCapabilities", new EnumListPropertyTranslator(AccountCapability.class, AccountCapability.UNKNOWN), PropertyTraits.create().optional().build(), null));
            // balanceType uses the nested translator, whose default is BalanceType.UNKNOWN.
            addProperty(Property.enumeration("balanceType", new BalanceTypePropertyTranslator(), PropertyTraits.create().optional().build(), null));
            addProperty(Property.bool("phonePasswordEstablished", PropertyTraits.create().optional(), null));
            addProperty(Property.bool("phoneOnlyAccount", PropertyTraits.create().optional(), null));
            addProperty(Property.list("accountProducts", AccountProduct.class, PropertyTraits.create().optional().readOnly(), null));
            addProperty(Property.model("cipPolicy", AccountPolicyDetails.class, PropertyTraits.create().optional(), null));
            addProperty(Property.simple(KEY_accountProfile_occupation, PropertyTraits.create().optional(), null));
            addProperty(Property.simple(KEY_accountProfile_monthlyIncome, PropertyTraits.create().optional(), null));
            addProperty(Property.simple(KEY_ACCOUNT_PROFILE_GOOGLE_CLIENT_ID, PropertyTraits.create().optional(), null));
        }

        // A business sub-account needs a user alias; any other account needs a last name.
        @Override
        public boolean isValid(ParsingContext context) {
            // The base validation runs first. If it fails, the method returns false straight away
            // without applying the type rule.
            boolean isValid = super.isValid(context);
            if (isValid) {
                String lastName = (String) getProperty("lastName").getValue();
                String userAlias = (String) getProperty("userAlias").getValue();
                Type type = (Type) getProperty("type").getValue();
                // Calling equals on the constant is safe for a null type, which then falls through
                // to the last-name rule. For example, a BusinessSubAccount with alias "x" and no
                // last name is valid, while a Personal account with alias "x" and no last name is
                // not.
                if (Type.BusinessSubAccount.equals(type)) {
                    Checks.check(userAlias);
                    if (userAlias != null) {
                        return true;
                    }
                    return false;
                }
                Checks.check(lastName);
                if (lastName != null) {
                    return true;
                }
                return false;
            }
            return isValid;
        }
    }

    /**
     * Unknown is the first constant; the type property parses through a plain EnumTranslator.
     */
    public enum Type {
        Unknown,
        Personal,
        Premier,
        Business,
        BusinessSubAccount
    }

    /**
     * Reports BalanceType as its value class and UNKNOWN as its default, for the balanceType
     * property.
     */
    static final class BalanceTypePropertyTranslator extends PropertyTranslator {
        @Override
        public Class getValueClass() {
            return BalanceType.class;
        }

        @Override
        public Object getDefaultValue() {
            return BalanceType.UNKNOWN;
        }
    }
}
