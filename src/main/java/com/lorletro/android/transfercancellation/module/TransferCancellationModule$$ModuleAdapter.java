/*
 * Registers the seven provider methods of TransferCancellationModule with Dagger's runtime graph
 * without reflection. getBindings puts one Binding per provider method into the map, keyed by the
 * same type-and-qualifier string that consumers request. During linking, each binding's attach
 * asks the Linker for the bindings of its method's parameters, and getDependencies reports them
 * for graph checks. Later, get pulls each dependency and calls the matching module method. The two
 * exception-handler bindings depend on qualified AlertEvent keys that this same adapter registers,
 * so those key strings must stay in step.
 */
package com.lorletro.android.transfercancellation.module;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory;
import com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent;
import com.lorletro.android.transfercancellation.event.TransferCancelledEvent;
import com.lorletro.android.transfercancellation.task.TransferCancellationTask;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler;
import com.lorletro.android.users.service.TransferService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and bindings, keyed by class name to avoid a dependency on the annotation
 * type.
 */
public final class TransferCancellationModule$$ModuleAdapter extends ModuleAdapter<TransferCancellationModule> {
  /**
   * Empty because the module declares no injectable entry types and no static injections, so the
   * graph gets only provider bindings from it.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  /**
   * Mirrors the module's includes attribute, so ConnectivityModule's bindings are loaded whenever
   * this module is.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
      ConnectivityModule.class,
  };

  public TransferCancellationModule$$ModuleAdapter() {
    // The flags follow the module annotation: overrides true, complete false (parameters such as
    // TransferService may come from other modules), and library true (bindings nobody uses are not
    // reported).
    super(INJECTS, STATIC_INJECTIONS, true, INCLUDES, false, true);
  }

  @Override
  protected TransferCancellationModule newModule() {
    // Supplies the module instance held in the inherited module field, through which every binding
    // below calls its provider method.
    return new TransferCancellationModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // A key is the provided type's binary name, using $ for nested types, and a qualified key
    // prefixes "@Qualifier()/" to it. A key that differs from the requested one by even a
    // character leaves the request unresolved at link time, so renaming a type or annotation means
    // editing these strings.
    map.put("com.lorletro.android.transfercancellation.task.TransferCancellationTask$Factory", new ProvideCancelTransferTaskFactoryProvidesAdapter(module));
    // The three AlertEvent bindings share one type and differ only by qualifier, which is what
    // gives each case its own dialog.
    map.put("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation()/com.lorletro.android.alert.event.AlertEvent", new ProvideConfirmationAlertProvidesAdapter(module));
    map.put("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.alert.event.AlertEvent", new ProvideCallCSAlertProvidesAdapter(module));
    map.put("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.alert.event.AlertEvent", new ProvideCannotCancelAlertProvidesAdapter(module));
    // These two handlers request the CSError and ConflictError AlertEvent keys registered just
    // above, so each qualifier pair must match exactly.
    map.put("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", new ProvideCSExceptionHandlerProvidesAdapter(module));
    map.put("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", new ProvideConflictExceptionHandlerProvidesAdapter(module));
    // This uses a qualifier from the connectivity package, and with overrides true this module's
    // value can take precedence over a binding with the same key elsewhere.
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.transfercancellation.task.TransferCancellationTask.Factory}
   * according to the {@code provideCancelTransferTaskFactory()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideCancelTransferTaskFactoryProvidesAdapter extends Binding<TransferCancellationTask.Factory> implements Provider<TransferCancellationTask.Factory> {
    /**
     * These stay null until attach runs, and get relies on the linker having filled all three.
     */
    private Binding<TransferService> transferService;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<TransferCancelledEvent> transferCancelledEvent;

    private final TransferCancellationModule module;

