/*
 * Dagger binding that builds a RecipientListAdapter by constructor injection. During linking,
 * attach asks the Linker for the Context, DateFormatService and CountryDataService bindings.
 * getDependencies reports them, and get passes their current values to the constructor.
 */
package com.lorletro.android.app.fragment;

import android.content.Context;

import com.lorletro.android.common.service.DateFormatService;
import com.lorletro.android.countries.service.CountryDataService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipientListAdapter$$InjectAdapter extends Binding<RecipientListAdapter> implements Provider<RecipientListAdapter> {
  private Binding<Context> context;
  private Binding<DateFormatService> dateFormatService;
  private Binding<CountryDataService> countryDataService;

  public RecipientListAdapter$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get call builds a new adapter.
    super("com.lorletro.android.app.fragment.RecipientListAdapter", "members/com.lorletro.android.app.fragment.RecipientListAdapter", false, RecipientListAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name; passing RecipientListAdapter.class records which
    // class needs the binding.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", RecipientListAdapter.class);
    dateFormatService = (Binding<DateFormatService>) linker.requestBinding("com.lorletro.android.common.service.DateFormatService", RecipientListAdapter.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", RecipientListAdapter.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the get set because all three are constructor arguments; no
    // members are injected.
    getBindings.add(context);
    getBindings.add(dateFormatService);
    getBindings.add(countryDataService);
  }

  @Override
  public RecipientListAdapter get() {
    // The argument order must match the constructor: context, date formatter, country data.
    RecipientListAdapter result = new RecipientListAdapter(context.get(), dateFormatService.get(), countryDataService.get());
    return result;
  }
}
