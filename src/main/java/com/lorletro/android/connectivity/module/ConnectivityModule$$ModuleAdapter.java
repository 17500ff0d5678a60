/*
 * Registers the four provider methods of ConnectivityModule with the dependency graph, each under
 * a string key made of an optional qualifier annotation and a type name, and serves each one as a
 * Binding. getBindings puts one adapter per key into the map. The linker then calls each adapter's
 * attach to look up its dependency bindings by key, and getDependencies reports them for graph
 * checks. get builds the object by calling the module method with each dependency's value. The
 * timeout handler adapter depends on the ConnectionTimeout ErrorMessage key that this same adapter
 * registers, so the two key strings must stay identical.
 */
package com.lorletro.android.connectivity.module;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.event.EventBusWrapper;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent;
import com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent;
import com.lorletro.android.connectivity.service.ConnectionTimeoutService;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler;
import com.lorletro.android.connectivity.task.RemoteServiceExceptionListener;
import com.lorletro.android.ui.event.ErrorMessageEvent;
import com.lorletro.android.ui.listener.GoBackListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.module.UIModule;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ConnectivityModule} and its bindings.
 */
public final class ConnectivityModule$$ModuleAdapter extends ModuleAdapter<ConnectivityModule> {
  /**
   * Empty, so this module declares no entry-point types; it only contributes bindings to the
   * graph.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {
      UIModule.class,
      CommonModule.class,
  };

  public ConnectivityModule$$ModuleAdapter() {
    // The arguments are, in order: entry points, static injections, overrides set to false so
    // these bindings cannot replace existing ones, the includes, complete set to false so
    // dependencies may be bound outside this module and its includes, and library set to true so
    // unused bindings are not reported as errors.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Creates a new {@link ConnectivityModule} instance for {@link #getBindings(Map)} to use.
   */
  @Override protected ConnectivityModule newModule() {
    // ConnectivityModule has no fields, so one plain instance is enough for every adapter to call
    // its provider method.
    return new ConnectivityModule();
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method associates each provides method in
   * {@link ConnectivityModule} with an entry in the {@link Binding} graph.
   */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Each key is the qualifier annotation, a slash, then the fully qualified type. The two
    // RemoteServiceExceptionHandler entries coexist only because their qualifiers differ; a
    // repeated key would overwrite the earlier map entry.
    map.put("@com.lorletro.android.ui.annotation.GoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", new ProvideRemoteServiceExceptionHandlerThatGoesBackOnCancelProvidesAdapter(module));
    map.put("@com.lorletro.android.ui.annotation.DoNotGoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", new ProvideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancelProvidesAdapter(module));
    // The ConnectionTimeout qualifier serves two different types here, which works because the
    // type name is part of the key.
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", new ProvidesConnectionTimeoutExceptionHandlerProvidesAdapter(module));
    // The timeout handler adapter's attach requests exactly this key, so its ErrorMessage
    // dependency resolves to this entry.
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideErrorMessageProvidesAdapter(module));
  }

  /** Singleton binding for the {@link ConnectivityModule} provides method {@code provideErrorMessage}. */
  public static final class ProvideErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    /**
     * Kept so get can delegate to provideErrorMessage on the shared module instance.
     */
    private final ConnectivityModule module;

    public ProvideErrorMessageProvidesAdapter(ConnectivityModule module) {
      // The arguments are the provide key, matching the map entry; no members-injection key;
      // singleton set to true, matching @Singleton on the provider method; and the provider method
      // name, which names the requester in error reports.
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.connectivity.module.ConnectivityModule.provideErrorMessage()");
      this.module = module;
      // Marks the binding as library so it may go unused without failing graph validation.
      setLibrary(true);
    }

    @Override public ErrorMessage get() {
      // The binding has no dependencies, so attach and getDependencies are not overridden and get
      // calls the module directly.
      return module.provideErrorMessage();
    }
  }

  /** Singleton binding for the {@link ConnectivityModule} provides method {@code providesConnectionTimeoutExceptionHandler}. */
  public static final class ProvidesConnectionTimeoutExceptionHandlerProvidesAdapter extends Binding<BackgroundErrorMessageExceptionHandler> implements Provider<BackgroundErrorMessageExceptionHandler> {
    /**
     * Each field holds the binding for one parameter of providesConnectionTimeoutExceptionHandler.
     * All of them stay null until attach runs.
     */
    private Binding<EventBusWrapper> eventBusWrapper;
    private Binding<BackgroundWatcher> backgroundWatcher;
    private Binding<ErrorMessageEvent.Factory> errorMessageEventFactory;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<AnalyticsService> analyticsService;
    private Binding<ConnectionTimeoutService> connectionTimeoutService;
    private Binding<ConnectionTimeoutErrorMessageDismissedEvent> connectionTimeoutErrorMessageDismissedEvent;
    private Binding<ErrorMessage> errorMessage;
    private final ConnectivityModule module;

    public ProvidesConnectionTimeoutExceptionHandlerProvidesAdapter(ConnectivityModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.task.BackgroundErrorMessageExceptionHandler", null, true, "com.lorletro.android.connectivity.module.ConnectivityModule.providesConnectionTimeoutExceptionHandler()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * attach must run before get, or get dereferences null fields. The unchecked casts are needed
     * because requestBinding returns an untyped Binding, and each cast holds only if the key
     * string names the same type as its field.
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      eventBusWrapper = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", ConnectivityModule.class);
      backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", ConnectivityModule.class);
      // A nested class is requested by its binary name with a dollar sign, so
      // ErrorMessageEvent.Factory becomes ErrorMessageEvent$Factory.
      errorMessageEventFactory = (Binding<ErrorMessageEvent.Factory>) linker.requestBinding("com.lorletro.android.ui.event.ErrorMessageEvent$Factory", ConnectivityModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", ConnectivityModule.class);
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", ConnectivityModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", ConnectivityModule.class);
      connectionTimeoutService = (Binding<ConnectionTimeoutService>) linker.requestBinding("com.lorletro.android.connectivity.service.ConnectionTimeoutService", ConnectivityModule.class);
      connectionTimeoutErrorMessageDismissedEvent = (Binding<ConnectionTimeoutErrorMessageDismissedEvent>) linker.requestBinding("com.lorletro.android.connectivity.event.ConnectionTimeoutErrorMessageDismissedEvent", ConnectivityModule.class);
      // This qualified key resolves to ProvideErrorMessageProvidesAdapter from this same module,
      // not to an unqualified ErrorMessage binding.
      errorMessage = (Binding<ErrorMessage>) linker.requestBinding("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", ConnectivityModule.class);
    }

    /**
     * Reports all nine bindings so graph validation sees them. Nothing goes into
     * injectMembersBindings because a provider method builds the object.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(eventBusWrapper);
      getBindings.add(backgroundWatcher);
      getBindings.add(errorMessageEventFactory);
      getBindings.add(progressBarService);
      getBindings.add(errorMessageService);
      getBindings.add(analyticsService);
      getBindings.add(connectionTimeoutService);
      getBindings.add(connectionTimeoutErrorMessageDismissedEvent);
      getBindings.add(errorMessage);
    }

    @Override public BackgroundErrorMessageExceptionHandler get() {
      // The arguments must follow the provider method's parameter order. Each dependency's get
      // runs first, left to right, so building this handler can also build its dependencies.
      return module.providesConnectionTimeoutExceptionHandler(eventBusWrapper.get(), backgroundWatcher.get(), errorMessageEventFactory.get(), progressBarService.get(), errorMessageService.get(), analyticsService.get(), connectionTimeoutService.get(), connectionTimeoutErrorMessageDismissedEvent.get(), errorMessage.get());
    }
  }

  /** Singleton binding for the {@link ConnectivityModule} provides method {@code provideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancel}. */
  public static final class ProvideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancelProvidesAdapter extends Binding<RemoteServiceExceptionHandler> implements Provider<RemoteServiceExceptionHandler> {
    /**
     * Same shape as the GoBackOnCancel adapter but without a GoBackListener, which is the only
     * dependency difference between the two handler variants.
     */
    private Binding<RemoteServiceExceptionListener> remoteServiceExceptionListener;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<BackgroundWatcher> backgroundWatcher;
    private Binding<RemoteServiceExceptionHandlerEvent> remoteServiceExceptionHandlerEvent;
    private Binding<EventBusWrapper> eventBus;
    private final ConnectivityModule module;

    public ProvideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancelProvidesAdapter(ConnectivityModule module) {
      super("@com.lorletro.android.ui.annotation.DoNotGoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", null, true, "com.lorletro.android.connectivity.module.ConnectivityModule.provideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancel()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Six lookups, one per parameter of
      // provideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancel, and all of them must happen
      // before get.
      remoteServiceExceptionListener = (Binding<RemoteServiceExceptionListener>) linker.requestBinding("com.lorletro.android.connectivity.task.RemoteServiceExceptionListener", ConnectivityModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", ConnectivityModule.class);
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", ConnectivityModule.class);
      backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", ConnectivityModule.class);
      remoteServiceExceptionHandlerEvent = (Binding<RemoteServiceExceptionHandlerEvent>) linker.requestBinding("com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent", ConnectivityModule.class);
      eventBus = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", ConnectivityModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(remoteServiceExceptionListener);
      getBindings.add(progressBarService);
      getBindings.add(errorMessageService);
      getBindings.add(backgroundWatcher);
      getBindings.add(remoteServiceExceptionHandlerEvent);
      getBindings.add(eventBus);
    }

    @Override public RemoteServiceExceptionHandler get() {
      // Six dependency values are passed positionally in the module method's parameter order.
      return module.provideRemoteServiceExceptionHandlerThatDoesNotGoBackOnCancel(remoteServiceExceptionListener.get(), progressBarService.get(), errorMessageService.get(), backgroundWatcher.get(), remoteServiceExceptionHandlerEvent.get(), eventBus.get());
    }
  }

  /** Singleton binding for the {@link ConnectivityModule} provides method {@code provideRemoteServiceExceptionHandlerThatGoesBackOnCancel}. */
  public static final class ProvideRemoteServiceExceptionHandlerThatGoesBackOnCancelProvidesAdapter extends Binding<RemoteServiceExceptionHandler> implements Provider<RemoteServiceExceptionHandler> {
    private Binding<RemoteServiceExceptionListener> remoteServiceExceptionListener;
    /**
     * The extra dependency that sets this variant apart; the module hands it to the inner error
     * handler.
     */
    private Binding<GoBackListener> goBackListener;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<BackgroundWatcher> backgroundWatcher;
    private Binding<RemoteServiceExceptionHandlerEvent> remoteServiceExceptionHandlerEvent;
    private Binding<EventBusWrapper> eventBus;
    private final ConnectivityModule module;

    public ProvideRemoteServiceExceptionHandlerThatGoesBackOnCancelProvidesAdapter(ConnectivityModule module) {
      super("@com.lorletro.android.ui.annotation.GoBackOnCancel()/com.lorletro.android.connectivity.task.RemoteServiceExceptionHandler", null, true, "com.lorletro.android.connectivity.module.ConnectivityModule.provideRemoteServiceExceptionHandlerThatGoesBackOnCancel()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      remoteServiceExceptionListener = (Binding<RemoteServiceExceptionListener>) linker.requestBinding("com.lorletro.android.connectivity.task.RemoteServiceExceptionListener", ConnectivityModule.class);
      // A plain unqualified key, so any GoBackListener binding in the graph satisfies it.
      goBackListener = (Binding<GoBackListener>) linker.requestBinding("com.lorletro.android.ui.listener.GoBackListener", ConnectivityModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", ConnectivityModule.class);
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", ConnectivityModule.class);
      backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", ConnectivityModule.class);
      remoteServiceExceptionHandlerEvent = (Binding<RemoteServiceExceptionHandlerEvent>) linker.requestBinding("com.lorletro.android.connectivity.event.RemoteServiceExceptionHandlerEvent", ConnectivityModule.class);
      eventBus = (Binding<EventBusWrapper>) linker.requestBinding("com.lorletro.android.common.event.EventBusWrapper", ConnectivityModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(remoteServiceExceptionListener);
      getBindings.add(goBackListener);
      getBindings.add(progressBarService);
      getBindings.add(errorMessageService);
      getBindings.add(backgroundWatcher);
      getBindings.add(remoteServiceExceptionHandlerEvent);
      getBindings.add(eventBus);
    }

    @Override public RemoteServiceExceptionHandler get() {
      // Seven dependency values in the module method's parameter order, with goBackListener
      // second.
      return module.provideRemoteServiceExceptionHandlerThatGoesBackOnCancel(remoteServiceExceptionListener.get(), goBackListener.get(), progressBarService.get(), errorMessageService.get(), backgroundWatcher.get(), remoteServiceExceptionHandlerEvent.get(), eventBus.get());
    }
  }
}
