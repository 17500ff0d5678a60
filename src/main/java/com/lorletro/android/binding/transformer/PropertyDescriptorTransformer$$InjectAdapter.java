/*
 * Supplies PropertyDescriptorTransformer to the Dagger graph under its class-name key. get()
 * builds each instance with the no-argument constructor, since the transformer has no
 * dependencies.
 */
package com.lorletro.android.binding.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class PropertyDescriptorTransformer$$InjectAdapter extends Binding<PropertyDescriptorTransformer> implements Provider<PropertyDescriptorTransformer> {

  public PropertyDescriptorTransformer$$InjectAdapter() {
    // The true flag marks the binding as a singleton, which matches @Singleton on the class.
    super("com.lorletro.android.binding.transformer.PropertyDescriptorTransformer", "members/com.lorletro.android.binding.transformer.PropertyDescriptorTransformer", true, PropertyDescriptorTransformer.class);
  }

    @Override
  public PropertyDescriptorTransformer get() {
    PropertyDescriptorTransformer result = new PropertyDescriptorTransformer();
    return result;
  }

}
