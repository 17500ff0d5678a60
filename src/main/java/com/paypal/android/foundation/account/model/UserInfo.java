/*
 * Builds a user's personal profile from JSON and carries it between Android components as a
 * Parcel. The constructor passes the JSON and parsing context to DataObject, then copies each
 * value by key from the properties declared in UserInfoPropertySet into plain fields.
 * writeToParcel and readFromParcel move the same sixteen values in the same fixed order. After
 * reading, readFromParcel also writes each value back into the property set, so the fields and the
 * key-based accessors hold the same data. The nested property set maps each JSON key to its type
 * and marks which keys are required.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

/**
 * The User info relates to personal information of the user.
 */
@SuppressWarnings("unused")
public class UserInfo extends DataObject implements Parcelable {

    private String givenName;
    private String surName;
    private String alternateFullName;
    private String displayName;
    private String displayAddress;
    private String displayEmail;
    private DisplayMobilePhone displayMobilePhone;
    private PrimaryContactInfo primaryContactInfo;
    private PrimaryAddress primaryAddress;
    private String profilePhotoUrl;
    private UserType userType;
    protected String currencyCode;
    protected String twitterHandle;
    protected String website;
    protected String facebookUrl;
    protected String instagramUsername;

    /**
     * The Android framework uses this to rebuild a UserInfo from a Parcel. createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * The superclass constructor runs first, so getString and getObject can be called by key.
     * getObject returns a general object, so each nested model and the user type are cast to the
     * class declared for its key in defineProperties.
     */
    public UserInfo(JSONObject json, ParsingContext context) {
        super(json, context);

        // The field and property names differ in places: surName reads the "surname" key and
        // currencyCode reads "primary_currency_code".
        this.givenName = this.getString(UserInfoPropertySet.KEY_USER_INFO_GIVEN_NAME);
        this.surName = this.getString(UserInfoPropertySet.KEY_USER_INFO_SURNAME);
        this.alternateFullName = this.getString(UserInfoPropertySet.KEY_USER_INFO_ALTERNATE_FULL_NAME);
        this.displayName = this.getString(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_NAME);
        this.displayAddress = this.getString(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_ADDRESS);
        this.displayEmail = this.getString(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_EMAIL);
        this.displayMobilePhone = (DisplayMobilePhone) this.getObject(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_MOBILE_PHONE);
        this.primaryContactInfo = (PrimaryContactInfo)this.getObject(UserInfoPropertySet.KEY_USER_INFO_PRIMARY_CONTACT_INFO);
        this.primaryAddress = (PrimaryAddress)this.getObject(UserInfoPropertySet.KEY_USER_INFO_PRIMARY_ADDRESS);
        this.profilePhotoUrl = this.getString(UserInfoPropertySet.KEY_USER_INFO_PROFILE_PHOTO_URL);
        this.userType = (UserType) this.getObject(UserInfoPropertySet.KEY_USER_TYPE);
        this.currencyCode = this.getString(UserInfoPropertySet.KEY_PRIMARY_CURRENCY_CODE);
        this.website = this.getString(UserInfoPropertySet.KEY_WEBSITE);
        this.facebookUrl = this.getString(UserInfoPropertySet.KEY_FACEBOOK_URL);
        this.instagramUsername = this.getString(UserInfoPropertySet.KEY_INSTAGRAM_USERNAME);
        this.twitterHandle = this.getString(UserInfoPropertySet.KEY_TWITTER_HANDLE);
    }

