/*
 * Wraps a server-supplied credit payment option kind as a displayable enum. The property set names
 * the JSON key "type" and supplies a translator whose target class is the nested Type enum and
 * whose default is UNKNOWN.
 */
package com.paypal.android.foundation.account.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class CreditPaymentOptionType
    extends DisplayableEnum<CreditPaymentOptionType.Type> {
  public CreditPaymentOptionType(JSONObject serializedData,
                                 ParsingContext context) {
    super(serializedData, context);
  }
  
  @Override
  public Class getPropertySetClass() {
    return CreditPaymentOptionTypePropertySet.class;
  }

  public enum Type{
    CURRENT_BALANCE,
    FIXED,
    MINIMUM_DUE,
    STATEMENT_BALANCE,
    UNKNOWN
  }

  static class CreditPaymentOptionTypePropertySet
      extends DisplayableEnumPropertySet {
    public static final String KEY_CreditPaymentOptionType_type = "type";

    @Override
    public PropertyTranslator getTranslator() {
      // A new translator is built on each call, and it holds no state of its own.
      return new CreditPaymentOptionTypePropertyTranslator();
    }

    @Override
    public String getKeyName() {
      return KEY_CreditPaymentOptionType_type;
    }
  }

  static class CreditPaymentOptionTypePropertyTranslator
      extends PropertyTranslator {

    @Override
    public Class getPropertyClass() {
      return Type.class;
    }

    @Override
    public Object getDefaultValue() {
      // UNKNOWN is the default this translator reports, so the Type enum's last constant serves as
      // its fallback value.
      return Type.UNKNOWN;
    }
  }
}
