/*
 * Dagger binding that builds NetworkInfoServiceImpl through its @Inject constructor. attach
 * resolves the ForApplication Context, getDependencies reports it, and get passes it to a new
 * instance. The binding is not singleton, so each call to get creates a new service.
 */
package com.lorletro.android.risk.service;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NetworkInfoServiceImpl$$InjectAdapter extends Binding<NetworkInfoServiceImpl> implements Provider<NetworkInfoServiceImpl> {
  private Binding<Context> context;

  public NetworkInfoServiceImpl$$InjectAdapter() {
    super("com.lorletro.android.risk.service.NetworkInfoServiceImpl", "members/com.lorletro.android.risk.service.NetworkInfoServiceImpl", false, NetworkInfoServiceImpl.class);
  }

  /**
   * Used internally to link relationships to the object graph.
   */
  @Override public void attach(Linker linker) {
    // The qualifier in this key has to match the constructor parameter's ForApplication
    // annotation; otherwise linking would look for a different Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", NetworkInfoServiceImpl.class);
  }

  /**
   * Used internally retrieve dependencies to the object graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  /**
   * Used internally to create instances.
   */
  @Override public NetworkInfoServiceImpl get() {
    NetworkInfoServiceImpl result = new NetworkInfoServiceImpl(context.get());
    return result;
  }
}
