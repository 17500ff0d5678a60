/*
 * Dagger binding that builds UpdateWidgetService through its constructor: attach resolves the
 * Context binding through the linker, getDependencies reports it as a construction dependency, and
 * get passes the resolved Context to the constructor. attach has to run before get, because
 * appContext stays null until the linker fills it.
 */
package com.lorletro.android.app.service;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@link com.lorletro.android.app.service.UpdateWidgetService}
 * that also acts as a {@link javax.inject.Provider} of its instances.
 */
public final class UpdateWidgetService$$InjectAdapter extends Binding<UpdateWidgetService> implements Provider<UpdateWidgetService> {
  private Binding<Context> appContext;

  public UpdateWidgetService$$InjectAdapter() {
    // The third argument, true, marks this binding as a singleton, so the graph reuses one
    // instance instead of calling get for each request.
    super("com.lorletro.android.app.service.UpdateWidgetService", "members/com.lorletro.android.app.service.UpdateWidgetService", true, UpdateWidgetService.class);
  }

  @Override
  public void attach(Linker linker) {
    appContext = (Binding<Context>) linker.requestBinding("android.content.Context", UpdateWidgetService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appContext);
  }

  @Override
  public UpdateWidgetService get() {
    UpdateWidgetService result = new UpdateWidgetService(appContext.get());
    return result;
  }

}
