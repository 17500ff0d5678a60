/*
 * Dagger binding that lets the object graph build RiskHeadersInterceptor through its @Inject
 * constructor. The graph first calls attach, which looks up the bindings for the fingerprint
 * service and the network info service by their key strings. getDependencies then reports those
 * bindings as get-time dependencies, and get builds a new interceptor from the two resolved
 * instances. attach must run before get, because both binding fields stay null until it has run.
 */
package com.lorletro.android.risk.interceptor;

import com.lorletro.android.risk.service.DeviceFingerprintService;
import com.lorletro.android.risk.service.NetworkInfoServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RiskHeadersInterceptor$$InjectAdapter extends Binding<RiskHeadersInterceptor> implements Provider<RiskHeadersInterceptor> {
  private Binding<DeviceFingerprintService> deviceFingerprintService;
  private Binding<NetworkInfoServiceImpl> networkInfoService;

  public RiskHeadersInterceptor$$InjectAdapter() {
    // The false argument marks the binding as not singleton, so each call to get returns a new
    // interceptor.
    super("com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", "members/com.lorletro.android.risk.interceptor.RiskHeadersInterceptor", false, RiskHeadersInterceptor.class);
  }

  /**
   * Used internally to link relationships to the object graph.
   */
  @Override public void attach(Linker linker) {
    deviceFingerprintService = (Binding<DeviceFingerprintService>) linker.requestBinding("com.lorletro.android.risk.service.DeviceFingerprintService", RiskHeadersInterceptor.class);
    networkInfoService = (Binding<NetworkInfoServiceImpl>) linker.requestBinding("com.lorletro.android.risk.service.NetworkInfoServiceImpl", RiskHeadersInterceptor.class);
  }

  /**
   * Used internally retrieve dependencies to the object graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(deviceFingerprintService);
    getBindings.add(networkInfoService);
  }

  /**
   * Used internally to create instances.
   */
  @Override public RiskHeadersInterceptor get() {
    // The resolved services are passed in the constructor's parameter order: fingerprint service
    // first, then network info service.
    RiskHeadersInterceptor result = new RiskHeadersInterceptor(deviceFingerprintService.get(), networkInfoService.get());
    return result;
  }
}
