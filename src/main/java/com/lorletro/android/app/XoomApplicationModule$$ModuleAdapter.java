/*
 * Registers the providers of XoomApplicationModule with Dagger's runtime object graph. The
 * constructor hands the base class the classes open to member injection, the included modules and
 * the module flags, and newModule builds the module instance. getBindings then puts two Context
 * bindings into the graph's map, one under the ForApplication qualifier and one unqualified. Each
 * binding keeps the module and passes every get() call to the matching provider method. Keys are
 * plain strings, so they must match exactly what other bindings request.
 */
package com.lorletro.android.app;

import android.content.Context;

import com.lorletro.android.alert.module.AlertModule;
import com.lorletro.android.app.module.AppEventModule;
import com.lorletro.android.app.module.AppModule;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.countries.module.CountriesModule;
import com.lorletro.android.form.module.FormModule;
import com.lorletro.android.mobilesite.module.MobileSiteModule;
import com.lorletro.android.notifications.module.NotificationsModule;
import com.lorletro.android.review.module.ReviewModule;
import com.lorletro.android.users.module.UsersModule;
import com.lorletro.android.validation.module.ValidationModule;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link XoomApplicationModule}.
 */
public final class XoomApplicationModule$$ModuleAdapter extends ModuleAdapter<XoomApplicationModule> {
  /**
   * Each "members/" key names a class whose fields this graph may inject; the list matches the
   * injects array on the module annotation entry for entry.
   */
  private static final String[] INJECTS = { "members/com.lorletro.android.app.XoomApplication_", "members/com.lorletro.android.app.QAPreferencesActivity", "members/com.lorletro.android.ui.listener.HyperlinkIntentListener", "members/com.lorletro.android.app.fragment.UserAgreementFragment_", "members/com.lorletro.android.app.fragment.PrivacyPolicyFragment_", "members/com.lorletro.android.app.fragment.UserRightsFragment_", "members/com.lorletro.android.app.fragment.myprofile.MyProfileFragment_", "members/com.lorletro.android.app.fragment.LibrariesFragment_", "members/com.lorletro.android.app.fragment.ReviewFragment_", "members/com.lorletro.android.app.MainActivity_", "members/com.lorletro.android.mobilesite.fragment.MobileSiteFragment_", "members/com.lorletro.android.app.fragment.TestbedFragment_", "members/com.lorletro.android.app.widget.ExchangeRateWidgetProvider", "members/com.lorletro.android.paywith.fragment.PayWithFragment_", "members/com.lorletro.android.postsignup.fragment.PostSignUpFragment_", "members/com.lorletro.android.payment.fragment.PaymentDetailsFragment_", "members/com.lorletro.android.payment.fragment.CardInfoFragment_", "members/com.lorletro.android.payment.fragment.AccountInfoFragment_", "members/com.lorletro.android.app.widget.ExchangeRateWidgetUpdateService", "members/com.lorletro.android.app.view.FeeCalculatorView", "members/com.lorletro.android.recipient.fragment.RecipientDetailsFragment_", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Same modules, in the same order, as the includes array on the module annotation.
   */
  private static final Class<?>[] INCLUDES = { AlertModule.class, AppModule.class, CountriesModule.class, UsersModule.class, NotificationsModule.class, MobileSiteModule.class, ReviewModule.class, ConnectivityModule.class, ValidationModule.class, AppEventModule.class, FormModule.class, };

  public XoomApplicationModule$$ModuleAdapter() {
    // Passes no static injections and the flags for a module that does not override others, is
    // complete and is not a library.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override protected XoomApplicationModule newModule() {
    return new XoomApplicationModule();
  }

  /**
   * Uses the module instance held by the base class, so this runs only after that instance exists.
   */
  @Override public void getBindings(Map<String, Binding<?>> map) {
    // A qualified key has the form "@Qualifier()/type", which keeps this Context apart from the
    // unqualified one below even though both have the same Java type.
    map.put("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.put("android.content.Context", new ProvideDefaultContextProvidesAdapter(module));
  }

  /**
   * Serves requests for a plain Context with no qualifier.
   */
  public static final class ProvideDefaultContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final XoomApplicationModule module;

    public ProvideDefaultContextProvidesAdapter(XoomApplicationModule module) {
      // The null members key means this binding only provides and injects nothing; true marks it
      // singleton, like the provider method, and the last string names that method in error
      // messages.
      super("android.content.Context", null, true, "com.lorletro.android.app.XoomApplicationModule.provideDefaultContext()");
      this.module = module;
      setLibrary(false);
    }

    /**
     * Returns whatever application the module holds, which is null when the module was built with
     * its no-arg constructor.
     */
    @Override public Context get() {
      return module.provideDefaultContext();
    }
  }

  /**
   * Serves requests for a Context qualified with ForApplication.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final XoomApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(XoomApplicationModule module) {
      super("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", null, true, "com.lorletro.android.app.XoomApplicationModule.provideApplicationContext()");
      this.module = module;
      setLibrary(false);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }
}
