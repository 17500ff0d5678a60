/*
 * Holds a government ID number as a GovtIdNumberType.Type and a string value, both read from JSON
 * after the base constructor has parsed it. Its mutable partner is MutableGovtIdNumberInfo, and
 * getPropertySetClass returns that class's nested property set rather than
 * GovtIdNumberInfoPropertySet. The type key is required and decoded by
 * GovtIdNumberTypePropertyTranslator; the value key is required but may be null.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class GovtIdNumberInfo
    extends DataObject<MutableGovtIdNumberInfo> {

  // Fields
  private GovtIdNumberType.Type type;
  private String value;

  @Override
  public Class getPropertySetClass() {
    return MutableGovtIdNumberInfo.MutableGovtIdNumberInfoPropertySet.class;
  }

  protected GovtIdNumberInfo(JSONObject serializedData,
                             ParsingContext context) {
    super(serializedData, context);
    // type is declared as the inner Type enum, which matches the translator's property class.
    type = getObject(GovtIdNumberInfoPropertySet.KEY_GovtIdNumberInfo_type);
    value = getString(GovtIdNumberInfoPropertySet.KEY_GovtIdNumberInfo_value);
  }

  @Override
  public Class getMutableClass() {
    return MutableGovtIdNumberInfo.class;
  }

  public static class GovtIdNumberInfoPropertySet
      extends PropertySet {

    public static final String KEY_GovtIdNumberInfo_type = "type";
    public static final String KEY_GovtIdNumberInfo_value = "value";

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createPropertyWithTranslator(KEY_GovtIdNumberInfo_type,
          new GovtIdNumberTypePropertyTranslator(), PropertyTraits.create().required(), null));
      addProperty(Property
          .createProperty(KEY_GovtIdNumberInfo_value, PropertyTraits.create().required().nullable(), null));
    }
  }
}
