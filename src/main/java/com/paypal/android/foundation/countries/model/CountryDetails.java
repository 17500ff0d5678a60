/*
 * Holds one country's code, phone code, name and flag URL, filled from a JSON object through
 * getString or from an Android Parcel. The nested property set declares all four keys optional,
 * and its private key constants serve both the JSON constructor and the per-field validation in
 * readFromParcel. writeToParcel and readFromParcel must agree on field order, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.paypal.android.foundation.countries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class CountryDetails extends DataObject implements Parcelable {

    private String countryCode;
    private String countryPhoneCode;
    private String countryName;
    private String countryFlagURL;

    @Override
    public Class getPropertySetClass() {
        return CountryDetailsPropertySet.class;
    }

    /**
     * Runs the superclass constructor first, then copies each key's string into its field; the
     * outer class may use the nested set's private KEY_ constants because Java grants access
     * between a class and its nested classes.
     */
    protected CountryDetails(JSONObject jsonObject, ParsingContext owner) {
        super(jsonObject, owner);
        countryCode = getString(CountryDetailsPropertySet.KEY_country_code);
        countryPhoneCode = getString(CountryDetailsPropertySet.KEY_country_phone_code);
        countryName = getString(CountryDetailsPropertySet.KEY_country_name);
        countryFlagURL = getString(CountryDetailsPropertySet.KEY_country_flag_url);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads in exactly the order writeToParcel writes (code, phone code, name, flag URL);
        // swapping two reads would put, say, the name into countryPhoneCode.
        countryCode = in.readString();
        countryPhoneCode = in.readString();
        countryName = in.readString();
        countryFlagURL = in.readString();
        // Each value read is checked against its declared property; all four are declared optional
        // in CountryDetailsPropertySet.
        getPropertySet().getProperty(CountryDetailsPropertySet.KEY_country_code).validate(countryCode);
        getPropertySet().getProperty(CountryDetailsPropertySet.KEY_country_phone_code).validate(countryPhoneCode);
        getPropertySet().getProperty(CountryDetailsPropertySet.KEY_country_name).validate(countryName);
        getPropertySet().getProperty(CountryDetailsPropertySet.KEY_country_flag_url).validate(countryFlagURL);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public Class getMutableClass() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order defines the Parcel layout that readFromParcel consumes; a new field must be
        // added at the same position in both methods.
        dest.writeString(countryCode);
        dest.writeString(countryPhoneCode);
        dest.writeString(countryName);
        dest.writeString(countryFlagURL);

    }

    protected CountryDetails(Parcel in) {
        super(in);

    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<CountryDetails> CREATOR = new Creator<CountryDetails>() {
        @Override
        public CountryDetails[] newArray(int size) {
            return createCountryDetailsArray(size);
        }

        @Override
        public CountryDetails createFromParcel(Parcel in) {
            return createCountryDetails(in);
        }

        public CountryDetails createCountryDetails(Parcel in) {
            return new CountryDetails(in);
        }

        public CountryDetails[] createCountryDetailsArray(int size) {
            return new CountryDetails[size];
        }

    };

    public static class CountryDetailsPropertySet extends PropertySet {

        private static final String KEY_country_code = "countryCode";
        private static final String KEY_country_phone_code = "countryPhoneCode";
        private static final String KEY_country_name = "countryName";
        private static final String KEY_country_flag_url = "countryFlagURL";

        @Override
        public void defineProperties() {
            super.defineProperties();
            addProperty(Property.create(KEY_country_code, PropertyTraits.getInstance().optional(), null));
            addProperty(Property.create(KEY_country_phone_code, PropertyTraits.getInstance().optional(), null));
            addProperty(Property.create(KEY_country_name, PropertyTraits.getInstance().optional(), null));
            addProperty(Property.create(KEY_country_flag_url, PropertyTraits.getInstance().optional(), null));

        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public String getCountryFlagURL() {
        return countryFlagURL;
    }

    public String getCountryName() {
        return countryName;
    }
}
