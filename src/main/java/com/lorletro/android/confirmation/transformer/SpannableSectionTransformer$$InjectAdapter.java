/*
 * Supplies SpannableSectionTransformer instances to the Dagger object graph through constructor
 * injection. attach must run first: it asks the Linker for one binding per constructor dependency,
 * each keyed by the dependency's fully qualified type name. getDependencies then reports those
 * seven bindings so the graph can link and check them. get pulls a value from each binding and
 * passes them to the constructor.
 */
package com.lorletro.android.confirmation.transformer;

import android.content.Context;
import android.content.res.Resources;

import com.lorletro.android.analytics.service.AnalyticsService;
import com.lorletro.android.app.service.ClipboardService;
import com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer;
import com.lorletro.android.common.util.NumberTransformer;
import com.lorletro.android.ui.service.ToastService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SpannableSectionTransformer$$InjectAdapter extends Binding<SpannableSectionTransformer> implements Provider<SpannableSectionTransformer> {
  private Binding<Context> context;
  private Binding<Resources> resources;
  private Binding<RecipientTaxDisclaimerTransformer> recipientTaxDisclaimerTransformer;
  private Binding<ClipboardService> clipboardService;
  private Binding<AnalyticsService> analyticsService;
  private Binding<ToastService> toastService;
  private Binding<NumberTransformer> numberTransformer;

  public SpannableSectionTransformer$$InjectAdapter() {
    // The first key is the one used to request an instance and the second, prefixed with
    // "members/", is the one used for member injection. The true flag marks the binding as a
    // singleton, matching @Singleton on the class.
    super("com.lorletro.android.confirmation.transformer.SpannableSectionTransformer", "members/com.lorletro.android.confirmation.transformer.SpannableSectionTransformer", true, SpannableSectionTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is a bare type name with no qualifier, so it only resolves if some module or
    // adapter provides exactly that type under that key. The second argument records which class
    // asked for it.
    context = (Binding<Context>)linker.requestBinding("android.content.Context", SpannableSectionTransformer.class);
    resources = (Binding<Resources>)linker.requestBinding("android.content.res.Resources", SpannableSectionTransformer.class);
    recipientTaxDisclaimerTransformer = (Binding<RecipientTaxDisclaimerTransformer>)linker.requestBinding("com.lorletro.android.cfpb.transformer.RecipientTaxDisclaimerTransformer", SpannableSectionTransformer.class);
    clipboardService = (Binding<ClipboardService>)linker.requestBinding("com.lorletro.android.app.service.ClipboardService", SpannableSectionTransformer.class);
    analyticsService = (Binding<AnalyticsService>)linker.requestBinding("com.lorletro.android.analytics.service.AnalyticsService", SpannableSectionTransformer.class);
    toastService = (Binding<ToastService>)linker.requestBinding("com.lorletro.android.ui.service.ToastService", SpannableSectionTransformer.class);
    numberTransformer = (Binding<NumberTransformer>)linker.requestBinding("com.lorletro.android.common.util.NumberTransformer", SpannableSectionTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven go into getBindings because they are constructor arguments; injectMembersBindings
    // stays empty because this adapter injects no fields.
    getBindings.add(context);
    getBindings.add(resources);
    getBindings.add(recipientTaxDisclaimerTransformer);
    getBindings.add(clipboardService);
    getBindings.add(analyticsService);
    getBindings.add(toastService);
    getBindings.add(numberTransformer);
  }

  @Override
  public SpannableSectionTransformer get() {
    // The argument order must match the constructor's parameter order. Each get may return a
    // shared or a fresh object, depending on how that dependency is bound.
    SpannableSectionTransformer result = new SpannableSectionTransformer(context.get(), resources.get(), recipientTaxDisclaimerTransformer.get(), clipboardService.get(), analyticsService.get(), toastService.get(), numberTransformer.get());
    return result;
  }
}
