/*
 * Dagger binding for ReviewFeeValueTransformer, whose single dependency is Resources. attach
 * resolves it, getDependencies reports it, and get builds the transformer with the resolved
 * Resources.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewFeeValueTransformer$$InjectAdapter extends Binding<ReviewFeeValueTransformer> implements Provider<ReviewFeeValueTransformer> {
  private Binding<Resources> resources;

  public ReviewFeeValueTransformer$$InjectAdapter() {
    super("com.lorletro.android.review.transformer.ReviewFeeValueTransformer", "members/com.lorletro.android.review.transformer.ReviewFeeValueTransformer", true, ReviewFeeValueTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewFeeValueTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override
  public ReviewFeeValueTransformer get() {
    // Creates a new object per call; the true singleton flag passed to the superclass lets the
    // graph reuse one.
    ReviewFeeValueTransformer result = new ReviewFeeValueTransformer(resources.get());
    return result;
  }
}
