package com.lorletro.android.countries.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<CountryOfResidenceNameTransformer>} implementation
 * which uses constructor injection to create instances.
 * <p>
 * This binding implements {@link javax.inject.Provider} so a
 * {@code CountryOfResidenceNameTransformer} can be retrieved on demand.
 */
public final class CountryOfResidenceNameTransformer$$InjectAdapter extends Binding<CountryOfResidenceNameTransformer>
    implements Provider<CountryOfResidenceNameTransformer> {

  public CountryOfResidenceNameTransformer$$InjectAdapter() {
    // The true flag matches the class's @Singleton, so get() runs once per injector and the
    // instance is reused.
    super("com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer", "members/com.lorletro.android.countries.transformer.CountryOfResidenceNameTransformer", true, CountryOfResidenceNameTransformer.class);
  }

  /**
   * Used internally by the injector to get a CountryOfResidenceNameTransformer.
   */
  @Override
  public CountryOfResidenceNameTransformer get() {
    // No injected fields exist, so nothing runs after the constructor.
    CountryOfResidenceNameTransformer result = new CountryOfResidenceNameTransformer();
    return result;
  }


}
