/*
 * Provides GoToWebsiteButtonListener to the Dagger graph. attach resolves the WebsiteLaunchService
 * binding and getDependencies declares it. get wraps that service in a new listener, so attach has
 * to run first.
 */
package com.lorletro.android.website.listener;

import com.lorletro.android.website.service.WebsiteLaunchService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GoToWebsiteButtonListener$$InjectAdapter extends Binding<GoToWebsiteButtonListener> implements Provider<GoToWebsiteButtonListener> {
  private Binding<WebsiteLaunchService> websiteLaunchService;

  public GoToWebsiteButtonListener$$InjectAdapter() {
    // false marks the binding as not a singleton, so each injection gets a fresh listener; the
    // class has no @Singleton.
    super("com.lorletro.android.website.listener.GoToWebsiteButtonListener", "members/com.lorletro.android.website.listener.GoToWebsiteButtonListener", false, GoToWebsiteButtonListener.class);
  }

  @Override
  public void attach(Linker linker) {
    websiteLaunchService = (Binding<WebsiteLaunchService>) linker.requestBinding("com.lorletro.android.website.service.WebsiteLaunchService", GoToWebsiteButtonListener.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(websiteLaunchService);
  }

  @Override
  public GoToWebsiteButtonListener get() {
    GoToWebsiteButtonListener result = new GoToWebsiteButtonListener(websiteLaunchService.get());
    return result;
  }
}
