/*
 * Models the account's stored-value balance as a DataObject built from JSON that can act as a
 * funding source, a funding target and an online-backup funding source. The nested property set
 * declares each JSON key with its type and traits, and getPropertySetClass hands that set to the
 * DataObject base. After super(props, ctx) runs, the constructor reads each value back by the same
 * key into a final or plain field. Every instance gets an id built from one fixed string, so all
 * balances share the same id value.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.Image;
import com.paypal.android.foundation.core.model.MoneyBalance;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;
import com.paypal.android.foundation.wallet.model.FundingSource;
import com.paypal.android.foundation.wallet.model.FundingTarget;
import com.paypal.android.foundation.wallet.model.OnlineBackupsFundingSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccountBalance extends DataObject implements FundingSource, FundingTarget, OnlineBackupsFundingSource {
    /**
     * Names the nested property set, so the keys read in the constructor must be the ones
     * registered there.
     */
    @Override public Class getPropertySetClass() {
        return AccountBalancePropertySet.class;
    }

    /**
     * Returns null, so no mutable counterpart class is offered for a balance.
     */
    @Override public Class getMutableClass() {
        return null;
    }

    /**
     * Declares the keys the constructor reads: five object, list and string properties followed by
     * six boolean flags.
     */
    public static class AccountBalancePropertySet extends PropertySet {
        // object properties
        public static final String KEY_accountBalance_convertedBalance =
                "convertedBalance"; // MoneyBalance object
        public static final String KEY_accountBalance_currencyBalances =
                "currencyBalances"; // List of MoneyBalance objects
        public static final String KEY_accountBalance_primaryCurrency =
                "primaryCurrency"; // String
        public static final String KEY_accountBalance_smallImage =
                "smallImage"; // Image object
        public static final String KEY_accountBalance_largeImage =
                "largeImage"; // Image object

        @Override
        public void registerProperties() {
            // Runs first so the base class's properties are registered before the balance-specific
            // ones.
            super.registerProperties();

            // object properties
            addProperty(Property.createObjectProperty(
                    KEY_accountBalance_convertedBalance,
                    MoneyBalance.class,
                    PropertyTraits.create()
                            .readOnly()
                            .build(),
                    null));
            // The per-currency list is nullable as well as read-only, unlike the single converted
            // balance.
            addProperty(Property.createListProperty(
                    KEY_accountBalance_currencyBalances,
                    MoneyBalance.class,
                    PropertyTraits.create()
                            .readOnly()
                            .nullable()
                            .build(),
                    null));
            addProperty(Property.createStringProperty(
                    KEY_accountBalance_primaryCurrency,
                    PropertyTraits.create()
                            .required(),
                    null));
            addProperty(Property.createObjectProperty(
                    KEY_accountBalance_smallImage,
                    Image.class,
                    PropertyTraits.create()
                            .required(),
                    null));
            addProperty(Property.createObjectProperty(
                    KEY_accountBalance_largeImage,
                    Image.class,
                    PropertyTraits.create()
                            .required(),
                    null));

            // boolean properties
            Property property = Property.createBooleanProperty("usable",
                    (List)null);
            // The boolean flags are created without a traits builder and made writable afterwards
            // through the returned property's traits.
            property.getTraits().setWritable();
            addProperty(property);

            // The local is reused for each flag, so each property has to be added before the
            // variable is reassigned.
            property = Property.createBooleanProperty(
                    "userOfflinePreferable", (List)null);
            property.getTraits().setWritable();
            addProperty(property);

            property = Property.createBooleanProperty(
                    "userOfflinePreferred", (List<String>)null);
            property.getTraits().setWritable();
            addProperty(property);

            property = Property.createBooleanProperty(
                    "userOnlinePreferable", (List<String>)null);
            property.getTraits().setWritable();
            // Only the two online flags are marked nullable; the offline pair stays non-nullable.
            property.getTraits().setNullable();
            addProperty(property);

            property = Property.createBooleanProperty(
                    "userOnlinePreferred", (List<String>)null);
            property.getTraits().setWritable();
            property.getTraits().setNullable();
            addProperty(property);

            // Read back in the constructor under this key but stored as
            // usedAsOnlineBackupFundingSource.
            addProperty(Property.createBooleanProperty("backupFundingEnabled",
                    PropertyTraits.create()
                            .required(),
                    null));
        }
    }

    /**
     * Parcelable id for a balance; writeToParcel only delegates to UniqueId and CREATOR rebuilds
     * through the Parcel constructor, so both directions use the base class's format.
     */
    public static class Id extends UniqueId {
        public static final Parcelable.Creator CREATOR =
                new Parcelable.Creator() {
                    public Id createFromParcel(Parcel parcel) {
                        return new Id(parcel);
                    }

                    public Id[] newArray(int size) {
                        return new Id[size];
                    }
                };

        /**
         * Protected, so string-based ids are made inside this model, as the AccountBalance
         * constructor does with its fixed value.
         */
        protected Id(String theUniqueId) {
            super(theUniqueId);
        }

        public Id(Parcel parcel) {
            super(parcel);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
        }
    }

    // Fixed identifier for the AccountBalance.
    private final String ACCOUNT_BALANCE_UNIQUE_ID_VALUE = "BALANCE";
    /**
     * Built from the fixed string rather than from the JSON, so it does not vary between balances.
     */
    private final Id mAccountBalanceUniqueId;

    private MoneyBalance convertedBalance;

    private List<MoneyBalance> currencyBalances;

    /**
     * Flags are captured once in the constructor; the fields do not track later changes to the
     * parsed properties.
     */
    private final boolean usable;
    private final boolean userOfflinePreferable;
    private final boolean userOfflinePreferred;
    private final boolean userOnlinePreferable;
    private final boolean userOnlinePreferred;

    /**
     * Filled from the backupFundingEnabled key, not from a key of its own name.
     */
    private final boolean usedAsOnlineBackupFundingSource;

    private final String primaryCurrency;

    private final Image smallImage;
    private final Image largeImage;

    protected AccountBalance(JSONObject props, ParsingContext ctx) {
        super(props, ctx);

        // Set before any property is read and independent of the incoming JSON.
        mAccountBalanceUniqueId = new Id(ACCOUNT_BALANCE_UNIQUE_ID_VALUE);

        //converted balance
        convertedBalance = getObject(AccountBalancePropertySet.KEY_accountBalance_convertedBalance);

        //other balances
        currencyBalances = (ArrayList<MoneyBalance>) getObject(AccountBalancePropertySet.KEY_accountBalance_currencyBalances);

        //booleans
        usable = getBoolean("usable");
        // Each flag is read by the same literal key registered in the property set; a spelling
        // mismatch would break the lookup.
        userOfflinePreferable = getBoolean("userOfflinePreferable");
        userOfflinePreferred = getBoolean("userOfflinePreferred");
        userOnlinePreferable = getBoolean("userOnlinePreferable");
        userOnlinePreferred = getBoolean("userOnlinePreferred");
        usedAsOnlineBackupFundingSource = getBoolean("backupFundingEnabled");

        // Read with getString because the key is registered as a string property.
        primaryCurrency = getString(AccountBalancePropertySet.KEY_accountBalance_primaryCurrency);

        // Both images are read as Image objects, matching their object registrations.
        smallImage = getObject(AccountBalancePropertySet.KEY_accountBalance_smallImage);
        largeImage = getObject(AccountBalancePropertySet.KEY_accountBalance_largeImage);
    }
}
