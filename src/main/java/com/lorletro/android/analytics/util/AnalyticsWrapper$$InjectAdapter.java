/*
 * Registers AnalyticsWrapper with the Dagger 1 graph as a singleton that needs a LogServiceImpl.
 * attach() resolves that binding through the linker, and getDependencies() reports it as a
 * constructor dependency. get() passes the resolved log service to a new AnalyticsWrapper.
 */
package com.lorletro.android.analytics.util;

import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.lorletro.android.analytics.util.AnalyticsWrapper}
 */
public final class AnalyticsWrapper$$InjectAdapter extends Binding<AnalyticsWrapper> implements Provider<AnalyticsWrapper> {
    private Binding<LogServiceImpl> logService;

    public AnalyticsWrapper$$InjectAdapter() {
        super("com.lorletro.android.analytics.util.AnalyticsWrapper", "members/com.lorletro.android.analytics.util.AnalyticsWrapper", true, AnalyticsWrapper.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key is the concrete LogServiceImpl class, so the graph must be able to provide that
        // exact class.
        logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", AnalyticsWrapper.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(logService);
    }

    @Override
    public AnalyticsWrapper get() {
        AnalyticsWrapper result = new AnalyticsWrapper(logService.get());
        return result;
    }
}