    public ProvideCancelTransferTaskFactoryProvidesAdapter(TransferCancellationModule module) {
      // The null second argument means there is no members-injection key. True marks the binding
      // singleton to match @Singleton, so the graph reuses one factory. The last string names the
      // provider method for error messages.
      super("com.lorletro.android.transfercancellation.task.TransferCancellationTask$Factory", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideCancelTransferTaskFactory()");
      this.module = module;
      // Marks the binding as library so the graph's unused-binding check skips it.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The returned binding may not be linked yet, so these fields must not be read before
      // linking completes. The second argument names the requesting module for error reports.
      transferService = (Binding<TransferService>) linker.requestBinding("com.lorletro.android.users.service.TransferService", TransferCancellationModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", TransferCancellationModule.class);
      transferCancelledEvent = (Binding<TransferCancelledEvent>) linker.requestBinding("com.lorletro.android.transfercancellation.event.TransferCancelledEvent", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all three feeds the graph's dependency checks, such as cycle detection, with
      // exactly what get uses.
      getBindings.add(transferService);
      getBindings.add(progressBarService);
      getBindings.add(transferCancelledEvent);
    }

    @Override
    public TransferCancellationTask.Factory get() {
      // The argument order must match the parameter order of provideCancelTransferTaskFactory.
      return module.provideCancelTransferTaskFactory(transferService.get(), progressBarService.get(), transferCancelledEvent.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.alert.event.AlertEvent}
   * according to the {@code provideConfirmationAlert()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideConfirmationAlertProvidesAdapter extends Binding<AlertEvent> implements Provider<AlertEvent> {
    /**
     * These four fields are set in attach and are passed to provideConfirmationAlert in the same
     * order.
     */
    private Binding<AlertEvent.Builder> alertEventBuilder;
    private Binding<TransferCancellationConfirmedEvent> transferCancellationConfirmedEvent;
    private Binding<EventButtonListener.Factory> eventButtonListenerFactory;
    private Binding<ScreenEvent> sourceScreenEvent;

    private final TransferCancellationModule module;

    public ProvideConfirmationAlertProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation()/com.lorletro.android.alert.event.AlertEvent", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideConfirmationAlert()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The builder key is unqualified, so whatever binding the wider graph holds for
      // AlertEvent.Builder is used.
      alertEventBuilder = (Binding<AlertEvent.Builder>) linker.requestBinding("com.lorletro.android.alert.event.AlertEvent$Builder", TransferCancellationModule.class);
      transferCancellationConfirmedEvent = (Binding<TransferCancellationConfirmedEvent>) linker.requestBinding("com.lorletro.android.transfercancellation.event.TransferCancellationConfirmedEvent", TransferCancellationModule.class);
      eventButtonListenerFactory = (Binding<EventButtonListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.EventButtonListener$Factory", TransferCancellationModule.class);
      // ScreenEvent is requested unqualified, and both error-alert bindings below use the same
      // key, so all three alerts get the same source screen from the graph.
      sourceScreenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alertEventBuilder);
      getBindings.add(transferCancellationConfirmedEvent);
      getBindings.add(eventButtonListenerFactory);
      getBindings.add(sourceScreenEvent);
    }

    @Override
    public AlertEvent get() {
      // Because the binding is a singleton, the graph keeps the first AlertEvent built here,
      // including its button listener, and shares it with every consumer of this qualified key.
      return module.provideConfirmationAlert(alertEventBuilder.get(), transferCancellationConfirmedEvent.get(), eventButtonListenerFactory.get(), sourceScreenEvent.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.alert.event.AlertEvent}
   * according to the {@code provideCallCSAlert()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideCallCSAlertProvidesAdapter extends Binding<AlertEvent> implements Provider<AlertEvent> {
    /**
     * This binding uses the same four dependency keys as ProvideCannotCancelAlertProvidesAdapter;
     * only the module method called in get differs.
     */
    private Binding<AlertEvent.Builder> alertEventBuilder;
    private Binding<PhoneCallButtonListenerFactory> phoneCallButtonListenerFactory;
    private Binding<String> phoneNumber;
    private Binding<ScreenEvent> sourceScreenEvent;

    private final TransferCancellationModule module;

    public ProvideCallCSAlertProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.alert.event.AlertEvent", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideCallCSAlert()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      alertEventBuilder = (Binding<AlertEvent.Builder>) linker.requestBinding("com.lorletro.android.alert.event.AlertEvent$Builder", TransferCancellationModule.class);
      phoneCallButtonListenerFactory = (Binding<PhoneCallButtonListenerFactory>) linker.requestBinding("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", TransferCancellationModule.class);
      // The phone number is a plain String told apart only by its qualifier, and dropping the
      // "@...()/" prefix would request an unqualified String binding instead.
      phoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", TransferCancellationModule.class);
      sourceScreenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alertEventBuilder);
      getBindings.add(phoneCallButtonListenerFactory);
      getBindings.add(phoneNumber);
      getBindings.add(sourceScreenEvent);
    }

    @Override
    public AlertEvent get() {
      // The result is also the dependency of the CS exception-handler binding, through the shared
      // qualified key.
      return module.provideCallCSAlert(alertEventBuilder.get(), phoneCallButtonListenerFactory.get(), phoneNumber.get(), sourceScreenEvent.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.alert.event.AlertEvent}
   * according to the {@code provideCannotCancelAlert()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideCannotCancelAlertProvidesAdapter extends Binding<AlertEvent> implements Provider<AlertEvent> {
    /**
     * These fields mirror the CS alert binding field for field.
     */
    private Binding<AlertEvent.Builder> alertEventBuilder;
    private Binding<PhoneCallButtonListenerFactory> phoneCallButtonListenerFactory;
    private Binding<String> phoneNumber;
    private Binding<ScreenEvent> sourceScreenEvent;

    private final TransferCancellationModule module;

    public ProvideCannotCancelAlertProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.alert.event.AlertEvent", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideCannotCancelAlert()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      alertEventBuilder = (Binding<AlertEvent.Builder>) linker.requestBinding("com.lorletro.android.alert.event.AlertEvent$Builder", TransferCancellationModule.class);
      phoneCallButtonListenerFactory = (Binding<PhoneCallButtonListenerFactory>) linker.requestBinding("com.lorletro.android.phone.factory.PhoneCallButtonListenerFactory", TransferCancellationModule.class);
      phoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomPriorityNumber()/java.lang.String", TransferCancellationModule.class);
      sourceScreenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alertEventBuilder);
      getBindings.add(phoneCallButtonListenerFactory);
      getBindings.add(phoneNumber);
      getBindings.add(sourceScreenEvent);
    }

    @Override
    public AlertEvent get() {
      // The result feeds the ConflictError exception-handler binding through the shared qualified
      // key.
      return module.provideCannotCancelAlert(alertEventBuilder.get(), phoneCallButtonListenerFactory.get(), phoneNumber.get(), sourceScreenEvent.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler}
   * according to the {@code provideCSExceptionHandler()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideCSExceptionHandlerProvidesAdapter extends Binding<HttpStatusAlertExceptionHandler> implements Provider<HttpStatusAlertExceptionHandler> {
    /**
     * This AlertEvent must be requested qualified, because an unqualified AlertEvent key matches
     * none of the three keys registered in getBindings.
     */
    private Binding<AlertEvent> alertEvent;
    private Binding<ProgressBarServiceImpl> progressBarService;

    private final TransferCancellationModule module;

    public ProvideCSExceptionHandlerProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideCSExceptionHandler()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // This links to the key of ProvideCallCSAlertProvidesAdapter, so building this handler
      // builds or reuses that alert first.
      alertEvent = (Binding<AlertEvent>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationCSError()/com.lorletro.android.alert.event.AlertEvent", TransferCancellationModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alertEvent);
      // ProgressBarServiceImpl is requested by its concrete class, the same key the task factory
      // uses, so both receive the same binding.
      getBindings.add(progressBarService);
    }

    @Override
    public HttpStatusAlertExceptionHandler get() {
      return module.provideCSExceptionHandler(alertEvent.get(), progressBarService.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler}
   * according to the {@code provideConflictExceptionHandler()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideConflictExceptionHandlerProvidesAdapter extends Binding<HttpStatusAlertExceptionHandler> implements Provider<HttpStatusAlertExceptionHandler> {
    private Binding<AlertEvent> alertEvent;
    private Binding<ProgressBarServiceImpl> progressBarService;

    private final TransferCancellationModule module;

    public ProvideConflictExceptionHandlerProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.ui.task.HttpStatusAlertExceptionHandler", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideConflictExceptionHandler()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // This links to the key of ProvideCannotCancelAlertProvidesAdapter, which pairs this handler
      // with the cannot-cancel dialog.
      alertEvent = (Binding<AlertEvent>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConflictError()/com.lorletro.android.alert.event.AlertEvent", TransferCancellationModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", TransferCancellationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(alertEvent);
      getBindings.add(progressBarService);
    }

    @Override
    public HttpStatusAlertExceptionHandler get() {
      return module.provideConflictExceptionHandler(alertEvent.get(), progressBarService.get());
    }
  }

  /**
   * A {@link dagger.internal.Binding} which implements {@link javax.inject.Provider}.
   * Can be invoked in order to get a new instance of {@code com.lorletro.android.ui.model.ErrorMessage}
   * according to the {@code provideConnectionTimeoutErrorMessage()} method
   * in the {@link com.lorletro.android.transfercancellation.module.TransferCancellationModule} class.
   */
  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    /**
     * The provider method takes no parameters, so this binding does not override attach or
     * getDependencies.
     */
    private final TransferCancellationModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(TransferCancellationModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.transfercancellation.module.TransferCancellationModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ErrorMessage get() {
      // With the singleton flag set, the message is built once per graph and then reused.
      return module.provideConnectionTimeoutErrorMessage();
    }
  }
}
