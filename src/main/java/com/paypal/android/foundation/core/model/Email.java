/*
 * An email address record built from JSON: the address plus the confirmed, primary and
 * skipConfirmNotification flags, read after base loading and validation. Its identity is a typed
 * Email.Id taken from the ModelObject unique id. Id can be rebuilt from a Parcel through CREATOR,
 * and toString renders the object's JSON form.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Email extends ModelObject<MutableEmail> {
    private String emailAddress;
    private boolean confirmed;
    private boolean primary;
    private boolean skipConfirmNotification;

    @Override
    public UniqueId getUniqueId() {
        return getId();
    }

    protected Email(JSONObject jsonObject, ParsingContext parentContext) {
        super(jsonObject, parentContext);
        emailAddress = getString(EmailPropertySet.KEY_email_emailAddress);
        confirmed = getBoolean(EmailPropertySet.KEY_email_confirmed);
        primary = getBoolean(EmailPropertySet.KEY_email_primary);
        skipConfirmNotification = getBoolean(EmailPropertySet.KEY_skip_confirm_notification);
    }

    @Override
    protected Class getPropertySetClass() {
        return EmailPropertySet.class;
    }

    @Override
    public Class getMutableClass() {
        return MutableEmail.class;
    }

    public static class Id extends UniqueId {
        /**
         * Lets Parcel rebuild an Id through the Id(Parcel) constructor.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            @Override
            public Id createFromParcel(Parcel source) {
                return new Id(source);
            }
            @Override
            public Id[] newArray(int size) {
                return new Id[size];
            }
        };

        protected Id(String id) {
           super(id);
        }

        public Id(Parcel source) {
            super(source);
        }
    }

    public Id getId() {
        // The cast relies on EmailPropertySet declaring Email.Id as its id class.
        return (Id) super.getUniqueId();
    }

    @Override
    public String toString() {
        // This prints the serialized JSON instead of DataObject's property listing, using a fresh
        // ParsingContext named after the class.
        return toJson(new ParsingContext(getClass().getName())).toString();
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
