/*
 * Dagger binding that supplies ReviewCurrencyValueTransformer with the application Context. attach
 * requests the Context binding, getDependencies reports it to the graph, and get passes its value
 * to the constructor, so attach must run before get.
 */
package com.lorletro.android.review.transformer;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewCurrencyValueTransformer$$InjectAdapter extends Binding<ReviewCurrencyValueTransformer> implements Provider<ReviewCurrencyValueTransformer> {
  private Binding<Context> context;

  public ReviewCurrencyValueTransformer$$InjectAdapter() {
    super("com.lorletro.android.review.transformer.ReviewCurrencyValueTransformer", "members/com.lorletro.android.review.transformer.ReviewCurrencyValueTransformer", true, ReviewCurrencyValueTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key puts the ForApplication qualifier in front of the type name, so it resolves to the
    // qualified Context binding rather than to an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.lorletro.android.app.annotation.ForApplication()/android.content.Context", ReviewCurrencyValueTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ReviewCurrencyValueTransformer get() {
    ReviewCurrencyValueTransformer result = new ReviewCurrencyValueTransformer(context.get());
    return result;
  }
}
