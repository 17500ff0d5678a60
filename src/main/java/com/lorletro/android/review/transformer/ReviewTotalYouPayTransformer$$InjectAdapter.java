/*
 * Dagger binding for ReviewTotalYouPayTransformer. attach resolves the currency value transformer
 * and Resources bindings, getDependencies reports them so the graph links them, and get builds the
 * transformer from both values.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewTotalYouPayTransformer$$InjectAdapter extends Binding<ReviewTotalYouPayTransformer> implements Provider<ReviewTotalYouPayTransformer> {
  private Binding<ReviewCurrencyValueTransformer> reviewCurrencyValueTransformer;
  private Binding<Resources> resources;

  public ReviewTotalYouPayTransformer$$InjectAdapter() {
    super("com.lorletro.android.review.transformer.ReviewTotalYouPayTransformer", "members/com.lorletro.android.review.transformer.ReviewTotalYouPayTransformer", true, ReviewTotalYouPayTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The currency transformer's own binding carries the singleton flag, so the graph can hand
    // this transformer a shared instance.
    reviewCurrencyValueTransformer = (Binding<ReviewCurrencyValueTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewCurrencyValueTransformer", ReviewTotalYouPayTransformer.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewTotalYouPayTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(reviewCurrencyValueTransformer);
    getBindings.add(resources);
  }

  @Override
  public ReviewTotalYouPayTransformer get() {
    // The fields are set only in attach, so this call needs attach to have run first.
    ReviewTotalYouPayTransformer result = new ReviewTotalYouPayTransformer(reviewCurrencyValueTransformer.get(), resources.get());
    return result;
  }
}
