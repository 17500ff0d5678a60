/*
 * Wires StatusView's injected fields for Dagger. attach looks up one binding per field by its key,
 * getDependencies reports those bindings as members-injection dependencies, and injectMembers
 * copies each binding's current value into the matching field of a StatusView. The calls must come
 * in that order, because injectMembers dereferences binding fields that only attach fills, so on a
 * fresh adapter it would throw a NullPointerException. The binding fields are the adapter's only
 * state and are shared by every StatusView it injects. It writes StatusView's package-private
 * fields directly, which works because both classes sit in the same package.
 */
package com.lorletro.android.status.view;

import android.content.res.Resources;

import com.lorletro.android.alert.event.AlertEvent;
import com.lorletro.android.analytics.model.ScreenEvent;
import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.app.service.UpdateWidgetService;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.common.service.LogServiceImpl;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.status.service.StatusService;
import com.lorletro.android.ui.listener.GoBackListener;
import com.lorletro.android.ui.service.AlertService;
import com.lorletro.android.ui.service.ErrorMessageServiceImpl;
import com.lorletro.android.ui.service.ToastService;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.service.TransferService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Defines no get override, so it fills the fields of an existing StatusView rather than creating
 * one; StatusView is built with its own constructor arguments.
 */
public final class StatusView$$InjectAdapter
    extends Binding<StatusView>
    implements MembersInjector<StatusView>
{
    private Binding<AlertService> alertService;
    private Binding<GoBackListener> goBackListener;
    private Binding<ToastService> toastService;
    private Binding<ClipboardService> clipboardService;
    private Binding<TransferService> transferService;
    private Binding<PeopleServiceImpl> peopleService;
    private Binding<ErrorMessageServiceImpl> errorMessageService;
    private Binding<CountryDataService> countryDataService;
    private Binding<StatusService> statusService;
    private Binding<UpdateWidgetService> updateWidgetService;
    private Binding<AuthorizationTaskLauncher> authTaskLauncher;
    private Binding<AnalyticsService> analyticsService;
    private Binding<NumberTransformer> numberTransformer;
    /**
     * Bound under a qualified key rather than the plain String key, so it receives the String
     * provided for that qualifier and not any other String binding.
     */
    private Binding<String> contactPhoneNumber;
    private Binding<LogServiceImpl> logService;
    private Binding<ScreenEvent> screenEvent;
    private Binding<DateFormatService> dateFormatService;
    private Binding<Resources> resources;
    /**
     * Also bound under a qualified key; an AlertEvent bound without the qualifier does not satisfy
     * it.
     */
    private Binding<AlertEvent> transferCancellationConfirmationAlertEvent;

    public StatusView$$InjectAdapter() {
        // The null provide key means this binding can only inject members, and the linker finds it
        // by the members key, which is "members/" plus the class name; false marks it as not a
        // singleton, and StatusView.class is recorded as the type that requires it.
        super(null, "members/com.lorletro.android.status.view.StatusView", false, StatusView.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each request passes the key string of the field's type, with StatusView.class as the
        // requester so that a missing binding is reported against this class. A key must match the
        // key a module provides exactly, so renaming a class without updating its string here
        // breaks the lookup.
        screenEvent = (Binding<ScreenEvent>) linker.requestBinding("com.lorletro.android.analytics.model.ScreenEvent", StatusView.class);
        logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", StatusView.class);
        peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", StatusView.class);
        countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", StatusView.class);
        // A qualified key takes the form annotation, slash, type; the empty parentheses mean the
        // qualifier carries no attribute values.
        contactPhoneNumber = (Binding<String>) linker.requestBinding("@com.lorletro.android.phone.annotation.XoomContactNumber()/java.lang.String", StatusView.class);
        transferService = (Binding<TransferService>) linker.requestBinding("com.lorletro.android.users.service.TransferService", StatusView.class);
        goBackListener = (Binding<GoBackListener>) linker.requestBinding("com.lorletro.android.ui.listener.GoBackListener", StatusView.class);
        errorMessageService = (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", StatusView.class);
        authTaskLauncher = (Binding<AuthorizationTaskLauncher>) linker.requestBinding("com.lorletro.android.auth.task.AuthorizationTaskLauncher", StatusView.class);
        updateWidgetService = (Binding<UpdateWidgetService>) linker.requestBinding("com.lorletro.android.app.service.UpdateWidgetService", StatusView.class);
        clipboardService = (Binding<ClipboardService>) linker.requestBinding("com.lorletro.android.app.service.ClipboardService", StatusView.class);
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", StatusView.class);
        toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", StatusView.class);
        alertService = (Binding<AlertService>) linker.requestBinding("com.lorletro.android.ui.service.AlertService", StatusView.class);
        numberTransformer = (Binding<NumberTransformer>) linker.requestBinding("com.lorletro.android.common.util.NumberTransformer", StatusView.class);
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", StatusView.class);
        dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", StatusView.class);
        statusService = (Binding<StatusService>) linker.requestBinding("com.lorletro.android.status.service.StatusService", StatusView.class);
        transferCancellationConfirmationAlertEvent = (Binding<AlertEvent>) linker.requestBinding("@com.lorletro.android.transfercancellation.annotation.TransferCancellationConfirmation()/com.lorletro.android.alert.event.AlertEvent", StatusView.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All nineteen bindings go into the members-injection set and none into getBindings,
        // because this adapter never builds a StatusView itself; the linker uses this set to
        // resolve each dependency before injection.
        injectMembersBindings.add(screenEvent);
        injectMembersBindings.add(logService);
        injectMembersBindings.add(peopleService);
        injectMembersBindings.add(countryDataService);
        injectMembersBindings.add(contactPhoneNumber);
        injectMembersBindings.add(transferService);
        injectMembersBindings.add(goBackListener);
        injectMembersBindings.add(errorMessageService);
        injectMembersBindings.add(authTaskLauncher);
        injectMembersBindings.add(updateWidgetService);
        injectMembersBindings.add(clipboardService);
        injectMembersBindings.add(resources);
        injectMembersBindings.add(toastService);
        injectMembersBindings.add(alertService);
        injectMembersBindings.add(numberTransformer);
        injectMembersBindings.add(analyticsService);
        injectMembersBindings.add(dateFormatService);
        injectMembersBindings.add(statusService);
        injectMembersBindings.add(transferCancellationConfirmationAlertEvent);
    }

    @Override
    public void injectMembers(StatusView object) {
        // Each get call asks the binding for its value at this moment, so whether two views share
        // an instance depends on how each type is bound, not on this adapter. No assignment reads
        // another field, so their order has no effect.
        object.screenEvent = screenEvent.get();
        object.logService = logService.get();
        object.peopleService = peopleService.get();
        object.countryDataService = countryDataService.get();
        object.contactPhoneNumber = contactPhoneNumber.get();
        object.transferService = transferService.get();
        object.goBackListener = goBackListener.get();
        object.errorMessageService = errorMessageService.get();
        object.authTaskLauncher = authTaskLauncher.get();
        object.updateWidgetService = updateWidgetService.get();
        object.clipboardService = clipboardService.get();
        object.resources = resources.get();
        object.toastService = toastService.get();
        object.alertService = alertService.get();
        object.numberTransformer = numberTransformer.get();
        object.analyticsService = analyticsService.get();
        object.dateFormatService = dateFormatService.get();
        object.statusService = statusService.get();
        object.transferCancellationConfirmationAlertEvent = transferCancellationConfirmationAlertEvent.get();
    }
}
