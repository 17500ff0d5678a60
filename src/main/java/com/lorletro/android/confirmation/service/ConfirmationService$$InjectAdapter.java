/*
 * Dagger binding that builds ConfirmationService by constructor injection. Dagger first calls
 * attach so the linker resolves one binding per constructor parameter, then getDependencies to
 * report them for graph validation, and finally get, which pulls an instance from each resolved
 * binding and passes them to the constructor in declared order. The binding is marked singleton,
 * matching the @Singleton annotation on the service class.
 */
package com.lorletro.android.confirmation.service;

import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer;
import com.lorletro.android.confirmation.transformer.SpannableSectionTransformer;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher;
import com.lorletro.android.users.service.PeopleDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A singleton {@code Binding<ConfirmationService>} implementation which constructs
 * {@link ConfirmationService} from its dependencies.
 */
public final class ConfirmationService$$InjectAdapter extends Binding<ConfirmationService> implements Provider<ConfirmationService> {
  /**
   * Each of these fields stays null until attach runs; calling get before that would throw a
   * NullPointerException.
   */
  private Binding<CountryDataService> countryDataService;
  private Binding<PeopleDataService> peopleDataService;
  private Binding<MixPanelService> mixPanelService;
  private Binding<MixPanelXferInfoTransformer> mixPanelXferInfoTransformer;
  private Binding<SpannableSectionTransformer> spannableSectionTransformer;
  private Binding<TransferCancellationTask.Factory> transferCancellationTaskFactory;
  private Binding<TransferCancellationTaskLauncher> transferCancellationTaskLauncher;

  public ConfirmationService$$InjectAdapter() {
    // Registers both the provision key and the members-injection key for the class, flags the
    // binding singleton, and records the class as the requirer.
    super("com.lorletro.android.confirmation.service.ConfirmationService", "members/com.lorletro.android.confirmation.service.ConfirmationService", true, ConfirmationService.class);
  }

  /**
   * {@inheritDoc}
   *
   * This method is invoked by the Dagger framework in order to retrieve references
   * to dependencies required to construct instances of the {@link ConfirmationService}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Every request passes ConfirmationService as the requirer so an unresolved key is reported
    // against this class.
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", ConfirmationService.class);
    peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", ConfirmationService.class);
    mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", ConfirmationService.class);
    mixPanelXferInfoTransformer = (Binding<MixPanelXferInfoTransformer>) linker.requestBinding("com.lorletro.android.analytics.transformer.MixPanelXferInfoTransformer", ConfirmationService.class);
    spannableSectionTransformer = (Binding<SpannableSectionTransformer>) linker.requestBinding("com.lorletro.android.confirmation.transformer.SpannableSectionTransformer", ConfirmationService.class);
    // Nested types are requested by their binary name with a dollar sign, which is how the key for
    // TransferCancellationTask.Factory is spelled.
    transferCancellationTaskFactory = (Binding<TransferCancellationTask.Factory>) linker.requestBinding("com.lorletro.android.transfercancellation.task.TransferCancellationTask$Factory", ConfirmationService.class);
    transferCancellationTaskLauncher = (Binding<TransferCancellationTaskLauncher>) linker.requestBinding("com.lorletro.android.transfercancellation.task.TransferCancellationTaskLauncher", ConfirmationService.class);
  }

  /**
   * {@inheritDoc}
   *
   * This method is invoked by the Dagger framework in order to retrieve all
   * {@code Binding<?>}s which comprise the dependencies of {@link ConfirmationService}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven bindings go into the get-time set and none into the members set, because
    // everything reaches the service through its constructor and the service has no injected
    // fields.
    getBindings.add(countryDataService);
    getBindings.add(peopleDataService);
    getBindings.add(mixPanelService);
    getBindings.add(mixPanelXferInfoTransformer);
    getBindings.add(spannableSectionTransformer);
    getBindings.add(transferCancellationTaskFactory);
    getBindings.add(transferCancellationTaskLauncher);
  }

  /**
   * This method does no caching itself; each call constructs a new service from the current
   * dependency instances.
   */
  @Override
  public ConfirmationService get() {
    // Argument order follows the constructor's parameter list, so changing that constructor
    // requires this call to change with it.
    ConfirmationService result = new ConfirmationService(countryDataService.get(), peopleDataService.get(), mixPanelService.get(), mixPanelXferInfoTransformer.get(), spannableSectionTransformer.get(), transferCancellationTaskFactory.get(), transferCancellationTaskLauncher.get());
    return result;
  }
}
