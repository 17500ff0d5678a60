/*
 * Dagger binding that builds LanguageService. attach looks up the Resources and DateFormatService
 * bindings by key, getDependencies reports both as construction-time dependencies, and get passes
 * their values to the constructor. attach must run before get, because both binding fields are
 * null until then.
 */
package com.lorletro.android.language.service;

import android.content.res.Resources;

import com.lorletro.android.common.service.DateFormatService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LanguageService$$InjectAdapter extends Binding<LanguageService> implements Provider<LanguageService> {
  private Binding<Resources> resources;
  private Binding<DateFormatService> dateFormatService;

  public LanguageService$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, a singleton flag set to true to
    // match @Singleton, and the bound class.
    super("com.lorletro.android.language.service.LanguageService", "members/com.lorletro.android.language.service.LanguageService", true, LanguageService.class);
  }

  @Override public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", LanguageService.class);
    dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", LanguageService.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(dateFormatService);
  }

  @Override public LanguageService get() {
    LanguageService result = new LanguageService(resources.get(), dateFormatService.get());
    return result;
  }
}
