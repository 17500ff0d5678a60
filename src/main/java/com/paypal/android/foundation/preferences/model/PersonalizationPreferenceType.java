/*
 * Parses the kind of a personalization preference from JSON into the Type enum. The property set
 * names the value key "type" and creates the translator, which targets Type and gives UNKNOWN as
 * its default. MutablePersonalizationPreference uses the same translator class directly when it
 * declares its type property.
 */
package com.paypal.android.foundation.preferences.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class PersonalizationPreferenceType
  extends DisplayableEnum<PersonalizationPreferenceType.Type>
{
  protected PersonalizationPreferenceType(JSONObject paramJSONObject, ParsingContext paramParsingContext)
  {
    super(paramJSONObject, paramParsingContext);
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return PersonalizationPreferenceTypePropertySet.class;
  }
  
  public static enum Type
  {
    PAYPAL,  THIRD_PARTY_SITES,  UNKNOWN;
    
    private Type() {}
  }
  
  static class PersonalizationPreferenceTypePropertySet
    extends DisplayableEnum.DisplayableEnumPropertySet
  {
    /**
     * Holds the same key that getName returns as a literal.
     */
    private static final String KEY_PersonalizationPreferenceType_type = "type";
    
    @Override
    public PropertyTranslator createTranslator()
    {
      return new PersonalizationPreferenceTypePropertyTranslator();
    }
    
    @Override
    public String getName()
    {
      return "type";
    }
  }
  
  static class PersonalizationPreferenceTypePropertyTranslator
    extends PropertyTranslator
  {
    PersonalizationPreferenceTypePropertyTranslator() {}
    
    @Override
    public Object getDefaultValue()
    {
      // UNKNOWN is the default value, kept apart from PAYPAL and THIRD_PARTY_SITES.
      return PersonalizationPreferenceType.Type.UNKNOWN;
    }
    
    @Override
    public Class getTargetClass()
    {
      return PersonalizationPreferenceType.Type.class;
    }
  }
}
