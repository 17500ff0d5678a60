/*
 * Provides the editable form of a personalization preference, holding a required type and a
 * required status. It can be built from the two values, copied from an immutable or mutable
 * preference, or restored from a Parcel. Its property set declares both values as enums, converted
 * by the translators from PersonalizationPreferenceType and PersonalizationPreferenceStatus.
 * getDataObjectClass links back to the immutable class. The keys "type" and "status" passed to
 * setProperty must match the names declared in that property set.
 */
package com.paypal.android.foundation.preferences.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.paypal.android.foundation.core.model.MutableDataObject;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import common.Preconditions;

public class MutablePersonalizationPreference
  extends MutableDataObject<PersonalizationPreference, MutablePersonalizationPreference>
{
  /**
   * Android reads this static field by name to rebuild instances from a Parcel. The typed helpers
   * return MutablePersonalizationPreference objects and arrays.
   */
  public static final Parcelable.Creator<MutablePersonalizationPreference> CREATOR = new Parcelable.Creator()
  {
    @Override
    public Object createFromParcel(Parcel paramAnonymousParcel)
    {
      return fromParcel(paramAnonymousParcel);
    }
    
    public MutablePersonalizationPreference fromParcel(Parcel paramAnonymousParcel)
    {
      return new MutablePersonalizationPreference(paramAnonymousParcel);
    }
    
    public MutablePersonalizationPreference[] newArrayOf(int paramAnonymousInt)
    {
      return new MutablePersonalizationPreference[paramAnonymousInt];
    }
    
    @Override
    public Object[] newArray(int paramAnonymousInt)
    {
      return newArrayOf(paramAnonymousInt);
    }
  };
  
  public MutablePersonalizationPreference(PersonalizationPreferenceType.Type paramType, PersonalizationPreferenceStatus.Status paramStatus)
  {
    // Both arguments are checked before either is stored, because the property set marks type and
    // status as required.
    Preconditions.checkNotNull(paramType);
    Preconditions.checkNotNull(paramStatus);
    // setProperty takes the value first and the property key second.
    setProperty(paramType, "type");
    setProperty(paramStatus, "status");
  }
  
  public MutablePersonalizationPreference(PersonalizationPreference paramPersonalizationPreference)
  {
    super(paramPersonalizationPreference);
  }
  
  public MutablePersonalizationPreference(MutablePersonalizationPreference paramMutablePersonalizationPreference)
  {
    super(paramMutablePersonalizationPreference);
  }
  
  public MutablePersonalizationPreference(Parcel paramParcel)
  {
    super(paramParcel);
  }
  
  @Override
  public Class getDataObjectClass()
  {
    return PersonalizationPreference.class;
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return MutablePersonalizationPreferencePropertySet.class;
  }
  
  static class MutablePersonalizationPreferencePropertySet
    extends PropertySet
  {
    private MutablePersonalizationPreferencePropertySet() {}
    
    @Override
    public void defineProperties()
    {
      super.defineProperties();
      addProperty(Property.ofEnum("type", new PersonalizationPreferenceType.PersonalizationPreferenceTypePropertyTranslator(), PropertyTraits.builder().required().build(), null));
      addProperty(Property.ofEnum("status", new PersonalizationPreferenceStatus.PersonalizationPreferenceStatusPropertyTranslator(), PropertyTraits.builder().required().build(), null));
    }
  }
}
