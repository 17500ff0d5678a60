/*
 * Models a loyalty program parsed from JSON. The nested property set declares which keys are read,
 * with their types and whether each is required or optional. The constructor hands the JSON to
 * ModelObject and then copies each declared value into a field. Identity comes from the Id type,
 * which backs getUniqueId, getId and equals. Ordering goes from compareTo into compareProgram,
 * which sorts programs by the name of their first merchant, so the other program in each
 * comparison needs a first merchant that has a name.
 */
package com.paypal.android.foundation.wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.account.model.Merchant;
import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.Named;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

import java.util.List;

import util.MoneyUtils;

import org.json.JSONObject;

/**
 * This read-only model class describes a loyalty program. @see {@link LoyaltyCard}
 * This model class has no mutable counterpart.
 */
public class LoyaltyProgram extends ModelObject implements Named, Comparable {
    /**
     * Filled from the required "merchants" list; getFirstMerchant reads its first element, and the
     * ordering in compareProgram depends on that element.
     */
    private List<Merchant> merchants;
    private String name;
    private String shortName;
    private String description;
    private String termsUri;
    private String cardImageUri;
    private String logoHeaderImageUri;
    private String programIconUri;
    /**
     * Read with getInt from the one property that defineProperties marks writable.
     */
    private int cardNumberMaxLength;
    private boolean autoRedeem;
    private boolean barcodeSupported;
    private boolean userParticipating;

    @Override
    public UniqueId getUniqueId() {
        return getId();
    }

    @Override
    public int compareTo(Object other){
        return compareProgram((LoyaltyProgram) other);
    }

    /**
     * Declares the JSON keys this model reads; the constructor fetches values by these same
     * constants, so changing a key string here changes which JSON field feeds each field.
     */
    public static class LoyaltyProgramPropertySet extends ModelObjectPropertySet<Id> {
        public static final String KEY_loyaltyProgram_merchants = "merchants";
        public static final String KEY_loyaltyProgram_name = "name";
        public static final String KEY_loyaltyProgram_shortName = "shortName";
        public static final String KEY_loyaltyProgram_description = "description";
        public static final String KEY_loyaltyProgram_termsUri = "termsUri";
        public static final String KEY_loyaltyProgram_cardImageUri = "cardImageUri";
        public static final String KEY_loyaltyProgram_logoHeaderImageUri = "logoHeaderImageUri";
        public static final String KEY_loyaltyProgram_programIconUri = "programIconUri";
        public static final String KEY_loyaltyProgram_cardNumberMaxLength = "cardNumberMaxLength";
        public static final String KEY_loyaltyProgram_autoRedeem = "autoRedeem";
        public static final String KEY_loyaltyProgram_barcodeSupported = "barcodeSupported";
        public static final String KEY_loyaltyProgram_userParticipating = "userParticipating";

        @Override
        public Class<Id> getObjectClass() {
            return Id.class;
        }

        @Override
        public void defineProperties() {
            // Runs first so the inherited definitions are registered before the program's own.
            super.defineProperties();

            // Merchants, name, short name and description are required; the four URI strings after
            // them are optional.
            addProperty(Property.listProperty(KEY_loyaltyProgram_merchants, Merchant.class, PropertyTraits.traits().required().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_name, PropertyTraits.traits().required().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_shortName, PropertyTraits.traits().required().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_description, PropertyTraits.traits().required().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_termsUri, PropertyTraits.traits().optional().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_cardImageUri, PropertyTraits.traits().optional().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_logoHeaderImageUri, PropertyTraits.traits().optional().build(), null));
            addProperty(Property.stringProperty(KEY_loyaltyProgram_programIconUri, PropertyTraits.traits().optional().build(), null));
            // The int and the three booleans are added without traits; only cardNumberMaxLength
            // has its traits changed afterwards, by marking them writable.
            addProperty(Property.intProperty(KEY_loyaltyProgram_cardNumberMaxLength, null));
            getProperty(KEY_loyaltyProgram_cardNumberMaxLength).getTraits().markWritable();
            addProperty(Property.booleanProperty(KEY_loyaltyProgram_autoRedeem, (List) null));
            addProperty(Property.booleanProperty(KEY_loyaltyProgram_barcodeSupported, (List) null));
            addProperty(Property.booleanProperty(KEY_loyaltyProgram_userParticipating, (List) null));
        }
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public Class getPropertySetClass() {
        return LoyaltyProgramPropertySet.class;
    }

