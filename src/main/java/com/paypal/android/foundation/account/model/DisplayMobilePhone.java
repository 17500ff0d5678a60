/*
 * Holds a display phone number as three strings: country code, national number and extension. The
 * values come either from JSON keys in the JSON constructor or from a Parcel. writeToParcel stores
 * the three fields in a fixed order, and readFromParcel reads them back in that same order, then
 * copies them into the property set so the fields and the properties agree. The property set marks
 * country code and national number required and the extension optional.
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

public class DisplayMobilePhone
    extends DataObject
    implements Parcelable {

  private String countryCode;
  private String nationalNumber;
  private String extensionNumber;

  @Override
  public Class getPropertySetClass() {
    return DisplayMobilePhonePropertySet.class;
  }

  @SuppressWarnings("UnusedDeclaration")
  protected DisplayMobilePhone(JSONObject serializedData,
                               ParsingContext context) {
    super(serializedData, context);

    // super(...) runs first, so these reads see whatever the base constructor stored from the
    // JSON.
    countryCode = getString(KEY_PHONE_COUNTRY_CODE);
    nationalNumber = getString(KEY_PHONE_NATIONAL_NUMBER);
    extensionNumber = getString(KEY_PHONE_EXTENSION_NUMBER);
  }

  @Override
  public void readFromParcel(Parcel in) {
    // Read order must match writeToParcel exactly: country code, national number, extension.
    // Swapping any two would put values into the wrong fields.
    countryCode = in.readString();
    nationalNumber = in.readString();
    extensionNumber = in.readString();

    // keep the property set in sync with the restored fields
    PropertySet properties = getPropertySet();

    properties.getProperty(KEY_PHONE_COUNTRY_CODE).setValue(countryCode);
    properties.getProperty(KEY_PHONE_NATIONAL_NUMBER).setValue(nationalNumber);
    properties.getProperty(KEY_PHONE_EXTENSION_NUMBER).setValue(extensionNumber);
  }

  @SuppressWarnings("UnusedDeclaration")
  protected DisplayMobilePhone(Parcel in) {
    super(in);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This order is the contract readFromParcel depends on.
    parcel.writeString(countryCode);
    parcel.writeString(nationalNumber);
    parcel.writeString(extensionNumber);
  }

  @Override
  public Class getMutableClass() {
    // No mutable counterpart exists for this type, so null is returned.
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this to recreate instances; createFromParcel and newArray forward to the typed
   * helpers below.
   */
  public static final Parcelable.Creator<DisplayMobilePhone> CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel source) {
      return buildFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
      return buildArray(size);
    }

    public DisplayMobilePhone buildFromParcel(Parcel source) {
      return new DisplayMobilePhone(source);
    }

    public DisplayMobilePhone[] buildArray(int size) {
      return new DisplayMobilePhone[size];
    }
  };

  private static final String KEY_PHONE_COUNTRY_CODE = "country_code";
  private static final String KEY_PHONE_NATIONAL_NUMBER = "national_number";
  private static final String KEY_PHONE_EXTENSION_NUMBER = "extension_number";

  public static class DisplayMobilePhonePropertySet
      extends PropertySet {

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createProperty(KEY_PHONE_COUNTRY_CODE, PropertyTraits.create().required(), null));
      addProperty(Property.createProperty(KEY_PHONE_NATIONAL_NUMBER, PropertyTraits.create().required(),
          null));
      // The extension is the only optional key of the three.
      addProperty(Property.createProperty(KEY_PHONE_EXTENSION_NUMBER, PropertyTraits.create().optional(), null));
    }
  }
}
