/*
 * Registers the three provider methods of StatusFragmentModule with Dagger's object graph and
 * wires their inputs. getBindings stores one binding per provided type under its key string. For
 * the task-factory binding, the linker first calls attach to look up its seven inputs, then
 * getDependencies reports them for graph checks, and get forwards the resolved values to the
 * module method. The other two bindings take no inputs and call their module method directly.
 */
package com.lorletro.android.status.module;

import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.recipient.event.RecipientRequestSuccessEvent;
import com.lorletro.android.recipient.task.RecipientRequestTask;
import com.lorletro.android.transfercancellation.module.TransferCancellationModule;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Provides} methods for {@link StatusFragmentModule}.
 */
public final class StatusFragmentModule$$ModuleAdapter extends ModuleAdapter<StatusFragmentModule> {
  /**
   * Keys starting with "members/" name the two classes whose fields this graph may inject,
   * matching the injects list on the module annotation.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.fragment.StatusFragment_", "members/com.lorletro.android.status.view.StatusView_" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  /**
   * TransferCancellationModule is included, so its bindings join this graph alongside the three
   * registered below.
   */
  private static final Class<?>[] INCLUDES = { TransferCancellationModule.class };

  public StatusFragmentModule$$ModuleAdapter() {
    // Arguments in order: injectable keys, static injections (none), overrides false, includes,
    // complete true so every dependency must resolve within the graph, and library false.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Each key is the fully qualified type name, with $ before a nested type, so a request for that
   * type finds the adapter stored here. module is the StatusFragmentModule instance held by the
   * base class.
   */
  @Override public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put("com.lorletro.android.analytics.model.ScreenEvent", new ProvideScreenEventProvidesAdapter(module));
    bindings.put("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", new ProvideRecipientRequestTaskFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", new ProvideRecipientRequestSuccessEventFactoryProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation which delegates to
   * {@link StatusFragmentModule#provideRecipientRequestSuccessEventFactory()}.
   */
  public static final class ProvideRecipientRequestSuccessEventFactoryProvidesAdapter extends Binding<RecipientRequestSuccessEvent.Factory> implements Provider<RecipientRequestSuccessEvent.Factory> {
    private final StatusFragmentModule module;

    public ProvideRecipientRequestSuccessEventFactoryProvidesAdapter(StatusFragmentModule module) {
      // The members key is null because nothing is field-injected into this factory. true marks
      // the binding singleton, matching @Singleton on the module method. The last string names the
      // requiring method for error messages.
      super("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", null, true, "com.lorletro.android.status.module.StatusFragmentModule.provideRecipientRequestSuccessEventFactory()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Needs no attach or getDependencies override because the module method takes no arguments.
     */
    @Override public RecipientRequestSuccessEvent.Factory get() {
      return module.provideRecipientRequestSuccessEventFactory();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which delegates to
   * {@link StatusFragmentModule#provideRecipientRequestTaskFactory(AtomicBooleanWrapper, AuthorizationTaskLauncher, PeopleServiceImpl, UpdateWidgetService, RecipientRequestSuccessEvent.Factory, RecipientRequestCancelledEvent, RemoteServiceExceptionHandler)}.
   */
  public static final class ProvideRecipientRequestTaskFactoryProvidesAdapter extends Binding<RecipientRequestTask.Factory> implements Provider<RecipientRequestTask.Factory> {
    private final StatusFragmentModule module;
    /**
     * Each handle is filled by attach and read by get, and stays null until the linker has
     * attached this adapter. Calling get before attach would therefore throw NullPointerException.
     */
    private Binding<AtomicBooleanWrapper> running;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<UpdateWidgetService> updateWidgetService;
    private Binding<RecipientRequestSuccessEvent.Factory> recipientRequestSuccessEventFactory;
    private Binding<RecipientRequestCancelledEvent> recipientRequestCancelledEvent;
    private Binding<RemoteServiceExceptionHandler> remoteServiceExceptionHandler;

    public ProvideRecipientRequestTaskFactoryProvidesAdapter(StatusFragmentModule module) {
      super("com.lorletro.android.recipient.task.RecipientRequestTask$Factory", null, true, "com.lorletro.android.status.module.StatusFragmentModule.provideRecipientRequestTaskFactory()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Every request names StatusFragmentModule as the requester, which the linker uses when it
     * reports a binding it cannot find.
     */
    @Override public void attach(Linker linker) {
      running = (Binding<AtomicBooleanWrapper>) linker.requestBinding("com.lorletro.android.common.wrapper.AtomicBooleanWrapper", StatusFragmentModule.class);
      authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", StatusFragmentModule.class);
      peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", StatusFragmentModule.class);
      updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", StatusFragmentModule.class);
      recipientRequestSuccessEventFactory = (Binding<RecipientRequestSuccessEvent.Factory>) linker.requestBinding("com.lorletro.android.recipient.event.RecipientRequestSuccessEvent$Factory", StatusFragmentModule.class);
      recipientRequestCancelledEvent = (Binding<RecipientRequestCancelledEvent>) linker.requestBinding("com.lorletro.android.recipient.event.RecipientRequestCancelledEvent", StatusFragmentModule.class);
      // The key carries the GoBackOnCancel qualifier as a prefix, so only a handler bound with
      // that annotation satisfies it, not an unqualified RemoteServiceExceptionHandler binding.
      remoteServiceExceptionHandler = (Binding<RemoteServiceExceptionHandler>) linker.requestBinding("@com.lorletro.android.ui.annotation.GoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", StatusFragmentModule.class);
    }

    /**
     * All seven inputs go into getBindings because they are passed as provider arguments.
     * injectMembersBindings stays empty since nothing is field-injected.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(running);
      getBindings.add(authTaskLauncher);
      getBindings.add(peopleService);
      getBindings.add(updateWidgetService);
      getBindings.add(recipientRequestSuccessEventFactory);
      getBindings.add(recipientRequestCancelledEvent);
      getBindings.add(remoteServiceExceptionHandler);
    }

    /**
     * Calls get on each input in the module method's parameter order. Because the binding is
     * singleton, the graph reuses the factory from the first call.
     */
    @Override public RecipientRequestTask.Factory get() {
      return module.provideRecipientRequestTaskFactory(running.get(), authTaskLauncher.get(), peopleService.get(), updateWidgetService.get(), recipientRequestSuccessEventFactory.get(), recipientRequestCancelledEvent.get(), remoteServiceExceptionHandler.get());
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation which delegates to
   * {@link StatusFragmentModule#provideScreenEvent()}.
   */
  public static final class ProvideScreenEventProvidesAdapter extends Binding<ScreenEvent> implements Provider<ScreenEvent> {
    private final StatusFragmentModule module;

    public ProvideScreenEventProvidesAdapter(StatusFragmentModule module) {
      // The singleton flag means every requester in this graph receives the same ScreenEvent
      // value.
      super("com.lorletro.android.analytics.model.ScreenEvent", null, true, "com.lorletro.android.status.module.StatusFragmentModule.provideScreenEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ScreenEvent get() {
      return module.provideScreenEvent();
    }
  }
}
