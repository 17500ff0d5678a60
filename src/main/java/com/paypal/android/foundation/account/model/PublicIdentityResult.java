/*
 * Models one public identity profile: identifiers, statuses, user and charity details,
 * personalization and privacy settings, supported locations, transaction types, tags, an editable
 * flag and an intent. Values come either from JSON or from a Parcel. On the JSON path, the
 * superclass parses them through the property set at the bottom and the constructor copies them
 * into fields. On the Parcel path, readFromParcel restores the fields and pushes each one back
 * into its property. writeToParcel and readFromParcel share a fixed field order, and both the JSON
 * constructor and the parcel writer turn a null intent into PERSONAL.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.EnumListPropertyTranslator;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.paypalcore.model.NetworkIdentity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PublicIdentityResult extends DataObject implements Parcelable {
    /**
     * Android uses this creator to rebuild instances and arrays; each overridden method delegates
     * to a helper.
     */
    public static final Creator<PublicIdentityResult> CREATOR = new Creator<PublicIdentityResult>() {
        @Override
        public PublicIdentityResult createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public PublicIdentityResult[] newArray(int size) {
            return newArrayOf(size);
        }

        public PublicIdentityResult fromParcel(Parcel parcel) {
            return new PublicIdentityResult(parcel);
        }

        public PublicIdentityResult[] newArrayOf(int size) {
            return new PublicIdentityResult[size];
        }
    };
    protected String id;
    protected String payerId;
    protected PublicIdentityStatus publicIdentityStatus;
    protected NetworkIdentityStatus networkIdentityStatus;
    protected CharityInfo charityInfo;
    protected UserInfo userInfo;
    protected PersonalizationSettings personalizationSettings;
    protected PrivacySettings privacySettings;
    protected List<SupportedLocation> supportedLocations;
    protected List<TransactionType> supportedTransactionTypes;
    protected List<NetworkIdentity.Tag> tags;
    protected boolean editable;
    /**
     * The JSON constructor never leaves intent null, since defaultIntent replaces a null value.
     */
    private ProfileIntentType intent;

    public PublicIdentityResult(JSONObject json, ParsingContext context) {
        super(json, context);
        this.id = getString("id");
        // The payer id comes from the owner_account_number key, so the field name and the JSON key
        // differ.
        this.payerId = getString("owner_account_number");
        this.publicIdentityStatus = (PublicIdentityStatus) getObject("status");
        this.networkIdentityStatus = (NetworkIdentityStatus) getObject("network_identity_status");
        // Nested objects are parsed by the property set into their own model classes; the
        // constructor only casts the results.
        this.userInfo = (UserInfo) getObject("user_info");
        this.personalizationSettings = (PersonalizationSettings) getObject("personalization_settings");
        this.privacySettings = (PrivacySettings) getObject("privacy_settings");
        // Location privacy settings are parsed from supported_location_privacy_settings into
        // SupportedLocation objects.
        this.supportedLocations = (List) getObject("supported_location_privacy_settings");
        this.supportedTransactionTypes = (List) getObject("supported_transaction_types");
        this.tags = (List) getObject("tags");
        this.editable = getBoolean("editable");
        // Example: when the parsed intent is null, intent becomes PERSONAL rather than staying
        // null.
        this.intent = defaultIntent((ProfileIntentType) getObject("intent"));
        this.charityInfo = (CharityInfo) getObject("charity_info");
    }

    protected PublicIdentityResult(Parcel parcel) {
        super(parcel);
    }

    @Override
    public Class getPropertySetClass() {
        return PublicIdentityResultPropertySet.class;
    }

    // A missing intent is treated as personal
    protected ProfileIntentType defaultIntent(ProfileIntentType profileIntentType) {
        // Both the JSON constructor and writeToParcel route through this method, so the PERSONAL
        // default is decided in one place.
        return profileIntentType == null ? ProfileIntentType.PERSONAL : profileIntentType;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Each read must match writeToParcel position for position: two strings, two serializable
        // statuses, four parcelables, three lists, one byte and the intent.
        this.id = parcel.readString();
        this.payerId = parcel.readString();
        this.publicIdentityStatus = (PublicIdentityStatus) parcel.readSerializable();
        this.networkIdentityStatus = (NetworkIdentityStatus) parcel.readSerializable();
        // Each nested parcelable is read with its own class's loader so that Parcel can locate the
        // class and its CREATOR.
        this.charityInfo = (CharityInfo) parcel.readParcelable(CharityInfo.class.getClassLoader());
        this.userInfo = (UserInfo) parcel.readParcelable(UserInfo.class.getClassLoader());
        this.personalizationSettings = (PersonalizationSettings) parcel.readParcelable(PersonalizationSettings.class.getClassLoader());
        this.privacySettings = (PrivacySettings) parcel.readParcelable(PrivacySettings.class.getClassLoader());
        // Lists are allocated fresh before readList fills them, so they are non-null after
        // reading.
        this.supportedLocations = new ArrayList();
        parcel.readList(this.supportedLocations, SupportedLocation.class.getClassLoader());
        this.supportedTransactionTypes = new ArrayList();
        parcel.readList(this.supportedTransactionTypes, TransactionType.class.getClassLoader());
        this.tags = new ArrayList();
        parcel.readList(this.tags, NetworkIdentity.Tag.class.getClassLoader());
        // editable travels as a single byte, and any non-zero value reads back as true.
        this.editable = parcel.readByte() != (byte) 0;
        // No default is applied here, but the writer has already stored PERSONAL in place of null.
        this.intent = (ProfileIntentType) parcel.readSerializable();
        // Pushing every restored field into its property keeps property-based access in step with
        // the fields; the keys are the same strings the property set registers.
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_ID).setValue(this.id);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_PAYER_ID).setValue(this.payerId);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_STATUS).setValue(this.publicIdentityStatus);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_NETWORK_IDENTITY_STATUS).setValue(this.networkIdentityStatus);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_CHARITY_INFO).setValue(this.charityInfo);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_USER_INFO).setValue(this.userInfo);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_PERSONALIZATION_SETTINGS).setValue(this.personalizationSettings);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_PRIVACY_SETTINGS).setValue(this.privacySettings);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_SUPPORTED_LOCATION).setValue(this.supportedLocations);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_SUPPORTED_TRANSACTION_TYPE).setValue(this.supportedTransactionTypes);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_TAGS).setValue(this.tags);
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_EDITABLE).setValue(Boolean.valueOf(this.editable));
        propertyWriter().getProperty(PublicIdentityResultPropertySet.KEY_PUBLICIDENTITY_INTENT).setValue(this.intent);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.payerId);
        // The status enums go through writeSerializable, which works because Java enums are
        // serializable.
        parcel.writeSerializable(this.publicIdentityStatus);
        parcel.writeSerializable(this.networkIdentityStatus);
        parcel.writeParcelable(this.charityInfo, flags);
        parcel.writeParcelable(this.userInfo, flags);
        parcel.writeParcelable(this.personalizationSettings, flags);
        parcel.writeParcelable(this.privacySettings, flags);
        // Lists are written with writeList so that the readList calls in readFromParcel, given
        // element class loaders, can rebuild them.
        parcel.writeList(this.supportedLocations);
        parcel.writeList(this.supportedTransactionTypes);
        parcel.writeList(this.tags);
        // Example: editable true is written as byte 1 and false as byte 0.
        parcel.writeByte(this.editable ? (byte) 1 : (byte) 0);
        // A null intent is written as PERSONAL, so an unparcelled copy of such an object reports
        // PERSONAL.
        parcel.writeSerializable(defaultIntent(this.intent));
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * The key constants are protected, and registerProperties below repeats the same strings as
     * literals, so any key change must be made in both places.
     */
    public static class PublicIdentityResultPropertySet extends PropertySet {
        protected static final String KEY_PUBLICIDENTITY_ID = "id";
        protected static final String KEY_PUBLICIDENTITY_PAYER_ID = "owner_account_number";
        protected static final String KEY_PUBLICIDENTITY_STATUS = "status";
        protected static final String KEY_PUBLICIDENTITY_NETWORK_IDENTITY_STATUS = "network_identity_status";
        protected static final String KEY_PUBLICIDENTITY_CHARITY_INFO = "charity_info";
        protected static final String KEY_PUBLICIDENTITY_USER_INFO = "user_info";
        protected static final String KEY_PUBLICIDENTITY_PERSONALIZATION_SETTINGS = "personalization_settings";
        protected static final String KEY_PUBLICIDENTITY_PRIVACY_SETTINGS = "privacy_settings";
        protected static final String KEY_PUBLICIDENTITY_SUPPORTED_LOCATION = "supported_location_privacy_settings";
        protected static final String KEY_PUBLICIDENTITY_SUPPORTED_TRANSACTION_TYPE = "supported_transaction_types";
        protected static final String KEY_PUBLICIDENTITY_TAGS = "tags";
        protected static final String KEY_PUBLICIDENTITY_EDITABLE = "editable";
        protected static final String KEY_PUBLICIDENTITY_INTENT = "intent";

        @Override
        public void registerProperties() {
            super.registerProperties();
            // Only id, status, network_identity_status, personalization_settings and
            // privacy_settings are marked required; the rest are optional.
            addProperty(Property.createStringProperty("id", PropertyTraits.create().required().build(), null));
            addProperty(Property.createStringProperty("owner_account_number", PropertyTraits.create().optional().build(), null));
            // The two statuses use their own translators, so the constructor receives typed status
            // values that it casts.
            addProperty(Property.createProperty("status", new PublicIdentityStatusPropertyTranslator(), PropertyTraits.create().required().build(), null));
            addProperty(Property.createProperty("network_identity_status", new NetworkIdentityStatusPropertyTranslator(), PropertyTraits.create().required().build(), null));
            addProperty(Property.createObjectProperty("user_info", UserInfo.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.createObjectProperty("charity_info", CharityInfo.class, PropertyTraits.create().optional().build(), null));
            addProperty(Property.createObjectProperty("personalization_settings", PersonalizationSettings.class, PropertyTraits.create().required().build(), null));
            addProperty(Property.createObjectProperty("privacy_settings", PrivacySettings.class, PropertyTraits.create().required().build(), null));
            addProperty(Property.createObjectListProperty("supported_location_privacy_settings", SupportedLocation.class, PropertyTraits.create().optional().build(), null));
            // Transaction types and tags are decoded as enum lists, and each translator is given
            // an UNKNOWN constant as its fallback value.
            addProperty(Property.createProperty("supported_transaction_types", new EnumListPropertyTranslator(TransactionType.class, TransactionType.UNKNOWN), PropertyTraits.create().optional().build(), null));
            addProperty(Property.createProperty("tags", new EnumListPropertyTranslator(NetworkIdentity.Tag.class, NetworkIdentity.Tag.UNKNOWN), PropertyTraits.create().optional().build(), null));
            addProperty(Property.createBooleanProperty("editable", PropertyTraits.create().optional().build(), null));
            addProperty(Property.createProperty("intent", new ProfileIntentTypePropertyTranslator(), PropertyTraits.create().optional(), null));
        }
    }
}
