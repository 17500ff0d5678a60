/*
 * Registers, under Dagger 1 string keys, the ten objects that AddAccountFragmentModule provides,
 * so an object graph can find them by key. getBindings puts one adapter per provider method into
 * the shared map, and each adapter's get calls the matching method on the adapter's module
 * instance. Only the save-task factory adapter has inputs: its attach asks the Linker for six
 * bindings, getDependencies reports them, and get reads their values, so attach must run before
 * get. The constructor passes the same injects, includes and override flag that the @Module
 * annotation declares.
 */
package com.lorletro.android.payment.module;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.task.AddAccountSaveTask;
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

@SuppressWarnings("unchecked")
public final class AddAccountFragmentModule$$ModuleAdapter extends ModuleAdapter<AddAccountFragmentModule> {
  /**
   * The members/ prefix is Dagger's key form for members injection; it names the fragment class
   * whose injected fields this graph may fill.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.payment.fragment.AddAccountFragment_", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = { ConnectivityModule.class, };

  public AddAccountFragmentModule$$ModuleAdapter() {
    // overrides true lets these bindings replace same-keyed ones in the graph this module is added
    // to; complete true means every dependency must resolve inside that graph.
    super(INJECTS, STATIC_INJECTIONS, true /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Supplies the module instance whose provider methods the adapters call; the module has no
   * constructor arguments and holds no fields.
   */
  @Override protected AddAccountFragmentModule newModule() {
    return new AddAccountFragmentModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put("com.lorletro.android.payment.task.AddAccountSaveTask$Factory", new CreateAddAccountSaveTaskFactoryProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", new ProvideFieldIdMapProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", new ProvideValidationAnalyticsEventNameProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", new ProvideValidationMixPanelEventProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", new ProvideValidationMixPanelPageProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", new ProvideAnalyticsFieldMapProvidesAdapter(module));
    bindings.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", new RequestFocusOrderProvidesAdapter(module));
    // provideScrollViewId returns int, but the key names java.lang.Integer because Dagger keys
    // primitives by their box type; the PaymentSavedMessage binding works the same way.
    bindings.put("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", new ProvideScrollViewIdProvidesAdapter(module));
    bindings.put("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", new ProvidePaymentSavedMessageIdProvidesAdapter(module));
  }

  /**
   * Builds the save-task factory from six other bindings. It is the only adapter here with
   * dependencies, so it is the only one that overrides attach and getDependencies.
   */
  public static final class CreateAddAccountSaveTaskFactoryProvidesAdapter extends Binding<AddAccountSaveTask.Factory> implements Provider<AddAccountSaveTask.Factory> {
    private final AddAccountFragmentModule module;
    /**
     * These six fields stay null until attach runs, so a get call before attach would throw
     * NullPointerException.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<PaymentSourceService> paymentSourceService;
    private Binding<PaymentSourceRequestTransformer> addAccountPaymentSourceRequestTransformer;
    private Binding<PaymentSavedEventFactory> paymentSavedEventFactory;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateAddAccountSaveTaskFactoryProvidesAdapter(AddAccountFragmentModule module) {
      // Arguments in order: the provided key, null because there is no members-injection key, true
      // to mark the binding singleton as @Singleton on the module method does, and a description
      // of the requiring method.
      super("com.lorletro.android.payment.task.AddAccountSaveTask$Factory", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.createAddAccountSaveTaskFactory()");
      this.module = module;
      // Matches the library flag that the module adapter passes to its own constructor.
      setLibrary(false);
    }

    /**
     * Looks up each dependency by its plain type key, with no qualifier, and passes
     * AddAccountFragmentModule as the requester so a missing binding can be traced back to this
     * module. The returned bindings may not be linked yet, so their values are read only later, in
     * get.
     */
    @Override public void attach(Linker linker) {
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", AddAccountFragmentModule.class);
      paymentSourceService = (Binding<PaymentSourceService>) linker.requestBinding("com.lorletro.android.users.service.PaymentSourceService", AddAccountFragmentModule.class);
      addAccountPaymentSourceRequestTransformer = (Binding<PaymentSourceRequestTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", AddAccountFragmentModule.class);
      paymentSavedEventFactory = (Binding<PaymentSavedEventFactory>) linker.requestBinding("com.lorletro.android.payment.event.PaymentSavedEventFactory", AddAccountFragmentModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", AddAccountFragmentModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", AddAccountFragmentModule.class);
    }

    /**
     * Reporting the six bindings lets the graph link and check them along with this one. The
     * members-injection set stays empty because the factory itself gets no field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(progressBarService);
      getBindings.add(paymentSourceService);
      getBindings.add(addAccountPaymentSourceRequestTransformer);
      getBindings.add(paymentSavedEventFactory);
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    /**
     * Delegates to the module method with the current value of each dependency. Nothing is cached
     * here; the singleton flag set in the constructor is what tells the graph to keep a single
     * result.
     */
    @Override public AddAccountSaveTask.Factory get() {
      return module.createAddAccountSaveTaskFactory(progressBarService.get(), paymentSourceService.get(), addAccountPaymentSourceRequestTransformer.get(), paymentSavedEventFactory.get(), analyticsService.get(), mixPanelService.get());
    }
  }

  /**
   * Has no dependencies, so it needs no attach. Every adapter below has this same shape, differing
   * only in key, type and module method.
   */
  public static final class ProvideFieldIdMapProvidesAdapter extends Binding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final AddAccountFragmentModule module;

    public ProvideFieldIdMapProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideFieldIdMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Map<String, Integer> get() {
      return module.provideFieldIdMap();
    }
  }

  public static final class ProvideValidationAnalyticsEventNameProvidesAdapter extends Binding<ErrorEvent> implements Provider<ErrorEvent> {
    private final AddAccountFragmentModule module;

    public ProvideValidationAnalyticsEventNameProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideValidationAnalyticsEventName()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorEvent get() {
      return module.provideValidationAnalyticsEventName();
    }
  }

  public static final class ProvideValidationMixPanelEventProvidesAdapter extends Binding<String> implements Provider<String> {
    private final AddAccountFragmentModule module;

    public ProvideValidationMixPanelEventProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideValidationMixPanelEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideValidationMixPanelEvent();
    }
  }

