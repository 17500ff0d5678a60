package com.lorletro.android.text.formatter;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding representing an injection of type {@link com.lorletro.android.text.formatter.RawNumberFormatter}.
 * This binding can provide instances for {@code [members/com.lorletro.android.text.formatter.RawNumberFormatter, com.lorletro.android.text.formatter.RawNumberFormatter]}.
 */
public final class RawNumberFormatter$$InjectAdapter extends Binding<RawNumberFormatter>
    implements Provider<RawNumberFormatter> {
  public RawNumberFormatter$$InjectAdapter() {
    super("com.lorletro.android.text.formatter.RawNumberFormatter", "members/com.lorletro.android.text.formatter.RawNumberFormatter", true, RawNumberFormatter.class);
  }

  @Override
  public RawNumberFormatter get() {
    // No dependencies, so a plain constructor call is enough.
    RawNumberFormatter result = new RawNumberFormatter();
    return result;
  }
}
