/*
 * Supplies FieldIdTransformer instances to the Dagger object graph. attach resolves the two
 * constructor dependencies by key, and getDependencies reports them so the graph can be validated.
 * get then builds the transformer from them, so attach must run before get.
 */
package com.lorletro.android.validation.transformer;

import com.lorletro.android.analytics.service.ExceptionTrackingService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class FieldIdTransformer$$InjectAdapter extends Binding<FieldIdTransformer> implements Provider<FieldIdTransformer> {
  private Binding<Map<String, Integer>> fieldIdMap;
  private Binding<ExceptionTrackingService> exceptionTrackingService;

  public FieldIdTransformer$$InjectAdapter() {
    // The true flag marks the binding as a singleton, so the graph keeps one FieldIdTransformer,
    // matching its @Singleton annotation.
    super("com.lorletro.android.validation.transformer.FieldIdTransformer", "members/com.lorletro.android.validation.transformer.FieldIdTransformer", true, FieldIdTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier prefix in the key selects the map bound under @ValidationFieldIdMap, not an
    // unqualified Map of the same type.
    fieldIdMap = (Binding<Map<String, Integer>>) linker.requestBinding("@com.lorletro.android.validation.annotation.ValidationFieldIdMap()/java.util.Map<java.lang.String, java.lang.Integer>", FieldIdTransformer.class);
    exceptionTrackingService = (Binding<ExceptionTrackingService>) linker.requestBinding("com.lorletro.android.analytics.service.ExceptionTrackingService", FieldIdTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fieldIdMap);
    getBindings.add(exceptionTrackingService);
  }

  @Override
  public FieldIdTransformer get() {
    FieldIdTransformer result = new FieldIdTransformer(fieldIdMap.get(), exceptionTrackingService.get());
    return result;
  }
}
