/*
 * Provides Dagger members injection for UpdatedView. attach resolves bindings for the date
 * formatter and the toast service, getDependencies lists them as members-injection dependencies,
 * and injectMembers writes their values into the view's fields. attach has to come first.
 */
package com.lorletro.android.app.view;

import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.ui.service.ToastService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UpdatedView$$InjectAdapter extends Binding<UpdatedView> implements MembersInjector<UpdatedView> {
  private Binding<DateFormatService> dateFormatService;
  private Binding<ToastService> toastService;

  public UpdatedView$$InjectAdapter() {
    // This is a members-only key with no provide key and no singleton, so the adapter fills an
    // existing UpdatedView but never constructs one.
    super(null, "members/com.lorletro.android.app.view.UpdatedView", false, UpdatedView.class);
  }

  @Override
  public void attach(Linker linker) {
    dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", UpdatedView.class);
    toastService = (Binding<ToastService>) linker.requestBinding("com.lorletro.android.ui.service.ToastService", UpdatedView.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dateFormatService);
    injectMembersBindings.add(toastService);
  }

  @Override
  public void injectMembers(UpdatedView object) {
    object.dateFormatService = dateFormatService.get();
    object.toastService = toastService.get();
  }
}
