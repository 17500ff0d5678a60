/*
 * Tells the property machinery to decode a value as DurationType, falling back to
 * DurationType.UNKNOWN.
 */
package com.paypal.android.foundation.account.model;

import common.PropertyTranslator;

class DurationTypePropertyTranslator
    extends PropertyTranslator {

  @Override
  public Class getPropertyClass() {
    return DurationType.class;
  }

  @Override
  public Object getDefaultValue() {
    return DurationType.UNKNOWN;
  }
}
