/*
 * Dagger binding that constructs EmailSuggestionService by passing its constructor a MailCheck.
 * attach asks the linker for the MailCheck binding, getDependencies reports it as a get-time
 * dependency, and get builds the service from the resolved instance. attach must run before get,
 * because mailCheck stays null until then.
 */
package com.lorletro.android.signup.service;

import com.intercognition.mailcheck.MailCheck;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EmailSuggestionService$$InjectAdapter extends Binding<EmailSuggestionService> implements Provider<EmailSuggestionService> {
  private Binding<MailCheck> mailCheck;

  public EmailSuggestionService$$InjectAdapter() {
    // The true flag marks the binding as singleton-scoped, which matches the @Singleton on the
    // service.
    super("com.lorletro.android.signup.service.EmailSuggestionService", "members/com.lorletro.android.signup.service.EmailSuggestionService", true, EmailSuggestionService.class);
  }

  @Override public void attach(Linker linker) {
    mailCheck = (Binding<MailCheck>) linker.requestBinding("com.intercognition.mailcheck.MailCheck", EmailSuggestionService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(mailCheck);
  }

  @Override public EmailSuggestionService get() {
    EmailSuggestionService result = new EmailSuggestionService(mailCheck.get());
    return result;
  }
}
