/*
 * Exposes MyRecipientsFragmentModule to the dependency graph. The constructor declares the two
 * members/ entry points with no static injections or includes, newModule creates the module, and
 * getBindings registers three provider bindings. Each binding is keyed by its type, or by
 * qualifier plus type. Each nested adapter holds that module instance and resolves the bindings
 * for its method's parameters in attach. It lists those bindings in getDependencies, and in get it
 * fetches each parameter and calls the matching @Provides method. attach must come before get, or
 * the parameter bindings are still null.
 */
package com.lorletro.android.recipient.module;

import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MyRecipientsFragmentModule$$ModuleAdapter extends ModuleAdapter<MyRecipientsFragmentModule> {
  /**
   * Keys use the members/ prefix because these classes receive field injection rather than being
   * provided.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.fragment.MyRecipientsFragment_", "members/com.lorletro.android.recipient.view.MyRecipientsView_" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public MyRecipientsFragmentModule$$ModuleAdapter() {
    // Flags mirror the @Module annotation: no overrides, complete graph, not a library.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ true , /*library*/ false);
  }

  @Override protected MyRecipientsFragmentModule newModule() {
    return new MyRecipientsFragmentModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Keys here must exactly match those requested elsewhere; a nested class is named with $, as
    // in RecipientRequestTask$Factory.
    map.put("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", new ProvideRecipientRequestTaskFactoryProvidesAdapter(module));
    map.put("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", new ProvideRecipientRequestSuccessEventFactoryProvidesAdapter(module));
    // The qualifier is part of the key, so only String injections annotated @RupeeDisclaimer
    // resolve to this binding; a plain String does not.
    map.put("@com.lorletro.android.recipient.annotation.RupeeDisclaimer()/java.lang.String", new ProvideRupeeDisclaimerProvidesAdapter(module));
  }

  /**
   * @see com.lorletro.android.recipient.module.MyRecipientsFragmentModule#provideRecipientRequestTaskFactory(AtomicBooleanWrapper, AuthorizationTaskLauncher, PeopleServiceImpl, UpdateWidgetService, RecipientRequestSuccessEvent.Factory, RecipientRequestCancelledEvent)
   */
  public static final class ProvideRecipientRequestTaskFactoryProvidesAdapter extends Binding<RecipientRequestTask.Factory> implements Provider<RecipientRequestTask.Factory> {
    private final MyRecipientsFragmentModule module;
    private Binding<AtomicBooleanWrapper> running;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<UpdateWidgetService> updateWidgetService;
    private Binding<RecipientRequestSuccessEvent.Factory> recipientRequestSuccessEventFactory;
    private Binding<RecipientRequestCancelledEvent> recipientRequestCancelledEvent;

    public ProvideRecipientRequestTaskFactoryProvidesAdapter(MyRecipientsFragmentModule module) {
      // The null members key means this binding only provides values; true makes it a singleton,
      // matching @Singleton on the provider method, and the last argument names that method for
      // error reporting.
      super("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", null, true, "com.lorletro.android.recipient.module.MyRecipientsFragmentModule.provideRecipientRequestTaskFactory()");
      this.module = module;
      // Marks the binding as non-library, in line with library = false on the module.
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Each lookup passes the module class as requiredBy, so a missing binding is reported
      // against this module.
      running = (Binding<AtomicBooleanWrapper>) linker.requestBinding("com.lorletro.android.common.wrapper.AtomicBooleanWrapper", MyRecipientsFragmentModule.class);
      authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", MyRecipientsFragmentModule.class);
      peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MyRecipientsFragmentModule.class);
      updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", MyRecipientsFragmentModule.class);
      recipientRequestSuccessEventFactory = (Binding<RecipientRequestSuccessEvent.Factory>) linker.requestBinding("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", MyRecipientsFragmentModule.class);
      recipientRequestCancelledEvent = (Binding<RecipientRequestCancelledEvent>) linker.requestBinding("com.lorletro.android.recipient.event.RecipientRequestCancelledEvent", MyRecipientsFragmentModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six are provision dependencies, because the values are passed as method arguments and
      // not injected into fields.
      getBindings.add(running);
      getBindings.add(authTaskLauncher);
      getBindings.add(peopleService);
      getBindings.add(updateWidgetService);
      getBindings.add(recipientRequestSuccessEventFactory);
      getBindings.add(recipientRequestCancelledEvent);
    }

    @Override public RecipientRequestTask.Factory get() {
      // Argument order must follow the provider method's signature; each parameter binding's get
      // supplies one value.
      return module.provideRecipientRequestTaskFactory(running.get(), authTaskLauncher.get(), peopleService.get(), updateWidgetService.get(), recipientRequestSuccessEventFactory.get(), recipientRequestCancelledEvent.get());
    }
  }

  /**
   * @see com.lorletro.android.recipient.module.MyRecipientsFragmentModule#provideRecipientRequestSuccessEventFactory()
   */
  public static final class ProvideRecipientRequestSuccessEventFactoryProvidesAdapter extends Binding<RecipientRequestSuccessEvent.Factory> implements Provider<RecipientRequestSuccessEvent.Factory> {
    private final MyRecipientsFragmentModule module;

    public ProvideRecipientRequestSuccessEventFactoryProvidesAdapter(MyRecipientsFragmentModule module) {
      super("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", null, true, "com.lorletro.android.recipient.module.MyRecipientsFragmentModule.provideRecipientRequestSuccessEventFactory()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * No attach or getDependencies override is needed, since
     * provideRecipientRequestSuccessEventFactory takes no parameters.
     */
    @Override public RecipientRequestSuccessEvent.Factory get() {
      return module.provideRecipientRequestSuccessEventFactory();
    }
  }

  /**
   * @see com.lorletro.android.recipient.module.MyRecipientsFragmentModule#provideRupeeDisclaimer(CountryDataService)
   */
  public static final class ProvideRupeeDisclaimerProvidesAdapter extends Binding<String> implements Provider<String> {
    private final MyRecipientsFragmentModule module;
    /**
     * Resolved in attach; the disclaimer lookup depends only on this service.
     */
    private Binding<CountryDataService> countryDataService;

    public ProvideRupeeDisclaimerProvidesAdapter(MyRecipientsFragmentModule module) {
      super("@com.lorletro.android.recipient.annotation.RupeeDisclaimer()/java.lang.String", null, true, "com.lorletro.android.recipient.module.MyRecipientsFragmentModule.provideRupeeDisclaimer()");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", MyRecipientsFragmentModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declared so the graph links CountryDataService before the disclaimer is first requested.
      getBindings.add(countryDataService);
    }

    @Override public String get() {
      // Each get delegates to the module; with the singleton flag set, the graph keeps the first
      // result.
      return module.provideRupeeDisclaimer(countryDataService.get());
    }
  }

}
