/*
 * Dagger binding that builds TransferConfirmationService through its no-argument constructor; with
 * no dependencies it overrides neither attach nor getDependencies.
 */
package com.lorletro.android.review.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class TransferConfirmationService$$InjectAdapter extends Binding<TransferConfirmationService> implements Provider<TransferConfirmationService> {

  public TransferConfirmationService$$InjectAdapter() {
    super("com.lorletro.android.review.service.TransferConfirmationService", "members/com.lorletro.android.review.service.TransferConfirmationService", true, TransferConfirmationService.class);
  }

  @Override
  public TransferConfirmationService get() {
    // Creates a new object per call; single-instance reuse comes from the true singleton flag
    // passed to the superclass.
    TransferConfirmationService result = new TransferConfirmationService();
    return result;
  }
}
