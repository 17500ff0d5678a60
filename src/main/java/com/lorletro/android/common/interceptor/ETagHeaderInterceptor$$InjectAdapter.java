/*
 * Dagger binding for ETagHeaderInterceptor, scoped as a singleton, whose only dependency is
 * AppDaoService passed through the constructor. attach() resolves that service from the linker,
 * getDependencies() records it as needed by get(), and get() builds the interceptor with it.
 */
package com.lorletro.android.common.interceptor;

import com.lorletro.android.app.dao.AppDaoService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ETagHeaderInterceptor}
 */
public final class ETagHeaderInterceptor$$InjectAdapter extends Binding<ETagHeaderInterceptor>
        implements Provider<ETagHeaderInterceptor> {
    private Binding<AppDaoService> appDaoService;

    public ETagHeaderInterceptor$$InjectAdapter() {
        super("com.lorletro.android.common.interceptor.ETagHeaderInterceptor", "members/com.lorletro.android.common.interceptor.ETagHeaderInterceptor", true, ETagHeaderInterceptor.class);
    }

    @Override
    public void attach(Linker linker) {
        appDaoService = (Binding<AppDaoService>) linker.requestBinding("com.lorletro.android.app.dao.AppDaoService", ETagHeaderInterceptor.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(appDaoService);
    }

    @Override
    public ETagHeaderInterceptor get() {
        // attach() must have run first, or appDaoService is still null here.
        ETagHeaderInterceptor result = new ETagHeaderInterceptor(appDaoService.get());
        return result;
    }
}
