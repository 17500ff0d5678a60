/*
 * A Dagger binding that builds USPostalCodeFormatter instances. attach must run first: it asks the
 * linker for the RawNumberFormatter binding. getDependencies exposes that binding so the graph can
 * resolve it. get then passes the instance that binding supplies into the formatter's constructor.
 * The true constructor flag marks the binding as singleton-scoped, which matches the class
 * annotation.
 */
package com.lorletro.android.text.formatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection of type {@link com.lorletro.android.text.formatter.USPostalCodeFormatter}.
 * This binding can provide instances for {@code [members/com.lorletro.android.text.formatter.USPostalCodeFormatter, com.lorletro.android.text.formatter.USPostalCodeFormatter]}.
 */
public final class USPostalCodeFormatter$$InjectAdapter extends Binding<USPostalCodeFormatter>
    implements Provider<USPostalCodeFormatter> {
  private Binding<RawNumberFormatter> rawNumberFormatter;

  public USPostalCodeFormatter$$InjectAdapter() {
    super("com.lorletro.android.text.formatter.USPostalCodeFormatter", "members/com.lorletro.android.text.formatter.USPostalCodeFormatter", true, USPostalCodeFormatter.class);
  }

  @Override
  public void attach(Linker linker) {
    rawNumberFormatter = (Binding<RawNumberFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.RawNumberFormatter", USPostalCodeFormatter.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(rawNumberFormatter);
  }

  @Override
  public USPostalCodeFormatter get() {
    USPostalCodeFormatter result = new USPostalCodeFormatter(rawNumberFormatter.get());
    return result;
  }
}
