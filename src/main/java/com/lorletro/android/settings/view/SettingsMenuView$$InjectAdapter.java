/*
 * Dagger members injector for SettingsMenuView; the view has no @Inject constructor, so some other
 * code creates it. attach looks up the bindings for the notifications, people and analytics
 * services. getDependencies lists them as members dependencies, and injectMembers copies one
 * instance of each into the view's package-private fields. attach must run before injectMembers.
 */
package com.lorletro.android.settings.view;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.notifications.service.NotificationsService;
import com.lorletro.android.users.service.PeopleServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SettingsMenuView$$InjectAdapter extends Binding<SettingsMenuView> implements MembersInjector<SettingsMenuView> {
  private Binding<NotificationsService> notificationsService;
  private Binding<PeopleServiceImpl> peopleService;
  private Binding<AnalyticsService> analyticsService;

  public SettingsMenuView$$InjectAdapter() {
    // The provide key is null because the graph cannot construct this view; it can only fill in
    // the fields of an existing one.
    super(null, "members/com.lorletro.android.settings.view.SettingsMenuView", false, SettingsMenuView.class);
  }

  /**
   * Used internally to link relationships to the object graph.
   */
  @Override public void attach(Linker linker) {
    notificationsService = (Binding<NotificationsService>) linker.requestBinding("com.lorletro.android.notifications.service.NotificationsService", SettingsMenuView.class);
    peopleService = (Binding<PeopleServiceImpl>) linker.requestBinding("com.lorletro.android.users.service.PeopleServiceImpl", SettingsMenuView.class);
    analyticsService = (Binding<AnalyticsService>) linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", SettingsMenuView.class);
  }

  /**
   * Used internally retrieve dependencies to the object graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into the members set rather than the get set, because they are needed only for
    // field injection.
    injectMembersBindings.add(notificationsService);
    injectMembersBindings.add(peopleService);
    injectMembersBindings.add(analyticsService);
  }

  /**
   * Used internally to inject members of an already created object.
   */
  @Override public void injectMembers(SettingsMenuView object) {
    // Direct field writes work because the fields are package-private and this class is in the
    // same package.
    object.notificationsService = notificationsService.get();
    object.peopleService = peopleService.get();
    object.analyticsService = analyticsService.get();
  }
}
