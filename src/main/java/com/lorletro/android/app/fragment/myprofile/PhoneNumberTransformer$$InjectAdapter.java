/*
 * Supplies PhoneNumberTransformer to the Dagger 1 graph, using the TextFormatter bound under the
 * USPhoneNumberDisplayFormatter qualifier. attach requests that qualified binding, getDependencies
 * lists it as the only construction dependency, and get passes its value to the constructor.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.text.formatter.TextFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PhoneNumberTransformer$$InjectAdapter extends Binding<PhoneNumberTransformer> implements Provider<PhoneNumberTransformer> {
  private Binding<TextFormatter> usPhoneNumberDisplayFormatter;

  public PhoneNumberTransformer$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.myprofile.PhoneNumberTransformer", "members/com.lorletro.android.app.fragment.myprofile.PhoneNumberTransformer", true, PhoneNumberTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the qualifier annotation, then a slash, then the type. It therefore selects the
    // qualified TextFormatter binding and not any unqualified one, and renaming or moving the
    // annotation changes this key.
    usPhoneNumberDisplayFormatter = (Binding<TextFormatter>) linker.requestBinding("@com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", PhoneNumberTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(usPhoneNumberDisplayFormatter);
  }

  @Override
  public PhoneNumberTransformer get() {
    PhoneNumberTransformer result = new PhoneNumberTransformer(usPhoneNumberDisplayFormatter.get());
    return result;
  }
}
