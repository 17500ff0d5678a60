/*
 * Registers one Dagger 1 Binding for each provider method of CommonModule, keyed by type name, so
 * an object graph can build those types without reflection. The constructor passes the module's
 * injects, static injections and includes to the base class. getBindings fills the graph's map
 * with one adapter per provided type. Each adapter with dependencies follows the same cycle:
 * attach asks the Linker for the bindings of the provider method's parameters, getDependencies
 * reports them for graph validation, and get resolves each and passes the values to the matching
 * CommonModule method. Adapters whose method takes no parameters override only get.
 */
package com.lorletro.android.common.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.j256.ormlite.misc.TransactionManager;
import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.event.Event;
import com.lorletro.android.common.factory.NotificationFactory;
import com.lorletro.android.common.factory.RestTemplateFactory;
import com.lorletro.android.common.remote.TimeoutRestTemplateFactory;
import com.lorletro.android.common.service.CloseableService;
import com.lorletro.android.common.service.IntentQueryServiceImpl;
import com.lorletro.android.common.service.MobileAppTrackingService;
import com.lorletro.android.common.task.AsyncDelegateOnCancelled;
import com.lorletro.android.common.task.AsyncDelegateOnException;
import com.lorletro.android.common.task.AsyncDelegateOnPostExecute;
import com.lorletro.android.common.task.AsyncDelegateTask;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListener;
import com.lorletro.android.common.task.AsyncDelegateTaskExecutor;
import com.lorletro.android.common.task.AsyncDelegateTaskLauncher;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.common.task.AsyncExceptionIterableHandler;
import com.lorletro.android.common.task.ErrorReportExceptionHandler;
import com.lorletro.android.common.util.AppUtil;
import com.lorletro.android.common.wrapper.HandlerWrapper;
import com.lorletro.android.notifications.service.NotificationBuilder;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

/**
 * Dagger adapter that registers the bindings provided by CommonModule.
 */
public final class CommonModule$$ModuleAdapter extends ModuleAdapter<com.lorletro.android.common.module.CommonModule> {
  /**
   * The "members/" prefix marks members-injection keys. The graph may fill the injected fields of
   * instances of these four types, but it does not construct them through this module.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.common.service.DateFormatService", "members/com.lorletro.android.common.event.ShowDisabledAlertEvent", "members/com.lorletro.android.common.event.StartActivityEvent", "members/com.lorletro.android.ui.view.ExpirationDateView_", };
  /**
   * The graph writes the injected static fields of these classes when static injection is
   * requested. No instance is needed.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { AppUtil.class,Event.class,NotificationBuilder.class, };
  /**
   * Any graph built from this module also loads AnalyticsModule, so its bindings are linked
   * alongside the ones registered here.
   */
  private static final Class<?>[] INCLUDES = { AnalyticsModule.class, };