    public static class Id extends UniqueId {
        /**
         * Rebuilds Ids from a Parcel: createFromParcel goes through readIdFromParcel to the Parcel
         * constructor, and newArray goes through newIdArray.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

            public Id[] newIdArray(int size) {
                return new Id[size];
            }

            public Id readIdFromParcel(Parcel source) {
                return new Id(source);
            }

            public Object createFromParcel(Parcel source) {
                return readIdFromParcel(source);
            }

            public Object[] newArray(int size) {
                return newIdArray(size);
            }
        };

        /**
         * Wraps a raw id string; being protected, it can only be called from this package or from
         * subclasses.
         */
        protected Id(String id) {

            super(id);
        }

        public Id(Parcel source) {

            super(source);
        }

    }

    /**
     * Returns the loyalty program ID.
     * @return - LoyaltyProgram.Id
     */
    public Id getId() {
        return (Id) super.getUniqueId();
    }




    protected LoyaltyProgram(JSONObject json, ParsingContext parsingContext) {
        // The getters below read values held by the base object, so they only work after
        // super(json, parsingContext) has run.
        super(json, parsingContext);
        merchants = (List) getValue(LoyaltyProgramPropertySet.KEY_loyaltyProgram_merchants);
        name = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_name);
        shortName = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_shortName);
        description = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_description);
        termsUri = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_termsUri);
        cardImageUri = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_cardImageUri);
        logoHeaderImageUri = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_logoHeaderImageUri);
        programIconUri = getString(LoyaltyProgramPropertySet.KEY_loyaltyProgram_programIconUri);
        cardNumberMaxLength = getInt(LoyaltyProgramPropertySet.KEY_loyaltyProgram_cardNumberMaxLength);
        autoRedeem = getBoolean(LoyaltyProgramPropertySet.KEY_loyaltyProgram_autoRedeem);
        barcodeSupported = getBoolean(LoyaltyProgramPropertySet.KEY_loyaltyProgram_barcodeSupported);
        userParticipating = getBoolean(LoyaltyProgramPropertySet.KEY_loyaltyProgram_userParticipating);
    }

    /**
     * Returns the first configured merchant instance.
     *
     * @return Merchant
     */
    public Merchant getFirstMerchant() {
        // Returns null for an empty list rather than throwing: a program with merchants [A, B]
        // yields A, and one with [] yields null. The list itself must be non-null, as set by the
        // constructor.
        return merchants.isEmpty() ? null : merchants.get(0);
    }

    @Override
    public boolean equals(Object other) {
        // Two programs are equal when they are the same instance, or when both have exactly the
        // same class and equal Ids; a subclass instance with the same Id is not equal.
        return other != null
                && (this == other || (getClass().equals(other.getClass()) && this.getId().equals(((LoyaltyProgram) other).getId())));
    }

    /**
     * Orders by first merchant name using String.compareTo; for example, "Alpha" against "Beta"
     * gives a negative value, so Alpha sorts first. The argument, its first merchant and that
     * merchant's name are each passed to checkNotNull before this program is examined.
     */
    public int compareProgram(LoyaltyProgram other) {
        MoneyUtils.checkNotNull(other);
        Merchant otherMerchant = other.getFirstMerchant();
        MoneyUtils.checkNotNull(otherMerchant);
        MoneyUtils.checkNotNull(otherMerchant.getName());

        Merchant merchant = this.getFirstMerchant();

        // A program without a named merchant sorts after the other one.
        boolean missingMerchant = (merchant == null) || (merchant.getName() == null);

        // A program without a named merchant gets 1 whatever the other name is. Names compare
        // case-sensitively, so "apple" sorts after "Zebra".
        return !missingMerchant
                ? merchant.getName().compareTo(otherMerchant.getName()) : 1;
    }
}
