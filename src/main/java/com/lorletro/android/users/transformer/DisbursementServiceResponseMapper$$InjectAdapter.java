/*
 * Dagger binding that supplies DisbursementServiceResponseMapper by calling its no-argument
 * constructor. The true flag marks it singleton, and with no dependencies it overrides neither
 * attach nor getDependencies.
 */
package com.lorletro.android.users.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class DisbursementServiceResponseMapper$$InjectAdapter extends Binding<DisbursementServiceResponseMapper> implements Provider<DisbursementServiceResponseMapper> {

  public DisbursementServiceResponseMapper$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.DisbursementServiceResponseMapper", "members/com.lorletro.android.users.transformer.DisbursementServiceResponseMapper", true, DisbursementServiceResponseMapper.class);
  }

  @Override
  public DisbursementServiceResponseMapper get() {
    DisbursementServiceResponseMapper result = new DisbursementServiceResponseMapper();
    return result;
  }

}
