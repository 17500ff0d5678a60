/*
 * Holds one immutable personalization preference parsed from JSON, pairing a type with a status.
 * Its property set declares both as required nested objects of PersonalizationPreferenceType and
 * PersonalizationPreferenceStatus, each of which translates its own value to an enum.
 * getMutableClass names MutablePersonalizationPreference as the editable counterpart.
 */
package com.paypal.android.foundation.preferences.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class PersonalizationPreference
  extends DataObject<MutablePersonalizationPreference>
{
  /**
   * These fields are read after the superclass constructor has parsed the JSON, so getValue
   * returns the nested objects built from the "type" and "status" keys declared below.
   */
  private final PersonalizationPreferenceType type = (PersonalizationPreferenceType)getValue("type");
  private final PersonalizationPreferenceStatus status = (PersonalizationPreferenceStatus)getValue("status");
  
  protected PersonalizationPreference(JSONObject paramJSONObject, ParsingContext paramParsingContext)
  {
    super(paramJSONObject, paramParsingContext);
  }
  
  @Override
  public Class getMutableClass()
  {
    return MutablePersonalizationPreference.class;
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return PersonalizationPreferencePropertySet.class;
  }
  
  static class PersonalizationPreferencePropertySet
    extends PropertySet
  {
    static final String KEY_personalizationPreference_status = "status";
    static final String KEY_personalizationPreference_type = "type";
    
    @Override
    public void defineProperties()
    {
      super.defineProperties();
      addProperty(Property.ofClass("type", PersonalizationPreferenceType.class, PropertyTraits.builder().required().build(), null));
      addProperty(Property.ofClass("status", PersonalizationPreferenceStatus.class, PropertyTraits.builder().required().build(), null));
    }
  }
}
