/*
 * Dagger binding that supplies DisbursementInfoResponseMapper through its no-argument constructor.
 * The true flag marks it singleton, and since it has no dependencies, it overrides neither attach
 * nor getDependencies.
 */
package com.lorletro.android.users.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class DisbursementInfoResponseMapper$$InjectAdapter extends Binding<DisbursementInfoResponseMapper> implements Provider<DisbursementInfoResponseMapper> {

  public DisbursementInfoResponseMapper$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.DisbursementInfoResponseMapper", "members/com.lorletro.android.users.transformer.DisbursementInfoResponseMapper", true, DisbursementInfoResponseMapper.class);
  }

  @Override
  public DisbursementInfoResponseMapper get() {
    DisbursementInfoResponseMapper result = new DisbursementInfoResponseMapper();
    return result;
  }

}