  public static final class ProvideValidationMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final AddAccountFragmentModule module;

    public ProvideValidationMixPanelPageProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideValidationMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideValidationMixPanelPage();
    }
  }

  public static final class ProvideAnalyticsFieldMapProvidesAdapter extends Binding<Map<Integer, String>> implements Provider<Map<Integer, String>> {
    private final AddAccountFragmentModule module;

    public ProvideAnalyticsFieldMapProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideAnalyticsFieldMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Map<Integer, String> get() {
      return module.provideAnalyticsFieldMap();
    }
  }

  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final AddAccountFragmentModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorMessage get() {
      return module.provideConnectionTimeoutErrorMessage();
    }
  }

  /**
   * The key spells the array as java.lang.Integer[], so a consumer must request Integer[], not
   * int[].
   */
  public static final class RequestFocusOrderProvidesAdapter extends Binding<Integer[]> implements Provider<Integer[]> {
    private final AddAccountFragmentModule module;

    public RequestFocusOrderProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.requestFocusOrder()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Integer[] get() {
      return module.requestFocusOrder();
    }
  }

  public static final class ProvideScrollViewIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final AddAccountFragmentModule module;

    public ProvideScrollViewIdProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.provideScrollViewId()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Autoboxes the int returned by provideScrollViewId into Integer.
     */
    @Override public Integer get() {
      return module.provideScrollViewId();
    }
  }

  public static final class ProvidePaymentSavedMessageIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final AddAccountFragmentModule module;

    public ProvidePaymentSavedMessageIdProvidesAdapter(AddAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.AddAccountFragmentModule.providePaymentSavedMessageId()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Autoboxes the int resource id from providePaymentSavedMessageId into Integer.
     */
    @Override public Integer get() {
      return module.providePaymentSavedMessageId();
    }
  }
}
