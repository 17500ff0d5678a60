/*
 * Dagger binding for ContactsService that combines constructor and field injection. attach
 * resolves a Context qualified by ForApplication for the constructor, plus six field bindings.
 * getDependencies splits these into a construction set and a members set, and get constructs the
 * service and then fills its fields through injectMembers. attach has to run before the other
 * methods, which read the binding fields it assigns.
 */
package com.lorletro.android.common.service;

import android.content.Context;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.ui.service.IntentNotAvailableService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ContactsService ContactsService}s constructor, fields and methods.
 */
public final class ContactsService$$InjectAdapter extends Binding<ContactsService> implements Provider<ContactsService>, MembersInjector<ContactsService> {
  private Binding<Context> parameter_context;
  private Binding<IntentFactory> field_intentFactory;
  private Binding<IntentQueryServiceImpl> field_intentQueryService;
  private Binding<IntentNotAvailableService> field_intentNotAvailableService;
  private Binding<LogServiceImpl> field_logService;
  private Binding<ExceptionTrackingService> field_exceptionTrackingService;
  private Binding<AnalyticsService> field_analyticsService;

  public ContactsService$$InjectAdapter() {
    super("com.lorletro.android.common.service.ContactsService", "members/com.lorletro.android.common.service.ContactsService", true, ContactsService.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so only a Context bound under that annotation
    // satisfies it, not a plain Context binding.
    parameter_context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", ContactsService.class);
    field_intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", ContactsService.class);
    field_intentQueryService = (Binding<IntentQueryServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.IntentQueryServiceImpl", ContactsService.class);
    field_intentNotAvailableService = (Binding<IntentNotAvailableService>) linker.requestBinding("com.lorletro.android.ui.service.IntentNotAvailableService", ContactsService.class);
    field_logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", ContactsService.class);
    field_exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", ContactsService.class);
    field_analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ContactsService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the context is needed to call the constructor. The six field bindings go in the members
    // set because they are assigned after construction.
    getBindings.add(parameter_context);
    injectMembersBindings.add(field_intentFactory);
    injectMembersBindings.add(field_intentQueryService);
    injectMembersBindings.add(field_intentNotAvailableService);
    injectMembersBindings.add(field_logService);
    injectMembersBindings.add(field_exceptionTrackingService);
    injectMembersBindings.add(field_analyticsService);
  }

  @Override
  public ContactsService get() {
    ContactsService result = new ContactsService(parameter_context.get());
    // The service becomes usable only after this call, since selectContact and the other methods
    // read logService and the other injected fields, which stay null until injectMembers runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ContactsService object) {
    // Direct assignment works because the fields are package-private and this adapter is in the
    // same package. Each field receives whatever its binding yields at injection time.
    object.intentFactory = field_intentFactory.get();
    object.intentQueryService = field_intentQueryService.get();
    object.intentNotAvailableService = field_intentNotAvailableService.get();
    object.logService = field_logService.get();
    object.exceptionTrackingService = field_exceptionTrackingService.get();
    object.analyticsService = field_analyticsService.get();
  }

}
