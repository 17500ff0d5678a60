/*
 * Models one bound of a duration as a numeric value and a DurationType. Both are taken from the
 * parsed properties in field initializers that run after the base constructor. The type key is
 * required and is decoded by DurationTypePropertyTranslator, while the integer value is optional.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class DurationElement
    extends DataObject {

  private final DurationType durationType = getObject(DurationElementPropertySet.KEY_DurationElement_type);
  /**
   * Stored as a primitive int, so an absent optional value can never be null here; what getInt
   * returns for a missing key is left to the base class.
   */
  private final int durationValue = getInt(DurationElementPropertySet.KEY_DurationElement_value);

  @Override
  public Class getPropertySetClass() {
    return DurationElementPropertySet.class;
  }

  protected DurationElement(JSONObject serializedData,
                            ParsingContext context) {
    super(serializedData, context);
  }

  @Override
  public Class getMutableClass() {
    return null;
  }

  public static class DurationElementPropertySet
      extends PropertySet {

    public static final String KEY_DurationElement_value = "value";
    public static final String KEY_DurationElement_type = "type";

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createIntProperty(KEY_DurationElement_value, PropertyTraits.create().optional(), null));
      addProperty(Property.createPropertyWithTranslator(KEY_DurationElement_type, new DurationTypePropertyTranslator(),
          PropertyTraits.create().required(), null));
    }
  }
}
