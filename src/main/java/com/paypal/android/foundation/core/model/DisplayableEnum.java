/*
 * Base class for enum values that come with a required display text and an optional description.
 * The JSON constructor reads all three properties after validation. The Parcel path restores them
 * in readParcel, which sets the fields and also pushes the values back into the property set so
 * that validation sees them. writeToParcel and readParcel must keep the same order: enum value,
 * displayText, description. Subclasses supply the property set, which names the enum's key and its
 * translator.
 */
package com.paypal.android.foundation.core.model;

import android.os.Parcel;

import util.EnumPropertyTranslator;

import org.json.JSONObject;

public abstract class DisplayableEnum<T extends Enum> extends DataObject {
    private T value;
    private String displayText;
    private String description;

    public DisplayableEnum(JSONObject json, ParsingContext parentContext) {
        super(json, parentContext);
        // The key comes from the subclass's property set, for example "type" for DistanceUnit. The
        // cast to T is unchecked.
        value = (T) getObject(((DisplayableEnumPropertySet)getPropertySet()).getValueKey());
        displayText = getString(DisplayableEnumPropertySet.KEY_DisplayableEnum_displayText);
        description = getString(DisplayableEnumPropertySet.KEY_DisplayableEnum_description);
    }

    /**
     * These enums have no mutable counterpart, so this returns null.
     */
    @Override
    protected Class getMutableClass() {
        // Not needed
        return null;
    }

    @Override
    protected void readParcel(Parcel parcel) {
        // The properties are looked up first so that their values can be set once the parcel has
        // been read.
        Property valueProperty = getPropertySet().getProperty(((DisplayableEnumPropertySet) getPropertySet()).getValueKey());
        Property displayTextProperty = getPropertySet()
                .getProperty(DisplayableEnumPropertySet.KEY_DisplayableEnum_displayText);
        Property descriptionProperty = getPropertySet()
                .getProperty(DisplayableEnumPropertySet.KEY_DisplayableEnum_description);

        // The read order must match writeToParcel exactly.
        value = (T) parcel.readSerializable();
        displayText = parcel.readString();
        description = parcel.readString();

        // The values are copied into the property set because DataObject validates it right after
        // this method returns, and displayText is required there.
        valueProperty.setValue(value);
        displayTextProperty.setValue((Object) displayText);
        descriptionProperty.setValue((Object) description);
    }

    /**
     * The fields are filled by readParcel during super(parcel). They have no initializers, so they
     * keep those values.
     */
    public DisplayableEnum(Parcel parcel) {
        super(parcel);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(value);
        parcel.writeString(displayText);
        parcel.writeString(description);
    }

    public int describeContents() {
        // Returns 0, meaning the parcel contains no file descriptors.
        return 0;
    }

    public T getValue() {
        return value;
    }


    public abstract static class DisplayableEnumPropertySet extends PropertySet {
        public static final String KEY_DisplayableEnum_description = "description";
        public static final String KEY_DisplayableEnum_displayText = "displayText";

        @Override
        protected void initProperties() {
            super.initProperties();

            // Make component required
            addProperty(Property.createWithTranslator(
                    getValueKey(),
                    getTranslator(),
                    PropertyTraits.newTraits().required(),
                    null));
            // displayText is required like the enum value, while description is optional.
            addProperty(Property.createWithTraits(
                    KEY_DisplayableEnum_displayText,
                    PropertyTraits.newTraits().required().build(),
                    null));
            addProperty(Property.createWithTraits(
                    KEY_DisplayableEnum_description,
                    PropertyTraits.newTraits().optional().build(),
                    null));
        }

        /**
         * Maps JSON strings to the subclass's enum type, with an unknown value for fallback, as
         * DistanceUnitPropertyTranslator shows.
         */
        protected abstract EnumPropertyTranslator getTranslator();

        /**
         * The key under which the enum value sits in both the JSON and the property set.
         */
        protected abstract String getValueKey();
    }
}
