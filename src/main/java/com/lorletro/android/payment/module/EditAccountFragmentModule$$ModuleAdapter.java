/*
 * Registers, under string keys, how a dependency graph obtains each value that
 * EditAccountFragmentModule provides. getBindings puts ten bindings into the graph's map, and each
 * binding holds the module instance so that its get() calls the matching module method. Nine of
 * the bindings take no inputs. The save-task factory binding first has attach() request its six
 * dependency bindings from the Linker and then reports them through getDependencies; only after
 * that can get() resolve them and pass them to the module. Every binding is marked singleton and
 * non-library, matching the module's annotations.
 */
package com.lorletro.android.payment.module;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.payment.event.PaymentSavedEventFactory;
import com.lorletro.android.payment.task.EditAccountSaveTask;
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
 * A manager of modules and provides efficient, indirect creation of bindings.
 *
 */
public final class EditAccountFragmentModule$$ModuleAdapter extends ModuleAdapter<EditAccountFragmentModule> {
  /**
   * The key of the members injection this module is declared to serve: the "members/" prefix names
   * injection into the fields of EditAccountFragment_, not a provided value.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.payment.fragment.EditAccountFragment_", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Modules whose bindings join the same graph as this one, matching the includes list in the
   * module annotation.
   */
  private static final Class<?>[] INCLUDES = {
     ConnectivityModule.class,
  };

  public EditAccountFragmentModule$$ModuleAdapter() {
    // Flags follow the module annotation. With overrides true, these bindings replace bindings
    // that have the same key. Complete true and library false are passed as shown, so the module
    // is treated as self-sufficient and its bindings are not exempt from unused-binding checks.
    super(INJECTS, STATIC_INJECTIONS, true /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  protected EditAccountFragmentModule newModule() {
    // Creates the module instance that every binding below calls through its module field.
    return new EditAccountFragmentModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // Each key must equal, character for character, the key an injection site asks for. A key is
    // either a qualifier written as "@Name()/" followed by the fully qualified type, or the bare
    // type when there is no qualifier, with "$" for nested types. If the strings do not match, the
    // request stays unresolved.
    map.put("com.lorletro.android.payment.task.EditAccountSaveTask$Factory", new CreateEditAccountSaveTaskFactoryProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", new ProvideFieldIdMapProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", new ProvideValidationAnalyticsEventNameProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", new ProvideValidationMixPanelEventProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", new ProvideValidationMixPanelPageProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", new ProvideAnalyticsFieldMapProvidesAdapter(module));
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", new RequestFocusOrderProvidesAdapter(module));
    // The module method returns int, but the key uses java.lang.Integer because the binding hands
    // out a boxed value.
    map.put("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", new ProvideScrollViewIdProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", new ProvidePaymentSavedMessageIdProvidesAdapter(module));
  }

  /**
   * Has no dependencies, so attach and getDependencies are left to the base class.
   */
  public static final class ProvidePaymentSavedMessageIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final EditAccountFragmentModule module;

    public ProvidePaymentSavedMessageIdProvidesAdapter(EditAccountFragmentModule module) {
      // The arguments are the provide key, no members key, singleton true, and the module method
      // named as the one that requires this binding.
      super("@com.lorletro.android.validation.annotation.PaymentSavedMessage()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.providePaymentSavedMessageId()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer get() {
      // The int from the module is autoboxed to Integer here.
      return module.providePaymentSavedMessageId();
    }
  }

  public static final class ProvideScrollViewIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    private final EditAccountFragmentModule module;

    public ProvideScrollViewIdProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideScrollViewId()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer get() {
      return module.provideScrollViewId();
    }
  }

  /**
   * Binds an array type, so the key ends in "java.lang.Integer[]".
   */
  public static final class RequestFocusOrderProvidesAdapter extends Binding<Integer[]> implements Provider<Integer[]> {
    private final EditAccountFragmentModule module;

    public RequestFocusOrderProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.requestFocusOrder()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Integer[] get() {
      // Because the binding is singleton, the graph hands this one array to every injection site.
      return module.requestFocusOrder();
    }
  }

  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final EditAccountFragmentModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ErrorMessage get() {
      return module.provideConnectionTimeoutErrorMessage();
    }
  }

  /**
   * The key spells out the generic arguments in full; a site asking for Map<Integer, String>
   * without the ValidationAnalyticsFieldMap qualifier would not match.
   */
  public static final class ProvideAnalyticsFieldMapProvidesAdapter extends Binding<Map<Integer, String>> implements Provider<Map<Integer, String>> {
    private final EditAccountFragmentModule module;

    public ProvideAnalyticsFieldMapProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideAnalyticsFieldMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<Integer, String> get() {
      return module.provideAnalyticsFieldMap();
    }
  }

  /**
   * This binding and the next share the String type and differ only in their qualifier.
   */
  public static final class ProvideValidationMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final EditAccountFragmentModule module;

    public ProvideValidationMixPanelPageProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideValidationMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.provideValidationMixPanelPage();
    }
  }

