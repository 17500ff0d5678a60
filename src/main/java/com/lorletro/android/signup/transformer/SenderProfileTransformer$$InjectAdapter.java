/*
 * Dagger binding that creates SenderProfileTransformer. attach requests the RawNumberFormatter
 * binding, getDependencies registers it as a get-time dependency, and get builds a transformer
 * around the resolved formatter. The true flag passed to the super constructor matches the class's
 * @Singleton scope.
 */
package com.lorletro.android.signup.transformer;

import com.lorletro.android.text.formatter.RawNumberFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SenderProfileTransformer$$InjectAdapter extends Binding<SenderProfileTransformer> implements Provider<SenderProfileTransformer> {
  private Binding<RawNumberFormatter> rawNumberFormatter;

  public SenderProfileTransformer$$InjectAdapter() {
    super("com.lorletro.android.signup.transformer.SenderProfileTransformer", "members/com.lorletro.android.signup.transformer.SenderProfileTransformer", true, SenderProfileTransformer.class);
  }

  @Override public void attach(Linker linker) {
    rawNumberFormatter = (Binding<RawNumberFormatter>) linker.requestBinding("com.lorletro.android.text.formatter.RawNumberFormatter", SenderProfileTransformer.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(rawNumberFormatter);
  }

  @Override public SenderProfileTransformer get() {
    // get itself constructs a new transformer on every call, and the singleton flag set in the
    // constructor is what keeps a single instance.
    SenderProfileTransformer result = new SenderProfileTransformer(rawNumberFormatter.get());
    return result;
  }
}
