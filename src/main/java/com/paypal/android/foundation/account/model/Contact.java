/*
 * Models a contact parsed from JSON: names, account numbers, emails, phones, photo, locale,
 * relationship, source, public identifiers and Pix data. ContactPropertySet registers each key
 * with its type, translator and traits. The constructor then reads every value back by the same
 * key, and afterwards compares the raw emails and phones arrays with the parsed lists to flag
 * dropped entries. Identity rests on uniqueId alone: equals and hashCode both use it, so two
 * contacts with different details but the same id are treated as one.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.Address;
import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.Email;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Phone;
import com.paypal.android.foundation.core.model.Photo;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;
import com.paypal.android.foundation.core.model.UniqueIdPropertyTranslator;
import com.paypal.android.foundation.paypalcore.model.AccountProfile;
import com.paypal.android.foundation.sendmoney.model.PixAccount;

import java.util.List;

import common.AccountTypePropertyTranslator;
import common.PropertyTranslator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact extends DataObject {
    private UniqueId uniqueId;
    private String accountNumber;
    private String encryptedAccountNumber;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String displayName;
    private final String displayInitials;
    private final String email;
    private final List<Email> emails;
    private final List<Phone> phones;
    private final Photo photo;
    private final String preferredCountryCode;
    private final String preferredCurrencyCode;
    private final boolean registered;
    private final String locale;
    private final String companyName;
    private final TransactionRelationship transactionRelationship;
    private final AccountProfile.Type contactAccountType;
    private final Source source;
    private final List<PublicIdentifier> publicIdentifiers;
    private final boolean favorite;
    private final PixAccount pixAccount;
    private final Address pixMerchantAddress;
    /**
     * True when the raw emails array and the parsed emails list differ in size, for example 3 JSON
     * entries but 2 parsed Email objects. False when the sizes match or the arrays could not be
     * read.
     */
    private final boolean debugEmailsDiscarded;
    private final boolean debugPhonesDiscarded;

    protected Contact(JSONObject jsonObject, ParsingContext parsingContext) {
        super(jsonObject, parsingContext);
        // Every value is fetched by a ContactPropertySet key, and each cast assumes the type
        // registered for that key. uniqueId is registered with a UniqueIdPropertyTranslator built
        // for Contact.Id, a UniqueId subclass.
        this.uniqueId = (UniqueId) getObject(ContactPropertySet.KEY_CONTACT_UNIQUE_ID);
        this.accountNumber = getString(ContactPropertySet.KEY_CONTACT_ACCOUNT_NUMBER);
        this.encryptedAccountNumber = getString(ContactPropertySet.KEY_CONTACT_ENCRYPTED_ACCOUNT_NUMBER);
        this.firstName = getString(ContactPropertySet.KEY_CONTACT_FIRST_NAME);
        this.lastName = getString(ContactPropertySet.KEY_CONTACT_LAST_NAME);
        this.middleName = getString(ContactPropertySet.KEY_CONTACT_MIDDLE_NAME);
        this.displayName = getString(ContactPropertySet.KEY_CONTACT_DISPLAY_NAME);
        this.displayInitials = getString(ContactPropertySet.KEY_CONTACT_DISPLAY_INITIALS);
        this.email = getString(ContactPropertySet.KEY_CONTACT_EMAIL);
        // Raw List casts; the element types come from the Email and Phone classes passed to
        // Property.createList.
        this.emails = (List) getObject(ContactPropertySet.KEY_CONTACT_EMAILS);
        this.phones = (List) getObject(ContactPropertySet.KEY_CONTACT_PHONES);
        this.photo = (Photo) getObject(ContactPropertySet.KEY_CONTACT_PHOTO);
        this.preferredCountryCode = getString(ContactPropertySet.KEY_CONTACT_PREFERRED_COUNTRY_CODE);
        this.preferredCurrencyCode = getString(ContactPropertySet.KEY_CONTACT_PREFERRED_CURRENCY_CODE);
        this.registered = getBoolean(ContactPropertySet.KEY_CONTACT_REGISTERED);
        this.locale = getString(ContactPropertySet.KEY_CONTACT_LOCALE);
        this.companyName = getString(ContactPropertySet.KEY_CONTACT_COMPANY_NAME);
        // These keys are written as literals but equal the matching ContactPropertySet constants,
        // so a change to one must be made to the other.
        this.transactionRelationship = (TransactionRelationship) getObject("transactionRelationship");
        this.contactAccountType = (AccountProfile.Type) getObject("accountType");
        this.source = (Source) getObject("source");
        this.publicIdentifiers = (List) getObject("publicIdentifiers");
        this.favorite = getBoolean("isFavorite");
        this.pixAccount = (PixAccount) getObject("pixAccount");
        this.pixMerchantAddress = (Address) getObject("address");

        // Compares the raw JSON array sizes with the parsed lists to record whether entries were dropped.
        boolean ejectEmails = false;
        boolean ejectPhones = false;
        int numberEmailRead = 0;
        int numberPhonesRead = 0;
        try {
            // getJSONArray throws when a key is absent or not an array. Because emails is fetched
            // first, a missing emails array also skips the phones comparison.
            JSONArray emailsNode = jsonObject.getJSONArray(ContactPropertySet.KEY_CONTACT_EMAILS);
            JSONArray phonesNode = jsonObject.getJSONArray(ContactPropertySet.KEY_CONTACT_PHONES);
            if (emailsNode != null) {
                numberEmailRead = emailsNode.length();
            }
            // Example: an emails array of 3 entries with a parsed list of 2 gives 3 != 2, so true.
            // An empty array with a null list gives 0 == 0, so false.
            ejectEmails = numberEmailRead != (this.emails != null ? this.emails.size() : 0);
            if (phonesNode != null) {
                numberPhonesRead = phonesNode.length();
            }
            // A null parsed list counts as size 0, so a non-empty phones array with no parsed list
            // sets the flag.
            ejectPhones = numberPhonesRead != (this.phones != null ? this.phones.size() : 0);
        } catch (JSONException e) {
            // Missing or malformed arrays leave both flags false.
        }
        // Assigned after the try so the final fields are set on every path, including after a
        // JSONException.
        debugEmailsDiscarded = ejectEmails;
        debugPhonesDiscarded = ejectPhones;
    }

    @Override
    public Class getPropertySetClass() {
        return ContactPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * Contacts are uniquely identified by their <code>uniqueId</code>. Two or more contacts are considered equal
     * if they have the same <code>uniqueId</code>.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain Contact, even when both share a uniqueId.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Contact contact = (Contact) o;

        // Two contacts that both lack a uniqueId count as equal.
        return uniqueId != null ? uniqueId.equals(contact.uniqueId) : contact.uniqueId == null;
    }

    /**
     * Returns a hash derived from the <code>uniqueId</code>, consistent with {@link #equals(Object)}.
     */
    @Override
    public int hashCode() {
        // A null id hashes to 0, in line with equals treating all null-id contacts as equal.
        return uniqueId != null ? uniqueId.hashCode() : 0;
    }


    /**
     * Origin of a contact; Unknown is the default supplied by SourcePropertyTranslator.
     */
    public enum Source {
        Unknown,
        PayPal,
        Device
    }


    /**
     * Declares Source as the Java type of the translated "source" property and Source.Unknown as
     * its default value.
     */
    static class SourcePropertyTranslator extends PropertyTranslator {

        private SourcePropertyTranslator() {}

        @Override
        public Class getJavaType() {
            return Source.class;
        }

        @Override
        public Object getDefaultValue() {
            return Source.Unknown;
        }
    }


    /**
     * Typed unique id for contacts; ContactPropertySet passes this class to the translator of the
     * uniqueId property.
     */
    public static class Id extends UniqueId {

        /**
         * Raw Creator whose interface methods delegate to typed helpers, so unparcelling yields
         * Contact.Id objects and arrays rather than plain UniqueId.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel source) {
                return createId(source);
            }

            @Override
            public Object[] newArray(int size) {
                return newIdArray(size);
            }

            public Id createId(Parcel source) {
                return new Id(source);
            }

            public Id[] newIdArray(int size) {
                return new Id[size];
            }
        };

        public Id(Parcel source) {
            super(source);
        }

        /**
         * Protected, so only subclasses and same-package code can build an id from a string; other
         * code uses the Parcel constructor.
         */
        protected Id(String value) {
            super(value);
        }
    }


    /**
     * Each constant is the JSON field name a property is read from, and the key the Contact
     * constructor passes to fetch the parsed value.
     */
    public static class ContactPropertySet extends PropertySet {
        public static final String KEY_CONTACT_UNIQUE_ID = "uniqueId";
        public static final String KEY_CONTACT_ACCOUNT_NUMBER = "accountNumber";
        public static final String KEY_CONTACT_ENCRYPTED_ACCOUNT_NUMBER = "encryptedAccountNumber";
        public static final String KEY_CONTACT_FIRST_NAME = "firstName";
        public static final String KEY_CONTACT_LAST_NAME = "lastName";
        public static final String KEY_CONTACT_MIDDLE_NAME = "middleName";
        public static final String KEY_CONTACT_DISPLAY_NAME = "displayName";
        public static final String KEY_CONTACT_DISPLAY_INITIALS = "displayInitials";
        public static final String KEY_CONTACT_EMAIL = "email";
        public static final String KEY_CONTACT_EMAILS = "emails";
        public static final String KEY_CONTACT_PHONES = "phones";
        public static final String KEY_CONTACT_PHOTO = "photo";
        public static final String KEY_CONTACT_PREFERRED_CURRENCY_CODE = "preferredCurrencyCode";
        public static final String KEY_CONTACT_PREFERRED_COUNTRY_CODE = "preferredCountryCode";
        public static final String KEY_CONTACT_REGISTERED = "registered";
        public static final String KEY_CONTACT_LOCALE = "locale";
        public static final String KEY_CONTACT_COMPANY_NAME = "companyName";
        public static final String KEY_CONTACT_TRANSACTION_RELATIONSHIP = "transactionRelationship";
        public static final String KEY_CONTACT_ACCOUNT_TYPE = "accountType";
        public static final String KEY_CONTACT_SOURCE = "source";
        public static final String KEY_CONTACT_PUBLIC_IDENTIFIERS = "publicIdentifiers";
        public static final String KEY_CONTACT_IS_FAVORITE = "isFavorite";
        public static final String KEY_PIX_ACCOUNT = "pixAccount";
        public static final String KEY_PIX_MERCHANT_ADDRESS = "address";

        @Override
        public void registerProperties() {

            // The parent set registers its properties before this set adds the contact's own.
            super.registerProperties();

            // uniqueId is the only property here marked read-only; its raw value is translated
            // into a Contact.Id.
            addProperty(Property.createTranslated(KEY_CONTACT_UNIQUE_ID, new UniqueIdPropertyTranslator(Id.class),
                    PropertyTraits.with().required().readOnly().build(), null));
            addProperty(Property.createString(KEY_CONTACT_ACCOUNT_NUMBER,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_ENCRYPTED_ACCOUNT_NUMBER,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_FIRST_NAME,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_LAST_NAME,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_MIDDLE_NAME,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_DISPLAY_NAME,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_DISPLAY_INITIALS,
                    PropertyTraits.with().required(), null));
            addProperty(Property.createString(KEY_CONTACT_EMAIL,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createList(KEY_CONTACT_EMAILS, Email.class,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createList(KEY_CONTACT_PHONES, Phone.class,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createObject(KEY_CONTACT_PHOTO, Photo.class,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createString(KEY_CONTACT_PREFERRED_CURRENCY_CODE,
                    PropertyTraits.with().required(), null));
            addProperty(Property.createString(KEY_CONTACT_PREFERRED_COUNTRY_CODE,
                    PropertyTraits.with().required(), null));
            // registered is the only property created without a traits object; its second argument
            // is a null list.
            addProperty(Property.createBoolean(KEY_CONTACT_REGISTERED, (List) null));
            addProperty(Property.createString(KEY_CONTACT_LOCALE,
                    PropertyTraits.with().required(), null));
            addProperty(Property.createString(KEY_CONTACT_COMPANY_NAME,
                    PropertyTraits.with().required().build(), null));
            addProperty(Property.createObject(KEY_CONTACT_TRANSACTION_RELATIONSHIP, TransactionRelationship.class,
                    PropertyTraits.with().required(), null));
            // accountType goes through AccountTypePropertyTranslator to an AccountProfile.Type,
            // which matches the cast in the constructor.
            addProperty(Property.createTranslated(KEY_CONTACT_ACCOUNT_TYPE, new AccountTypePropertyTranslator(),
                    PropertyTraits.with().required(), null));
            addProperty(Property.createTranslated(KEY_CONTACT_SOURCE, new SourcePropertyTranslator(),
                    PropertyTraits.with().required(), null));
            addProperty(Property.createList(KEY_CONTACT_PUBLIC_IDENTIFIERS, PublicIdentifier.class,
                    PropertyTraits.with().required(), null));
            addProperty(Property.createBoolean(KEY_CONTACT_IS_FAVORITE,
                    PropertyTraits.with().required(), null));
            // Pix fields: the Pix account object and, under the generic "address" key, the Pix
            // merchant address.
            addProperty(Property.createObject(KEY_PIX_ACCOUNT, PixAccount.class,
                    PropertyTraits.with().required(), null));

            addProperty(Property.createObject(KEY_PIX_MERCHANT_ADDRESS, Address.class,
                    PropertyTraits.with().required(), null));

        }
    }
}
