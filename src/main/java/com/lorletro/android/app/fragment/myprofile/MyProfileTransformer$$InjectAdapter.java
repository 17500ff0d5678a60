/*
 * Supplies MyProfileTransformer to the Dagger 1 graph by wiring in its four field transformers.
 * attach looks up each dependency by its fully qualified class key, and getDependencies lists all
 * four as construction dependencies. get passes their values in the order the constructor declares
 * them. The string keys and the argument order must both match MyProfileTransformer's constructor,
 * so any change to that constructor needs the same change here.
 */
package com.lorletro.android.app.fragment.myprofile;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyProfileTransformer$$InjectAdapter extends Binding<MyProfileTransformer> implements Provider<MyProfileTransformer> {
  private Binding<FullNameTransformer> fullNameTransformer;
  private Binding<PrimaryEmailTransformer> primaryEmailTransformer;
  private Binding<PhoneNumberTransformer> phoneNumberTransformer;
  private Binding<AddressTransformer> addressTransformer;

  public MyProfileTransformer$$InjectAdapter() {
    // The first key identifies the provided type, the second is its members-injection key, and
    // true marks the binding as a singleton.
    super("com.lorletro.android.app.fragment.myprofile.MyProfileTransformer", "members/com.lorletro.android.app.fragment.myprofile.MyProfileTransformer", true, MyProfileTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // These keys carry no qualifier annotation, so each one resolves to the plain injectable class
    // and not to a qualified binding.
    fullNameTransformer = (Binding<FullNameTransformer>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.FullNameTransformer", MyProfileTransformer.class);
    primaryEmailTransformer = (Binding<PrimaryEmailTransformer>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.PrimaryEmailTransformer", MyProfileTransformer.class);
    phoneNumberTransformer = (Binding<PhoneNumberTransformer>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.PhoneNumberTransformer", MyProfileTransformer.class);
    addressTransformer = (Binding<AddressTransformer>) linker.requestBinding("com.lorletro.android.app.fragment.myprofile.AddressTransformer", MyProfileTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fullNameTransformer);
    getBindings.add(primaryEmailTransformer);
    getBindings.add(phoneNumberTransformer);
    getBindings.add(addressTransformer);
  }

  @Override
  public MyProfileTransformer get() {
    MyProfileTransformer result = new MyProfileTransformer(fullNameTransformer.get(), primaryEmailTransformer.get(), phoneNumberTransformer.get(), addressTransformer.get());
    return result;
  }
}
