/*
 * Models a range made of two DurationElement objects, min and max, both required and parsed as
 * nested data objects. The fields are read with getObject in their initializers, which Java runs
 * only after the super constructor has returned, so the parsed values are already in place when
 * they are read.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DataObject;
import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertySet;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class Duration
    extends DataObject {

  private final DurationElement min = getObject(DurationPropertySet.KEY_Duration_min);
  private final DurationElement max = getObject(DurationPropertySet.KEY_Duration_max);

  @Override
  public Class getPropertySetClass() {
    return DurationPropertySet.class;
  }

  protected Duration(JSONObject serializedData,
                     ParsingContext context) {
    super(serializedData, context);
  }

  @Override
  public Class getMutableClass() {
    // No mutable variant exists, so null is returned.
    return null;
  }

  public static class DurationPropertySet
      extends PropertySet {

    public static final String KEY_Duration_min = "min";
    public static final String KEY_Duration_max = "max";

    @Override
    public void defineProperties() {
      super.defineProperties();
      addProperty(Property.createDataObjectProperty(KEY_Duration_min, DurationElement.class,
          PropertyTraits.create().required(), null));
      addProperty(Property.createDataObjectProperty(KEY_Duration_max, DurationElement.class,
          PropertyTraits.create().required(), null));
    }
  }
}
