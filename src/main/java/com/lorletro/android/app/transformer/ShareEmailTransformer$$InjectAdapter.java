/*
 * Dagger binding that builds ShareEmailTransformer by constructor injection. attach requests four
 * bindings by key: Resources, CountryDataService, LanguageService and NumberTransformer.
 * getDependencies reports all four as needed to construct the object. get resolves each one and
 * passes it to the constructor. attach has to be called before get, because every field is null
 * until the linker has filled it.
 */
package com.lorletro.android.app.transformer;

import android.content.res.Resources;

import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.countries.service.CountryDataService;
import com.lorletro.android.language.service.LanguageService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@link com.lorletro.android.app.transformer.ShareEmailTransformer}
 * that also acts as a {@link javax.inject.Provider} of its instances.
 */
public final class ShareEmailTransformer$$InjectAdapter extends Binding<ShareEmailTransformer> implements Provider<ShareEmailTransformer> {
  private Binding<Resources> resources;
  private Binding<CountryDataService> countryDataService;
  private Binding<LanguageService> languageService;
  private Binding<NumberTransformer> numberTransformer;

  public ShareEmailTransformer$$InjectAdapter() {
    // The first key provides the object. The "members/" key is used for members injection. true
    // makes the graph keep a single instance.
    super("com.lorletro.android.app.transformer.ShareEmailTransformer", "members/com.lorletro.android.app.transformer.ShareEmailTransformer", true, ShareEmailTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each binding is requested by the fully qualified class name of its type.
    // ShareEmailTransformer is passed as the requiring class.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ShareEmailTransformer.class);
    countryDataService = (Binding<CountryDataService>) linker.requestBinding("com.lorletro.android.countries.service.CountryDataService", ShareEmailTransformer.class);
    languageService = (Binding<LanguageService>) linker.requestBinding("com.lorletro.android.language.service.LanguageService", ShareEmailTransformer.class);
    numberTransformer = (Binding<NumberTransformer>) linker.requestBinding("com.lorletro.android.common.util.NumberTransformer", ShareEmailTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The four bindings go into getBindings, not injectMembersBindings, because they are
    // constructor arguments and not injected fields.
    getBindings.add(resources);
    getBindings.add(countryDataService);
    getBindings.add(languageService);
    getBindings.add(numberTransformer);
  }

  @Override
  public ShareEmailTransformer get() {
    // The arguments are positional. Their order has to match the constructor's parameter order:
    // resources, country data, language, number transformer.
    ShareEmailTransformer result = new ShareEmailTransformer(resources.get(), countryDataService.get(), languageService.get(), numberTransformer.get());
    return result;
  }

}
