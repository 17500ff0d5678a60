/*
 * Dagger binding that builds MainActivity instances and fills the activity's @Inject fields. The
 * constructor registers the binding under its provide key and its members key. attach asks the
 * Linker for one binding per injected field, and getDependencies hands all of them to the graph as
 * members-injection dependencies. injectMembers then copies each binding's value into the matching
 * field, and get() builds a new activity and runs the same injection. attach has to run before
 * injectMembers or get(), because until then every Binding field is null and the first dereference
 * throws.
 */
package com.lorletro.android.app;

import android.content.res.Resources;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.analytics.service.FacebookService;
import com.lorletro.android.app.fragment.FragmentBuilder;
import com.lorletro.android.app.service.AppCompatibilityVerificationServiceImpl;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.app.service.ConnectivityService;
import com.lorletro.android.app.service.DataRefreshService;
import com.lorletro.android.app.service.EmailXoomService;
import com.lorletro.android.app.service.NavigationService;
import com.lorletro.android.app.service.TrackingService;
import com.lorletro.android.auth.service.AuthenticationServiceImpl;
import com.lorletro.android.common.dao.DatabaseHelper;
import com.lorletro.android.common.dao.DatabaseReadyEvent;
import com.lorletro.android.common.dao.DatabaseSetupService;
import com.lorletro.android.common.service.ContactsService;
import com.lorletro.android.common.service.CreditCardScanningService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.entrypoint.service.EntryPointHandlerService;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * As a Provider it builds activities with the no-argument constructor, and as a MembersInjector it
 * fills an activity that already exists. That second path is the one that matters for an Android
 * activity, which the platform creates itself.
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
    private Binding<AuthenticationServiceImpl> authenticationService;
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<CountryDataService> countryDataService;
    private Binding<AppCompatibilityVerificationServiceImpl> appCompatibilityVerificationService;
    private Binding<Resources> resources;
    private Binding<LogServiceImpl> logService;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    private Binding<BackgroundWatcher> backgroundWatcher;
    private Binding<EventBus> bus;
    /**
     * Holds the string bound under the XoomContactNumber qualifier, not any unqualified String
     * binding.
     */
    private Binding<String> contactPhoneNumber;
    private Binding<FragmentBuilder> fragmentBuilder;
    private Binding<AnalyticsService> analyticsService;
    private Binding<AlertService> alertService;
    private Binding<DatabaseSetupService> databaseSetupService;
    /**
     * The Lazy-typed bindings hand the activity a Lazy wrapper rather than the service, so the
     * service itself is only obtained when the activity first calls get() on it.
     */
    private Binding<Lazy<ContactsService>> contactsService;
    private Binding<DatabaseHelper> databaseHelper;
    private Binding<NavigationService> navigationService;
    private Binding<Lazy<DataRefreshService>> dataRefreshService;
    private Binding<Lazy<ConnectivityService>> connectivityService;
    private Binding<Lazy<EmailXoomService>> emailXoomService;
    private Binding<DatabaseReadyEvent> databaseReadyEvent;
    private Binding<Lazy<CreditCardScanningService>> creditCardScanningService;
    private Binding<TrackingService> trackingService;
    private Binding<FacebookService> facebookService;
    /**
     * Gives the activity a Provider, so each get() on it in MainActivity can yield a builder
     * according to that builder's own binding, rather than one fixed instance.
     */
    private Binding<Provider<AlertEvent.Builder>> alertEventBuilderProvider;
    private Binding<EntryPointHandlerService> entryPointHandlerService;

    public MainActivity$$InjectAdapter() {
        // Arguments are the provide key, the members-injection key, singleton = false (each get()
        // makes a fresh activity) and MainActivity.class as the object that required the binding.
        super("com.lorletro.android.app.MainActivity", "members/com.lorletro.android.app.MainActivity", false, MainActivity.class);
    }

    /**
     * Each request is keyed by a string; for example the key for PeopleServiceImpl is its fully
     * qualified class name. MainActivity.class is passed as the requester so a missing binding can
     * be reported against it.
     */
    @Override
    public void attach(Linker linker) {
        authenticationService = (Binding<AuthenticationServiceImpl>) linker.requestBinding("com.lorletro.android.auth.service.AuthenticationServiceImpl", MainActivity.class);
        peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MainActivity.class);
        countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", MainActivity.class);
        appCompatibilityVerificationService = (Binding<AppCompatibilityVerificationServiceImpl>) linker.requestBinding("com.lorletro.android.app.service.AppCompatibilityVerificationServiceImpl", MainActivity.class);
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", MainActivity.class);
        logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MainActivity.class);
        exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", MainActivity.class);
        backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", MainActivity.class);
        bus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", MainActivity.class);
        // Qualified keys put the qualifier annotation in front of the type, separated by a slash.
        // A binding for plain java.lang.String would therefore not match this field.
        contactPhoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", MainActivity.class);
        fragmentBuilder = (Binding<FragmentBuilder>) linker.requestBinding("com.lorletro.android.app.fragment.FragmentBuilder", MainActivity.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", MainActivity.class);
        alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", MainActivity.class);
        databaseSetupService = (Binding<DatabaseSetupService>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseSetupService", MainActivity.class);
        // Generic keys spell out the type argument, so this asks for dagger.Lazy of
        // ContactsService, which the linker can satisfy from the plain ContactsService binding.
        contactsService = (Binding<Lazy<ContactsService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.ContactsService>", MainActivity.class);
        databaseHelper = (Binding<DatabaseHelper>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseHelper", MainActivity.class);
        navigationService = (Binding<NavigationService>) linker.requestBinding("com.lorletro.android.app.service.NavigationService", MainActivity.class);
        dataRefreshService = (Binding<Lazy<DataRefreshService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.app.service.DataRefreshService>", MainActivity.class);
        connectivityService = (Binding<Lazy<ConnectivityService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.app.service.ConnectivityService>", MainActivity.class);
        emailXoomService = (Binding<Lazy<EmailXoomService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.app.service.EmailXoomService>", MainActivity.class);
        databaseReadyEvent = (Binding<DatabaseReadyEvent>) linker.requestBinding("com.lorletro.android.common.dao.DatabaseReadyEvent", MainActivity.class);
        creditCardScanningService = (Binding<Lazy<CreditCardScanningService>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.common.service.CreditCardScanningService>", MainActivity.class);
        trackingService = (Binding<TrackingService>) linker.requestBinding("com.lorletro.android.app.service.TrackingService", MainActivity.class);
        facebookService = (Binding<FacebookService>) linker.requestBinding("com.lorletro.android.analytics.service.FacebookService", MainActivity.class);
        // The nested Builder class is written with a dollar sign, the binary-name form used in
        // keys.
        alertEventBuilderProvider = (Binding<Provider<AlertEvent.Builder>>) linker.requestBinding("javax.inject.Provider<com.lorletro.android.alert.event.AlertEvent$Builder>", MainActivity.class);
        entryPointHandlerService = (Binding<EntryPointHandlerService>) linker.requestBinding("com.lorletro.android.entrypoint.service.EntryPointHandlerService", MainActivity.class);
    }

    /**
     * getBindings is left empty because get() uses only the no-argument constructor and needs
     * nothing from the graph. All 26 field bindings are listed as members-injection dependencies,
     * so the graph links and validates them before injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(authenticationService);
        injectMembersBindings.add(peopleService);
        injectMembersBindings.add(countryDataService);
        injectMembersBindings.add(appCompatibilityVerificationService);
        injectMembersBindings.add(resources);
        injectMembersBindings.add(logService);
        injectMembersBindings.add(exceptionTrackingService);
        injectMembersBindings.add(backgroundWatcher);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(contactPhoneNumber);
        injectMembersBindings.add(fragmentBuilder);
        injectMembersBindings.add(analyticsService);
        injectMembersBindings.add(alertService);
        injectMembersBindings.add(databaseSetupService);
        injectMembersBindings.add(contactsService);
        injectMembersBindings.add(databaseHelper);
        injectMembersBindings.add(navigationService);
        injectMembersBindings.add(dataRefreshService);
        injectMembersBindings.add(connectivityService);
        injectMembersBindings.add(emailXoomService);
        injectMembersBindings.add(databaseReadyEvent);
        injectMembersBindings.add(creditCardScanningService);
        injectMembersBindings.add(trackingService);
        injectMembersBindings.add(facebookService);
        injectMembersBindings.add(alertEventBuilderProvider);
        injectMembersBindings.add(entryPointHandlerService);
    }

    /**
     * Builds a new activity on every call, since the binding is not a singleton, and injects it
     * before returning it.
     */
    @Override
    public MainActivity get() {
        MainActivity result = new MainActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Assigns directly to package-private fields of MainActivity, which works because the adapter
     * sits in the same package. Each get() resolves the value at injection time.
     */
    @Override
    public void injectMembers(MainActivity object) {
        // The activity's own onCreate reaches this point through its injection call, so these
        // fields are set before the rest of onCreate uses them.
        object.authenticationService = authenticationService.get();
        object.peopleService = peopleService.get();
        object.countryDataService = countryDataService.get();
        object.appCompatibilityVerificationService = appCompatibilityVerificationService.get();
        object.resources = resources.get();
        object.logService = logService.get();
        object.exceptionTrackingService = exceptionTrackingService.get();
        object.backgroundWatcher = backgroundWatcher.get();
        object.bus = bus.get();
        object.contactPhoneNumber = contactPhoneNumber.get();
        object.fragmentBuilder = fragmentBuilder.get();
        object.analyticsService = analyticsService.get();
        object.alertService = alertService.get();
        object.databaseSetupService = databaseSetupService.get();
        // Lazy-typed fields receive the Lazy wrapper here; the underlying service is not created
        // yet.
        object.contactsService = contactsService.get();
        object.databaseHelper = databaseHelper.get();
        object.navigationService = navigationService.get();
        object.dataRefreshService = dataRefreshService.get();
        object.connectivityService = connectivityService.get();
        object.emailXoomService = emailXoomService.get();
        object.databaseReadyEvent = databaseReadyEvent.get();
        object.creditCardScanningService = creditCardScanningService.get();
        object.trackingService = trackingService.get();
        object.facebookService = facebookService.get();
        object.alertEventBuilderProvider = alertEventBuilderProvider.get();
        object.entryPointHandlerService = entryPointHandlerService.get();
    }
}
