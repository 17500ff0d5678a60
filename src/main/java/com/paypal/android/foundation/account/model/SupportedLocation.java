/*
 * Describes a supported location: an ordered list of LocationComponent values under "format" and a
 * display string under "display_address". It can be built from JSON, where the property set parses
 * "format" with an EnumListPropertyTranslator that has UNKNOWN as its fallback constant. It can
 * also be built from an Android Parcel through CREATOR and the protected Parcel constructor.
 * writeToParcel writes the list and then the string, and readFromParcel reads them back in that
 * same order. After reading, it pushes both values into the backing properties so that the fields
 * and the property set agree. getMutableClass returns null.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupportedLocation extends DataObject implements Parcelable {

    private List<PrivacySettings.LocationComponent> supportedLocationFormat;
    private String displayAddress;

    public SupportedLocation(JSONObject jsonObject, ParsingContext context) {
        super(jsonObject, context);
        // The raw List cast works because the "format" key is declared with an enum-list
        // translator, so the stored value is a list of LocationComponent.
        this.supportedLocationFormat = (List) this.getObject("format");
        this.displayAddress = this.getString("display_address");
    }

    @Override
    public Class getPropertySetClass() {
        return SupportedLocationPropertySet.class;
    }

    static class SupportedLocationPropertySet extends PropertySet {

        private static final String KEY_SUPPORTED_LOCATION_FORMAT = "format";
        /**
         * The JSON key uses snake_case, unlike the camelCase keys of the other models.
         */
        private static final String KEY_SUPPORTED_LOCATION_DISPLAY_ADDRESS = "display_address";

        private SupportedLocationPropertySet() {
        }

        @Override
        public void declareProperties() {
            super.declareProperties();
            // Both properties are read-only and mutable. The list translator is given the
            // LocationComponent class and UNKNOWN as its fallback constant.
            this.addProperty(Property.translatedProperty(KEY_SUPPORTED_LOCATION_FORMAT, new EnumListPropertyTranslator<PrivacySettings.LocationComponent>(PrivacySettings.LocationComponent.class, PrivacySettings.LocationComponent.UNKNOWN), PropertyTraits.traits().readOnly().mutable(), null));
            this.addProperty(Property.stringProperty(KEY_SUPPORTED_LOCATION_DISPLAY_ADDRESS, PropertyTraits.traits().readOnly().mutable(), null));
        }
    }

    public static final Creator<SupportedLocation> CREATOR = new Creator<SupportedLocation>() {
        @Override
        public SupportedLocation createFromParcel(Parcel supportedLocation) {
            // Delegates to the protected Parcel constructor, which passes the parcel to the
            // DataObject base.
            return new SupportedLocation(supportedLocation);
        }

        @Override
        public SupportedLocation[] newArray(int size) {
            // Used by the Parcelable framework to allocate typed arrays; the slots start out null.
            return new SupportedLocation[size];
        }
    };

    /**
     * Only forwards the parcel to DataObject; the fields themselves are filled by readFromParcel.
     */
    protected SupportedLocation(Parcel supportedLocationFormat) {
        super(supportedLocationFormat);
    }

    @Override
    public void readFromParcel(Parcel dest) {
        // A fresh list is created because Parcel.readList adds items to the list it is given
        // rather than replacing its contents.
        this.supportedLocationFormat = new ArrayList();
        // The LocationComponent class loader is passed so that the enum values written by
        // writeList can be resolved when they are read back.
        dest.readList(this.supportedLocationFormat, PrivacySettings.LocationComponent.class.getClassLoader());
        // The string must be read after the list, matching the order used in writeToParcel;
        // changing one order without the other would misread the parcel.
        this.displayAddress = dest.readString();
        // keep the backing properties in sync with the values read from the parcel
        this.getProperties().getProperty(SupportedLocationPropertySet.KEY_SUPPORTED_LOCATION_FORMAT).setValue(this.supportedLocationFormat);
        this.getProperties().getProperty(SupportedLocationPropertySet.KEY_SUPPORTED_LOCATION_DISPLAY_ADDRESS).setValue(this.displayAddress);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.supportedLocationFormat);
        dest.writeString(this.displayAddress);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }
}
