/*
 * Registers how the auth object graph builds each of its nineteen keyed objects, through
 * Binding/Provider adapters that forward to the matching AuthModule method. getBindings puts one
 * adapter per key string into the linker's map. The linker then calls attach on each adapter,
 * which looks up the bindings for its method's arguments by key, and getDependencies reports those
 * same bindings so the graph can be checked. Only after linking does get() run: it pulls each
 * argument from its binding and calls the module method. Keys are strings of the form
 * "@Qualifier()/type" or a bare type name, and a request resolves only if its string exactly
 * matches a registered key.
 */
package com.lorletro.android.auth.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.auth.factory.UUIDFactory;
import com.lorletro.android.auth.interceptor.AuthorizationInterceptor;
import com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl;
import com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService;
import com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl;
import com.lorletro.android.auth.service.AuthErrorService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.auth.service.AuthorizationProviderImpl;
import com.lorletro.android.auth.service.AuthorizationServiceImpl;
import com.lorletro.android.auth.service.OTPAuthorizationProvider;
import com.lorletro.android.auth.service.RegistrationServiceImpl;
import com.lorletro.android.auth.task.AuthDialogOnDismissListener;
import com.lorletro.android.auth.task.AuthenticationExceptionListener;
import com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener;
import com.lorletro.android.auth.task.AuthorizationRefreshAsyncDelegate;
import com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler;
import com.lorletro.android.auth.task.AuthorizationRefreshOnSubmitListener;
import com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler;
import com.lorletro.android.auth.task.OneTimePasswordAsyncDelegate;
import com.lorletro.android.auth.task.OneTimePasswordExceptionHandler;
import com.lorletro.android.auth.task.OneTimePasswordOnSubmitListener;
import com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory;
import com.lorletro.android.common.factory.JavaURIFactory;
import com.lorletro.android.common.interceptor.FullUrlInterceptor;
import com.lorletro.android.common.remote.RestTemplateService;
import com.lorletro.android.common.service.FullUrlService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.common.task.AsyncDelegateTaskDialogListener;
import com.lorletro.android.common.task.AsyncDelegateTaskPrototype;
import com.lorletro.android.risk.interceptor.RiskHeadersInterceptor;
import com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler;
import com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler;
import com.lorletro.android.ui.listener.EventButtonListener;
import com.lorletro.android.ui.module.UIModule;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.web.client.RestTemplate;

/**
 * A manager of modules and their provided dependencies.
 */
public final class AuthModule$$ModuleAdapter extends ModuleAdapter<AuthModule> {
  /**
   * Empty, so this module names no entry-point types for members injection and contributes only
   * provider bindings.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty, so no static fields are injected when a graph includes this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * UIModule joins any graph built with this module. Keys this adapter requests but never
   * registers, such as ProgressBarServiceImpl or ErrorMessageServiceImpl, must therefore be
   * resolved from outside this adapter's own map.
   */
  private static final Class<?>[] INCLUDES = {
    UIModule.class,
  };

