/*
 * Dagger adapter that exposes RiskModule's single provider method to the object graph. getBindings
 * registers one binding under the DeviceFingerprintService key. That binding's attach looks up the
 * application Context qualified with ForApplication, and getDependencies reports it. Its get then
 * calls provideDeviceFingerprintService on the module instance with the resolved Context.
 */
package com.lorletro.android.risk.module;

import android.content.Context;

import com.lorletro.android.risk.service.DeviceFingerprintService;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class RiskModule$$ModuleAdapter extends ModuleAdapter<RiskModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RiskModule$$ModuleAdapter() {
    // These arguments match the module annotation: the module injects nothing, does not override,
    // includes nothing, is not complete and is a library module.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  protected RiskModule newModule() {
    return new RiskModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    // The map key is the bare type name with no qualifier, so only unqualified requests for
    // DeviceFingerprintService resolve to this binding.
    map.put("com.lorletro.android.risk.service.DeviceFingerprintService", new ProvideDeviceFingerprintServiceProvidesAdapter(module));
  }

  public static final class ProvideDeviceFingerprintServiceProvidesAdapter extends Binding<DeviceFingerprintService> implements Provider<DeviceFingerprintService> {
    private final RiskModule module;
    private Binding<Context> application;

    public ProvideDeviceFingerprintServiceProvidesAdapter(RiskModule module) {
      // The binding is not singleton, so each call to get runs the provider method again and
      // returns a new service.
      super("com.lorletro.android.risk.service.DeviceFingerprintService", null, false, "com.lorletro.android.risk.module.RiskModule.provideDeviceFingerprintService()");
      this.module = module;
      // Marking the binding as library means the graph does not report it as an error if nothing
      // uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ForApplication qualifier, so it resolves to the application Context
      // binding rather than a plain Context.
      application = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", RiskModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override
    public DeviceFingerprintService get() {
      return module.provideDeviceFingerprintService(application.get());
    }
  }
}
