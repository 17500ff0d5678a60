/*
 * Parses the on/off status of a personalization preference from JSON into the Status enum. The
 * property set names the value key "status" and creates the translator, which targets Status and
 * gives UNKNOWN as its default. MutablePersonalizationPreference also uses this translator class
 * directly.
 */
package com.paypal.android.foundation.preferences.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class PersonalizationPreferenceStatus
  extends DisplayableEnum<PersonalizationPreferenceStatus.Status>
{
  protected PersonalizationPreferenceStatus(JSONObject paramJSONObject, ParsingContext paramParsingContext)
  {
    super(paramJSONObject, paramParsingContext);
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return PersonalizationPreferenceStatusPropertySet.class;
  }
  
  public static enum Status
  {
    ON,  OFF,  UNKNOWN;
    
    private Status() {}
  }
  
  static class PersonalizationPreferenceStatusPropertySet
    extends DisplayableEnum.DisplayableEnumPropertySet
  {
    /**
     * Holds the same key that getName returns as a literal.
     */
    private static final String KEY_PersonalizationPreferenceStatus_status = "status";
    
    @Override
    public PropertyTranslator createTranslator()
    {
      return new PersonalizationPreferenceStatusPropertyTranslator();
    }
    
    @Override
    public String getName()
    {
      return "status";
    }
  }
  
  static class PersonalizationPreferenceStatusPropertyTranslator
    extends PropertyTranslator
  {
    PersonalizationPreferenceStatusPropertyTranslator() {}
    
    @Override
    public Object getDefaultValue()
    {
      // UNKNOWN is handed back as the default value, kept apart from the real states ON and OFF.
      return PersonalizationPreferenceStatus.Status.UNKNOWN;
    }
    
    @Override
    public Class getTargetClass()
    {
      return PersonalizationPreferenceStatus.Status.class;
    }
  }
}