  /**
   * Passing complete as false means the graph does not require every requested key to be satisfied
   * by this module and its includes alone. Passing library as true means bindings here that
   * nothing asks for are not reported as errors.
   */
  public AuthModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES /*includes*/, false /*complete*/, true /*library*/);
  }

  @Override
  protected AuthModule newModule() {
    return new AuthModule();
  }

  /**
   * The key strings here must match, character for character, the strings other adapters pass to
   * requestBinding. Renaming a type or qualifier without updating both sides leaves that request
   * unlinked. All nineteen keys differ, so no put overwrites another. AuthorizationInterceptor
   * appears under two keys and RestTemplate under three, and only the qualifier prefix tells them
   * apart.
   */
  @Override public void getBindings(Map<String, Binding<?>> bindings) {
    // The @Auth FullUrlService is the only binding in this map that is not a singleton; see its
    // adapter's constructor.
    bindings.put("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.service.FullUrlService", new ProvideAuthFullUrlServiceProvidesAdapter(module));
    bindings.put("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.interceptor.FullUrlInterceptor", new ProvideAuthUrlInterceptorProvidesAdapter(module));
    // Each of the three RestTemplate keys (@AuthRisk, @OTP, @Auth) maps to its own adapter, so
    // each yields a separately configured template.
    bindings.put("@com.lorletro.android.auth.annotation.AuthRisk()/org.springframework.web.client.RestTemplate", new ProvideAuthRestTemplateWithRiskInterceptorProvidesAdapter(module));
    bindings.put("@com.lorletro.android.auth.annotation.OTP()/org.springframework.web.client.RestTemplate", new ProvideAuthRestTemplateForOTPProvidesAdapter(module));
    bindings.put("@com.lorletro.android.auth.annotation.Auth()/org.springframework.web.client.RestTemplate", new ProvideAuthRestTemplateProvidesAdapter(module));
    bindings.put("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", new ProvideAuthorizationInterceptorProvidesAdapter(module));
    // This second AuthorizationInterceptor key carries the @OTP qualifier. Its adapter has a
    // numeric suffix because both module methods share one name.
    bindings.put("@com.lorletro.android.auth.annotation.OTP()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", new ProvideAuthorizationInterceptorProvidesAdapter2(module));
    // ObjectMapper is registered without a qualifier, so a plain ObjectMapper request anywhere in
    // the graph resolves to this key.
    bindings.put("org.codehaus.jackson.map.ObjectMapper", new ProvideObjectMapperProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.service.AuthorizationServiceImpl", new ProvideAuthorizationServiceProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.service.AuthenticationServiceImpl", new ProvideAuthenticationServiceProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.service.RegistrationServiceImpl", new ProvideRegistrationServiceProvidesAdapter(module));
    // Keys for nested Factory types use the binary name with '$', and requests elsewhere must
    // spell them the same way.
    bindings.put("com.lorletro.android.auth.task.AuthorizationRefreshAsyncDelegate$Factory", new ProvideAuthorizationRefreshAsyncDelegateFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.task.AuthorizationRefreshOnSubmitListener$Factory", new ProvideAuthorizationRefreshOnSubmitListenerFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler$Factory", new ProvideErrorMessageHandlerFactoryProvidesAdapter(module));
    bindings.put("@com.lorletro.android.auth.annotation.AuthForbidden()/com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler", new ProvideAuthorizationForbiddenErrorMessageExceptionHandlerProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.task.OneTimePasswordAsyncDelegate$Factory", new ProvideOneTimePasswordAsyncDelegateFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.task.OneTimePasswordOnSubmitListener$Factory", new ProvideOneTimePasswordOnSubmitListenerFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler$Factory", new ProvideInvalidOneTimePasswordExceptionHandlerFactoryProvidesAdapter(module));
    bindings.put("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", new ProvideAuthDialogOnDismissListenerFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<AuthDialogOnDismissListener.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides AuthDialogOnDismissListener.Factory
   * com.lorletro.android.auth.module.AuthModule.provideAuthDialogOnDismissListenerFactory()} method.
   */
  public static final class ProvideAuthDialogOnDismissListenerFactoryProvidesAdapter extends Binding<AuthDialogOnDismissListener.Factory> implements Provider<AuthDialogOnDismissListener.Factory> {
    /**
     * The module whose provideAuthDialogOnDismissListenerFactory builds the value. This adapter
     * takes no injected arguments, so it overrides neither attach nor getDependencies.
     */
    private final AuthModule module;

    /**
     * The super arguments are the provided key, no members-injection key, singleton set to true,
     * and the module method named as the requirer for error messages. setLibrary(true) keeps the
     * binding from being flagged when nothing in the graph requests it.
     */
    public ProvideAuthDialogOnDismissListenerFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthDialogOnDismissListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Because the binding is marked singleton, the framework keeps the first result, and every
     * consumer (three other adapters here) shares one factory.
     */
    @Override
    public AuthDialogOnDismissListener.Factory get() {
      return module.provideAuthDialogOnDismissListenerFactory();
    }
  }

  /**
   * A {@code Binding<InvalidOneTimePasswordExceptionHandler.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides InvalidOneTimePasswordExceptionHandler.Factory
   * com.lorletro.android.auth.module.AuthModule.provideInvalidOneTimePasswordExceptionHandlerFactory()} method.
   */
  public static final class ProvideInvalidOneTimePasswordExceptionHandlerFactoryProvidesAdapter extends Binding<InvalidOneTimePasswordExceptionHandler.Factory> implements Provider<InvalidOneTimePasswordExceptionHandler.Factory> {
    /**
     * Both binding fields stay null until attach runs. Since get dereferences them, get is only
     * valid once the linker has attached this adapter.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<OneTimePasswordPromptServiceImpl> oneTimePasswordPromptServiceImpl;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideInvalidOneTimePasswordExceptionHandlerFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideInvalidOneTimePasswordExceptionHandlerFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * requestBinding can return a binding that is not linked yet, and the linker links it before
     * this adapter is used. AuthModule.class names the requester in any missing-binding error.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // ProgressBarServiceImpl is not registered in this map, so this request is resolved
      // elsewhere in the graph.
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthModule.class);
      // The key is the concrete OneTimePasswordPromptServiceImpl type, so only a binding for that
      // exact class satisfies it.
      oneTimePasswordPromptServiceImpl = (Binding<OneTimePasswordPromptServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.OneTimePasswordPromptServiceImpl", AuthModule.class);
    }

    /**
     * Both requested bindings are provision dependencies. Nothing is members-injected, so the
     * second set is left untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressBarService);
      getBindings.add(oneTimePasswordPromptServiceImpl);
    }

    /**
     * The arguments are passed in the same order as the module method's parameters: progress bar
     * first, prompt service second.
     */
    @Override
    public InvalidOneTimePasswordExceptionHandler.Factory get() {
      return module.provideInvalidOneTimePasswordExceptionHandlerFactory(progressBarService.get(), oneTimePasswordPromptServiceImpl.get());
    }
  }

  /**
   * A {@code Binding<OneTimePasswordOnSubmitListener.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides OneTimePasswordOnSubmitListener.Factory
   * com.lorletro.android.auth.module.AuthModule.provideOneTimePasswordOnSubmitListenerFactory()} method.
   */
  public static final class ProvideOneTimePasswordOnSubmitListenerFactoryProvidesAdapter extends Binding<OneTimePasswordOnSubmitListener.Factory> implements Provider<OneTimePasswordOnSubmitListener.Factory> {
    /**
     * These seven binding fields are kept in the order of the module method's parameters, which
     * get relies on.
     */
    private Binding<OneTimePasswordAsyncDelegate.Factory> delegateFactory;
    private Binding<AsyncDelegateTaskPrototype.Factory> taskPrototypeFactory;
    private Binding<InvalidOneTimePasswordExceptionHandler.Factory> invalidOneTimePasswordExceptionHandlerFactory;
    private Binding<EnhancedErrorMessageExceptionHandler.Factory> errorMessageHandlerFactory;
    private Binding<ErrorMessageExceptionHandler> authorizationForbiddenExceptionHandler;
    private Binding<AuthenticationExceptionListener> authenticationExceptionListener;
    private Binding<AuthDialogOnDismissListener.Factory> authDialogOnDismissListenerFactory;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, so one OneTimePasswordOnSubmitListener.Factory is built per graph.
     */
    public ProvideOneTimePasswordOnSubmitListenerFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.OneTimePasswordOnSubmitListener$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideOneTimePasswordOnSubmitListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      delegateFactory = (Binding<OneTimePasswordAsyncDelegate.Factory>) linker.requestBinding("com.lorletro.android.auth.task.OneTimePasswordAsyncDelegate$Factory", AuthModule.class);
      taskPrototypeFactory = (Binding<AsyncDelegateTaskPrototype.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", AuthModule.class);
      invalidOneTimePasswordExceptionHandlerFactory = (Binding<InvalidOneTimePasswordExceptionHandler.Factory>) linker.requestBinding("com.lorletro.android.auth.task.InvalidOneTimePasswordExceptionHandler$Factory", AuthModule.class);
      errorMessageHandlerFactory = (Binding<EnhancedErrorMessageExceptionHandler.Factory>) linker.requestBinding("com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler$Factory", AuthModule.class);
      // The qualifier prefix is required here. Without it the request would look for an
      // unqualified ErrorMessageExceptionHandler key, which this map does not register.
      authorizationForbiddenExceptionHandler = (Binding<ErrorMessageExceptionHandler>) linker.requestBinding("@com.lorletro.android.auth.annotation.AuthForbidden()/com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler", AuthModule.class);
      authenticationExceptionListener = (Binding<AuthenticationExceptionListener>) linker.requestBinding("com.lorletro.android.auth.task.AuthenticationExceptionListener", AuthModule.class);
      authDialogOnDismissListenerFactory = (Binding<AuthDialogOnDismissListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", AuthModule.class);
    }

    /**
     * Lists every binding requested in attach. Leaving one out would hide that edge from the
     * graph's dependency checks.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegateFactory);
      getBindings.add(taskPrototypeFactory);
      getBindings.add(invalidOneTimePasswordExceptionHandlerFactory);
      getBindings.add(errorMessageHandlerFactory);
      getBindings.add(authorizationForbiddenExceptionHandler);
      getBindings.add(authenticationExceptionListener);
      getBindings.add(authDialogOnDismissListenerFactory);
    }

    @Override
    public OneTimePasswordOnSubmitListener.Factory get() {
      return module.provideOneTimePasswordOnSubmitListenerFactory(delegateFactory.get(), taskPrototypeFactory.get(), invalidOneTimePasswordExceptionHandlerFactory.get(), errorMessageHandlerFactory.get(), authorizationForbiddenExceptionHandler.get(), authenticationExceptionListener.get(), authDialogOnDismissListenerFactory.get());
    }
  }

  /**
   * A {@code Binding<OneTimePasswordAsyncDelegate.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides OneTimePasswordAsyncDelegate.Factory
   * com.lorletro.android.auth.module.AuthModule.provideOneTimePasswordAsyncDelegateFactory()} method.
   */
  public static final class ProvideOneTimePasswordAsyncDelegateFactoryProvidesAdapter extends Binding<OneTimePasswordAsyncDelegate.Factory> implements Provider<OneTimePasswordAsyncDelegate.Factory> {
    /**
     * This adapter needs the same two collaborators as the refresh-delegate adapter further down.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<AuthenticationServiceImpl> authenticationService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideOneTimePasswordAsyncDelegateFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.OneTimePasswordAsyncDelegate$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideOneTimePasswordAsyncDelegateFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Both keys are plain concrete types. AuthenticationServiceImpl links to its adapter in this
     * map, while ProgressBarServiceImpl is resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthModule.class);
      // AuthenticationServiceImpl is a singleton here, so this factory and the refresh-delegate
      // factory capture the same service instance.
      authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", AuthModule.class);
    }

    /**
     * Reports the two bindings requested in attach, so the graph sees this factory's dependencies.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressBarService);
      getBindings.add(authenticationService);
    }

    /**
     * Obtaining AuthenticationServiceImpl may trigger, on first use, a chain of builds that
     * includes the registration and authorization services.
     */
    @Override
    public OneTimePasswordAsyncDelegate.Factory get() {
      return module.provideOneTimePasswordAsyncDelegateFactory(progressBarService.get(), authenticationService.get());
    }
  }

  /**
   * A {@code Binding<ErrorMessageExceptionHandler>} implementation which satisfies
   * dependencies of the {@code @Provides @AuthForbidden ErrorMessageExceptionHandler
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationForbiddenErrorMessageExceptionHandler()} method.
   */
  public static final class ProvideAuthorizationForbiddenErrorMessageExceptionHandlerProvidesAdapter extends Binding<ErrorMessageExceptionHandler> implements Provider<ErrorMessageExceptionHandler> {
    /**
     * The listener handed to the forbidden handler. It is requested by concrete type and is not
     * registered in this map.
     */
    private Binding<AuthorizationForbiddenExceptionListener> authorizationForbiddenExceptionListener;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<EventButtonListener.Factory> eventButtonListenerFactory;
    /**
     * Links to the same singleton dismiss-listener factory that the other error-handler adapter
     * receives.
     */
    private Binding<AuthDialogOnDismissListener.Factory> onDismissListenerFactory;
    /**
     * Requested by its concrete type and resolved outside this map.
     */
    private Binding<AlertListenerWithOnDismissListenerFactory> alertListenerWithOnDismissListenerFactory;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideAuthorizationForbiddenErrorMessageExceptionHandlerProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.AuthForbidden()/com.lorletro.android.ui.fragment.ErrorMessageExceptionHandler", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationForbiddenErrorMessageExceptionHandler()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Six keys are requested. Only AuthDialogOnDismissListener$Factory is registered in this map,
     * and the other five come from elsewhere in the graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      authorizationForbiddenExceptionListener = (Binding<AuthorizationForbiddenExceptionListener>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationForbiddenExceptionListener", AuthModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthModule.class);
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", AuthModule.class);
      eventButtonListenerFactory = (Binding<EventButtonListener.Factory>) linker.requestBinding("com.lorletro.android.ui.listener.EventButtonListener$Factory", AuthModule.class);
      onDismissListenerFactory = (Binding<AuthDialogOnDismissListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", AuthModule.class);
      alertListenerWithOnDismissListenerFactory = (Binding<AlertListenerWithOnDismissListenerFactory>) linker.requestBinding("com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory", AuthModule.class);
    }

    /**
     * Reports all six bindings requested in attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authorizationForbiddenExceptionListener);
      getBindings.add(progressBarService);
      getBindings.add(errorMessageService);
      getBindings.add(eventButtonListenerFactory);
      getBindings.add(onDismissListenerFactory);
      getBindings.add(alertListenerWithOnDismissListenerFactory);
    }

    /**
     * Because the binding is a singleton, this runs once per graph. The module method builds the
     * event button listener at that time, so every use of the handler shares that one button
     * listener.
     */
    @Override
    public ErrorMessageExceptionHandler get() {
      return module.provideAuthorizationForbiddenErrorMessageExceptionHandler(authorizationForbiddenExceptionListener.get(), progressBarService.get(), errorMessageService.get(), eventButtonListenerFactory.get(), onDismissListenerFactory.get(), alertListenerWithOnDismissListenerFactory.get());
    }
  }

  /**
   * A {@code Binding<EnhancedErrorMessageExceptionHandler.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides EnhancedErrorMessageExceptionHandler.Factory
   * com.lorletro.android.auth.module.AuthModule.provideErrorMessageHandlerFactory()} method.
   */
  public static final class ProvideErrorMessageHandlerFactoryProvidesAdapter extends Binding<EnhancedErrorMessageExceptionHandler.Factory> implements Provider<EnhancedErrorMessageExceptionHandler.Factory> {
    /**
     * The factory the handler receives for dialog listeners, resolved outside this map.
     */
    private Binding<AsyncDelegateTaskDialogListener.Factory> listenerFactory;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<AuthDialogOnDismissListener.Factory> onDismissListenerFactory;
    private Binding<AlertListenerWithOnDismissListenerFactory> alertListenerWithOnDismissListenerFactory;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, so the returned factory and the singletons it captures are shared by all
     * callers.
     */
    public ProvideErrorMessageHandlerFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.ui.fragment.EnhancedErrorMessageExceptionHandler$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideErrorMessageHandlerFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * AuthDialogOnDismissListener$Factory links to the sibling adapter in this map. The other four
     * keys are resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      listenerFactory = (Binding<AsyncDelegateTaskDialogListener.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskDialogListener$Factory", AuthModule.class);
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthModule.class);
      errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", AuthModule.class);
      onDismissListenerFactory = (Binding<AuthDialogOnDismissListener.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthDialogOnDismissListener$Factory", AuthModule.class);
      alertListenerWithOnDismissListenerFactory = (Binding<AlertListenerWithOnDismissListenerFactory>) linker.requestBinding("com.lorletro.android.common.factory.AlertListenerWithOnDismissListenerFactory", AuthModule.class);
    }

    /**
     * Reports the five bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(listenerFactory);
      getBindings.add(progressBarService);
      getBindings.add(errorMessageService);
      getBindings.add(onDismissListenerFactory);
      getBindings.add(alertListenerWithOnDismissListenerFactory);
    }

    /**
     * Returns a factory. The actual handler is made later, per call, by the factory's create
     * method with a caller-supplied exception listener.
     */
    @Override
    public EnhancedErrorMessageExceptionHandler.Factory get() {
      return module.provideErrorMessageHandlerFactory(listenerFactory.get(), progressBarService.get(), errorMessageService.get(), onDismissListenerFactory.get(), alertListenerWithOnDismissListenerFactory.get());
    }
  }

  /**
   * A {@code Binding<AuthorizationRefreshOnSubmitListener.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides AuthorizationRefreshOnSubmitListener.Factory
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationRefreshOnSubmitListenerFactory()} method.
   */
  public static final class ProvideAuthorizationRefreshOnSubmitListenerFactoryProvidesAdapter extends Binding<AuthorizationRefreshOnSubmitListener.Factory> implements Provider<AuthorizationRefreshOnSubmitListener.Factory> {
    /**
     * Dependencies of the refresh submit-listener factory, in the module method's parameter order.
     */
    private Binding<AuthorizationRefreshAsyncDelegate.Factory> delegateFactory;
    private Binding<AsyncDelegateTaskPrototype.Factory> taskPrototypeFactory;
    /**
     * Both handlers are requested by concrete type and neither is registered in this map.
     */
    private Binding<AuthorizationRefreshErrorMessageHandler> errorMessageHandler;
    private Binding<OneTimePasswordExceptionHandler> oneTimePasswordExceptionHandler;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, matching the module method.
     */
    public ProvideAuthorizationRefreshOnSubmitListenerFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.AuthorizationRefreshOnSubmitListener$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationRefreshOnSubmitListenerFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * delegateFactory links to ProvideAuthorizationRefreshAsyncDelegateFactoryProvidesAdapter in
     * this map. The other three keys are resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      delegateFactory = (Binding<AuthorizationRefreshAsyncDelegate.Factory>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationRefreshAsyncDelegate$Factory", AuthModule.class);
      taskPrototypeFactory = (Binding<AsyncDelegateTaskPrototype.Factory>) linker.requestBinding("com.lorletro.android.common.task.AsyncDelegateTaskPrototype$Factory", AuthModule.class);
      errorMessageHandler = (Binding<AuthorizationRefreshErrorMessageHandler>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationRefreshErrorMessageHandler", AuthModule.class);
      oneTimePasswordExceptionHandler = (Binding<OneTimePasswordExceptionHandler>) linker.requestBinding("com.lorletro.android.auth.task.OneTimePasswordExceptionHandler", AuthModule.class);
    }

    /**
     * Reports the four bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegateFactory);
      getBindings.add(taskPrototypeFactory);
      getBindings.add(errorMessageHandler);
      getBindings.add(oneTimePasswordExceptionHandler);
    }

    /**
     * Building this factory can first build the refresh-delegate factory, and through it
     * AuthenticationServiceImpl.
     */
    @Override
    public AuthorizationRefreshOnSubmitListener.Factory get() {
      return module.provideAuthorizationRefreshOnSubmitListenerFactory(delegateFactory.get(), taskPrototypeFactory.get(), errorMessageHandler.get(), oneTimePasswordExceptionHandler.get());
    }
  }

  /**
   * A {@code Binding<AuthorizationRefreshAsyncDelegate.Factory>} implementation which satisfies
   * dependencies of the {@code @Provides AuthorizationRefreshAsyncDelegate.Factory
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationRefreshAsyncDelegateFactory()} method.
   */
  public static final class ProvideAuthorizationRefreshAsyncDelegateFactoryProvidesAdapter extends Binding<AuthorizationRefreshAsyncDelegate.Factory> implements Provider<AuthorizationRefreshAsyncDelegate.Factory> {
    /**
     * The same two collaborators as the one-time-password delegate adapter, under the same keys,
     * so both factories share one instance of each.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<AuthenticationServiceImpl> authenticationService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, matching the module method.
     */
    public ProvideAuthorizationRefreshAsyncDelegateFactoryProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.task.AuthorizationRefreshAsyncDelegate$Factory", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationRefreshAsyncDelegateFactory()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the same two keys, in the same order, as the one-time-password delegate adapter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AuthModule.class);
      authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", AuthModule.class);
    }

    /**
     * Reports the two bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressBarService);
      getBindings.add(authenticationService);
    }

    /**
     * Each call returns a new factory object only if the singleton wrapper has not already cached
     * one; in practice the first result is reused.
     */
    @Override
    public AuthorizationRefreshAsyncDelegate.Factory get() {
      return module.provideAuthorizationRefreshAsyncDelegateFactory(progressBarService.get(), authenticationService.get());
    }
  }

  /**
   * A {@code Binding<RegistrationServiceImpl>} implementation which satisfies
   * dependencies of the {@code @Provides RegistrationServiceImpl
   * com.lorletro.android.auth.module.AuthModule.provideRegistrationService()} method.
   */
  public static final class ProvideRegistrationServiceProvidesAdapter extends Binding<RegistrationServiceImpl> implements Provider<RegistrationServiceImpl> {
    /**
     * An unqualified SharedPreferences binding from the graph. The authentication service, by
     * contrast, gets its preferences directly inside the module method.
     */
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<RegistrationRemoteServiceImpl> registrationRemoteService;
    private Binding<LogServiceImpl> logService;
    /**
     * The UUID source handed to the registration service, resolved outside this map.
     */
    private Binding<UUIDFactory> uuidFactory;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, so AuthenticationServiceImpl and any other consumer share one
     * RegistrationServiceImpl.
     */
    public ProvideRegistrationServiceProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.service.RegistrationServiceImpl", null, true, "com.lorletro.android.auth.module.AuthModule.provideRegistrationService()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * None of these five keys is registered in this map, so all of them must be bound elsewhere in
     * the graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AuthModule.class);
      registrationRemoteService = (Binding<RegistrationRemoteServiceImpl>) linker.requestBinding("com.lorletro.android.auth.remote.RegistrationRemoteServiceImpl", AuthModule.class);
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AuthModule.class);
      uuidFactory = (Binding<UUIDFactory>) linker.requestBinding("com.lorletro.android.auth.factory.UUIDFactory", AuthModule.class);
      exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", AuthModule.class);
    }

    /**
     * Reports the five bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(registrationRemoteService);
      getBindings.add(logService);
      getBindings.add(uuidFactory);
      getBindings.add(exceptionTrackingService);
    }

    /**
     * The module method also creates its own AtomicBooleanWrapper, which needs no binding.
     */
    @Override
    public RegistrationServiceImpl get() {
      return module.provideRegistrationService(sharedPreferences.get(), registrationRemoteService.get(), logService.get(), uuidFactory.get(), exceptionTrackingService.get());
    }
  }

  /**
   * A {@code Binding<AuthenticationServiceImpl>} implementation which satisfies
   * dependencies of the {@code @Provides AuthenticationServiceImpl
   * com.lorletro.android.auth.module.AuthModule.provideAuthenticationService()} method.
   */
  public static final class ProvideAuthenticationServiceProvidesAdapter extends Binding<AuthenticationServiceImpl> implements Provider<AuthenticationServiceImpl> {
    private Binding<Context> application;
    private Binding<AuthenticationRemoteServiceImpl> authenticationRemoteService;
    private Binding<NewOneTimePasswordRemoteService> oneTimePasswordRemoteService;
    /**
     * This binding and authorizationService link to singleton adapters in this map, so the
     * authentication service shares those instances with their other consumers.
     */
    private Binding<RegistrationServiceImpl> registrationService;
    private Binding<AuthorizationServiceImpl> authorizationService;
    private Binding<AuthErrorService> authErrorService;
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<LogServiceImpl> logService;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    private Binding<AnalyticsService> analyticsService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton. Both delegate factories capture this one instance.
     */
    public ProvideAuthenticationServiceProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.service.AuthenticationServiceImpl", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthenticationService()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests ten keys. RegistrationServiceImpl and AuthorizationServiceImpl are in this map, and
     * the remaining eight are resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The qualifier prefix must match the @ForApplication annotation used on the module
      // parameter.
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", AuthModule.class);
      authenticationRemoteService = (Binding<AuthenticationRemoteServiceImpl>) linker.requestBinding("com.lorletro.android.auth.remote.AuthenticationRemoteServiceImpl", AuthModule.class);
      oneTimePasswordRemoteService = (Binding<NewOneTimePasswordRemoteService>) linker.requestBinding("com.lorletro.android.auth.remote.NewOneTimePasswordRemoteService", AuthModule.class);
      registrationService = (Binding<RegistrationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.RegistrationServiceImpl", AuthModule.class);
      authorizationService = (Binding<AuthorizationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationServiceImpl", AuthModule.class);
      authErrorService = (Binding<AuthErrorService>) linker.requestBinding("com.lorletro.android.auth.service.AuthErrorService", AuthModule.class);
      peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", AuthModule.class);
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AuthModule.class);
      exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", AuthModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AuthModule.class);
    }

    /**
     * Reports all ten bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(authenticationRemoteService);
      getBindings.add(oneTimePasswordRemoteService);
      getBindings.add(registrationService);
      getBindings.add(authorizationService);
      getBindings.add(authErrorService);
      getBindings.add(peopleService);
      getBindings.add(logService);
      getBindings.add(exceptionTrackingService);
      getBindings.add(analyticsService);
    }

    /**
     * Argument order follows the module method's parameter list, which differs from the order in
     * which that method passes them to the AuthenticationServiceImpl constructor.
     */
    @Override
    public AuthenticationServiceImpl get() {
      return module.provideAuthenticationService(application.get(), authenticationRemoteService.get(), oneTimePasswordRemoteService.get(), registrationService.get(), authorizationService.get(), authErrorService.get(), peopleService.get(), logService.get(), exceptionTrackingService.get(), analyticsService.get());
    }
  }

  /**
   * A {@code Binding<AuthorizationServiceImpl>} implementation which satisfies
   * dependencies of the {@code @Provides AuthorizationServiceImpl
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationService()} method.
   */
  public static final class ProvideAuthorizationServiceProvidesAdapter extends Binding<AuthorizationServiceImpl> implements Provider<AuthorizationServiceImpl> {
    /**
     * The key is "dagger.Lazy<ObjectMapper>", not ObjectMapper. The framework answers it with a
     * Lazy wrapper around the ObjectMapper binding, so no mapper is built when
     * AuthorizationServiceImpl is created, only when the service first calls get on it.
     */
    private Binding<Lazy<ObjectMapper>> objectMapper;
    private Binding<PreferencesServiceImpl> preferencesService;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideAuthorizationServiceProvidesAdapter(AuthModule module) {
      super("com.lorletro.android.auth.service.AuthorizationServiceImpl", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationService()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * ObjectMapper is requested only through the Lazy key. PreferencesServiceImpl and
     * ExceptionTrackingService are resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      objectMapper = (Binding<Lazy<ObjectMapper>>) linker.requestBinding("dagger.Lazy<org.codehaus.jackson.map.ObjectMapper>", AuthModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", AuthModule.class);
      exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", AuthModule.class);
    }

    /**
     * Reports the three bindings requested in attach, the Lazy one included.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(objectMapper);
      getBindings.add(preferencesService);
      getBindings.add(exceptionTrackingService);
    }

    /**
     * objectMapper.get() yields the Lazy handle itself, not a mapper, so this call does not
     * construct an ObjectMapper.
     */
    @Override
    public AuthorizationServiceImpl get() {
      return module.provideAuthorizationService(objectMapper.get(), preferencesService.get(), exceptionTrackingService.get());
    }
  }

  /**
   * A {@code Binding<ObjectMapper>} implementation which satisfies
   * dependencies of the {@code @Provides ObjectMapper
   * com.lorletro.android.auth.module.AuthModule.provideObjectMapper()} method.
   */
  public static final class ProvideObjectMapperProvidesAdapter extends Binding<ObjectMapper> implements Provider<ObjectMapper> {
    /**
     * The module instance shared with every other adapter from getBindings. provideObjectMapper
     * takes no arguments, so no attach override is needed.
     */
    private final AuthModule module;

    /**
     * Marked singleton, so every Lazy handle for ObjectMapper resolves to the same mapper.
     */
    public ProvideObjectMapperProvidesAdapter(AuthModule module) {
      super("org.codehaus.jackson.map.ObjectMapper", null, true, "com.lorletro.android.auth.module.AuthModule.provideObjectMapper()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs at most once per graph, the first time any Lazy handle for ObjectMapper is resolved.
     */
    @Override
    public ObjectMapper get() {
      return module.provideObjectMapper();
    }
  }

  /**
   * A {@code Binding<AuthorizationInterceptor>} implementation which satisfies
   * dependencies of the {@code @Provides @OTP AuthorizationInterceptor
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationInterceptor()} method.
   */
  public static final class ProvideAuthorizationInterceptorProvidesAdapter2 extends Binding<AuthorizationInterceptor> implements Provider<AuthorizationInterceptor> {
    private Binding<OTPAuthorizationProvider> authorizationProvider;
    private final AuthModule module;

    /**
     * The module method named in the requirer string is the same for both interceptor adapters, so
     * only the key shows which one an error refers to.
     */
    public ProvideAuthorizationInterceptorProvidesAdapter2(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.OTP()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * OTPAuthorizationProvider is not registered in this map and is resolved elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      authorizationProvider = (Binding<OTPAuthorizationProvider>) linker.requestBinding("com.lorletro.android.auth.service.OTPAuthorizationProvider", AuthModule.class);
    }

    /**
     * Reports the single binding from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authorizationProvider);
    }

    /**
     * Both interceptor providers share one method name. Java picks the overload at compile time
     * from the argument's declared type, so this call reaches the OTPAuthorizationProvider version
     * because of the field's type.
     */
    @Override
    public AuthorizationInterceptor get() {
      return module.provideAuthorizationInterceptor(authorizationProvider.get());
    }
  }

  /**
   * A {@code Binding<AuthorizationInterceptor>} implementation which satisfies
   * dependencies of the {@code @Provides @Auth AuthorizationInterceptor
   * com.lorletro.android.auth.module.AuthModule.provideAuthorizationInterceptor()} method.
   */
  public static final class ProvideAuthorizationInterceptorProvidesAdapter extends Binding<AuthorizationInterceptor> implements Provider<AuthorizationInterceptor> {
    private Binding<AuthorizationProviderImpl> authorizationProvider;
    private final AuthModule module;

    public ProvideAuthorizationInterceptorProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthorizationInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * AuthorizationProviderImpl is resolved outside this map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      authorizationProvider = (Binding<AuthorizationProviderImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthorizationProviderImpl", AuthModule.class);
    }

    /**
     * Reports the single binding from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authorizationProvider);
    }

    /**
     * This resolves to the AuthorizationProviderImpl overload because of the field's declared
     * type.
     */
    @Override
    public AuthorizationInterceptor get() {
      return module.provideAuthorizationInterceptor(authorizationProvider.get());
    }
  }

  /**
   * A {@code Binding<RestTemplate>} implementation which satisfies
   * dependencies of the {@code @Provides @Auth RestTemplate com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplate()} method.
   */
  public static final class ProvideAuthRestTemplateProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> authUrlInterceptor;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideAuthRestTemplateProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.Auth()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplate()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", AuthModule.class);
      authUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.interceptor.FullUrlInterceptor", AuthModule.class);
    }

    /**
     * Reports the two bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(authUrlInterceptor);
    }

    /**
     * Hands both collaborators to the module method, which asks RestTemplateService for a template
     * using only the URL interceptor.
     */
    @Override
    public RestTemplate get() {
      return module.provideAuthRestTemplate(restTemplateService.get(), authUrlInterceptor.get());
    }
  }

  /**
   * A {@code Binding<RestTemplate>} implementation which satisfies
   * dependencies of the {@code @Provides @OTP RestTemplate
   * com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplateForOTP()} method.
   */
  public static final class ProvideAuthRestTemplateForOTPProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    /**
     * These three fields line up with the parameters of provideAuthRestTemplateForOTP.
     */
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> authUrlInterceptor;
    private Binding<AuthorizationInterceptor> authorizationInterceptor;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, matching the module method.
     */
    public ProvideAuthRestTemplateForOTPProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.OTP()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplateForOTP()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", AuthModule.class);
      authUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.interceptor.FullUrlInterceptor", AuthModule.class);
      authorizationInterceptor = (Binding<AuthorizationInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.OTP()/com.lorletro.android.auth.interceptor.AuthorizationInterceptor", AuthModule.class);
    }

    /**
     * Reports the three bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(authUrlInterceptor);
      getBindings.add(authorizationInterceptor);
    }

    @Override
    public RestTemplate get() {
      return module.provideAuthRestTemplateForOTP(restTemplateService.get(), authUrlInterceptor.get(), authorizationInterceptor.get());
    }
  }

  /**
   * A {@code Binding<RestTemplate>} implementation which satisfies
   * dependencies of the {@code @Provides @AuthRisk RestTemplate
   * com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplateWithRiskInterceptor()} method.
   */
  public static final class ProvideAuthRestTemplateWithRiskInterceptorProvidesAdapter extends Binding<RestTemplate> implements Provider<RestTemplate> {
    /**
     * These three fields line up with the parameters of
     * provideAuthRestTemplateWithRiskInterceptor.
     */
    private Binding<RestTemplateService> restTemplateService;
    private Binding<FullUrlInterceptor> authUrlInterceptor;
    private Binding<RiskHeadersInterceptor> riskHeadersInterceptor;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, matching the module method.
     */
    public ProvideAuthRestTemplateWithRiskInterceptorProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.AuthRisk()/org.springframework.web.client.RestTemplate", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthRestTemplateWithRiskInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * RiskHeadersInterceptor is requested without a qualifier and is not in this map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      restTemplateService = (Binding<RestTemplateService>) linker.requestBinding("com.lorletro.android.common.remote.RestTemplateService", AuthModule.class);
      authUrlInterceptor = (Binding<FullUrlInterceptor>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.interceptor.FullUrlInterceptor", AuthModule.class);
      riskHeadersInterceptor = (Binding<RiskHeadersInterceptor>) linker.requestBinding("com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", AuthModule.class);
    }

    /**
     * Reports the three bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restTemplateService);
      getBindings.add(authUrlInterceptor);
      getBindings.add(riskHeadersInterceptor);
    }

    /**
     * The interceptors are passed in the order of the module method's parameters: URL interceptor,
     * then risk headers.
     */
    @Override
    public RestTemplate get() {
      return module.provideAuthRestTemplateWithRiskInterceptor(restTemplateService.get(), authUrlInterceptor.get(), riskHeadersInterceptor.get());
    }
  }

  /**
   * A {@code Binding<FullUrlInterceptor>} implementation which satisfies
   * dependencies of the {@code @Provides @Auth FullUrlInterceptor
   * com.lorletro.android.auth.module.AuthModule.provideAuthUrlInterceptor()} method.
   */
  public static final class ProvideAuthUrlInterceptorProvidesAdapter extends Binding<FullUrlInterceptor> implements Provider<FullUrlInterceptor> {
    private Binding<FullUrlService> authUrlService;
    private Binding<JavaURIFactory> uriFactory;
    private Binding<LogServiceImpl> logService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    /**
     * Marked singleton, so one URL interceptor serves all three templates.
     */
    public ProvideAuthUrlInterceptorProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.interceptor.FullUrlInterceptor", null, true, "com.lorletro.android.auth.module.AuthModule.provideAuthUrlInterceptor()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * JavaURIFactory and LogServiceImpl are resolved outside this map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      authUrlService = (Binding<FullUrlService>) linker.requestBinding("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.service.FullUrlService", AuthModule.class);
      uriFactory = (Binding<JavaURIFactory>) linker.requestBinding("com.lorletro.android.common.factory.JavaURIFactory", AuthModule.class);
      logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AuthModule.class);
    }

    /**
     * Reports the three bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authUrlService);
      getBindings.add(uriFactory);
      getBindings.add(logService);
    }

    @Override
    public FullUrlInterceptor get() {
      return module.provideAuthUrlInterceptor(authUrlService.get(), uriFactory.get(), logService.get());
    }
  }

  /**
   * A {@code Binding<FullUrlService>} implementation which satisfies
   * dependencies of the {@code @Provides @Auth FullUrlService
   * com.lorletro.android.auth.module.AuthModule.provideAuthFullUrlService()} method.
   */
  public static final class ProvideAuthFullUrlServiceProvidesAdapter extends Binding<FullUrlService> implements Provider<FullUrlService> {
    private Binding<Context> application;
    private Binding<PreferencesServiceImpl> preferencesService;
    /**
     * The module instance shared with every other adapter from getBindings.
     */
    private final AuthModule module;

    public ProvideAuthFullUrlServiceProvidesAdapter(AuthModule module) {
      super("@com.lorletro.android.auth.annotation.Auth()/com.lorletro.android.common.service.FullUrlService", null, false, "com.lorletro.android.auth.module.AuthModule.provideAuthFullUrlService()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * PreferencesServiceImpl and the application Context are both resolved outside this map.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", AuthModule.class);
      preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", AuthModule.class);
    }

    /**
     * Reports the two bindings from attach.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
      getBindings.add(preferencesService);
    }

    @Override
    public FullUrlService get() {
      return module.provideAuthFullUrlService(application.get(), preferencesService.get());
    }
  }
}
