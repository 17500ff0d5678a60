/*
 * Models a network identity: an id, a display name, an activity status, an opt-in status and a
 * list of tags. JSON parsing turns the two status values and the tags into enums through
 * translators registered in the nested property set. Parceling writes the enums as serializables
 * and the tags as a list. readFromParcel must consume values in the order writeToParcel emits
 * them, then mirrors each one into the property set.
 */
package com.paypal.android.foundation.paypalcore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.EnumListPropertyTranslator;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.ArrayList;
import java.util.List;

import common.EnumTranslator;

import org.json.JSONObject;

public class NetworkIdentity extends DataObject implements Parcelable {

    private String id;
    private String displayName;
    private Status status;
    private OptInStatus optInStatus;
    private List<Tag> tags;

    public static final Creator<NetworkIdentity> CREATOR = new Creator<NetworkIdentity>() {
        @Override
        public NetworkIdentity createFromParcel(Parcel in) {
            return new NetworkIdentity(in);
        }

        @Override
        public NetworkIdentity[] newArray(int size) {
            return new NetworkIdentity[size];
        }
    };

    /**
     * UNKNOWN is the value StatusTranslator returns from getDefaultValue.
     */
    public static enum Status {
        UNKNOWN,
        ACTIVE,
        INACTIVE
    }

    /**
     * UNKNOWN is the value OptInStatusTranslator returns from getDefaultValue.
     */
    public static enum OptInStatus {
        UNKNOWN,
        ELIGIBLE,
        OPTED_IN
    }

    /**
     * UNKNOWN is the default handed to EnumListPropertyTranslator for tags.
     */
    public static enum Tag {
        UNKNOWN,
        NETWORK_IDENTITY_USER,
        NETWORK_IDENTITY_UPGRADED
    }

    protected NetworkIdentity(JSONObject source, ParsingContext context) {
        super(source, context);
        id = this.getString(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_ID);
        displayName = this.getString(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_DISPLAY_NAME);
        // The status values come back as the enum types produced by their translators, and tags is
        // a raw list built by EnumListPropertyTranslator.
        status = (Status) this.getObject(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_STATUS);
        optInStatus = (OptInStatus) this.getObject(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_OPT_IN_STATUS);
        tags = (List) this.getObject(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_TAGS);
    }

    @Override
    public Class getPropertySetClass() {
        return NetworkIdentityPropertySet.class;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The order is fixed as id, display name, status, opt-in status, tags, and it must match
        // writeToParcel one to one.
        id = in.readString();
        displayName = in.readString();
        // Enums are Serializable, so they travel as serialized objects; a null written by
        // writeSerializable reads back as null.
        status = (Status) in.readSerializable();
        optInStatus = (OptInStatus) in.readSerializable();
        tags = new ArrayList();
        // readList appends into the fresh list and uses Tag's class loader to resolve the values
        // it reads back.
        in.readList(tags, Tag.class.getClassLoader());
        this.getPropertySet().getProperty(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_ID).setValue(id);
        this.getPropertySet().getProperty(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_DISPLAY_NAME).setValue(displayName);
        this.getPropertySet().getProperty(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_STATUS).setValue(status);
        this.getPropertySet().getProperty(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_OPT_IN_STATUS).setValue(optInStatus);
        this.getPropertySet().getProperty(NetworkIdentityPropertySet.KEY_NETWORK_IDENTITY_TAGS).setValue(tags);
    }

    protected NetworkIdentity(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeSerializable(status);
        dest.writeSerializable(optInStatus);
        // writeList stores each Tag as a generic value, which readList in readFromParcel reverses.
        dest.writeList(this.tags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    /**
     * The keys are private, yet the outer class reads them, which Java allows between a nested
     * class and its enclosing class.
     */
    static class NetworkIdentityPropertySet extends PropertySet {
        private static final String KEY_NETWORK_IDENTITY_ID = "id";
        private static final String KEY_NETWORK_IDENTITY_DISPLAY_NAME = "displayName";
        private static final String KEY_NETWORK_IDENTITY_STATUS = "status";
        private static final String KEY_NETWORK_IDENTITY_OPT_IN_STATUS = "optInStatus";
        private static final String KEY_NETWORK_IDENTITY_TAGS = "tags";

        NetworkIdentityPropertySet() {
            super();
        }

        @Override
        public void registerProperties() {
            super.registerProperties();
            this.addProperty(Property.stringProperty(KEY_NETWORK_IDENTITY_ID, PropertyTraits.create().optional().build(), null));
            this.addProperty(Property.stringProperty(KEY_NETWORK_IDENTITY_DISPLAY_NAME, PropertyTraits.create().required().nullable().build(), null));
            // Status and opt-in status are optional and go through translators that map the JSON
            // value to an enum. The display name is the only required key in this set, and it may
            // be null.
            this.addProperty(Property.translatorProperty(KEY_NETWORK_IDENTITY_STATUS, new StatusTranslator(), PropertyTraits.create().optional(), null));
            this.addProperty(Property.translatorProperty(KEY_NETWORK_IDENTITY_OPT_IN_STATUS, new OptInStatusTranslator(), PropertyTraits.create().optional(), null));
            this.addProperty(Property.translatorProperty(KEY_NETWORK_IDENTITY_TAGS, new EnumListPropertyTranslator(Tag.class, Tag.UNKNOWN), PropertyTraits.create().optional().build(), null));

        }
    }

    /**
     * Supplies EnumTranslator with the Status class and UNKNOWN as its default value. The private
     * constructor limits creation to the enclosing class, where registerProperties builds one.
     */
    static class StatusTranslator extends EnumTranslator {
        private StatusTranslator() {
            super();
        }

        @Override
        public Class getEnumClass() {
            return Status.class;
        }

        @Override
        public Object getDefaultValue() {
            return Status.UNKNOWN;
        }
    }

    /**
     * Follows the same pattern as StatusTranslator, bound to OptInStatus with UNKNOWN as its
     * default.
     */
    static class OptInStatusTranslator extends EnumTranslator {
        private OptInStatusTranslator() {
            super();
        }

        @Override
        public Class getEnumClass() {
            return OptInStatus.class;
        }

        @Override
        public Object getDefaultValue() {
            return OptInStatus.UNKNOWN;
        }
    }

}
