/*
 * Dagger binding for WidgetEntryPointHandlerService, whose only dependency is the analytics
 * service. attach looks that binding up by its type key, getDependencies reports it to the linker,
 * and get passes its value to the constructor, so attach has to run before get.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.analytics.service.AnalyticsService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link WidgetEntryPointHandlerService}.
 * Used internally by Dagger.
 * 
 */
public final class WidgetEntryPointHandlerService$$InjectAdapter extends Binding<WidgetEntryPointHandlerService>
        implements Provider<WidgetEntryPointHandlerService> {
    private Binding<AnalyticsService> analyticsService;

    public WidgetEntryPointHandlerService$$InjectAdapter() {
        // The true flag registers the binding as a singleton, matching @Singleton on the service.
        super("com.lorletro.android.entrypoint.service.WidgetEntryPointHandlerService", "members/com.lorletro.android.entrypoint.service.WidgetEntryPointHandlerService", true, WidgetEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     *
     * @throws RuntimeException if a binding cannot be created.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", WidgetEntryPointHandlerService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The analytics service is a constructor argument, so it belongs in getBindings. No member
        // injection is needed because the service's field has no @Inject.
        getBindings.add(analyticsService);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WidgetEntryPointHandlerService get() {
        WidgetEntryPointHandlerService result = new WidgetEntryPointHandlerService(analyticsService.get());
        return result;
    }

}
