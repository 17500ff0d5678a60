/*
 * Models a holding as a model object with its own unique ID type and a required instrument type
 * decoded by WithdrawalResourceTypePropertyTranslator. getId casts the base class's unique ID to
 * Holding.Id, which relies on HoldingPropertySet reporting Id as the unique ID class.
 */
package com.paypal.android.foundation.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.ModelObject;
import com.paypal.android.foundation.core.model.ModelObjectPropertySet;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;
import com.paypal.android.foundation.core.model.UniqueId;

import org.json.JSONObject;

public class Holding
    extends ModelObject {

  private final WithdrawalResourceType instrumentType = getObject(HoldingPropertySet.KEY_Holding_instrumentType);

  @Override
  public UniqueId getUniqueId() {
    return getId();
  }

  public Id getId() {
    return (Id) super.getUniqueId();
  }

  @Override
  public Class getPropertySetClass() {
    return HoldingPropertySet.class;
  }

  protected Holding(JSONObject serializedData, ParsingContext c) {
    super(serializedData, c);
  }

  @Override
  public Class getMutableClass() {
    return null;
  }

  public static class HoldingPropertySet
      extends ModelObjectPropertySet {

    public static final String KEY_Holding_instrumentType = "instrumentType";

    @Override
    public Class getUniqueIdClass() {
      return Id.class;
    }

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createPropertyWithTranslator(KEY_Holding_instrumentType,
          new WithdrawalResourceTypePropertyTranslator(), PropertyTraits.create().required(), null));
    }

  }

  public static class Id
      extends UniqueId {

    /**
     * Lets Android rebuild an Id from a Parcel through the public Parcel constructor.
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

    /**
     * Protected, so outside this package and its subclasses an Id is made from a Parcel rather
     * than from a raw string.
     */
    protected Id(String id) {
      super(id);
    }

    public Id(Parcel in) {
      super(in);
    }
  }
}
