/*
 * Exposes the provider methods of CardEditFragmentModule to Dagger's runtime graph as string-keyed
 * bindings. getBindings registers one Binding per provider method, keyed by qualifier annotation
 * plus type, and each nested adapter calls the matching method on the module instance made by
 * newModule. Only the save-task factory binding has inputs. For it, the linker calls attach to
 * resolve its six dependencies, getDependencies reports them for graph checking, and get pulls
 * each one before building the factory. The other nine adapters take no inputs and return the
 * module's constant values.
 */
package com.lorletro.android.payment.module;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.task.CardEditSaveTask;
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

@SuppressWarnings("ALL")
public final class CardEditFragmentModule$$ModuleAdapter extends ModuleAdapter<CardEditFragmentModule> {
  /**
   * The "members/" prefix marks a members-injection key, so the graph accepts injecting the fields
   * of CardEditFragment_ through this module; it matches the injects entry on the module
   * annotation.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.payment.fragment.CardEditFragment_" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Brings ConnectivityModule's bindings into the same graph, matching the module's includes list.
   */
  private static final Class<?>[] INCLUDES = { ConnectivityModule.class };

  public CardEditFragmentModule$$ModuleAdapter() {
    // In Dagger's ModuleAdapter arguments, overrides is true, so these bindings replace same-keyed
    // ones from the graph this module is added to; complete is true and library is false.
    super(INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, false);
  }

