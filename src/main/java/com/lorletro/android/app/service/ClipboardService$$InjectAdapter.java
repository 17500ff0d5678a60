/*
 * Dagger binding that builds ClipboardService. attach looks up the application-qualified Context
 * binding, getDependencies reports it so the graph can check it, and get creates the service from
 * that Context. attach has to run before get, because the context field stays null until then.
 */
package com.lorletro.android.app.service;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection site.
 */
public final class ClipboardService$$InjectAdapter extends Binding<ClipboardService> implements Provider<ClipboardService> {
  private Binding<Context> context;

  public ClipboardService$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on ClipboardService.
    super("com.lorletro.android.app.service.ClipboardService", "members/com.lorletro.android.app.service.ClipboardService", true, ClipboardService.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", ClipboardService.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ClipboardService get() {
    ClipboardService result = new ClipboardService(context.get());
    return result;
  }

}
