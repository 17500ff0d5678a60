/*
 * Supplies FacebookService instances to the injection container by calling its constructor with
 * three resolved dependencies. attach must run before get, because it fills the binding fields
 * that get reads. getDependencies lists the same three bindings for linking.
 */
package com.lorletro.android.analytics.service;

import android.content.res.Resources;

import com.lorletro.android.analytics.wrapper.FacebookSDKWrapper;
import com.lorletro.android.common.service.LogServiceImpl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FacebookService$$InjectAdapter extends Binding<FacebookService> implements Provider<FacebookService> {
  private Binding<FacebookSDKWrapper> facebookSDKWrapper;
  private Binding<Resources> resources;
  private Binding<LogServiceImpl> logService;

  public FacebookService$$InjectAdapter() {
    // The true flag registers the binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.analytics.service.FacebookService", "members/com.lorletro.android.analytics.service.FacebookService", true, FacebookService.class);
  }

  @Override
  public void attach(Linker linker) {
    facebookSDKWrapper = (Binding<FacebookSDKWrapper>) linker.requestBinding("com.lorletro.android.analytics.wrapper.FacebookSDKWrapper", FacebookService.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", FacebookService.class);
    logService = (Binding<LogServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.LogServiceImpl", FacebookService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // injectMembersBindings is left untouched, since only constructor parameters are injected.
    getBindings.add(facebookSDKWrapper);
    getBindings.add(resources);
    getBindings.add(logService);
  }

  @Override
  public FacebookService get() {
    // Argument order follows the constructor: wrapper, resources, then log service.
    FacebookService result = new FacebookService(facebookSDKWrapper.get(), resources.get(), logService.get());
    return result;
  }
}
