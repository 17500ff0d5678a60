/*
 * Models a merchant as a named model object with its own Id type. It reads name, shortName and
 * logoUrl from the parsed JSON in field initializers that run after the base constructor. The
 * property set extends NamedModelObjectPropertySet typed to Id and adds an optional, immutable
 * logoUrl. getName exposes the name for the Named interface.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.Named;
import com.paypal.android.foundation.core.model.NamedModelObjectPropertySet;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

import org.json.JSONObject;

public class Merchant
    extends ModelObject
    implements Named {

  // Fields
  private String name = getString("name");
  @SuppressWarnings("unused") private String shortName = getString("shortName");
  @SuppressWarnings("unused") private String logoUrl = getString(MerchantPropertySet.KEY_named_logoUrl);

  @Override
  public UniqueId getUniqueId() {
    return getId();
  }

  @Override
  public Class getPropertySetClass() {
    return MerchantPropertySet.class;
  }

  protected Merchant(JSONObject serializedData, ParsingContext c) {
    super(serializedData, c);
  }

  public Merchant.Id getId() {
    // The cast relies on MerchantPropertySet reporting Id as the unique ID class.
    return (Id) super.getUniqueId();
  }

  public String getName() {
    return this.name;
  }

  @Override
  public Class getMutableClass() {
    return null;
  }

  public static class MerchantPropertySet
      extends NamedModelObjectPropertySet<Id> {

    public static final String KEY_named_logoUrl = "logoUrl";

    @Override
    public Class<Id> getUniqueIdClass() {
      return Id.class;
    }

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property
          .createProperty(KEY_named_logoUrl, PropertyTraits.create().optional().immutable(), null));
    }

  }

  public static class Id
      extends UniqueId {

    /**
     * Protected constructor from a raw ID string; other callers go through the Parcel constructor
     * or CREATOR.
     */
    protected Id(String idString) {
      super(idString);
    }

    public Id(Parcel in) {
      super(in);
    }

    /**
     * createFromParcel and newArray forward to the typed helpers below.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
      @Override
      public Object createFromParcel(Parcel in) {
        return buildFromParcel(in);
      }

      @Override
      public Object[] newArray(int size) {
        return buildArray(size);
      }

      public Id buildFromParcel(Parcel in) {
        return new Id(in);
      }

      public Id[] buildArray(int size) {
        return new Id[size];
      }
    };
  }

}
