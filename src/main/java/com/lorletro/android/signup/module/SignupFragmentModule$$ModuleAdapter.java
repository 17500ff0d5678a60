/*
 * Registers the providers of SignupFragmentModule with the Dagger object graph. The constructor
 * declares which classes the module injects and which modules it includes. newModule creates the
 * module instance, and getBindings then puts eight bindings into the graph's map, each under a
 * string key made of a qualifier annotation and a type. Each nested adapter holds that module and
 * answers get() by calling the matching provider method, so the values come from the module while
 * the keys and singleton flags are declared here. Every key is written twice, in getBindings and
 * in the adapter's constructor, and the two copies match.
 */
package com.lorletro.android.signup.module;

import com.lorletro.android.analytics.model.ErrorEvent;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.ui.model.ErrorMessage;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SignupFragmentModule$$ModuleAdapter extends ModuleAdapter<SignupFragmentModule> {
  /**
   * Members-injection keys, prefixed with members/, for the two classes listed under injects on
   * SignupFragmentModule.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.signup.fragment.SignUpFragment_", "members/com.lorletro.android.signup.view.SignUpView_", };
  /**
   * Empty, because the module requests no static injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Mirrors the includes list on the module annotation.
   */
  private static final Class<?>[] INCLUDES = {
      ConnectivityModule.class,
  };

  public SignupFragmentModule$$ModuleAdapter() {
    // The first true matches overrides = true on the module annotation.
    super(INJECTS, STATIC_INJECTIONS, true, INCLUDES, true, false);
  }

  /** {@inheritDoc} */
  @Override protected SignupFragmentModule newModule() {
    // The adapters built in getBindings read the inherited module field, which must already hold
    // an instance at that point.
    return new SignupFragmentModule();
  }

  /** {@inheritDoc} */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    // Key format is the qualifier annotation with empty parentheses, a slash, then the fully
    // qualified type with generics written out, spaces included; an injection point asking for
    // @ValidationFieldIdMap Map<String, Integer> resolves to this entry.
    map.put("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", new ProvideFieldIdMapProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", new ProvideValidationAnalyticsEventNameProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", new ProvideValidationMixPanelEventProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", new ProvideValidationMixPanelPageProvidesAdapter(module));
    map.put("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", new ProvideAnalyticsFieldMapProvidesAdapter(module));
    map.put("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", new ProvideConnectionTimeoutErrorMessageProvidesAdapter(module));
    // Array types are keyed with [] after the element type, here java.lang.Integer[].
    map.put("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", new RequestFocusOrderProvidesAdapter(module));
    // Keyed by java.lang.Integer although provideScrollViewId returns int, so requests for
    // @FormScrollViewId Integer match.
    map.put("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", new ProvideScrollViewIdProvidesAdapter(module));
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideScrollViewId()}.
   */
  public static final class ProvideScrollViewIdProvidesAdapter extends Binding<Integer> implements Provider<Integer> {
    /**
     * Module instance whose provider method supplies every value; set once in the constructor.
     */
    private final SignupFragmentModule module;

    public ProvideScrollViewIdProvidesAdapter(SignupFragmentModule module) {
      // Arguments are the provide key (same string as in getBindings), no members key, true for a
      // singleton binding to match @Singleton on the provider, and the provider's method name to
      // name where the binding comes from.
      super("@com.lorletro.android.validation.annotation.FormScrollViewId()/java.lang.Integer", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideScrollViewId()");
      this.module = module;
      // Marks the binding as non-library; each of the eight adapters does the same.
      setLibrary(false);
    }

    @Override public Integer get() {
      // provideScrollViewId returns an int, boxed to Integer here; R.id.sign_up_screen comes back
      // as an Integer of the same value.
      return module.provideScrollViewId();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#requestFocusOrder()}.
   */
  public static final class RequestFocusOrderProvidesAdapter extends Binding<Integer[]> implements Provider<Integer[]> {
    private final SignupFragmentModule module;

    public RequestFocusOrderProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.RequestFocusOrder()/java.lang.Integer[]", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.requestFocusOrder()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Integer[] get() {
      // Returns the array the module builds; its order is the focus order, starting with
      // R.id.firstName.
      return module.requestFocusOrder();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideConnectionTimeoutErrorMessage()}.
   */
  public static final class ProvideConnectionTimeoutErrorMessageProvidesAdapter extends Binding<ErrorMessage> implements Provider<ErrorMessage> {
    private final SignupFragmentModule module;

    public ProvideConnectionTimeoutErrorMessageProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.connectivity.annotation.ConnectionTimeout()/com.lorletro.android.ui.model.ErrorMessage", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideConnectionTimeoutErrorMessage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorMessage get() {
      // Delegates to the module, which builds an OK-type message from two string resource ids.
      return module.provideConnectionTimeoutErrorMessage();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideAnalyticsFieldMap()}.
   */
  public static final class ProvideAnalyticsFieldMapProvidesAdapter extends Binding<Map<Integer, String>> implements Provider<Map<Integer, String>> {
    private final SignupFragmentModule module;

    public ProvideAnalyticsFieldMapProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsFieldMap()/java.util.Map<java.lang.Integer, java.lang.String>", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideAnalyticsFieldMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Map<Integer, String> get() {
      // Map from view id to analytics field name, the reverse direction of the field-id map.
      return module.provideAnalyticsFieldMap();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideValidationMixPanelPage()}.
   */
  public static final class ProvideValidationMixPanelPageProvidesAdapter extends Binding<String> implements Provider<String> {
    private final SignupFragmentModule module;

    public ProvideValidationMixPanelPageProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelPage()/java.lang.String", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideValidationMixPanelPage()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      // Returns "Sign Up", the same text the validation event binding returns.
      return module.provideValidationMixPanelPage();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideValidationMixPanelEvent()}.
   */
  public static final class ProvideValidationMixPanelEventProvidesAdapter extends Binding<String> implements Provider<String> {
    private final SignupFragmentModule module;

    public ProvideValidationMixPanelEventProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationMixPanelEvent()/java.lang.String", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideValidationMixPanelEvent()");
      this.module = module;
      setLibrary(false);
    }

    @Override public String get() {
      return module.provideValidationMixPanelEvent();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideValidationAnalyticsEventName()}.
   */
  public static final class ProvideValidationAnalyticsEventNameProvidesAdapter extends Binding<ErrorEvent> implements Provider<ErrorEvent> {
    private final SignupFragmentModule module;

    public ProvideValidationAnalyticsEventNameProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationAnalyticsErrorEvent()/com.lorletro.android.analytics.model.ErrorEvent", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideValidationAnalyticsEventName()");
      this.module = module;
      setLibrary(false);
    }

    @Override public ErrorEvent get() {
      // Delegates to the module, which returns the constant ErrorEvent.SIGNUP_ERROR.
      return module.provideValidationAnalyticsEventName();
    }
  }

  /**
   * A {@link Binding} to {@link SignupFragmentModule#provideFieldIdMap()}.
   */
  public static final class ProvideFieldIdMapProvidesAdapter extends Binding<Map<String, Integer>> implements Provider<Map<String, Integer>> {
    private final SignupFragmentModule module;

    public ProvideFieldIdMapProvidesAdapter(SignupFragmentModule module) {
      super("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", null, true, "com.lorletro.android.signup.module.SignupFragmentModule.provideFieldIdMap()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Map<String, Integer> get() {
      // Map from dotted field path, such as senderProfile.firstName, to its view id.
      return module.provideFieldIdMap();
    }
  }
}
