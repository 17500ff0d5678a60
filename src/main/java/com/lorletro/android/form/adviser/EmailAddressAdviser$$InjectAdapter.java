/*
 * Dagger binding that builds the singleton EmailAddressAdviser through its constructor. attach
 * must run before get, because it is where the EmailSuggestionService binding is requested from
 * the Linker. getDependencies reports that binding as a dependency needed at get time, and get
 * passes its current value to the constructor.
 */
package com.lorletro.android.form.adviser;

import com.lorletro.android.signup.service.EmailSuggestionService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.form.adviser.EmailAddressAdviser}
 * Injected For:
 * [com.lorletro.android.form.adviser.EmailAddressAdviser: com.lorletro.android.signup.service.EmailSuggestionService emailSuggestionService],
 * Provided As:
 * [javax.inject.Singleton] com.lorletro.android.form.adviser.EmailAddressAdviser
 */
public final class EmailAddressAdviser$$InjectAdapter extends Binding<EmailAddressAdviser> implements Provider<EmailAddressAdviser> {
  /**
   * Stays null until attach has run.
   */
  private Binding<EmailSuggestionService> emailSuggestionService;

  public EmailAddressAdviser$$InjectAdapter() {
    // The third argument, true, registers this binding as a singleton, matching the @Singleton
    // annotation on the class.
    super("com.lorletro.android.form.adviser.EmailAddressAdviser", "members/com.lorletro.android.form.adviser.EmailAddressAdviser", true, EmailAddressAdviser.class);
  }

  @Override public void attach(Linker linker) {
    emailSuggestionService = (Binding<EmailSuggestionService>) linker.requestBinding("com.lorletro.android.signup.service.EmailSuggestionService", EmailAddressAdviser.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(emailSuggestionService);
  }

  @Override public EmailAddressAdviser get() {
    EmailAddressAdviser result = new EmailAddressAdviser(emailSuggestionService.get());
    return result;
  }
}
