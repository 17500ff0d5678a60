package com.lorletro.android.countries.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<CountryOfResidenceLocalizedTransformer>} implementation
 * which uses constructor injection to create instances.
 * <p>
 * This binding implements {@link javax.inject.Provider} so a
 * {@code CountryOfResidenceLocalizedTransformer} can be retrieved on demand.
 */
public final class CountryOfResidenceLocalizedTransformer$$InjectAdapter extends Binding<CountryOfResidenceLocalizedTransformer>
    implements Provider<CountryOfResidenceLocalizedTransformer> {

  public CountryOfResidenceLocalizedTransformer$$InjectAdapter() {
    // Provide key, members key, true to match the class's @Singleton so one instance is shared,
    // then the class it binds.
    super("com.lorletro.android.countries.transformer.CountryOfResidenceLocalizedTransformer", "members/com.lorletro.android.countries.transformer.CountryOfResidenceLocalizedTransformer", true, CountryOfResidenceLocalizedTransformer.class);
  }

  /**
   * Used internally by the injector to get a CountryOfResidenceLocalizedTransformer.
   */
  @Override
  public CountryOfResidenceLocalizedTransformer get() {
    // The class has no @Inject fields, so constructing it completes creation and no members step
    // follows.
    CountryOfResidenceLocalizedTransformer result = new CountryOfResidenceLocalizedTransformer();
    return result;
  }


}
