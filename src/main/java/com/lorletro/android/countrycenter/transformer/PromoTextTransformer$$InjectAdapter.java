/*
 * Builds PromoTextTransformer for the Dagger 1 graph. attach resolves the Resources binding
 * through the Linker, and getDependencies reports it as a get-time dependency. get then passes the
 * resolved Resources into the constructor. attach must run before get, because until then the
 * resources field is null.
 */
package com.lorletro.android.countrycenter.transformer;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PromoTextTransformer$$InjectAdapter extends Binding<PromoTextTransformer> implements Provider<PromoTextTransformer> {
  private Binding<Resources> resources;

  public PromoTextTransformer$$InjectAdapter() {
    super("com.lorletro.android.countrycenter.transformer.PromoTextTransformer", "members/com.lorletro.android.countrycenter.transformer.PromoTextTransformer", true, PromoTextTransformer.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is the fully qualified type name, and PromoTextTransformer.class is recorded as the
    // class that requested it.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", PromoTextTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override
  public PromoTextTransformer get() {
    PromoTextTransformer result = new PromoTextTransformer(resources.get());
    return result;
  }

}
