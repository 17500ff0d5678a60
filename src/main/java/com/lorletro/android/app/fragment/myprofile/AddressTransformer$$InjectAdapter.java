/*
 * Dagger binding that builds AddressTransformer through its injected constructor. attach looks up
 * the TextFormatter qualified with USPostalCodeDisplayFormatter, and getDependencies reports it.
 * get passes its value to the constructor; no fields are injected afterwards.
 */
package com.lorletro.android.app.fragment.myprofile;

import com.lorletro.android.text.formatter.TextFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code @Inject} annotated constructors on com.lorletro.android.app.fragment.myprofile.AddressTransformer.
 * Injected members are not handled by this binding.  This binding also includes bindings for method parameters.
 */
public final class AddressTransformer$$InjectAdapter extends Binding<AddressTransformer> implements Provider<AddressTransformer> {
  private Binding<TextFormatter> usPostalCodeDisplayFormatter;

  public AddressTransformer$$InjectAdapter() {
    // true marks the binding a singleton, matching @Singleton on the class.
    super("com.lorletro.android.app.fragment.myprofile.AddressTransformer", "members/com.lorletro.android.app.fragment.myprofile.AddressTransformer", true, AddressTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    usPostalCodeDisplayFormatter = (Binding<TextFormatter>) linker.requestBinding("@com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", AddressTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under getBindings rather than members, because its value is a constructor argument.
    getBindings.add(usPostalCodeDisplayFormatter);
  }

  @Override
  public AddressTransformer get() {
    AddressTransformer result = new AddressTransformer(usPostalCodeDisplayFormatter.get());
    return result;
  }

}
