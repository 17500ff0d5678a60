/*
 * Supplies PaymentDetailsTransformer instances to a Dagger object graph through constructor
 * injection. The Linker first calls attach to resolve bindings for Resources and the two qualified
 * TextFormatter dependencies. getDependencies then reports those three bindings to the graph, and
 * get builds the object from their current values. get relies on attach having run, since the
 * binding fields stay null until then.
 */
package com.lorletro.android.payment.transformer;

import android.content.res.Resources;

import com.lorletro.android.text.formatter.TextFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * <code>public PaymentDetailsTransformer(Resources resources, @USPhoneNumberDisplayFormatter() TextFormatter usPhoneNumberDisplayFormatter, @USPostalCodeDisplayFormatter() TextFormatter usPostalCodeDisplayFormatter)</code>
 */
public final class PaymentDetailsTransformer$$InjectAdapter extends Binding<PaymentDetailsTransformer> implements Provider<PaymentDetailsTransformer> {
  private Binding<Resources> resources;
  private Binding<TextFormatter> usPhoneNumberDisplayFormatter;
  private Binding<TextFormatter> usPostalCodeDisplayFormatter;

  public PaymentDetailsTransformer$$InjectAdapter() {
    // Provide key and members key both name the class; the true flag marks the binding as
    // singleton, matching the @Singleton annotation on PaymentDetailsTransformer.
    super("com.lorletro.android.payment.transformer.PaymentDetailsTransformer", "members/com.lorletro.android.payment.transformer.PaymentDetailsTransformer", true, PaymentDetailsTransformer.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PaymentDetailsTransformer.class);
    // A qualified key puts the annotation before the type, so the phone and postal formatters
    // resolve to different bindings even though both are TextFormatter.
    usPhoneNumberDisplayFormatter = (Binding<TextFormatter>) linker.requestBinding("@com.lorletro.android.text.annotation.USPhoneNumberDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", PaymentDetailsTransformer.class);
    usPostalCodeDisplayFormatter = (Binding<TextFormatter>) linker.requestBinding("@com.lorletro.android.text.annotation.USPostalCodeDisplayFormatter()/com.lorletro.android.text.formatter.TextFormatter", PaymentDetailsTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
    getBindings.add(usPhoneNumberDisplayFormatter);
    getBindings.add(usPostalCodeDisplayFormatter);
  }

  @Override
  public PaymentDetailsTransformer get() {
    // Arguments follow the constructor's parameter order; both formatters share one type, so
    // swapping them would still compile but format phone numbers as postal codes and the reverse.
    PaymentDetailsTransformer result = new PaymentDetailsTransformer(resources.get(), usPhoneNumberDisplayFormatter.get(), usPostalCodeDisplayFormatter.get());
    return result;
  }

}
