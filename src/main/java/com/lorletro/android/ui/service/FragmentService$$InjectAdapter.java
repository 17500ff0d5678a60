/*
 * Dagger binding that supplies FragmentService by calling its no-argument constructor. With no
 * dependencies it has nothing to attach or report, and the true flag marks it as singleton.
 */
package com.lorletro.android.ui.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding representing an object that can be injected.
 */
public final class FragmentService$$InjectAdapter extends Binding<FragmentService> implements Provider<FragmentService> {

  public FragmentService$$InjectAdapter() {
    super("com.lorletro.android.ui.service.FragmentService", "members/com.lorletro.android.ui.service.FragmentService", true, FragmentService.class);
  }

  @Override public FragmentService get() {
    FragmentService result = new FragmentService();
    return result;
  }
}
