/*
 * Dagger binding for XoomApplication. attach looks up its four service bindings by key string, and
 * getDependencies lists them for members injection. injectMembers assigns each binding's value to
 * the matching field. get creates a fresh application object and injects it.
 */
package com.lorletro.android.app;

import com.lorletro.android.analytics.service.ExceptionTrackingService;
import com.lorletro.android.app.service.BackgroundWatcher;
import com.lorletro.android.common.service.PreferencesServiceImpl;
import com.lorletro.android.notifications.service.NotificationsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class XoomApplication$$InjectAdapter extends Binding<XoomApplication>
    implements Provider<XoomApplication>, MembersInjector<XoomApplication> {
  private Binding<NotificationsService> notificationsService;
  private Binding<ExceptionTrackingService> exceptionTrackingService;
  private Binding<PreferencesServiceImpl> preferencesService;
  private Binding<BackgroundWatcher> backgroundWatcher;

  public XoomApplication$$InjectAdapter() {
    // The arguments are the provide key, the members key, a non-singleton flag and the requesting
    // class, in that order.
    super("com.lorletro.android.app.XoomApplication", "members/com.lorletro.android.app.XoomApplication", false, XoomApplication.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    notificationsService = (Binding<NotificationsService>) linker.requestBinding("com.lorletro.android.notifications.service.NotificationsService", XoomApplication.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", XoomApplication.class);
    preferencesService = (Binding<PreferencesServiceImpl>) linker.requestBinding("com.lorletro.android.common.service.PreferencesServiceImpl", XoomApplication.class);
    backgroundWatcher = (Binding<BackgroundWatcher>) linker.requestBinding("com.lorletro.android.app.service.BackgroundWatcher", XoomApplication.class);
  }

  /**
   * All four dependencies are members bindings; getBindings stays empty because the constructor
   * takes no arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(notificationsService);
    injectMembersBindings.add(exceptionTrackingService);
    injectMembersBindings.add(preferencesService);
    injectMembersBindings.add(backgroundWatcher);
  }

  @Override
  public XoomApplication get() {
    XoomApplication result = new XoomApplication();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(XoomApplication object) {
    object.notificationsService = notificationsService.get();
    object.exceptionTrackingService = exceptionTrackingService.get();
    object.preferencesService = preferencesService.get();
    object.backgroundWatcher = backgroundWatcher.get();
  }
}
