/*
 * Supplies CountryNameToResIdTransformer instances to the Dagger 1 object graph. The binding needs
 * no other bindings, so get simply calls the no-argument constructor.
 */
package com.lorletro.android.countrycenter.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CountryNameToResIdTransformer$$InjectAdapter extends Binding<CountryNameToResIdTransformer> implements Provider<CountryNameToResIdTransformer> {

  public CountryNameToResIdTransformer$$InjectAdapter() {
    // The first key is the type's name and the second is its members/ key. The true flag marks the
    // binding as a singleton, matching @Singleton on the class.
    super("com.lorletro.android.countrycenter.transformer.CountryNameToResIdTransformer", "members/com.lorletro.android.countrycenter.transformer.CountryNameToResIdTransformer", true, CountryNameToResIdTransformer.class);
  }

  @Override
  public CountryNameToResIdTransformer get() {
    CountryNameToResIdTransformer result = new CountryNameToResIdTransformer();
    return result;
  }

}
