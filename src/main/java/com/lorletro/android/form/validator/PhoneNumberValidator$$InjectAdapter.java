package com.lorletro.android.form.validator;

import com.lorletro.android.text.formatter.TextFormatter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation class for
 * {@link com.lorletro.android.form.validator.PhoneNumberValidator}.
 */
public final class PhoneNumberValidator$$InjectAdapter extends Binding<PhoneNumberValidator>
    implements MembersInjector<PhoneNumberValidator> {
  /**
   * Resolved from the qualified key requested in attach and copied onto the field in
   * injectMembers.
   */
  private Binding<TextFormatter> usPhoneNumberEditFormatter;

  private Binding<FormFieldValidator> supertype;

  /**
   * Creates a new binding for fields and injections, if needed. You must also pass the binding to
   * {@link Linker#requestBinding} to attach it to the complete dependency graph. The {@code
   * requiredBy} argument should be the {@code dagger.ObjectGraph} or {@code dagger.Binding} that
   * depends on this binding.
   */
  public PhoneNumberValidator$$InjectAdapter() {
    // The provide key is null because the class is only members-injected. The members key must
    // match the one FormFieldValidator's adapter is requested with below.
    super(null, "members/com.lorletro.android.form.validator.PhoneNumberValidator", false, PhoneNumberValidator.class);
  }

  /**
   * Links field requests and injections to attach this binding to the dependency graph. You must
   * also pass the binding to {@link Linker#requestBinding} to link its dependencies.
   */
  @Override public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type. It must match the
    // @USPhoneNumberEditFormatter qualifier on the field.
    usPhoneNumberEditFormatter = (Binding<TextFormatter>) linker.requestBinding("@com.lorletro.android.text.annotation.USPhoneNumberEditFormatter()/com.lorletro.android.text.formatter.TextFormatter", PhoneNumberValidator.class);
    // mustHaveInjections is false, so the superclass binding resolves even though it declares no
    // injected fields.
    supertype = (Binding<FormFieldValidator>) linker.requestBinding("members/com.lorletro.android.form.validator.FormFieldValidator", PhoneNumberValidator.class, false, true);
  }

  /**
   * Returns a bindings were each is a dependency of this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are listed as members-injection dependencies so the linker resolves them
    // before injectMembers runs.
    injectMembersBindings.add(usPhoneNumberEditFormatter);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(PhoneNumberValidator object) {
    // Sets this class's field first, then lets the supertype binding inject inherited members.
    object.usPhoneNumberEditFormatter = usPhoneNumberEditFormatter.get();
    supertype.injectMembers(object);
  }

}
