/*
 * Connects each of the 18 injected fields of MyRecipientsView to the dependency graph and fills
 * them on an instance. The work takes three steps that must run in order. attach asks the Linker
 * for one binding per field, keyed by a type string. getDependencies then reports those bindings
 * so the graph can be checked. injectMembers reads a value from each binding into the matching
 * field. Until attach has run, every binding field is null, so calling either of the other two
 * methods first would throw a NullPointerException.
 */
package com.lorletro.android.recipient.view;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.analytics.service.MixPanelService;
import com.lorletro.android.app.fragment.NoRecipientsListAdapter;
import com.lorletro.android.app.fragment.RecipientListAdapter;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.recipient.event.RecipientRequestCancelledEvent;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ProgressBarServiceImpl;
import com.lorletro.android.users.service.PeopleDataService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code members/com.lorletro.android.recipient.view.MyRecipientsView}
 */
public final class MyRecipientsView$$InjectAdapter extends Binding<MyRecipientsView> implements MembersInjector<MyRecipientsView> {
    /**
     * One Binding per injected field of MyRecipientsView; each is null until attach assigns it and
     * stays fixed afterwards.
     */
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<PeopleDataService> peopleDataService;
    private Binding<CountryDataService> countryDataService;
    private Binding<StartActivityEvent.Factory> startActivityEventFactory;
    /**
     * The binding's value is a Lazy wrapper, not the adapter, so the adapter itself is created
     * only when the view first calls get on it.
     */
    private Binding<Lazy<RecipientListAdapter>> recipientListAdapter;
    private Binding<Lazy<NoRecipientsListAdapter>> newRecipientListAdapter;
    private Binding<IntentFactory> intentFactory;
    private Binding<AlertService> alertService;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<UpdateWidgetService> updateWidgetService;
    private Binding<ProgressBarServiceImpl> progressBarService;
    private Binding<LogServiceImpl> logService;
    private Binding<Resources> resources;
    private Binding<AnalyticsService> analyticsService;
    private Binding<MixPanelService> mixPanelService;
    private Binding<RecipientRequestCancelledEvent> recipientRequestCancelledEvent;
    /**
     * Keyed with the RupeeDisclaimer qualifier in attach, so it resolves to the qualified String
     * binding rather than any plain String.
     */
    private Binding<Lazy<String>> rupeeDisclaimer;
    private Binding<DateFormatService> dateFormatService;

    public MyRecipientsView$$InjectAdapter() {
        // The null provide key means this binding can only inject members into an existing
        // MyRecipientsView and cannot construct one; the key string is what the Linker uses to
        // find it, and false marks it as not a singleton.
        super(null, "members/com.lorletro.android.recipient.view.MyRecipientsView", false, MyRecipientsView.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified type name, and the second argument names the class that
        // requires the binding.
        peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", MyRecipientsView.class);
        peopleDataService = (Binding<PeopleDataService>) linker.requestBinding("com.lorletro.android.users.service.PeopleDataService", MyRecipientsView.class);
        countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", MyRecipientsView.class);
        // A nested class is keyed with a dollar sign, as the binary name
        // StartActivityEvent$Factory, not with a dot.
        startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory", MyRecipientsView.class);
        // A Lazy dependency is keyed by the full generic type string, so the Linker supplies a
        // deferred wrapper around the adapter binding.
        recipientListAdapter = (Binding<Lazy<RecipientListAdapter>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.app.fragment.RecipientListAdapter>", MyRecipientsView.class);
        newRecipientListAdapter = (Binding<Lazy<NoRecipientsListAdapter>>) linker.requestBinding("dagger.Lazy<com.lorletro.android.app.fragment.NoRecipientsListAdapter>", MyRecipientsView.class);
        intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", MyRecipientsView.class);
        alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", MyRecipientsView.class);
        authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", MyRecipientsView.class);
        updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", MyRecipientsView.class);
        progressBarService = (Binding<ProgressBarServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ProgressBarServiceImpl", MyRecipientsView.class);
        logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", MyRecipientsView.class);
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", MyRecipientsView.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", MyRecipientsView.class);
        mixPanelService = (Binding<MixPanelService>) linker.requestBinding("com.lorletro.android.analytics.service.MixPanelService", MyRecipientsView.class);
        recipientRequestCancelledEvent = (Binding<RecipientRequestCancelledEvent>) linker.requestBinding("com.lorletro.android.recipient.event.RecipientRequestCancelledEvent", MyRecipientsView.class);
        // The key is prefixed with the qualifier annotation and a slash; if this string drifts
        // from the annotation on the field, the lookup will not match the qualified binding.
        rupeeDisclaimer = (Binding<Lazy<String>>) linker.requestBinding("@com.lorletro.android.recipient.annotation.RupeeDisclaimer()/dagger.Lazy<java.lang.String>", MyRecipientsView.class);
        dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", MyRecipientsView.class);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into injectMembersBindings and getBindings is left untouched, because
        // this class only fills fields and needs nothing to construct the view.
        injectMembersBindings.add(peopleService);
        injectMembersBindings.add(peopleDataService);
        injectMembersBindings.add(countryDataService);
        injectMembersBindings.add(startActivityEventFactory);
        injectMembersBindings.add(recipientListAdapter);
        injectMembersBindings.add(newRecipientListAdapter);
        injectMembersBindings.add(intentFactory);
        injectMembersBindings.add(alertService);
        injectMembersBindings.add(authTaskLauncher);
        injectMembersBindings.add(updateWidgetService);
        injectMembersBindings.add(progressBarService);
        injectMembersBindings.add(logService);
        injectMembersBindings.add(resources);
        injectMembersBindings.add(analyticsService);
        injectMembersBindings.add(mixPanelService);
        injectMembersBindings.add(recipientRequestCancelledEvent);
        injectMembersBindings.add(rupeeDisclaimer);
        injectMembersBindings.add(dateFormatService);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its' dependencies.
     */
    @Override
    public void injectMembers(MyRecipientsView object) {
        // Each field is assigned straight from its binding's get, so any binding that fails to
        // resolve throws here, partway through the list.
        object.peopleService = peopleService.get();
        object.peopleDataService = peopleDataService.get();
        object.countryDataService = countryDataService.get();
        object.startActivityEventFactory = startActivityEventFactory.get();
        // These assignments store Lazy wrappers; the two list adapters are only built later,
        // inside refreshContent.
        object.recipientListAdapter = recipientListAdapter.get();
        object.newRecipientListAdapter = newRecipientListAdapter.get();
        object.intentFactory = intentFactory.get();
        object.alertService = alertService.get();
        object.authTaskLauncher = authTaskLauncher.get();
        object.updateWidgetService = updateWidgetService.get();
        object.progressBarService = progressBarService.get();
        object.logService = logService.get();
        object.resources = resources.get();
        object.analyticsService = analyticsService.get();
        object.mixPanelService = mixPanelService.get();
        object.recipientRequestCancelledEvent = recipientRequestCancelledEvent.get();
        // The disclaimer string is likewise resolved only when the footer click handler calls get
        // on it.
        object.rupeeDisclaimer = rupeeDisclaimer.get();
        object.dateFormatService = dateFormatService.get();
    }
}