  public CommonModule$$ModuleAdapter() {
    // In Dagger 1 ModuleAdapter argument order, these are overrides false (these bindings may not
    // replace others for the same key), complete false (parameters such as DatabaseHelper may be
    // bound elsewhere in the graph) and library true (bindings nothing uses raise no error).
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  protected CommonModule newModule() {
    // Supplies the module instance that every adapter receives through the inherited module field.
    // Each provider call lands on this one object.
    return new CommonModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    // Keys are fully qualified type names and must match the strings used in requestBinding.
    // Nested types use '$' as Class.getName does, so "AsyncDelegateTask$Factory" stands for
    // AsyncDelegateTask.Factory. Putting the same key twice would keep only the later adapter.
    bindings.put("android.content.pm.PackageManager", new ProvideApplicationPackageMangerProvidesAdapter(module));
    bindings.put("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.service.MobileAppTrackingService", new ProvideMobileAppTrackingServiceProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.service.IntentQueryServiceImpl", new ProvideIntentQueryServiceImplProvidesAdapter(module));
    bindings.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    bindings.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    // Registered under the Factory type, and get returns a factory object rather than a listener.
    // Callers build one listener per prototype through it.
    bindings.put("com.lorletro.android.common.task.AsyncDelegateTaskDialogListener$Factory", new ProvidesAsyncDelegateTaskDialogListenerFactoryProvidesAdapter(module));
    bindings.put("de.greenrobot.event.EventBus", new ProvideEventBusProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.wrapper.HandlerWrapper", new ProvideMainThreadHandlerProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.task.AsyncDelegateOnPostExecute$Factory", new ProvideAsyncDelegateOnPostExecuteFactoryProvidesAdapter(module));
    // The key is the Factory type even though this adapter's class name and its provider method
    // name omit "Factory". Renaming the key would break the lookup in the AsyncDelegateTask
    // factory adapter.
    bindings.put("com.lorletro.android.common.task.AsyncDelegateOnCancelled$Factory", new ProvideAsyncDelegateOnCancelledProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.task.AsyncDelegateOnException$Factory", new ProvideAsyncDelegateOnExceptionFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.task.AsyncDelegateTask$Factory", new ProvideAsyncDelegateTaskFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", new ProvideAsyncDelegateTaskPrototypeFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.task.AsyncDelegateTaskLauncher", new ProvideAsyncDelegateTaskLauncherProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.factory.NotificationFactory", new ProvideNotificationFactoryProvidesAdapter(module));
    bindings.put("org.apache.http.client.HttpClient", new GetHttpClientProvidesAdapter(module));
    bindings.put("com.lorletro.android.common.factory.RestTemplateFactory", new ProvideRestTemplateFactoryProvidesAdapter(module));
    // This is the only adapter here built with the singleton flag false. Every other key in this
    // map yields one shared instance per graph.
    bindings.put("com.j256.ormlite.misc.TransactionManager", new ProvideTransactionManagerProvidesAdapter(module));
  }

  /**
   * Provides com.j256.ormlite.misc.TransactionManager.
   */
  public static final class ProvideTransactionManagerProvidesAdapter extends Binding<TransactionManager> implements Provider<TransactionManager> {
    private final CommonModule module;

    private Binding<DatabaseHelper> databaseHelper;

    public ProvideTransactionManagerProvidesAdapter(CommonModule module) {
      // The third argument, false, leaves this binding unscoped, matching the method's missing
      // @Singleton. Each get builds a new TransactionManager. The last argument names the provider
      // method for error messages.
      super("com.j256.ormlite.misc.TransactionManager", null, false, "com.lorletro.android.common.module.CommonModule.provideTransactionManager()");
      this.module = module;
      // The library flag stops graph validation from reporting this binding when nothing injects a
      // TransactionManager.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Runs during linking, before any get. The DatabaseHelper key is not among those put in
      // getBindings, so the linker has to resolve it elsewhere in the graph, which complete=false
      // permits. CommonModule.class is recorded as the requester in error reports.
      databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph detect cycles and unresolved keys before anything
      // is constructed.
      getBindings.add(databaseHelper);
    }

    @Override
    public TransactionManager get() {
      // Resolves the helper on every call, then hands it to the module, so each caller gets its
      // own manager over the helper's connection source.
      return module.provideTransactionManager(databaseHelper.get());
    }
  }

  /**
   * Provides the RestTemplateFactory, backed by the TimeoutRestTemplateFactory binding.
   */
  public static final class ProvideRestTemplateFactoryProvidesAdapter extends Binding<RestTemplateFactory> implements Provider<RestTemplateFactory> {
    private final CommonModule module;

    private Binding<TimeoutRestTemplateFactory> timeoutRestTemplateFactory;

    public ProvideRestTemplateFactoryProvidesAdapter(CommonModule module) {
      // The third argument, true, marks the binding as a singleton. The graph keeps the first
      // result and gives that object to every injection of RestTemplateFactory.
      super("com.lorletro.android.common.factory.RestTemplateFactory", null, true, "com.lorletro.android.common.module.CommonModule.provideRestTemplateFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency is requested under the concrete TimeoutRestTemplateFactory key. The module
      // returns that very object as the RestTemplateFactory, so this key works as an alias for it.
      timeoutRestTemplateFactory = (Binding<TimeoutRestTemplateFactory>) linker.requestBinding("com.lorletro.android.common.remote.TimeoutRestTemplateFactory", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(timeoutRestTemplateFactory);
    }

    @Override
    public RestTemplateFactory get() {
      // The value is fetched once because of the singleton flag. Later changes to how
      // TimeoutRestTemplateFactory is bound do not reach an already cached RestTemplateFactory.
      return module.provideRestTemplateFactory(timeoutRestTemplateFactory.get());
    }
  }

  /**
   * Builds the shared HttpClient from three dependencies. Unlike the other Context consumers here,
   * it asks for Context without the ForApplication qualifier.
   */
  public static final class GetHttpClientProvidesAdapter extends Binding<HttpClient> implements Provider<HttpClient> {
    private final CommonModule module;

    private Binding<Context> appContext;
    private Binding<CloseableService> closableService;
    private Binding<ExceptionTrackingService> exceptionTrackingService;

    public GetHttpClientProvidesAdapter(CommonModule module) {
      super("org.apache.http.client.HttpClient", null, true, "com.lorletro.android.common.module.CommonModule.getHttpClient()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // "android.content.Context" is a different key from
      // "@com.lorletro.android.app.annotation.ForApplication()/android.content.Context". This
      // field resolves to whatever the graph binds for unqualified Context.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", CommonModule.class);
      closableService = (Binding<CloseableService>) linker.requestBinding("com.lorletro.android.common.service.CloseableService", CommonModule.class);
      exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three keys must be reported here, or graph validation would not see them as
      // dependencies of HttpClient.
      getBindings.add(appContext);
      getBindings.add(closableService);
      getBindings.add(exceptionTrackingService);
    }

    @Override
    public HttpClient get() {
      // The argument order follows getHttpClient(Context, CloseableService,
      // ExceptionTrackingService). Because the binding is a singleton, the three dependencies are
      // resolved only for the first client.
      return module.getHttpClient(appContext.get(), closableService.get(), exceptionTrackingService.get());
    }
  }

  /**
   * The provider method takes no parameters, so attach and getDependencies keep their base
   * behaviour. get calls the module directly, and the graph reuses the first result.
   */
  public static final class ProvideNotificationFactoryProvidesAdapter extends Binding<NotificationFactory> implements Provider<NotificationFactory> {
    private final CommonModule module;

    public ProvideNotificationFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.factory.NotificationFactory", null, true, "com.lorletro.android.common.module.CommonModule.provideNotificationFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public NotificationFactory get() {
      return module.provideNotificationFactory();
    }
  }

  /**
   * Sits at the top of the async-task chain. The launcher needs the prototype factory, which needs
   * the task factory, which in turn needs the main-thread handler and three callback factories.
   * Linking walks that chain through requestBinding.
   */
  public static final class ProvideAsyncDelegateTaskLauncherProvidesAdapter extends Binding<AsyncDelegateTaskLauncher> implements Provider<AsyncDelegateTaskLauncher> {
    private final CommonModule module;

    private Binding<AsyncDelegateTaskPrototype.Factory> asyncDelegateTaskPrototypeFactory;
    private Binding<ErrorReportExceptionHandler> errorReportExceptionHandler;

    public ProvideAsyncDelegateTaskLauncherProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateTaskLauncher", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateTaskLauncher()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key is registered in this same map, so the linker resolves it to
      // ProvideAsyncDelegateTaskPrototypeFactoryProvidesAdapter.
      asyncDelegateTaskPrototypeFactory = (Binding<AsyncDelegateTaskPrototype.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", CommonModule.class);
      // ErrorReportExceptionHandler is not put in getBindings, so the linker must find its binding
      // elsewhere in the graph.
      errorReportExceptionHandler = (Binding<ErrorReportExceptionHandler>) linker.requestBinding("com.lorletro.android.common.task.ErrorReportExceptionHandler", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(asyncDelegateTaskPrototypeFactory);
      getBindings.add(errorReportExceptionHandler);
    }

    @Override
    public AsyncDelegateTaskLauncher get() {
      // Both dependencies are singletons or come from other bindings. The launcher is built once,
      // and its two collaborators are fixed for the life of the graph.
      return module.provideAsyncDelegateTaskLauncher(asyncDelegateTaskPrototypeFactory.get(), errorReportExceptionHandler.get());
    }
  }

  /**
   * Provides the factory that makes task prototypes. Each one carries the shared task factory and
   * executor, and both are resolved once because this binding is a singleton.
   */
  public static final class ProvideAsyncDelegateTaskPrototypeFactoryProvidesAdapter extends Binding<AsyncDelegateTaskPrototype.Factory> implements Provider<AsyncDelegateTaskPrototype.Factory> {
    private final CommonModule module;

    private Binding<AsyncDelegateTask.Factory> asyncDelegateTaskFactory;
    private Binding<AsyncDelegateTaskExecutor> asyncDelegateTaskExecutor;

    public ProvideAsyncDelegateTaskPrototypeFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateTaskPrototypeFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      asyncDelegateTaskFactory = (Binding<AsyncDelegateTask.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTask$Factory", CommonModule.class);
      // AsyncDelegateTaskExecutor is not among the keys registered here, so its binding comes from
      // elsewhere in the graph.
      asyncDelegateTaskExecutor = (Binding<AsyncDelegateTaskExecutor>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskExecutor", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(asyncDelegateTaskFactory);
      getBindings.add(asyncDelegateTaskExecutor);
    }

    @Override
    public AsyncDelegateTaskPrototype.Factory get() {
      // The two dependencies are captured by the factory object the module returns, so each
      // prototype created later shares them.
      return module.provideAsyncDelegateTaskPrototypeFactory(asyncDelegateTaskFactory.get(), asyncDelegateTaskExecutor.get());
    }
  }

  /**
   * Has the most dependencies of any adapter here: five parameters, all captured by the returned
   * factory and passed to every AsyncDelegateTask it creates.
   */
  public static final class ProvideAsyncDelegateTaskFactoryProvidesAdapter extends Binding<AsyncDelegateTask.Factory> implements Provider<AsyncDelegateTask.Factory> {
    private final CommonModule module;

    private Binding<HandlerWrapper> mainThreadHandler;
    private Binding<AsyncDelegateOnPostExecute.Factory> asyncDelegateOnPostExecuteFactory;
    private Binding<AsyncDelegateOnException.Factory> asyncDelegateOnExceptionFactory;
    private Binding<AsyncDelegateOnCancelled.Factory> asyncDelegateOnCancelledFactory;
    private Binding<AsyncExceptionIterableHandler> asyncExceptionIterableHandler;

    public ProvideAsyncDelegateTaskFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateTask$Factory", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateTaskFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The HandlerWrapper key resolves to ProvideMainThreadHandlerProvidesAdapter in this map, so
      // tasks share the Handler on the application's main looper.
      mainThreadHandler = (Binding<HandlerWrapper>) linker.requestBinding("com.lorletro.android.common.wrapper.HandlerWrapper", CommonModule.class);
      asyncDelegateOnPostExecuteFactory = (Binding<AsyncDelegateOnPostExecute.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateOnPostExecute$Factory", CommonModule.class);
      asyncDelegateOnExceptionFactory = (Binding<AsyncDelegateOnException.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateOnException$Factory", CommonModule.class);
      asyncDelegateOnCancelledFactory = (Binding<AsyncDelegateOnCancelled.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateOnCancelled$Factory", CommonModule.class);
      // Requested under the same key as in the exception-factory adapter, so both receive whatever
      // binding the linker resolves for AsyncExceptionIterableHandler.
      asyncExceptionIterableHandler = (Binding<AsyncExceptionIterableHandler>) linker.requestBinding("com.lorletro.android.common.task.AsyncExceptionIterableHandler", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThreadHandler);
      getBindings.add(asyncDelegateOnPostExecuteFactory);
      getBindings.add(asyncDelegateOnExceptionFactory);
      getBindings.add(asyncDelegateOnCancelledFactory);
      // All five keys are reported. Leaving one out would hide it from cycle and completeness
      // checks, even though get would still use it.
      getBindings.add(asyncExceptionIterableHandler);
    }

    @Override
    public AsyncDelegateTask.Factory get() {
      // Each get on a singleton dependency returns the graph's cached instance, so the factory is
      // wired to the same handler and callback factories that other consumers see.
      return module.provideAsyncDelegateTaskFactory(mainThreadHandler.get(), asyncDelegateOnPostExecuteFactory.get(), asyncDelegateOnExceptionFactory.get(), asyncDelegateOnCancelledFactory.get(), asyncExceptionIterableHandler.get());
    }
  }

  /**
   * Provides the factory for exception callbacks. The module's factory captures the resolved
   * iterable handler and pairs it with each exception and prototype it receives.
   */
  public static final class ProvideAsyncDelegateOnExceptionFactoryProvidesAdapter extends Binding<AsyncDelegateOnException.Factory> implements Provider<AsyncDelegateOnException.Factory> {
    private final CommonModule module;

    private Binding<AsyncExceptionIterableHandler> iterableHandler;

    public ProvideAsyncDelegateOnExceptionFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateOnException$Factory", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateOnExceptionFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      iterableHandler = (Binding<AsyncExceptionIterableHandler>) linker.requestBinding("com.lorletro.android.common.task.AsyncExceptionIterableHandler", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(iterableHandler);
    }

    @Override
    public AsyncDelegateOnException.Factory get() {
      // The handler is resolved only once, because the singleton flag caches the factory that
      // captures it.
      return module.provideAsyncDelegateOnExceptionFactory(iterableHandler.get());
    }
  }

  /**
   * Has no dependencies. get returns a factory that builds one cancellation callback per
   * prototype, and the graph reuses that factory.
   */
  public static final class ProvideAsyncDelegateOnCancelledProvidesAdapter extends Binding<AsyncDelegateOnCancelled.Factory> implements Provider<AsyncDelegateOnCancelled.Factory> {
    private final CommonModule module;

    public ProvideAsyncDelegateOnCancelledProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateOnCancelled$Factory", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateOnCancelled()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AsyncDelegateOnCancelled.Factory get() {
      return module.provideAsyncDelegateOnCancelled();
    }
  }

  /**
   * Has no dependencies. The factory from get builds one post-execute callback per prototype and
   * is shared by every AsyncDelegateTask.Factory user.
   */
  public static final class ProvideAsyncDelegateOnPostExecuteFactoryProvidesAdapter extends Binding<AsyncDelegateOnPostExecute.Factory> implements Provider<AsyncDelegateOnPostExecute.Factory> {
    private final CommonModule module;

    public ProvideAsyncDelegateOnPostExecuteFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateOnPostExecute$Factory", null, true, "com.lorletro.android.common.module.CommonModule.provideAsyncDelegateOnPostExecuteFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AsyncDelegateOnPostExecute.Factory get() {
      return module.provideAsyncDelegateOnPostExecuteFactory();
    }
  }

  /**
   * Supplies the HandlerWrapper key from the application Context. The module builds the Handler on
   * that Context's main looper.
   */
  public static final class ProvideMainThreadHandlerProvidesAdapter extends Binding<HandlerWrapper> implements Provider<HandlerWrapper> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideMainThreadHandlerProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.wrapper.HandlerWrapper", null, true, "com.lorletro.android.common.module.CommonModule.provideMainThreadHandler()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Qualified keys take the form "@annotation()/type". This one must match the ForApplication
      // qualifier on the provider method's parameter, or the linker will look for a different
      // binding.
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public HandlerWrapper get() {
      return module.provideMainThreadHandler(context.get());
    }
  }

  /**
   * The provider takes no parameters and returns the library's process-wide default bus. The
   * singleton flag only caches that reference.
   */
  public static final class ProvideEventBusProvidesAdapter extends Binding<EventBus> implements Provider<EventBus> {
    private final CommonModule module;

    public ProvideEventBusProvidesAdapter(CommonModule module) {
      super("de.greenrobot.event.EventBus", null, true, "com.lorletro.android.common.module.CommonModule.provideEventBus()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBus get() {
      return module.provideEventBus();
    }
  }

  /**
   * Has no dependencies. The factory from get creates a new AsyncDelegateTaskDialogListener for
   * each prototype passed to it.
   */
  public static final class ProvidesAsyncDelegateTaskDialogListenerFactoryProvidesAdapter extends Binding<AsyncDelegateTaskDialogListener.Factory> implements Provider<AsyncDelegateTaskDialogListener.Factory> {
    private final CommonModule module;

    public ProvidesAsyncDelegateTaskDialogListenerFactoryProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.task.AsyncDelegateTaskDialogListener$Factory", null, true, "com.lorletro.android.common.module.CommonModule.providesAsyncDelegateTaskDialogListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AsyncDelegateTaskDialogListener.Factory get() {
      return module.providesAsyncDelegateTaskDialogListenerFactory();
    }
  }

  /**
   * Resolves the ForApplication Context and passes it on. The module obtains the
   * ConnectivityManager system service from it, and the graph caches the result.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideConnectivityManagerProvidesAdapter(CommonModule module) {
      super("android.net.ConnectivityManager", null, true, "com.lorletro.android.common.module.CommonModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ConnectivityManager get() {
      return module.provideConnectivityManager(context.get());
    }
  }

  /**
   * The Resources binding depends only on the ForApplication Context. It is also a dependency of
   * the IntentQueryServiceImpl adapter in this map.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideResourcesProvidesAdapter(CommonModule module) {
      super("android.content.res.Resources", null, true, "com.lorletro.android.common.module.CommonModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public Resources get() {
      return module.provideResources(context.get());
    }
  }

  /**
   * Two of its three dependencies, PackageManager and Resources, are registered by this same
   * adapter map. Linking them pulls in their own Context dependency as well.
   */
  public static final class ProvideIntentQueryServiceImplProvidesAdapter extends Binding<IntentQueryServiceImpl> implements Provider<IntentQueryServiceImpl> {
    private final CommonModule module;

    private Binding<PackageManager> packageManager;
    private Binding<Context> context;
    private Binding<Resources> resources;

    public ProvideIntentQueryServiceImplProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.service.IntentQueryServiceImpl", null, true, "com.lorletro.android.common.module.CommonModule.provideIntentQueryServiceImpl()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      packageManager = (Binding<PackageManager>) linker.requestBinding("android.content.pm.PackageManager", CommonModule.class);
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
      // The argument order in get must follow provideIntentQueryServiceImpl(PackageManager,
      // Context, Resources). These three fields hold exactly those bindings.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(packageManager);
      getBindings.add(context);
      getBindings.add(resources);
    }

    @Override
    public IntentQueryServiceImpl get() {
      return module.provideIntentQueryServiceImpl(packageManager.get(), context.get(), resources.get());
    }
  }

  /**
   * Resolves the ForApplication Context for the module. The module reads the default preferences
   * itself rather than depending on the SharedPreferences binding.
   */
  public static final class ProvideMobileAppTrackingServiceProvidesAdapter extends Binding<MobileAppTrackingService> implements Provider<MobileAppTrackingService> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideMobileAppTrackingServiceProvidesAdapter(CommonModule module) {
      super("com.lorletro.android.common.service.MobileAppTrackingService", null, true, "com.lorletro.android.common.module.CommonModule.provideMobileAppTrackingService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public MobileAppTrackingService get() {
      return module.provideMobileAppTrackingService(context.get());
    }
  }

  /**
   * The SharedPreferences key is bound from the ForApplication Context. The graph caches the first
   * result, so every injection receives the same preferences object.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends Binding<SharedPreferences> implements Provider<SharedPreferences> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideSharedPreferencesProvidesAdapter(CommonModule module) {
      super("android.content.SharedPreferences", null, true, "com.lorletro.android.common.module.CommonModule.provideSharedPreferences()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      return module.provideSharedPreferences(context.get());
    }
  }

  /**
   * The class and method names read "PackageManger" and must stay in step with
   * CommonModule.provideApplicationPackageManger, which get calls by that name.
   */
  public static final class ProvideApplicationPackageMangerProvidesAdapter extends Binding<PackageManager> implements Provider<PackageManager> {
    private final CommonModule module;

    private Binding<Context> context;

    public ProvideApplicationPackageMangerProvidesAdapter(CommonModule module) {
      super("android.content.pm.PackageManager", null, true, "com.lorletro.android.common.module.CommonModule.provideApplicationPackageManger()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", CommonModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PackageManager get() {
      return module.provideApplicationPackageManger(context.get());
    }
  }
}
