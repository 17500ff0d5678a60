/*
 * Registers the module's ten provider methods with a Dagger 1 object graph, one Binding for each
 * method. Each binding is keyed by the string form of its qualifier and return type. The graph
 * collects them through getBindings, then calls attach on each one to look up its dependencies,
 * getDependencies to learn the dependency edges, and get to produce a value. Only the save-task
 * factory binding has dependencies; the others forward to a no-argument module method. Every
 * binding calls methods on the module field it receives from this adapter.
 */
package com.lorletro.android.payment.module;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.task.AddCardSaveTask;
import com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer;
import com.lorletro.android.ui.model.ErrorMessage;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PaymentSourceService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AddCardFragmentModule}.
 */
public final class AddCardFragmentModule$$ModuleAdapter extends ModuleAdapter<AddCardFragmentModule> {
  /**
   * Member-injection key for AddCardFragment_, the one class the module lists in injects; the
   * "members/" prefix marks a key for field injection rather than for a provided value.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.payment.fragment.AddCardFragment_", };
  /**
   * Empty because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * ConnectivityModule's bindings are loaded along with this module, matching the includes
   * attribute on the module annotation.
   */
  private static final Class<?>[] INCLUDES = { 
      ConnectivityModule.class, 
  };

  public AddCardFragmentModule$$ModuleAdapter() {
    // The boolean flags are, in order, overrides (true, so these bindings may replace parent
    // bindings with the same key), complete (true) and library (false), mirroring the module
    // annotation's overrides setting and the defaults for the other two.
    super(INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, false);
  }

  /**
   * Supplies the instance whose provider methods every binding below calls.
   */
  @Override protected AddCardFragmentModule newModule() {
    return new AddCardFragmentModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map) {
    map.put("com.lorletro.android.payment.task.AddCardSaveTask$Factory", new CreateAddCardSaveTaskFactoryProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", new ProvideFieldIdMapProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", new ProvideValidationAnalyticsEventNameProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", new ProvideValidationMixPanelEventProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", new ProvideValidationMixPanelPageProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", new ProvideAnalyticsFieldMapProvidesAdapter(module));
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", new RequestFocusOrderProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", new ProvideScrollViewIdProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", new ProvidePaymentSavedMessageIdProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class CreateAddCardSaveTaskFactoryProvidesAdapter extends Binding<AddCardSaveTask.Factory> implements Provider<AddCardSaveTask.Factory> {
    /**
     * The module instance whose createAddCardSaveTaskFactory get calls.
     */
    private final AddCardFragmentModule module;
    /**
     * These six dependency bindings stay null until attach runs, so get must not be called before
     * the graph links this binding.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<PaymentSourceService> paymentSourceService;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;
    private Binding<PaymentSavedEventFactory> addCardSavedEventFactory;
    private Binding<PaymentSourceRequestTransformer> paymentSourceRequestTransformer;

    public CreateAddCardSaveTaskFactoryProvidesAdapter(AddCardFragmentModule module) {
      // Arguments are the provide key; null for the members key, since the value comes from a
      // method and not from field injection; true for singleton, matching @Singleton; and a method
      // description used in error messages.
      super("com.lorletro.android.payment.task.AddCardSaveTask$Factory", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.createAddCardSaveTaskFactory()");
      this.module = module;
      // Marks the binding as non-library, in line with the library flag of false given to the
      // adapter.
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Each lookup names AddCardFragmentModule.class as the requester so that link errors point
      // at this module. The casts are unchecked and rely on each key string naming the same type
      // as its field.
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AddCardFragmentModule.class);
      paymentSourceService = (Binding<PaymentSourceService>) linker.requestBinding("com.lorletro.android.users.service.PaymentSourceService", AddCardFragmentModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AddCardFragmentModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AddCardFragmentModule.class);
      addCardSavedEventFactory = (Binding<PaymentSavedEventFactory>) linker.requestBinding("com.lorletro.android.payment.event.PaymentSavedEventFactory", AddCardFragmentModule.class);
      paymentSourceRequestTransformer = (Binding<PaymentSourceRequestTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", AddCardFragmentModule.class);
    }

    /**
     * Reports the six bindings from attach as provision dependencies. Nothing goes into
     * injectMembersBindings because the factory gets no field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressBarService);
      getBindings.add(paymentSourceService);
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
      getBindings.add(addCardSavedEventFactory);
      getBindings.add(paymentSourceRequestTransformer);
    }

    @Override public AddCardSaveTask.Factory get() {
      // Each dependency's get runs at this moment, in the parameter order of
      // createAddCardSaveTaskFactory. Because the binding is a singleton, the graph reuses the
      // factory from the first call for later requests.
      return module.createAddCardSaveTaskFactory(progressBarService.get(), paymentSourceService.get(), analyticsService.get(), mixPanelService.get(), addCardSavedEventFactory.get(), paymentSourceRequestTransformer.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideFieldIdMapProvidesAdapter extends Binding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final AddCardFragmentModule module;

    public ProvideFieldIdMapProvidesAdapter(AddCardFragmentModule module) {
      // Same constructor pattern as the factory binding, but with no attach or getDependencies
      // because provideFieldIdMap takes no arguments.
      super("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideFieldIdMap()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns the module's map from field names to view ids as the module built it.
     */
    @Override public Map<String, Integer> get() {
      return module.provideFieldIdMap();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideValidationAnalyticsEventNameProvidesAdapter extends Binding<ErrorEvent> implements Provider<ErrorEvent> {
    private final AddCardFragmentModule module;

    public ProvideValidationAnalyticsEventNameProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideValidationAnalyticsEventName()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorEvent get() {
      return module.provideValidationAnalyticsEventName();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideValidationMixPanelEventProvidesAdapter extends Binding<String> implements Provider<String> {
    private final AddCardFragmentModule module;

    public ProvideValidationMixPanelEventProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideValidationMixPanelEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideValidationMixPanelEvent();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideValidationMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final AddCardFragmentModule module;

    public ProvideValidationMixPanelPageProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideValidationMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideValidationMixPanelPage();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideAnalyticsFieldMapProvidesAdapter extends Binding<Map<Integer, String>> implements Provider<Map<Integer, String>> {
    private final AddCardFragmentModule module;

    public ProvideAnalyticsFieldMapProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideAnalyticsFieldMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Map<Integer, String> get() {
      return module.provideAnalyticsFieldMap();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final AddCardFragmentModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorMessage get() {
      // The module builds a new ErrorMessage on each call; the singleton flag set in the
      // constructor keeps the graph to one instance.
      return module.provideConnectionTimeoutErrorMessage();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class RequestFocusOrderProvidesAdapter extends Binding<Integer[]> implements Provider<Integer[]> {
    private final AddCardFragmentModule module;

    public RequestFocusOrderProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.requestFocusOrder()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Integer[] get() {
      // The module builds a fresh array on each call, so only the singleton flag makes injection
      // sites share one array.
      return module.requestFocusOrder();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideScrollViewIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final AddCardFragmentModule module;

    public ProvideScrollViewIdProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.provideScrollViewId()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Integer get() {
      // The module method returns an int, which is boxed here to fit Binding<Integer> and the
      // java.lang.Integer key.
      return module.provideScrollViewId();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidePaymentSavedMessageIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final AddCardFragmentModule module;

    public ProvidePaymentSavedMessageIdProvidesAdapter(AddCardFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.AddCardFragmentModule.providePaymentSavedMessageId()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Integer get() {
      // Same boxing as the scroll-view binding: the int string-resource id becomes an Integer.
      return module.providePaymentSavedMessageId();
    }
  }

}