    @Override
    public Class getPropertySetClass(){
        // Tells DataObject which PropertySet subclass declares the keys, types and traits used to
        // parse this object.
        return UserInfoPropertySet.class;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * The write order is the wire format. readFromParcel must read the values in exactly this
     * order, or values will land in the wrong fields. Any added field has to go in the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.givenName);
        out.writeString(this.surName);
        out.writeString(this.alternateFullName);
        out.writeString(this.displayName);
        out.writeString(this.displayAddress);
        out.writeString(this.displayEmail);
        // The three nested models are written as Parcelables along with their class, so each one
        // must itself implement Parcelable.
        out.writeParcelable(this.displayMobilePhone, flags);
        out.writeParcelable(this.primaryContactInfo, flags);
        out.writeParcelable(this.primaryAddress, flags);
        out.writeString(this.profilePhotoUrl);
        // userType goes through Java serialization rather than being written as a string, and
        // readFromParcel casts it back to UserType.
        out.writeSerializable(this.userType);
        out.writeString(this.currencyCode);
        out.writeString(this.website);
        out.writeString(this.facebookUrl);
        out.writeString(this.instagramUsername);
        // twitterHandle is written last even though it is declared before website, and
        // readFromParcel reads it last too.
        out.writeString(this.twitterHandle);
    }

    @Override
    public void readFromParcel(Parcel in) {
        this.givenName = in.readString();
        this.surName = in.readString();
        this.alternateFullName = in.readString();
        this.displayName = in.readString();
        this.displayAddress = in.readString();
        this.displayEmail = in.readString();
        // Each nested model is read with its own class's loader, so its Creator can be found when
        // the Parcel is unpacked.
        this.displayMobilePhone = in.readParcelable(DisplayMobilePhone.class.getClassLoader());
        this.primaryContactInfo = in.readParcelable(PrimaryContactInfo.class.getClassLoader());
        this.primaryAddress = in.readParcelable(PrimaryAddress.class.getClassLoader());
        this.profilePhotoUrl = in.readString();
        this.userType = (UserType) in.readSerializable();
        this.currencyCode = in.readString();
        this.website = in.readString();
        this.facebookUrl = in.readString();
        this.instagramUsername = in.readString();
        this.twitterHandle = in.readString();

        // Copying every value into the property set keeps getString and getObject in step with the
        // fields after a parcel round trip. Without this, key-based reads would not return the
        // values that were just restored.
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_GIVEN_NAME).setValue(this.givenName);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_SURNAME).setValue(this.surName);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_ALTERNATE_FULL_NAME).setValue(this.alternateFullName);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_NAME).setValue(this.displayName);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_ADDRESS).setValue(this.displayAddress);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_EMAIL).setValue(this.displayEmail);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_DISPLAY_MOBILE_PHONE).setValue(this.displayMobilePhone);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_PRIMARY_CONTACT_INFO).setValue(this.primaryContactInfo);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_PRIMARY_ADDRESS).setValue(this.primaryAddress);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_INFO_PROFILE_PHOTO_URL).setValue(this.profilePhotoUrl);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_USER_TYPE).setValue(this.userType);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_PRIMARY_CURRENCY_CODE).setValue(this.currencyCode);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_WEBSITE).setValue(this.website);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_FACEBOOK_URL).setValue(this.facebookUrl);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_INSTAGRAM_USERNAME).setValue(this.instagramUsername);
        this.getPropertySet().getProperty(UserInfoPropertySet.KEY_TWITTER_HANDLE).setValue(this.twitterHandle);
    }

    /**
     * Used only by CREATOR. All reading is left to super(in), and this constructor assigns no
     * fields itself.
     */
    protected UserInfo(Parcel in) {
        super(in);
    }

    @Override
    public Class getMutableClass(){
        // Returns null, so no mutable counterpart class is reported for this model.
        return null;
    }

    /**
     * Declares the JSON schema for UserInfo. Each key constant is both the JSON field name and the
     * lookup key that the outer class uses.
     */
    protected static class UserInfoPropertySet extends PropertySet{

        private static final String KEY_USER_INFO_GIVEN_NAME = "given_name";
        private static final String KEY_USER_INFO_SURNAME = "surname";
        private static final String KEY_USER_INFO_ALTERNATE_FULL_NAME = "alternate_full_name";
        private static final String KEY_USER_INFO_DISPLAY_NAME = "display_name";
        private static final String KEY_USER_INFO_DISPLAY_ADDRESS = "display_address";
        private static final String KEY_USER_INFO_DISPLAY_EMAIL = "display_email";
        private static final String KEY_USER_INFO_DISPLAY_MOBILE_PHONE = "display_mobile_phone";
        private static final String KEY_USER_INFO_PRIMARY_CONTACT_INFO = "primary_contact_info";
        private static final String KEY_USER_INFO_PRIMARY_ADDRESS = "primary_address";
        private static final String KEY_USER_INFO_PROFILE_PHOTO_URL = "profile_photo_url";
        private static final String KEY_USER_TYPE = "user_type";
        private static final String KEY_PRIMARY_CURRENCY_CODE = "primary_currency_code";
        private static final String KEY_WEBSITE = "website";
        private static final String KEY_FACEBOOK_URL = "facebook_url";
        private static final String KEY_INSTAGRAM_USERNAME = "instagram_username";
        private static final String KEY_TWITTER_HANDLE = "twitter_handle";

        @Override
        public void defineProperties(){
            super.defineProperties();
            // Every property except user_type is marked required. The three nested keys are
            // created as objects of their model classes, and all the others are strings.
            this.addProperty(Property.createString(KEY_USER_INFO_GIVEN_NAME, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_SURNAME, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_ALTERNATE_FULL_NAME, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_DISPLAY_NAME, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_DISPLAY_ADDRESS, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_DISPLAY_EMAIL, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createObject(KEY_USER_INFO_DISPLAY_MOBILE_PHONE, DisplayMobilePhone.class, PropertyTraits.create().required(), null));
            this.addProperty(Property.createObject(KEY_USER_INFO_PRIMARY_CONTACT_INFO, PrimaryContactInfo.class, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createObject(KEY_USER_INFO_PRIMARY_ADDRESS, PrimaryAddress.class, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_USER_INFO_PROFILE_PHOTO_URL, PropertyTraits.create().required().build(), null));
            // user_type is the only optional key and the only enum. The translator supplies the
            // enum class and UserType.UNKNOWN as its default value.
            this.addProperty(Property.createEnum(KEY_USER_TYPE, new UserTypePropertyTranslator(), PropertyTraits.create().optional(), null));
            this.addProperty(Property.createString(KEY_PRIMARY_CURRENCY_CODE, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_WEBSITE, PropertyTraits.create().required(), null));
            this.addProperty(Property.createString(KEY_FACEBOOK_URL, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_INSTAGRAM_USERNAME, PropertyTraits.create().required().build(), null));
            this.addProperty(Property.createString(KEY_TWITTER_HANDLE, PropertyTraits.create().required().build(), null));
        }
    }
}
