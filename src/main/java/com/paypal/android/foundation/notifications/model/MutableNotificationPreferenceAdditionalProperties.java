/*
 * Editable bag of string-to-string extra properties that serializes directly to a JSON object. Its
 * property set defines no properties, so the content lives in the map field, which only the Map
 * constructor fills. toJson writes that map as a JSON object, or an empty object when the map is
 * null. Instances built from a Parcel, a source object or the no-argument constructor leave the
 * map null and serialize as {}.
 */
package com.paypal.android.foundation.notifications.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableModelObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.PropertySet;

import java.util.Map;

import org.json.JSONObject;

public class MutableNotificationPreferenceAdditionalProperties extends MutableModelObject<NotificationPreferenceAdditionalProperties, MutableNotificationPreferenceAdditionalProperties> {
    public static final Parcelable.Creator<MutableNotificationPreferenceAdditionalProperties> CREATOR = new Parcelable.Creator<MutableNotificationPreferenceAdditionalProperties>() {
        @Override
        public MutableNotificationPreferenceAdditionalProperties createFromParcel(Parcel parcel) {
            return new MutableNotificationPreferenceAdditionalProperties(parcel);
        }

        @Override
        public MutableNotificationPreferenceAdditionalProperties[] newArray(int size) {
            return new MutableNotificationPreferenceAdditionalProperties[size];
        }
    };
    /**
     * The map is stored by reference as given, with no copy made.
     */
    private Map<String, String> additionalProperties;

    @Override
    public Class<NotificationPreferenceAdditionalProperties> getDataObjectClass() {
        return NotificationPreferenceAdditionalProperties.class;
    }

    @Override
    public Class getPropertySetClass() {
        return NotificationPreferenceAdditionalPropertiesPropertySet.class;
    }

    public MutableNotificationPreferenceAdditionalProperties() {
    }

    public MutableNotificationPreferenceAdditionalProperties(NotificationPreferenceAdditionalProperties additionalProperties) {
        super(additionalProperties);
    }

    public MutableNotificationPreferenceAdditionalProperties(MutableNotificationPreferenceAdditionalProperties source) {
        super(source);
    }

    /**
     * This constructor calls only the implicit no-argument superclass constructor, so the property
     * set is left to that default path.
     */
    public MutableNotificationPreferenceAdditionalProperties(Map<String, String> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public MutableNotificationPreferenceAdditionalProperties(Parcel p) {
        super(p);
    }

    @Override
    public JSONObject toJson(ParsingContext parsingContext) {
        // A null map serializes as {}; for example, an instance rebuilt from a Parcel lands here.
        if (this.additionalProperties == null) {
            return new JSONObject();
        }
        // For a map {"sms":"on"} the result is the JSON object {"sms":"on"}.
        return new JSONObject(this.additionalProperties);
    }

    public static class NotificationPreferenceAdditionalPropertiesPropertySet extends PropertySet {
    }
}