  public static final class ProvideValidationMixPanelEventProvidesAdapter extends Binding<String> implements Provider<String> {
    private final EditAccountFragmentModule module;

    public ProvideValidationMixPanelEventProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideValidationMixPanelEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public String get() {
      return module.provideValidationMixPanelEvent();
    }
  }

  public static final class ProvideValidationAnalyticsEventNameProvidesAdapter extends Binding<ErrorEvent> implements Provider<ErrorEvent> {
    private final EditAccountFragmentModule module;

    public ProvideValidationAnalyticsEventNameProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideValidationAnalyticsEventName()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ErrorEvent get() {
      return module.provideValidationAnalyticsEventName();
    }
  }

  /**
   * Same map type shape as the analytics map, but with the key and value types reversed and a
   * different qualifier, so the two keys never collide.
   */
  public static final class ProvideFieldIdMapProvidesAdapter extends Binding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final EditAccountFragmentModule module;

    public ProvideFieldIdMapProvidesAdapter(EditAccountFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.provideFieldIdMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Map<String, Integer> get() {
      return module.provideFieldIdMap();
    }
  }

  /**
   * The only binding here with inputs; its six dependency fields stay null until attach runs.
   */
  public static final class CreateEditAccountSaveTaskFactoryProvidesAdapter extends Binding<EditAccountSaveTask.Factory> implements Provider<EditAccountSaveTask.Factory> {
    private final EditAccountFragmentModule module;
    /**
     * Each dependency key is the bare type name because the module method's parameters carry no
     * qualifier.
     */
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<PaymentSourceService> paymentSourceService;
    private Binding<PaymentSourceRequestTransformer> paymentSourceRequestTransformer;
    private Binding<PaymentSavedEventFactory> paymentSavedEventFactory;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;

    public CreateEditAccountSaveTaskFactoryProvidesAdapter(EditAccountFragmentModule module) {
      super("com.lorletro.android.payment.task.EditAccountSaveTask$Factory", null, true, "com.lorletro.android.payment.module.EditAccountFragmentModule.createEditAccountSaveTaskFactory()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names the module class as the requirer, so an unresolved dependency is
      // reported against this module. The unchecked casts rely on each key matching the binding's
      // type.
      progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", EditAccountFragmentModule.class);
      paymentSourceService = (Binding<PaymentSourceService>) linker.requestBinding("com.lorletro.android.users.service.PaymentSourceService", EditAccountFragmentModule.class);
      paymentSourceRequestTransformer = (Binding<PaymentSourceRequestTransformer>) linker.requestBinding("com.lorletro.android.payment.transformer.PaymentSourceRequestTransformer", EditAccountFragmentModule.class);
      paymentSavedEventFactory = (Binding<PaymentSavedEventFactory>) linker.requestBinding("com.lorletro.android.payment.event.PaymentSavedEventFactory", EditAccountFragmentModule.class);
      analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", EditAccountFragmentModule.class);
      mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", EditAccountFragmentModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the six bindings here lets the graph link and check them as dependencies of this
      // binding.
      getBindings.add(progressBarService);
      getBindings.add(paymentSourceService);
      getBindings.add(paymentSourceRequestTransformer);
      getBindings.add(paymentSavedEventFactory);
      getBindings.add(analyticsService);
      getBindings.add(mixPanelService);
    }

    @Override
    public EditAccountSaveTask.Factory get() {
      // Resolves each dependency at call time and passes them in the module method's parameter
      // order; calling this before attach would hit null fields. Since the binding is singleton,
      // the module method runs once per graph.
      return module.createEditAccountSaveTaskFactory(progressBarService.get(), paymentSourceService.get(), paymentSourceRequestTransformer.get(), paymentSavedEventFactory.get(), analyticsService.get(), mixPanelService.get());
    }
  }
}