  @Override
  protected CardEditFragmentModule newModule() {
    // Supplies the single module instance; getBindings reads it back through the inherited module
    // field and casts it for every adapter.
    return new CardEditFragmentModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    // Each key is the qualifier in "@Name()/" form followed by the fully qualified type, or just
    // the type when unqualified. It must match character for character the key an injection site
    // asks for, or that request finds no binding here. Generic types keep their spaced type
    // arguments, as in "java.util.Map<java.lang.String, java.lang.Integer>".
    bindings.put("com.lorletro.android.payment.task.CardEditSaveTask$Factory", new CreateCardEditSaveTaskFactoryProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", new ProvideFieldIdMapProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", new ProvideValidationAnalyticsEventNameProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", new ProvideValidationMixPanelEventProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", new ProvideValidationMixPanelPageProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", new ProvideAnalyticsFieldMapProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", new RequestFocusOrderProvidesAdapter((CardEditFragmentModule)module));
    // The module method returns int, but the key names java.lang.Integer because a primitive
    // provider is keyed by its boxed type; the payment-saved message key below follows the same
    // rule.
    bindings.put("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", new ProvideScrollViewIdProvidesAdapter((CardEditFragmentModule)module));
    bindings.put("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", new ProvidePaymentSavedMessageIdProvidesAdapter((CardEditFragmentModule)module));
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#createCardEditSaveTaskFactory} and supports injection.
   */
  public static final class CreateCardEditSaveTaskFactoryProvidesAdapter extends Binding<CardEditSaveTask.Factory> implements Provider<CardEditSaveTask.Factory> {
    /**
     * The shared module instance from the outer adapter; get calls the factory method on it.
     */
    private final CardEditFragmentModule module;
    /**
     * This field and the five below are filled in only by attach, so get must not run before the
     * linker has called attach.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<PaymentSourceService> paymentSourceService;
    private Binding<PaymentSourceRequestTransformer> paymentSourceRequestTransformer;
    private Binding<PaymentSavedEventFactory> cardEditSavedEventFactory;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateCardEditSaveTaskFactoryProvidesAdapter(CardEditFragmentModule module) {
      // Binding arguments: the provide key, the same string used in getBindings; no
      // members-injection key; singleton true, so the graph keeps the first factory for reuse; and
      // the provider method name that error messages report as the one requiring a dependency.
      super("com.lorletro.android.payment.task.CardEditSaveTask$Factory", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.createCardEditSaveTaskFactory()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each dependency is requested by its unqualified type key, and the module class is passed
      // as the requester so an error about a missing binding points here. The returned Binding is
      // only read later, in get.
      progressBarService = (Binding<ProgressBarServiceImpl>)linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", CardEditFragmentModule.class);
      paymentSourceService = (Binding<PaymentSourceService>)linker.requestBinding("com.lorletro.android.users.service.PaymentSourceService", CardEditFragmentModule.class);
      paymentSourceRequestTransformer = (Binding<PaymentSourceRequestTransformer>)linker.requestBinding("com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", CardEditFragmentModule.class);
      cardEditSavedEventFactory = (Binding<PaymentSavedEventFactory>)linker.requestBinding("com.lorletro.android.payment.event.PaymentSavedEventFactory", CardEditFragmentModule.class);
      analyticsService = (Binding<AnalyticsService>)linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", CardEditFragmentModule.class);
      mixPanelService = (Binding<MixPanelService>)linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", CardEditFragmentModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six inputs are reported as provision dependencies. None go into injectMembersBindings
      // because the factory method takes them as arguments, not through field injection.
      getBindings.add(progressBarService);
      getBindings.add(paymentSourceService);
      getBindings.add(paymentSourceRequestTransformer);
      getBindings.add(cardEditSavedEventFactory);
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override
    public CardEditSaveTask.Factory get() {
      // Argument order must match createCardEditSaveTaskFactory's parameter list. Each
      // dependency's get is called here, and because this binding is singleton the graph normally
      // calls this method once and hands the same factory to every site.
      return module.createCardEditSaveTaskFactory(progressBarService.get(), paymentSourceService.get(), paymentSourceRequestTransformer.get(), cardEditSavedEventFactory.get(), analyticsService.get(), mixPanelService.get());
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideFieldIdMap} and supports injection.
   */
  public static final class ProvideFieldIdMapProvidesAdapter extends Binding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final CardEditFragmentModule module;

    public ProvideFieldIdMapProvidesAdapter(CardEditFragmentModule module) {
      // Singleton with no dependencies, so no attach or getDependencies override is needed; the
      // same holds for the remaining adapters.
      super("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideFieldIdMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, Integer> get() {
      // Returns the module's field-name-to-view-id map as is.
      return module.provideFieldIdMap();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideValidationAnalyticsEventName} and supports injection.
   */
  public static final class ProvideValidationAnalyticsEventNameProvidesAdapter extends Binding<ErrorEvent> implements Provider<ErrorEvent> {
    private final CardEditFragmentModule module;

    public ProvideValidationAnalyticsEventNameProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideValidationAnalyticsEventName()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ErrorEvent get() {
      // Returns the module's fixed ErrorEvent constant.
      return module.provideValidationAnalyticsEventName();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideValidationMixPanelEvent} and supports injection.
   */
  public static final class ProvideValidationMixPanelEventProvidesAdapter extends Binding<String> implements Provider<String> {
    private final CardEditFragmentModule module;

    public ProvideValidationMixPanelEventProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideValidationMixPanelEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // Returns the module's fixed event-name string.
      return module.provideValidationMixPanelEvent();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideValidationMixPanelPage} and supports injection.
   */
  public static final class ProvideValidationMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final CardEditFragmentModule module;

    public ProvideValidationMixPanelPageProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideValidationMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      // Returns the module's fixed page-name string.
      return module.provideValidationMixPanelPage();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideAnalyticsFieldMap} and supports injection.
   */
  public static final class ProvideAnalyticsFieldMapProvidesAdapter extends Binding<Map<Integer, String>> implements Provider<Map<Integer, String>> {
    private final CardEditFragmentModule module;

    public ProvideAnalyticsFieldMapProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideAnalyticsFieldMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<Integer, String> get() {
      // Returns the module's view-id-to-analytics-name map as is.
      return module.provideAnalyticsFieldMap();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideConnectionTimeoutErrorMessage} and supports injection.
   */
  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final CardEditFragmentModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ErrorMessage get() {
      // Returns the timeout ErrorMessage the module builds.
      return module.provideConnectionTimeoutErrorMessage();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#requestFocusOrder} and supports injection.
   */
  public static final class RequestFocusOrderProvidesAdapter extends Binding<Integer[]> implements Provider<Integer[]> {
    private final CardEditFragmentModule module;

    public RequestFocusOrderProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.requestFocusOrder()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer[] get() {
      // Returns the module's array. Under the singleton flag, injection sites share whatever
      // instance the graph caches.
      return module.requestFocusOrder();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#provideScrollViewId} and supports injection.
   */
  public static final class ProvideScrollViewIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final CardEditFragmentModule module;

    public ProvideScrollViewIdProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.provideScrollViewId()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer get() {
      // Autoboxes the module's int result to fit Provider<Integer>.
      return module.provideScrollViewId();
    }
  }

  /**
   * A {@code dagger.internal.Binding} implementation which delegates to
   * {@link CardEditFragmentModule#providePaymentSavedMessageId} and supports injection.
   */
  public static final class ProvidePaymentSavedMessageIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final CardEditFragmentModule module;

    public ProvidePaymentSavedMessageIdProvidesAdapter(CardEditFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.CardEditFragmentModule.providePaymentSavedMessageId()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer get() {
      // Autoboxes the module's string resource id, like the scroll view id above.
      return module.providePaymentSavedMessageId();
    }
  }
}
