/*
 * Supplies IntentNotAvailableService instances to a Dagger object graph. The linker first calls
 * attach, which looks up one binding for each constructor argument by its key. getDependencies
 * then reports those bindings so the graph can check and link them. Only after that can get build
 * the service, taking a value from each binding in the constructor's parameter order. The fields
 * are the state these steps share, so calling get before attach fails on the null bindings.
 */
package com.lorletro.android.ui.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.common.event.StartActivityEvent;
import com.lorletro.android.common.factory.IntentFactory;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link IntentNotAvailableService} objects.
 * 
 */
public final class IntentNotAvailableService$$InjectAdapter extends Binding<IntentNotAvailableService> implements Provider<IntentNotAvailableService> {
    private Binding<LogServiceImpl> logService;
    private Binding<ExceptionTrackingService> exceptionTrackingService;
    private Binding<ToastService> toastService;
    private Binding<IntentFactory> intentFactory;
    private Binding<StartActivityEvent.Factory> startActivityEventFactory;
    private Binding<Resources> resources;
    private Binding<ErrorMessageServiceImpl> errorMessageService;

    @SuppressWarnings("unchecked")
    public IntentNotAvailableService$$InjectAdapter() {
        // Passes the provide key, the members-injection key, true to mark the binding as a
        // singleton in line with the service's @Singleton annotation, and the class that requires
        // these bindings.
        super("com.lorletro.android.ui.service.IntentNotAvailableService", "members/com.lorletro.android.ui.service.IntentNotAvailableService", true,
            IntentNotAvailableService.class);
    }

    @Override
    public void attach(final Linker linker) {
        // Each key is the fully qualified type name, and nested types are written with '$', as in
        // StartActivityEvent$Factory below. The service class is named as the requester of each
        // dependency.
        logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", IntentNotAvailableService.class);
        exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService",
            IntentNotAvailableService.class);
        toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", IntentNotAvailableService.class);
        intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.lorletro.android.common.factory.IntentFactory", IntentNotAvailableService.class);
        startActivityEventFactory = (Binding<StartActivityEvent.Factory>) linker.requestBinding("com.lorletro.android.common.event.StartActivityEvent$Factory",
            IntentNotAvailableService.class);
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", IntentNotAvailableService.class);
        errorMessageService =
            (Binding<ErrorMessageServiceImpl>) linker.requestBinding("com.lorletro.android.ui.service.ErrorMessageServiceImpl", IntentNotAvailableService.class);
    }

    @Override
    public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into getBindings because the service takes them through its
        // constructor. injectMembersBindings is left empty because no fields are injected
        // afterwards.
        getBindings.add(logService);
        getBindings.add(exceptionTrackingService);
        getBindings.add(toastService);
        getBindings.add(intentFactory);
        getBindings.add(startActivityEventFactory);
        getBindings.add(resources);
        getBindings.add(errorMessageService);
    }

    @Override
    public IntentNotAvailableService get() {
        // Argument order must match the constructor's parameter list exactly, or a value of the
        // wrong type would be passed.
        IntentNotAvailableService result =
            new IntentNotAvailableService(logService.get(), exceptionTrackingService.get(), toastService.get(), intentFactory.get(),
                startActivityEventFactory.get(), resources.get(), errorMessageService.get());
        return result;
    }
}
