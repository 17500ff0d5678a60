/*
 * Dagger binding that builds BasicHeadersInterceptor through constructor injection. attach() asks
 * the linker for the DeviceIdService binding, getDependencies() lists it among the get-time
 * dependencies, and get() passes the resolved service into the constructor.
 */
package com.lorletro.android.common.interceptor;

import com.lorletro.android.app.service.DeviceIdService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link BasicHeadersInterceptor}
 */
public final class BasicHeadersInterceptor$$InjectAdapter extends Binding<BasicHeadersInterceptor>
        implements Provider<BasicHeadersInterceptor> {
    private Binding<DeviceIdService> deviceIdService;

    public BasicHeadersInterceptor$$InjectAdapter() {
        // The false flag means the binding is not singleton, matching the class's lack of
        // @Singleton, so each get() yields a new interceptor.
        super("com.lorletro.android.common.interceptor.BasicHeadersInterceptor", "members/com.lorletro.android.common.interceptor.BasicHeadersInterceptor", false, BasicHeadersInterceptor.class);
    }

    @Override
    public void attach(Linker linker) {
        deviceIdService = (Binding<DeviceIdService>) linker.requestBinding("com.lorletro.android.app.service.DeviceIdService", BasicHeadersInterceptor.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(deviceIdService);
    }

    @Override
    public BasicHeadersInterceptor get() {
        BasicHeadersInterceptor result = new BasicHeadersInterceptor(deviceIdService.get());
        return result;
    }
}
