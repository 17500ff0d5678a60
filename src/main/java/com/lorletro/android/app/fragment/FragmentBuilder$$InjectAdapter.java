package com.lorletro.android.app.fragment;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<FragmentBuilder>} implementation which satisfies
 * dependencies of its objects using {@code @Inject} annotations.
 */
public final class FragmentBuilder$$InjectAdapter
    extends Binding<FragmentBuilder>
    implements Provider<FragmentBuilder> {
  /**
   * The final true marks the binding as singleton, matching the Singleton annotation.
   */
  public FragmentBuilder$$InjectAdapter() {
    super("com.lorletro.android.app.fragment.FragmentBuilder", "members/com.lorletro.android.app.fragment.FragmentBuilder", true, FragmentBuilder.class);
  }

  @Override
  public FragmentBuilder get() {
    // No members are injected because the class declares no injected fields.
    FragmentBuilder result = new FragmentBuilder();
    return result;
  }
}
