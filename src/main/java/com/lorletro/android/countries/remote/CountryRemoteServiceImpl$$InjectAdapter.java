package com.lorletro.android.countries.remote;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import org.springframework.web.client.RestTemplate;

/**
 * A {@code Binding<CountryRemoteServiceImpl>} implementation which constructs
 * {@code CountryRemoteServiceImpl} through its injectable constructor.
 */
public final class CountryRemoteServiceImpl$$InjectAdapter extends Binding<CountryRemoteServiceImpl> implements Provider<CountryRemoteServiceImpl> {
  /**
   * Set only by attach; get before attach would throw a NullPointerException.
   */
  private Binding<Lazy<RestTemplate>> restTemplate;

  public CountryRemoteServiceImpl$$InjectAdapter() {
    // The final true marks this binding as a singleton, matching the @Singleton on the class.
    super("com.lorletro.android.countries.remote.CountryRemoteServiceImpl", "members/com.lorletro.android.countries.remote.CountryRemoteServiceImpl", true, CountryRemoteServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key string must match the qualifier and type on the constructor parameter exactly, or
    // linking fails.
    restTemplate = (Binding<Lazy<RestTemplate>>) linker.requestBinding("@com.lorletro.android.mapi.annotation.MapiCached()/dagger.Lazy<org.springframework.web.client.RestTemplate>", CountryRemoteServiceImpl.class);
  }

  /**
   * Declares the single constructor dependency so the linker can validate the graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restTemplate);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<CountryRemoteServiceImpl>}.
   */
  @Override
  public CountryRemoteServiceImpl get() {
    // Hands over the Lazy itself, not a resolved RestTemplate, so the template is still built on
    // first use.
    CountryRemoteServiceImpl result = new CountryRemoteServiceImpl(restTemplate.get());
    return result;
  }

}
