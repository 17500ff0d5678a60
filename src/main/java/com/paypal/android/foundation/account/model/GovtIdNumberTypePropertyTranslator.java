/*
 * Decodes a value into GovtIdNumberType.Type, reporting the Unknown constant as the default.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class GovtIdNumberTypePropertyTranslator
    extends PropertyTranslator {

  @Override
  public Class getPropertyClass() {
    return GovtIdNumberType.Type.class;
  }

  @Override
  public Object getDefaultValue() {
    return GovtIdNumberType.Type.Unknown;
  }
}
