/*
 * Declares the application-wide Dagger module, which pulls in the feature modules and lists the
 * activities, fragments, views and widget classes that may receive field injection from this
 * graph. It keeps the running XoomApplication and hands it out in three ways: through
 * getApplication for the ApplicationModule interface, as a Context qualified with ForApplication,
 * and as an unqualified Context. Both Context providers are singletons and return the same object,
 * so code asking for either gets the application. XoomApplicationModule$$ModuleAdapter reads these
 * providers through their keys.
 */
package com.lorletro.android.app;

import android.app.Application;
import android.content.Context;

import com.lorletro.android.alert.module.AlertModule;
import com.lorletro.android.app.annotation.ForApplication;
import com.lorletro.android.app.fragment.LibrariesFragment_;
import com.lorletro.android.app.fragment.PrivacyPolicyFragment_;
import com.lorletro.android.app.fragment.ReviewFragment_;
import com.lorletro.android.app.fragment.TestbedFragment_;
import com.lorletro.android.app.fragment.UserAgreementFragment_;
import com.lorletro.android.app.fragment.UserRightsFragment_;
import com.lorletro.android.app.fragment.myprofile.MyProfileFragment_;
import com.lorletro.android.app.module.AppEventModule;
import com.lorletro.android.app.module.AppModule;
import com.lorletro.android.app.view.FeeCalculatorView;
import com.lorletro.android.app.widget.ExchangeRateWidgetProvider;
import com.lorletro.android.app.widget.ExchangeRateWidgetUpdateService;
import com.lorletro.android.connectivity.module.ConnectivityModule;
import com.lorletro.android.countries.module.CountriesModule;
import com.lorletro.android.form.module.FormModule;
import com.lorletro.android.injection.module.ApplicationModule;
import com.lorletro.android.mobilesite.fragment.MobileSiteFragment_;
import com.lorletro.android.mobilesite.module.MobileSiteModule;
import com.lorletro.android.notifications.module.NotificationsModule;
import com.lorletro.android.payment.fragment.AccountInfoFragment_;
import com.lorletro.android.payment.fragment.CardInfoFragment_;
import com.lorletro.android.payment.fragment.PaymentDetailsFragment_;
import com.lorletro.android.paywith.fragment.PayWithFragment_;
import com.lorletro.android.postsignup.fragment.PostSignUpFragment_;
import com.lorletro.android.recipient.fragment.RecipientDetailsFragment_;
import com.lorletro.android.review.module.ReviewModule;
import com.lorletro.android.ui.listener.HyperlinkIntentListener;
import com.lorletro.android.users.module.UsersModule;
import com.lorletro.android.validation.module.ValidationModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The includes and injects lists are repeated as strings and classes in
 * XoomApplicationModule$$ModuleAdapter, so a change to either list here has to appear there as
 * well.
 */
@dagger.Module(
    includes = {
        AlertModule.class,
        AppModule.class,
        CountriesModule.class,
        UsersModule.class,
        NotificationsModule.class,
        MobileSiteModule.class,
        ReviewModule.class,
        ConnectivityModule.class,
        ValidationModule.class,
        AppEventModule.class,
        FormModule.class
    },
    injects = {
        XoomApplication_.class,
        QAPreferencesActivity.class,
        HyperlinkIntentListener.class,
        UserAgreementFragment_.class,
        PrivacyPolicyFragment_.class,
        UserRightsFragment_.class,
        MyProfileFragment_.class,
        LibrariesFragment_.class,
        ReviewFragment_.class,
        MainActivity_.class,
        MobileSiteFragment_.class,
        TestbedFragment_.class,
        ExchangeRateWidgetProvider.class,
        PayWithFragment_.class,
        PostSignUpFragment_.class,
        PaymentDetailsFragment_.class,
        CardInfoFragment_.class,
        AccountInfoFragment_.class,
        ExchangeRateWidgetUpdateService.class,
        FeeCalculatorView.class,
        RecipientDetailsFragment_.class
    }
)
public class XoomApplicationModule implements ApplicationModule
{
    // Shared by all three accessors; it stays null when the no-arg constructor was used.
    private XoomApplication application;

    // Used by the adapter's newModule; passes null, so every accessor then returns null.
    public XoomApplicationModule()
    {
        this(null);
    }

    // The constructor that supplies the application all providers return.
    public XoomApplicationModule(XoomApplication application)
    {
        this.application = application;
    }

    // Gives callers that only know the ApplicationModule interface the same instance the Context
    // providers return.
    @Override
    public Application getApplication()
    {
        return application;
    }

    // Bound under the key
    // "@com.lorletro.android.app.annotation.ForApplication()/android.content.Context"; as a
    // singleton it yields one instance for the whole graph.
    @ForApplication
    @Provides
    @Singleton
    Context provideApplicationContext()
    {
        return application;
    }

    // Makes any unqualified Context injection receive the application as well, not an Activity
    // context.
    @Provides
    @Singleton
    Context provideDefaultContext()
    {
        return application;
    }
}
