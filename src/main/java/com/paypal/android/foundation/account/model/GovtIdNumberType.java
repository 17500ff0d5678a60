/*
 * Wraps a government ID kind as a displayable enum. Its property set reads the JSON key "type" and
 * decodes it with GovtIdNumberTypePropertyTranslator into the nested Type enum.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class GovtIdNumberType
    extends DisplayableEnum<GovtIdNumberType.Type> {
  protected GovtIdNumberType(JSONObject serializedData, ParsingContext context) {
    super(serializedData, context);
  }

  @Override
  public Class getPropertySetClass() {
    return GovtIdNumberTypePropertySet.class;
  }

  public enum Type {
    SSN,
    ITIN,
    ARN,
    PASSPORT_NUMBER,
    /**
     * Unlike the other constants this one is mixed case, and the translator returns it as the
     * default.
     */
    Unknown
  }

  public static class GovtIdNumberTypePropertySet extends
      DisplayableEnumPropertySet {

    public static final String KEY_GovtIdNumberType_type = "type";

    @Override
    public String getKeyName() {
      return KEY_GovtIdNumberType_type;
    }

    @Override
    public PropertyTranslator getTranslator() {
      return new GovtIdNumberTypePropertyTranslator();
    }
  }
}
