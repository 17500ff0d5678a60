/*
 * Dagger binding that supplies StateService by calling its no-argument constructor; the true flag
 * marks it a singleton, matching the class's @Singleton annotation.
 */
package com.lorletro.android.address.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class StateService$$InjectAdapter extends Binding<StateService> implements Provider<StateService> {

  public StateService$$InjectAdapter() {
    super("com.lorletro.android.address.service.StateService", "members/com.lorletro.android.address.service.StateService", true, StateService.class);
  }

  @Override
  public StateService get() {
    StateService result = new StateService();
    return result;
  }

}
