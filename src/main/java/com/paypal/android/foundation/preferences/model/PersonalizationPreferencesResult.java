/*
 * Wraps the list of personalization preferences parsed from a JSON response. The property set
 * declares "preferences" as a required list whose elements are built as PersonalizationPreference
 * objects.
 */
package com.paypal.android.foundation.preferences.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import java.util.List;

import org.json.JSONObject;

public class PersonalizationPreferencesResult
  extends DataObject
{
  /**
   * This field is read after the parent constructor has parsed the JSON. The raw List cast relies
   * on the element class declared in the property set.
   */
  private final List<PersonalizationPreference> preferences = (List)getValue("preferences");
  
  public PersonalizationPreferencesResult(JSONObject paramJSONObject, ParsingContext paramParsingContext)
  {
    super(paramJSONObject, paramParsingContext);
  }
  
  // Results are read-only, so there is no mutable counterpart
  @Override
  public Class getMutableClass()
  {
    return null;
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return PersonalizationPreferencesResultPropertySet.class;
  }
  
  public static class PersonalizationPreferencesResultPropertySet
    extends PropertySet
  {
    static final String KEY_personalizationPreferenceResult_preferences = "preferences";
    
    @Override
    public void defineProperties()
    {
      super.defineProperties();
      // The element class passed here decides what type each entry of the list becomes.
      addProperty(Property.ofList("preferences", PersonalizationPreference.class, PropertyTraits.builder().required().build(), null));
    }
  }
}
