/*
 * Dagger binding for ReviewTransferFeeTransformer, which depends on two other transformers. attach
 * requests the fee value and currency value transformer bindings. getDependencies adds both to the
 * graph's provision set. get builds a new ReviewTransferFeeTransformer from their values.
 */
package com.lorletro.android.review.transformer;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewTransferFeeTransformer$$InjectAdapter extends Binding<ReviewTransferFeeTransformer> implements Provider<ReviewTransferFeeTransformer> {
  private Binding<ReviewFeeValueTransformer> reviewFeeValueTransformer;
  private Binding<ReviewCurrencyValueTransformer> reviewCurrencyValueTransformer;

  public ReviewTransferFeeTransformer$$InjectAdapter() {
    super("com.lorletro.android.review.transformer.ReviewTransferFeeTransformer", "members/com.lorletro.android.review.transformer.ReviewTransferFeeTransformer", true, ReviewTransferFeeTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are the fully qualified class names, and the class argument records
    // ReviewTransferFeeTransformer as the type that needs them.
    reviewFeeValueTransformer = (Binding<ReviewFeeValueTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewFeeValueTransformer", ReviewTransferFeeTransformer.class);
    reviewCurrencyValueTransformer = (Binding<ReviewCurrencyValueTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewCurrencyValueTransformer", ReviewTransferFeeTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(reviewFeeValueTransformer);
    getBindings.add(reviewCurrencyValueTransformer);
  }

  @Override
  public ReviewTransferFeeTransformer get() {
    // Argument order matches the constructor: fee value transformer, then currency value
    // transformer. attach must have run first, or both fields are still null.
    ReviewTransferFeeTransformer result = new ReviewTransferFeeTransformer(reviewFeeValueTransformer.get(), reviewCurrencyValueTransformer.get());
    return result;
  }
}
