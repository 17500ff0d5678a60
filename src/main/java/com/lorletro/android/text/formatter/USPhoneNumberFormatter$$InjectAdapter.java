/*
 * A Dagger binding that builds USPhoneNumberFormatter instances from a RawNumberPredicate. The
 * linker must call attach first, which requests the predicate binding on behalf of the formatter
 * class. getDependencies then reports that binding so the graph can link it before use. get
 * constructs a formatter from the predicate the binding currently supplies. The true flag passed
 * to the superclass marks the binding as singleton-scoped, which matches the class's @Singleton
 * annotation.
 */
package com.lorletro.android.text.formatter;

import com.lorletro.android.text.predicate.RawNumberPredicate;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection of type {@link com.lorletro.android.text.formatter.USPhoneNumberFormatter}.
 * This binding can provide instances for {@code [members/com.lorletro.android.text.formatter.USPhoneNumberFormatter, com.lorletro.android.text.formatter.USPhoneNumberFormatter]}.
 */
public final class USPhoneNumberFormatter$$InjectAdapter extends Binding<USPhoneNumberFormatter>
    implements Provider<USPhoneNumberFormatter> {
  private Binding<RawNumberPredicate> rawNumberPredicate;

  public USPhoneNumberFormatter$$InjectAdapter() {
    super("com.lorletro.android.text.formatter.USPhoneNumberFormatter", "members/com.lorletro.android.text.formatter.USPhoneNumberFormatter", true, USPhoneNumberFormatter.class);
  }

  @Override
  public void attach(Linker linker) {
    rawNumberPredicate = (Binding<RawNumberPredicate>) linker.requestBinding("com.lorletro.android.text.predicate.RawNumberPredicate", USPhoneNumberFormatter.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(rawNumberPredicate);
  }

  @Override
  public USPhoneNumberFormatter get() {
    USPhoneNumberFormatter result = new USPhoneNumberFormatter(rawNumberPredicate.get());
    return result;
  }
}
