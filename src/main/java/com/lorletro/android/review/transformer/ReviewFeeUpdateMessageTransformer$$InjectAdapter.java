/*
 * Dagger binding for ReviewFeeUpdateMessageTransformer. attach looks up the fee value transformer
 * and the Resources bindings, getDependencies reports both to the graph, and get builds the
 * transformer from their values. get relies on attach having filled the two fields, which are null
 * before it runs.
 */
package com.lorletro.android.review.transformer;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ReviewFeeUpdateMessageTransformer$$InjectAdapter extends Binding<ReviewFeeUpdateMessageTransformer> implements Provider<ReviewFeeUpdateMessageTransformer> {
  private Binding<ReviewFeeValueTransformer> reviewFeeValueTransformer;
  private Binding<Resources> resources;

  public ReviewFeeUpdateMessageTransformer$$InjectAdapter() {
    super("com.lorletro.android.review.transformer.ReviewFeeUpdateMessageTransformer", "members/com.lorletro.android.review.transformer.ReviewFeeUpdateMessageTransformer", true, ReviewFeeUpdateMessageTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Both keys are plain fully qualified type names with no qualifier, and each names
    // ReviewFeeUpdateMessageTransformer as the type that requires it.
    reviewFeeValueTransformer = (Binding<ReviewFeeValueTransformer>) linker.requestBinding("com.lorletro.android.review.transformer.ReviewFeeValueTransformer", ReviewFeeUpdateMessageTransformer.class);
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ReviewFeeUpdateMessageTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(reviewFeeValueTransformer);
    getBindings.add(resources);
  }

  @Override
  public ReviewFeeUpdateMessageTransformer get() {
    // Arguments follow the constructor's order: fee value transformer first, Resources second.
    // Reuse of one instance comes from the singleton flag given to the superclass.
    ReviewFeeUpdateMessageTransformer result = new ReviewFeeUpdateMessageTransformer(reviewFeeValueTransformer.get(), resources.get());
    return result;
  }
}
